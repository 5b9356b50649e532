package app.search.ui;

import android.support.v4.media.d_2;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welvomex.androidbase.avvacom.R;

import java.util.Collections;
import java.util.List;

import api.response.PopularSearchKey;

import app.databinding.ListItemPopularSearchKeyBinding;

/**
 *  RecyclerView adapter to display popular search keys
 *  It holds the popularSearchKey and PopularSearchKey item which is shown as an individual row
 */
public final class PopularSearchKeyAdapter extends RecyclerView.Adapter {

  /**
   * Starts as an empty list, so the adapter reports zero rows before setPopularSearchKeys. It must
   * never be null, because getItemCount calls size().
   */
  private List<PopularSearchKey> popularSearchKeyList;
  private final SearchViewModel viewModel;

  /**
   * The cast holds because onCreateViewHolder only creates PopularSearchKeyViewHolder.
   */
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ((PopularSearchKeyViewHolder) holder).bindPopularSearchKey(popularSearchKeyList.get(position));
  }

  @Override
  public int getItemCount() {
    return popularSearchKeyList.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Each new row's binding is also stored in the adapter field, which therefore holds only the
    // most recently created one.
    binding = (ListItemPopularSearchKeyBinding) d_2.g(parent, "parent",
            R.layout.list_item_popular_search_key,
            parent,
            false,
            "inflate(\n            Lay\u2026          false\n        )");
    return new PopularSearchKeyViewHolder(binding);
  }

  public PopularSearchKeyAdapter(SearchViewModel viewModel) {
    this.viewModel = viewModel;
    popularSearchKeyList = Collections.emptyList();
  }

  /**
   * View holder of PopularSearchKey
   * @param binding PopularSearchKeyBinding
   */
  public final class PopularSearchKeyViewHolder extends RecyclerView.ViewHolder {
    public PopularSearchKeyViewHolder(ListItemPopularSearchKeyBinding binding){
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Binds popularSearchKey and the view model to the row
     * @param popularSearchKey
     */
    public final void bindPopularSearchKey(PopularSearchKey popularSearchKey) {
      // Every row receives the view model together with its own key.
      binding.setViewModel(viewModel);
      binding.setPopularSearchKey(popularSearchKey);
      binding.executePendingBindings();
    }

  private final ListItemPopularSearchKeyBinding binding;

  }

  /**
   * Sets list of popularSearchKeyList for our recycler view adapter and notifyDataSetChanged
   * @param popularSearchKeyList as a list of PopularSearchKey
   */
  public final void setPopularSearchKeys(List<PopularSearchKey> popularSearchKeyList) {
    // The given list is kept by reference, not copied, so later changes to it appear on the next
    // redraw; all rows are rebound.
    this.popularSearchKeyList = popularSearchKeyList;
    notifyDataSetChanged();
  }

  private ListItemPopularSearchKeyBinding binding;

}

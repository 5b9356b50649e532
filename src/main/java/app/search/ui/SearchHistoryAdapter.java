/*
 * RecyclerView adapter for search history entries. Each row is inflated from the search history
 * layout and bound to its SearchHistoryItem and the shared SearchViewModel. It starts with an
 * empty immutable list until setSearchHistoryList supplies one, and every replacement redraws all
 * rows.
 */
package app.search.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welvomex.androidbase.avvacom.R;

import java.util.Collections;
import java.util.List;

import app.databinding.ListItemSearchHistoryBinding2;
import app.model.SearchHistoryItem;

public final
class SearchHistoryAdapter extends RecyclerView.Adapter {
    private List<SearchHistoryItem> searchHistoryList;
    private final SearchViewModel viewModel;
    /**
     * Keeps only the last binding inflated; each view holder binds through its own copy instead.
     */
    private ListItemSearchHistoryBinding2 binding;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((SearchHistoryViewHolder) holder).bind(searchHistoryList.get(position));
    }

    @Override
    public int getItemCount() {
        return searchHistoryList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_search_history, parent, false);
        return new SearchHistoryViewHolder(binding);
    }

    public final void setSearchHistoryList(List<SearchHistoryItem> searchHistoryList) {
        // The given list is stored as is, not copied, and a null list would make getItemCount
        // throw.
        this.searchHistoryList = searchHistoryList;
        notifyDataSetChanged();
    }

    public SearchHistoryAdapter(SearchViewModel viewModel) {
        // An empty list reports a size of zero, so no rows appear before the first
        // setSearchHistoryList call.
        this.searchHistoryList = Collections.emptyList();
        this.viewModel = viewModel;
    }

    public final class SearchHistoryViewHolder extends RecyclerView.ViewHolder {
        private final ListItemSearchHistoryBinding2 binding;

        public SearchHistoryViewHolder(ListItemSearchHistoryBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(SearchHistoryItem searchHistory) {
            binding.setViewModel(viewModel);
            binding.setSearchHistory(searchHistory);
            // Forces the bound values onto the views immediately rather than on the next frame, so
            // a recycled row never shows the old entry.
            binding.executePendingBindings();
        }
    }
}

/*
 * RecyclerView adapter showing one tab row per entry of a caller-supplied ExtraTab list. Each row
 * is inflated from a data-binding layout and given the view model, its tab and its position. A
 * click on a row calls the view model's openExtraTab with that row's position.
 */
package productdetail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welvomex.androidbase.avvacom.R;

import java.util.ArrayList;

import app.databinding.ListItemProductDetailTabBinding;

import app.model.ExtraTab;

public final class ExtraTabsAdapter extends RecyclerView.Adapter {
    /**
     * Stored as passed in, without copying, so changes the caller makes show only after an adapter
     * notify call.
     */
    private final ArrayList<ExtraTab> extraTabs;
    private final ProductDetailViewModel viewModel;
    /**
     * Holds only the most recently inflated binding; each holder keeps its own, and that is the
     * one bind uses.
     */
    private ListItemProductDetailTabBinding binding;

    public ExtraTabsAdapter(ProductDetailViewModel viewModel, ArrayList<ExtraTab> extraTabs) {
        super();
        this.viewModel = viewModel;
        this.extraTabs = extraTabs;
    }

    public static final ArrayList<ExtraTab> getExtraTabs(ExtraTabsAdapter adapter) {
        return adapter.extraTabs;
    }

    public static final ProductDetailViewModel getViewModel(ExtraTabsAdapter adapter) {
        return adapter.viewModel;
    }

    @Override
    public int getItemCount() {
        return extraTabs.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_product_detail_tab, parent, false);
        return new ExtraTabViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExtraTabViewHolder extraTabHolder = (ExtraTabViewHolder) holder;
        extraTabHolder.bind(position);
    }

    public final class ExtraTabViewHolder extends RecyclerView.ViewHolder {
        private final ListItemProductDetailTabBinding binding;

        public ExtraTabViewHolder(ListItemProductDetailTabBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(int position) {
            binding.setViewModel(viewModel);
            binding.setExtraTab(extraTabs.get(position));
            binding.setPosition(position);
            binding.tvTabTitle.setText(extraTabs.get(position).getTitle());
            // The lambda captures position at bind time: binding row 2 makes a click call
            // openExtraTab(2) until the row is rebound.
            binding.getRoot().setOnClickListener(view -> viewModel.openExtraTab(position));
        }
    }
}

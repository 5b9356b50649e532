/*
 * RecyclerView adapter that shows DynamicSearchProduct items, each inflated from the search
 * category layout and data-bound to its product and the shared SearchViewModel. The list starts
 * empty, and setProducts replaces it as a whole, which redraws every row.
 */
package app.search.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welvomex.androidbase.avvacom.R;

import java.util.ArrayList;

import app.databinding.ListItemSearchCategoryBinding;
import app.model.DynamicSearchProduct;

public final class SearchCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final SearchViewModel viewModel;
    private ArrayList<DynamicSearchProduct> products;
    /**
     * Holds only the most recently inflated binding. Each view holder keeps its own binding, and
     * bind never reads this field.
     */
    private ListItemSearchCategoryBinding binding;

    public SearchCategoryAdapter(SearchViewModel viewModel) {
        this.viewModel = viewModel;
        this.products = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_search_category, parent, false);
        return new SearchCategoryViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((SearchCategoryViewHolder) holder).bind(products.get(position));
    }

    public final void setProducts(ArrayList<DynamicSearchProduct> products) {
        // The caller's list is kept as given, not copied. A null list would make getItemCount
        // throw. notifyDataSetChanged rebinds all rows because no finer-grained change is
        // reported.
        this.products = products;
        notifyDataSetChanged();
    }


    public final class SearchCategoryViewHolder extends RecyclerView.ViewHolder {
        private final ListItemSearchCategoryBinding binding;

        public SearchCategoryViewHolder(ListItemSearchCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(DynamicSearchProduct product) {
            binding.setProduct(product);
            binding.setViewModel(viewModel);
            // Applies the new values at once, so a recycled row does not keep showing the previous
            // product until the next frame.
            binding.executePendingBindings();
        }
    }
}

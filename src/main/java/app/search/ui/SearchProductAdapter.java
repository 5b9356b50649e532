/*
 * RecyclerView adapter for DynamicSearchProduct rows. Each row is inflated from the search product
 * layout and bound to its product, the shared SearchViewModel and a picture flag fixed at
 * construction. After the bindings run, the old-price text gets a strike-through paint flag.
 * setProducts swaps in a new list and redraws every row.
 */
package app.search.ui;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welvomex.androidbase.avvacom.R;

import java.util.ArrayList;

import app.databinding.ListItemSearchProductBinding2;
import app.model.DynamicSearchProduct;

public final class SearchProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The same value is set on every row's binding for the whole lifetime of this adapter.
     */
    private final boolean showProductPicture;
    private final SearchViewModel viewModel;
    private ArrayList<DynamicSearchProduct> products;
    /**
     * Only the last inflated binding ends up here. Rows are bound through the binding held by each
     * view holder.
     */
    private ListItemSearchProductBinding2 binding;


    public SearchProductAdapter(SearchViewModel viewModel, boolean showProductPicture) {
        this.viewModel = viewModel;
        this.showProductPicture = showProductPicture;
        products = new ArrayList<>();
    }

    /**
     * NonNull is only an annotation here. A null list would still be stored and make getItemCount
     * throw.
     */
    public final void setProducts(@NonNull ArrayList<DynamicSearchProduct> products) {
        this.products = products;
        notifyDataSetChanged();
    }

    public final class SearchProductViewHolder extends RecyclerView.ViewHolder {
        private final ListItemSearchProductBinding2 binding;

        public SearchProductViewHolder(ListItemSearchProductBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(DynamicSearchProduct product) {
            binding.setProduct(product);
            binding.setViewModel(viewModel);
            binding.setShowProductPicture(showProductPicture);
            binding.executePendingBindings();
            // Runs after executePendingBindings, once the bound text is in place. OR-ing keeps any
            // paint flags already set, and repeating it on a recycled row leaves the flags
            // unchanged.
            binding.tvOldPrice.setPaintFlags(binding.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_search_product, parent, false);
        return new SearchProductViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((SearchProductViewHolder) holder).bind(products.get(position));
    }

}

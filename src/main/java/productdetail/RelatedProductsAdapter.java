/*
 * Lists related products in a RecyclerView, keeping its own ArrayList that setRelatedProducts
 * refills and that drives both getItemCount and onBindViewHolder. Each holder keeps the binding it
 * was created with. When bound, a holder receives the product, the shared view model and a fresh
 * click listener built from this adapter, the product and the value 11. The static accessors
 * expose the private view model and event logger to code outside the instance.
 */
package productdetail;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListItemRelatedProductsBinding;
import app.model.Product;

import com.welvomex.androidbase.avvacom.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import ordermap.ActionClickListener;
import app.ui.AdjustEventLogger;

public final class RelatedProductsAdapter extends RecyclerView.Adapter {
    private final AdjustEventLogger adjustEventLogger;
    /**
     * Overwritten by every onCreateViewHolder, so it holds only the most recently created row
     * binding; bind uses the holder's own copy instead.
     */
    private ListItemRelatedProductsBinding binding;
    private final ArrayList<Product> relatedProducts;
    private final ProductDetailViewModel viewModel;

    public final class RelatedProductViewHolder extends RecyclerView.ViewHolder {
        /**
         * getItemViewType is not overridden, so every row has view type 0.
         */
        public static final int DEFAULT_VIEW_TYPE = 0;
        private final ListItemRelatedProductsBinding binding;

        public RelatedProductViewHolder(ListItemRelatedProductsBinding listItemRelatedProductsBinding) {
            super(listItemRelatedProductsBinding.getRoot());
            this.binding = listItemRelatedProductsBinding;
        }

        public final void bind(Product product) {
            this.binding.setProduct(product);
            this.binding.setViewModel(RelatedProductsAdapter.getViewModel(RelatedProductsAdapter.this));
            this.binding.tvProductName.setText(product.getName());
            this.binding.tvPrice.setText(product.getPriceText());
            this.binding.container.setOnClickListener(new ActionClickListener(RelatedProductsAdapter.this, product, 11));
        }
    }

    public RelatedProductsAdapter(ProductDetailViewModel productDetailViewModel) {
        Intrinsics.checkNotNullParameter(productDetailViewModel, "viewModel");
        this.viewModel = productDetailViewModel;
        this.relatedProducts = new ArrayList<>();
        this.adjustEventLogger = new AdjustEventLogger();
    }

    public static final AdjustEventLogger getAdjustEventLogger(RelatedProductsAdapter adapter) {
        return adapter.adjustEventLogger;
    }

    public static final ProductDetailViewModel getViewModel(RelatedProductsAdapter adapter) {
        return adapter.viewModel;
    }

    /**
     * The list is cleared before copying, so a null argument leaves the adapter empty when addAll
     * throws.
     */
    public final void setRelatedProducts(ArrayList<Product> arrayList) {
        this.relatedProducts.clear();
        this.relatedProducts.addAll(arrayList);
        // The whole list is redrawn, with no per-item diff.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        this.binding = (ListItemRelatedProductsBinding) android.support.v4.media.d_2.g(viewGroup, "parent", R.layout.list_item_related_products, viewGroup, false, "inflate(\n            Lay…          false\n        )");
        ListItemRelatedProductsBinding listItemRelatedProductsBinding = this.binding;
        if (listItemRelatedProductsBinding != null) {
            return new RelatedProductViewHolder(listItemRelatedProductsBinding);
        }
        // Reached only if the binding came back null; it throws instead of returning a holder.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public int getItemCount() {
        return this.relatedProducts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RelatedProductViewHolder relatedProductViewHolder = (RelatedProductViewHolder) holder;
        Intrinsics.checkNotNullParameter(relatedProductViewHolder, "holder");
        // position must lie within the size reported by getItemCount, otherwise get throws
        // IndexOutOfBoundsException.
        Product product = this.relatedProducts.get(position);
        Intrinsics.checkNotNullExpressionValue(product, "relatedProducts[position]");
        relatedProductViewHolder.bind(product);
    }
}

/*
 * RecyclerView adapter listing the accessory variants of a product, one row per named entry of
 * productAccessoriesVariant. The two setters copy their input after dropping products with a null
 * or empty name and redraw all rows; only the variant list decides the row count. Each bind marks
 * the product selected and checked when its id equals productId and attaches an
 * ActionClickListener to the horizontal frame. setItem swaps the product in one row and redraws
 * just that row.
 */
package productdetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welvomex.androidbase.avvacom.R;

import java.util.ArrayList;
import java.util.Iterator;

import app.model.Product;

import app.databinding.ListItemProductAccessoryVariantBinding;

import ordermap.ActionClickListener;

public final class ProductAccessoryVariantAdapter extends RecyclerView.Adapter {
    /**
     * Drives getItemCount and onBindViewHolder; getProductAccessoriesVariant hands out this list
     * itself, not a copy.
     */
    private final ArrayList<Product> productAccessoriesVariant;
    private final ArrayList<Product> productAccessories;
    private final ArrayList<String> variantList;

    private final ProductDetailViewModel viewModel;
    private ListItemProductAccessoryVariantBinding binding;
    /**
     * Selected id compared in bind; it is 0 until setProductId is called.
     */
    private int productId;

    public ProductAccessoryVariantAdapter(ProductDetailViewModel viewModel) {
        this.viewModel = viewModel;
        this.productAccessoriesVariant = new ArrayList<>();
        this.productAccessories = new ArrayList<>();
        this.variantList = new ArrayList<>();
    }

    public static final ArrayList<Product> getProductAccessoriesVariant(ProductAccessoryVariantAdapter adapter) {
        return adapter.productAccessoriesVariant;
    }

    public static final ProductDetailViewModel getViewModel(ProductAccessoryVariantAdapter adapter) {
        return adapter.viewModel;
    }

    public final void setProductId(int productId) {
        this.productId = productId;
    }

    public final int getProductId() {
        return productId;
    }

    public final void setProductAccessories(ArrayList<Product> productAccessories) {
        // Cleared first so a repeated call replaces the earlier contents rather than adding to
        // them.
        this.productAccessories.clear();
        Iterator it = productAccessories.iterator();
        while (it.hasNext()) {
            Product product = (Product) it.next();
            String name = product.getName();
            boolean isNameEmpty = name == null || name.length() == 0;
            if (!isNameEmpty) {
                this.productAccessories.add(product);
            }
        }
        notifyDataSetChanged();
    }

    public final void setProductAccessoriesVariant(ArrayList<Product> productAccessories) {
        this.productAccessoriesVariant.clear();
        Iterator it = productAccessories.iterator();
        while (it.hasNext()) {
            Product product = (Product) it.next();
            String name = product.getName();
            // Example: names "Red", "" and null leave a single entry.
            boolean isNameEmpty = name == null || name.length() == 0;
            if (!isNameEmpty) {
                this.productAccessoriesVariant.add(product);
            }
        }
        // A full redraw, since any number of rows may have changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return productAccessoriesVariant.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.list_item_product_accessory_variant,
                parent,
                false
        );
        return new ProductAccessoryVariantViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductAccessoryVariantViewHolder productAccessoryHolder = (ProductAccessoryVariantViewHolder) holder;
        // The literals differ, so this comparison is false and the horizontal frame is set to GONE
        // on every bind.
        productAccessoryHolder.binding.flProductAccessoryH.setVisibility("alphastore".equals("betastore") ? View.VISIBLE : View.GONE);
        productAccessoryHolder.bind(productAccessoriesVariant.get(position));
    }

    /** Puts the accessory back at its place in the list and redraws that row (ActionClickListener kind 9). */
    public final void setItem(int position, Product product) {
        // The position must lie in 0..size-1, otherwise ArrayList.set throws
        // IndexOutOfBoundsException.
        this.productAccessoriesVariant.set(position, product);
        notifyItemChanged(position);
    }

    public final class ProductAccessoryVariantViewHolder extends RecyclerView.ViewHolder {
        /**
         * Equals the view type 0 that RecyclerView.Adapter returns by default, as getItemViewType
         * is not overridden.
         */
        public static final int VIEW_TYPE = 0;
        private final ListItemProductAccessoryVariantBinding binding;

        public ProductAccessoryVariantViewHolder(ListItemProductAccessoryVariantBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(Product product) {
            binding.setProduct(product);
            binding.setViewModel(viewModel);

            // Recomputed on each bind, so a row shows as selected only while its id equals
            // productId, for example productId 42 and product id 42.
            boolean isSelected = getProductId() == product.getId();
            product.setSelected(isSelected);
            product.setChecked(isSelected);

            // A new listener is attached on every bind, replacing the one set when the view was
            // last bound.
            binding.flProductAccessoryH.setOnClickListener(new ActionClickListener(ProductAccessoryVariantAdapter.this, product, 9));
        }
    }
}

/*
 * RecyclerView adapter listing a product's accessories. Lists passed to the setters are copied
 * after dropping products without a name, and then the adapter redraws. Each bind marks a product
 * selected and checked when its id equals productId. It also gives both image views an
 * AccessoryClickListener, which selects (horizontal image) or deselects (vertical image) through
 * the view model and then notifies every row.
 */
package productdetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welvomex.androidbase.avvacom.R;

import java.util.ArrayList;

import app.model.Product;

import app.databinding.ListItemProductAccessoryBinding;

public final class ProductAccessoryAdapter extends RecyclerView.Adapter {

    /**
     * The rows shown; AccessoryClickListener reads this same list through getProductAccessories
     * and changes the selection flags of its products.
     */
    private final ArrayList<Product> productAccessories;
    private final ArrayList<Product> productAccessoriesVariants;
    private final ProductDetailViewModel viewModel;
    /**
     * Id compared in bind to mark a row selected; it stays 0 until setProductId is called.
     */
    private int productId;
    private ListItemProductAccessoryBinding binding;

    public ProductAccessoryAdapter(ProductDetailViewModel viewModel) {
        this.viewModel = viewModel;
        this.productAccessories = new ArrayList<>();
        this.productAccessoriesVariants = new ArrayList<>();
    }

    public static final ArrayList<Product> getProductAccessories(ProductAccessoryAdapter adapter) {
        return adapter.productAccessories;
    }

    public static final ProductDetailViewModel getViewModel(ProductAccessoryAdapter adapter) {
        return adapter.viewModel;
    }

    public final void setProductId(int productId) {
        this.productId = productId;
    }

    public final int getProductId() {
        return productId;
    }

    public final void setProductAccessories(ArrayList<Product> productAccessories) {
        // Cleared first so each call replaces the rows instead of appending to them.
        this.productAccessories.clear();

        for (Product product : productAccessories){
            String name = product.getName();
            // A null or empty name drops the product: names "Case", "", null and "Strap" give two
            // rows.
            boolean isNameEmpty = (name == null || name.length() == 0);
            if (!isNameEmpty)
                this.productAccessories.add(product);
        }
        notifyDataSetChanged();
    }

    public final void setProductAccessoriesVariants(ArrayList<Product> productAccessories) {
        this.productAccessoriesVariants.clear();

        for (Product product : productAccessories){
            String name = product.getName();
            boolean isNameEmpty = (name == null || name.length() == 0);
            if (!isNameEmpty)
                this.productAccessoriesVariants.add(product);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Only productAccessories counts; the variants list adds no rows.
        return productAccessories.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.list_item_product_accessory,
            parent,
            false
        );
        return new ProductAccessoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductAccessoryViewHolder productAccessoryHolder = (ProductAccessoryViewHolder) holder;
        ListItemProductAccessoryBinding binding = productAccessoryHolder.binding;
        // Two different literals never compare equal, so the horizontal frame is hidden and the
        // vertical one shown on every bind.
        boolean showHorizontal = "alphastore".equals("betastore");
        binding.flProductAccessoryH.setVisibility(showHorizontal ? View.VISIBLE : View.GONE);
        binding.flProductAccessoryV.setVisibility(showHorizontal ? View.GONE : View.VISIBLE);
        // Both color backgrounds are hidden with INVISIBLE, which keeps their space in the layout,
        // unlike GONE.
        binding.tvColorRectangleBackgroundV.setVisibility(View.INVISIBLE);
        binding.tvColorRectangleBackgroundH.setVisibility(View.INVISIBLE);
        productAccessoryHolder.bind(productAccessories.get(position));
    }

    public final class ProductAccessoryViewHolder extends RecyclerView.ViewHolder {
        private final ListItemProductAccessoryBinding binding;

        public ProductAccessoryViewHolder(ListItemProductAccessoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(Product product) {
            binding.setProduct(product);
            binding.setViewModel(viewModel);

            // Recomputed on every bind, including the rebinds that AccessoryClickListener triggers
            // through notifyItemChanged, so after a redraw the flags follow productId.
            boolean isSelected = getProductId() == product.getId();
            product.setSelected(isSelected);
            product.setChecked(isSelected);

            // Argument order picks the listener mode: (product, adapter) selects, (adapter,
            // product) deselects.
            binding.ivProductAccessoryH.setOnClickListener(new AccessoryClickListener(product, ProductAccessoryAdapter.this));
            binding.ivProductAccessoryV.setOnClickListener(new AccessoryClickListener(ProductAccessoryAdapter.this, product));
        }
    }
}

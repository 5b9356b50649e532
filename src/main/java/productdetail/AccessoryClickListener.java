/*
 * Click handler for one accessory row that updates selection through the adapter's view model and
 * then redraws every row of the adapter. The constructor used picks the branch: mode 0 selects
 * this accessory and clears the selected flag on all the others, while mode 1 asks the view model
 * to deselect it.
 */
package productdetail;

import android.view.View;

import java.util.Objects;

import app.model.Product;

public final class AccessoryClickListener implements View.OnClickListener {
    /**
     * 0 from the (accessory, adapter) constructor and 1 from the (adapter, accessory) one; the
     * argument order alone decides it.
     */
    public final int mode;
    public final Product accessory;
    public final ProductAccessoryAdapter adapter;

    @Override
    public final void onClick(View view) {
        int index = 0;
        if (mode == 0) {
            Product accessory = this.accessory;
            ProductAccessoryAdapter adapter = this.adapter;
            accessory.setSelected(true);
            ProductAccessoryAdapter.getViewModel(adapter).selectAccessoryProduct(accessory.getId());
            for (Product product : ProductAccessoryAdapter.getProductAccessories(adapter)) {
                // Matching uses Product.equals, so the clicked accessory keeps its flag and every
                // other entry is cleared.
                if (!Objects.equals(product, accessory)) {
                    product.setSelected(false);
                }
            }
            for (Object obj : ProductAccessoryAdapter.getProductAccessories(adapter)) {
                int nextIndex = index + 1;
                adapter.notifyItemChanged(index, (Product) obj);
                index = nextIndex;
            }
            return;
        }
        ProductAccessoryAdapter adapter = this.adapter;
        Product accessory = this.accessory;
        ProductAccessoryAdapter.getViewModel(adapter).deselectAccessory(accessory.getId());
        // Every row is notified with its own product as payload, not just the clicked one.
        for (Object obj : ProductAccessoryAdapter.getProductAccessories(adapter)) {
            int nextIndex = index + 1;
            adapter.notifyItemChanged(index, (Product) obj);
            index = nextIndex;
        }
    }

    public AccessoryClickListener(Product accessory, ProductAccessoryAdapter adapter) {
        this.mode = 0;
        this.accessory = accessory;
        this.adapter = adapter;
    }

    public AccessoryClickListener(ProductAccessoryAdapter adapter, Product accessory) {
        this.mode = 1;
        this.adapter = adapter;
        this.accessory = accessory;
    }
}

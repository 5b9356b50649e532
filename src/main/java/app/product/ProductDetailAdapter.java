package app.product;

import app.model.Product;

/**
 * A product's row as the shared click dispatcher ordermap.ActionClickListener (kind 15) reaches it: the product it
 * shows. Nothing in this version of the app builds one.
 */
public final class ProductDetailAdapter {
    private final Product product;

    public ProductDetailAdapter(Product product) {
        this.product = product;
    }

    public static Product getProduct(ProductDetailAdapter adapter) {
        return adapter.product;
    }

    public static final class ViewHolder {
        public static final int VIEW_TYPE = 0;

        private ViewHolder() {
        }
    }
}

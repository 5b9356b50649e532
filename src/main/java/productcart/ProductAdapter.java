package productcart;

/**
 * Rows of a product's variants to pick from, as the shared click dispatcher address.ItemClickHandler (kind 3) reaches
 * them: the row's add button pairs the product with the variant picked. Nothing in this version of the app builds one.
 */
public final class ProductAdapter {
    private final int selectedVariant;

    public ProductAdapter(int selectedVariant) {
        this.selectedVariant = selectedVariant;
    }

    public static int getSelectedVariant(ProductAdapter adapter) {
        return adapter.selectedVariant;
    }

    public static final class ProductViewHolder {
        public static final int DEFAULT_INDEX = 0;
    }
}

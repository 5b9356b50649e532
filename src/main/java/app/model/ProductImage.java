package app.model;

/**
 * An image of a product (SelectableGiftProduct."images"). Other name in the code: model.ProductImage.
 */
public final class ProductImage {
    @com.google.gson.annotations.SerializedName("absoluteBigImagePath")
    private String absoluteBigImagePath;

    public String getAbsoluteBigImagePath() {
        return absoluteBigImagePath;
    }
}

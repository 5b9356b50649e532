/*
 * Carries the detail of one product as Gson reads it: the product, its images, variant types and
 * variants, a rating, related products and a dynamic form. Each field is set only by
 * deserialization and read through a getter.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The product detail (ProductDetailResponse."detail", ProductAccessoriesModel."products"): the product with
 * its images, variant types, variants, related products and dynamic form.
 */
public final class ProductDetail {
    @SerializedName("product")
    private Product product;
    @SerializedName("images")
    private ArrayList<DetailSliderImageItem> images;
    @SerializedName("variantTypes")
    private ArrayList<VariantType> variantTypes;
    @SerializedName("variants")
    private ArrayList<Variant> variants;
    /**
     * An int, so a missing "rating" key reads as 0, and a fractional JSON number fails to parse
     * instead of being rounded.
     */
    @SerializedName("rating")
    private int rating;
    @SerializedName("relatedProducts")
    private ArrayList<Product> relatedProducts;
    @SerializedName("dynamicForm")
    private DynamicForm dynamicForm;

    public Product getProduct() {
        return this.product;
    }

    public ArrayList<DetailSliderImageItem> getImages() {
        return this.images;
    }

    public ArrayList<VariantType> getVariantTypes() {
        return this.variantTypes;
    }

    /**
     * The lists come back as held, not copied, and any of them is null when its key is absent.
     */
    public ArrayList<Variant> getVariants() {
        return this.variants;
    }

    public int getRating() {
        return this.rating;
    }

    public ArrayList<Product> getRelatedProducts() {
        return this.relatedProducts;
    }

    public DynamicForm getDynamicForm() {
        return this.dynamicForm;
    }
}

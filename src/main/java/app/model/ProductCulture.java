/*
 * Bundles a product id, an include-variant int and culture settings for JSON under the keys shown,
 * with the id written as "ProductId". All three are fixed in the constructor, and the class has no
 * equals of its own, so instances compare by identity.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class ProductCulture {
    @SerializedName("ProductId") private final int productId;
    @SerializedName("includeVariant") private final int includeVariant;
    @SerializedName("cultureSettings") private final CultureSettings cultureSettings;

    public ProductCulture(int productId, int includeVariant, CultureSettings cultureSettings) {
        this.productId = productId;
        this.includeVariant = includeVariant;
        this.cultureSettings = cultureSettings;
    }

    public final CultureSettings getCultureSettings() {
        return this.cultureSettings;
    }

    public final int getIncludeVariant() {
        return this.includeVariant;
    }

    public final int getProductId() {
        return this.productId;
    }
}

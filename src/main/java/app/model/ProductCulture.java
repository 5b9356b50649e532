package app.model;

import b9.c_2;

/**
 * Has no equals or hashCode, so instances compare by identity. All three values are fixed at
 * construction, and cultureSettings is stored as given.
 */
public final class ProductCulture {
    @c_2("ProductId") private final int productId;
    @c_2("includeVariant") private final int includeVariant;
    @c_2("cultureSettings") private final CultureSettings cultureSettings;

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

/*
 * Pairs a product id with culture settings as the JSON body asking for one product's detail; both
 * are fixed at construction and only read afterwards.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Request of a product detail: the product id and the culture settings.
 */
public final class ProductDetailRequest {
    @SerializedName("productId")
    private int productId;
    @SerializedName("cultureSettings")
    private CultureSettings cultureSettings;

    public ProductDetailRequest(int productId, CultureSettings cultureSettings) {
        this.productId = productId;
        // The settings object is kept by reference, so later changes to it show in this request.
        this.cultureSettings = cultureSettings;
    }

    public int getProductId() {
        return this.productId;
    }

    public CultureSettings getCultureSettings() {
        return this.cultureSettings;
    }
}

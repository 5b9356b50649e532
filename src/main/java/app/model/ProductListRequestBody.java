/*
 * Bundles the product filter, paging and culture settings into one JSON request body for a product
 * list; the three objects are held by reference, not copied.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of a product list: the filter, the paging and the culture settings.
 */
public final class ProductListRequestBody {
    @SerializedName("productFilter")
    private ProductFilter productFilter;
    @SerializedName("paging")
    private Paging paging;
    @SerializedName("cultureSettings")
    private CultureSettings cultureSettings;

    public ProductListRequestBody(ProductFilter productFilter, Paging paging, CultureSettings cultureSettings) {
        this.productFilter = productFilter;
        this.paging = paging;
        this.cultureSettings = cultureSettings;
    }

    public ProductFilter getProductFilter() {
        return this.productFilter;
    }

    public Paging getPaging() {
        return this.paging;
    }

    public CultureSettings getCultureSettings() {
        return this.cultureSettings;
    }

    /**
     * The only setter, so culture settings can be swapped after construction while the filter and
     * paging stay the ones passed in; a null value is left out of the JSON by Gson's default.
     */
    public void setCultureSettings(CultureSettings cultureSettings) {
        this.cultureSettings = cultureSettings;
    }
}

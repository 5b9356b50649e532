package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Mobile settings (UserSession.getMobileSettings() and LoginSettings.getMobileSettings()). Other name in the
 * code: model.MobileSettings.
 */
public final class MobileSettings {
    @SerializedName("active")
    private boolean active;
    @SerializedName("fastShippingEnabled")
    private boolean fastShippingEnabled;
    @SerializedName("vatIncluded")
    private boolean vatIncluded;
    @SerializedName("favoriteSettings")
    private FavoriteSettings favoriteSettings;
    @SerializedName("categoryDisplayType")
    private Integer categoryDisplayType;
    /** Absent: the description is not shown. */
    @SerializedName("productListDescription")
    private ProductListDescriptionSettings productListDescription = new ProductListDescriptionSettings();
    @SerializedName("rateAppActive")
    private boolean rateAppActive;
    @SerializedName("signUpActive")
    private boolean signUpActive;
    @SerializedName("searchHint")
    private String searchHint = "";

    public boolean isFastShippingEnabled() {
        return this.fastShippingEnabled;
    }

    public boolean isVatIncluded() {
        return this.vatIncluded;
    }

    public FavoriteSettings getFavoriteSettings() {
        return this.favoriteSettings;
    }

    public boolean getActive() {
        return this.active;
    }

    /** 2: the categories tab opens the vertical category screen. */
    public Integer getCategoryDisplayType() {
        return this.categoryDisplayType;
    }

    public boolean isRateAppActive() {
        return this.rateAppActive;
    }

    public boolean isSignUpActive() {
        return this.signUpActive;
    }

    public String getSearchHint() {
        return this.searchHint;
    }

    public ProductListDescriptionSettings getProductListDescription() {
        return this.productListDescription;
    }
}

/*
 * Holds mobile display switches and nested settings objects parsed from JSON. Several fields have
 * initializers, and the implicit no-arg constructor lets Gson keep them when a key is absent. So,
 * with no key, the getters return an empty search hint, Boolean.FALSE, a relatedProductType of 0
 * or a fresh nested object instead of null. favoriteSettings, categoryDisplayType,
 * fastShippingSettings and cartCounterSettings have no initializer and are null without their key.
 * A key sent as JSON null still sets a non-primitive field to null. No getter computes anything.
 */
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
    /**
     * This is a boxed Integer and is null when the key is absent. Compare it to 2 with equals, or
     * check for null first, because unboxing null throws NullPointerException.
     */
    @SerializedName("categoryDisplayType")
    private Integer categoryDisplayType;
    /** Absent: the description is not shown. */
    @SerializedName("productListDescription")
    private ProductListDescriptionSettings productListDescription = new ProductListDescriptionSettings();
    @SerializedName("rateAppActive")
    private boolean rateAppActive;
    @SerializedName("signUpActive")
    private boolean signUpActive;
    /**
     * It starts as an empty string, so getSearchHint returns "" rather than null when the response
     * has no searchHint key.
     */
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

    /** The cart's settings in the app: whether the product page shows the counter of pieces to add. */
    @SerializedName("shoppingCartSettings")
    private ShoppingCartSettings shoppingCartSettings = new ShoppingCartSettings();
    /**
     * It starts as Boolean.FALSE, and isOrderWithWhatsAppActive returns the Boolean object itself.
     * If a JSON null replaced it, unboxing the result would throw NullPointerException.
     */
    @SerializedName("orderWithWhatsAppActive")
    private Boolean orderWithWhatsAppActive = Boolean.FALSE;
    @SerializedName("productSettings")
    private ProductSettings productSettings = new ProductSettings();
    @SerializedName("deliverySettings")
    private DeliverySettings deliverySettings = new DeliverySettings();
    @SerializedName("cartInfoHidden")
    private boolean cartInfoHidden;

    public ShoppingCartSettings getShoppingCartSettings() {
        return this.shoppingCartSettings;
    }

    public Boolean isOrderWithWhatsAppActive() {
        return this.orderWithWhatsAppActive;
    }

    public ProductSettings getProductSettings() {
        return this.productSettings;
    }

    public DeliverySettings getDeliverySettings() {
        return this.deliverySettings;
    }

    public boolean isCartInfoHidden() {
        return this.cartInfoHidden;
    }

    /**
     * The outer field initializer creates this object, so productCountVisible reads false until
     * the JSON sets it.
     */
    public static final class ShoppingCartSettings {
        @SerializedName("productCountVisible")
        private boolean productCountVisible;

        public boolean isProductCountVisible() {
            return this.productCountVisible;
        }
    }

    public static final class ProductSettings {
        /** Which related products the product page shows. */
        @SerializedName("relatedProductType")
        private Integer relatedProductType = 0;

        /**
         * The field starts at 0, so an absent relatedProductType key gives 0, not null. The value
         * is still a boxed Integer, so it is null only if the JSON sends an explicit null.
         */
        public Integer getRelatedProductType() {
            return this.relatedProductType;
        }
    }

    /**
     * Both flags start as Boolean.FALSE. A deliverySettings object missing either key therefore
     * reports that flag as off.
     */
    public static final class DeliverySettings {
        @SerializedName("fastShippingVisible")
        private Boolean fastShippingVisible = Boolean.FALSE;
        @SerializedName("fastShippingEnabled")
        private Boolean fastShippingEnabled = Boolean.FALSE;

        public Boolean isFastShippingVisible() {
            return this.fastShippingVisible;
        }

        public Boolean isFastShippingEnabled() {
            return this.fastShippingEnabled;
        }
    }

    /** Fast shipping and the cart's quantity counter, as the cart reads them. */
    @SerializedName("fastShippingSettings")
    private FastShippingSettings fastShippingSettings;
    /**
     * Like fastShippingSettings above, this field has no initializer. It is null when the JSON has
     * no cartCounterSettings key, unlike the nested objects created by default.
     */
    @SerializedName("cartCounterSettings")
    private CartCounterSettings cartCounterSettings;

    public FastShippingSettings getFastShippingSettings() {
        return fastShippingSettings;
    }

    public CartCounterSettings getCartCounterSettings() {
        return cartCounterSettings;
    }
}

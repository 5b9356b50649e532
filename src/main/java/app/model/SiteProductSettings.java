/*
 * Groups the product settings that Gson parses into nested objects (display, mobile, favourite and
 * list settings) next to one out-of-stock flag. Each getter returns the parsed object directly,
 * and that object is null when its key is missing. A caller therefore needs a null check on the
 * group before it can reach a switch inside it.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Product settings of the site settings (UserSession.getProductSettings()).
 */
public final class SiteProductSettings {
    @SerializedName("displaySettings")
    private DisplaySettings displaySettings;

    @SerializedName("mobileProductSettings")
    private MobileProductSettings mobileProductSettings;
    @SerializedName("outOfStockProductsVisible")
    private boolean outOfStockProductsVisible;
    @SerializedName("favoriteSettings")
    private FavoriteGroupSwitch favoriteSettings;
    @SerializedName("listSettings")
    private ListSettings listSettings;

    public MobileProductSettings getMobileProductSettings() {
        return this.mobileProductSettings;
    }

    /**
     * A primitive, so a missing key reads false.
     */
    public boolean isOutOfStockProductsVisible() {
        return this.outOfStockProductsVisible;
    }

    public FavoriteGroupSwitch getFavoriteSettings() {
        return this.favoriteSettings;
    }

    public ListSettings getListSettings() {
        return this.listSettings;
    }

    /** Favourite switch of the product settings. */
    public static final class FavoriteGroupSwitch {
        @SerializedName("favoriteGroupEnabled")
        private boolean favoriteGroupEnabled;

        public boolean isFavoriteGroupEnabled() {
            return this.favoriteGroupEnabled;
        }
    }

    /** Product list switches of the product settings. */
    public static final class ListSettings {
        /**
         * Boxed, unlike the other switches: null means the key was absent, which a caller can tell
         * apart from an explicit false.
         */
        @SerializedName("showVariants")
        private Boolean showVariants;

        /**
         * Unboxing a null result into a boolean throws NullPointerException, so compare it with
         * Boolean.TRUE instead.
         */
        public Boolean getShowVariants() {
            return this.showVariants;
        }
    }

    /** What product rows show. */
    public DisplaySettings getDisplaySettings() {
        return displaySettings;
    }

    /**
     * Holds one primitive switch, so a missing showLabel key reads false.
     */
    public static final class DisplaySettings {
        @SerializedName("showLabel")
        private boolean showLabel;

        public boolean getShowLabel() {
            return showLabel;
        }
    }
}

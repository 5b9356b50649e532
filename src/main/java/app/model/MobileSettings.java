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
}

package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Product settings of the site settings.
 */
public final class SiteProductSettings {
    @SerializedName("mobileProductSettings")
    private MobileProductSettings mobileProductSettings;

    public MobileProductSettings getMobileProductSettings() {
        return this.mobileProductSettings;
    }
}

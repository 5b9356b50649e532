/*
 * Reads the fast-shipping switches from the settings JSON. Three flags are stored, and two pairs
 * of getters return the same stored values under different names.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Fast shipping settings. Other name in the code: model.FastShippingSettings. getActive()/isEnabled()
 * give one value, getMobileActive()/isMobileEnabled() another.
 */
public final class FastShippingSettings {
    @SerializedName("enabled")
    private boolean enabled;
    @SerializedName("mobileEnabled")
    private boolean mobileEnabled;
    @SerializedName("showFastShippingDate")
    private boolean showFastShippingDate;

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isMobileEnabled() {
        return this.mobileEnabled;
    }

    public boolean isShowFastShippingDate() {
        return this.showFastShippingDate;
    }

    /**
     * Returns the same field as isEnabled(), so the two getters can never differ.
     */
    public boolean getActive() {
        return this.enabled;
    }

    /**
     * Returns the same field as isMobileEnabled(); mobileEnabled is read separately from enabled,
     * so the two flags are independent.
     */
    public boolean getMobileActive() {
        return this.mobileEnabled;
    }
}

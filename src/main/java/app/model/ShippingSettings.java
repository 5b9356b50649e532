/*
 * Holds three shipping switches parsed by Gson from their JSON keys, with no setters. Any key
 * missing from the JSON reads false, so a switch is on only when the settings turn it on.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Shipping settings of the app settings.
 */
public final class ShippingSettings {
    @SerializedName("enabled")
    private boolean enabled;
    @SerializedName("shippingSelectionDisabled")
    private boolean shippingSelectionDisabled;
    @SerializedName("storeSelectionDisabled")
    private boolean storeSelectionDisabled;

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isShippingSelectionDisabled() {
        return this.shippingSelectionDisabled;
    }

    public boolean isStoreSelectionDisabled() {
        return this.storeSelectionDisabled;
    }
}

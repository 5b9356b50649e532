/*
 * Carries the shop's map pin as two coordinate strings plus a flag. The coordinates are returned
 * unparsed, exactly as sent, and enabled reads false when its key is absent.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * The shop's location on the map (contact page).
 */
public final class MapLocation {
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("enabled")
    private boolean enabled;

    public String getLatitude() {
        return this.latitude;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}

package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * What the contact screen offers besides the phone and the address: the shop's WhatsApp line and
 * its place on the map (MobileSiteSettingsResponse.contactSettings).
 */
public final class ContactSettings {
    @SerializedName("whatsAppEnabled")
    private boolean whatsAppEnabled;
    @SerializedName("whatsAppPhone")
    private String whatsAppPhone;
    @SerializedName("mapLocation")
    private MapLocation mapLocation;

    public boolean isWhatsAppEnabled() {
        return this.whatsAppEnabled;
    }

    public String getWhatsAppPhone() {
        return this.whatsAppPhone;
    }

    public MapLocation getMapLocation() {
        return this.mapLocation;
    }
}

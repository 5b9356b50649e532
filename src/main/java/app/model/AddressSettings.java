/*
 * Holds address form switches filled by Gson from the JSON keys given in @SerializedName. A key
 * that is missing leaves its field false.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Which address fields are required or shown.
 */
public final class AddressSettings {
    @SerializedName("companyNameRequired")
    private boolean companyNameRequired;
    @SerializedName("isHiddenTCKN")
    private boolean isHiddenTCKN;
    @SerializedName("postCodeRequired")
    private boolean postCodeRequired;
    @SerializedName("taxNumberRequired")
    private boolean taxNumberRequired;
    @SerializedName("taxOfficeRequired")
    private boolean taxOfficeRequired;
    @SerializedName("zoneActive")
    private boolean zoneActive;
    @SerializedName("neighborhoodActive")
    private boolean neighborhoodActive;
    @SerializedName("postalCodeEnabled")
    private boolean postalCodeEnabled;

    public boolean getCompanyNameRequired() {
        return this.companyNameRequired;
    }

    public boolean getIsHiddenTCKN() {
        return this.isHiddenTCKN;
    }

    public boolean getPostCodeRequired() {
        return this.postCodeRequired;
    }

    public boolean getTaxNumberRequired() {
        return this.taxNumberRequired;
    }

    public boolean getTaxOfficeRequired() {
        return this.taxOfficeRequired;
    }

    public boolean getZoneActive() {
        return this.zoneActive;
    }

    public boolean getNeighborhoodActive() {
        return this.neighborhoodActive;
    }

    /**
     * Reads the same field as getNeighborhoodActive, so the two methods always agree.
     */
    public boolean isNeighborhoodEnabled() {
        return this.neighborhoodActive;
    }

    /**
     * Returns zoneActive, the same field getZoneActive returns.
     */
    public boolean isZoneEnabled() {
        return this.zoneActive;
    }

    /**
     * This field is separate from postCodeRequired, so the two can differ.
     */
    public boolean isPostalCodeEnabled() {
        return this.postalCodeEnabled;
    }
}

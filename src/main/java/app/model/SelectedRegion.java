package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * The region the user picked, as HomeFragment reads it from the preferences ("selectedRegionJSON"), under the
 * keys SelectRegionFragment writes. Other
 * name in the code: com.welvomex.androidbase.data.entities.SelectedRegion.
 */
public final class SelectedRegion {
    @SerializedName("Ulke")
    private String country;
    @SerializedName("Sehir")
    private String city;
    @SerializedName("Ilce")
    private String district;
    @SerializedName("Semt")
    private String neighborhood;

    public String getCountry() {
        return this.country;
    }

    public String getCity() {
        return this.city;
    }

    public String getDistrict() {
        return this.district;
    }

    public String getNeighborhood() {
        return this.neighborhood;
    }
}

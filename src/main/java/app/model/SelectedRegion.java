package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * The region the user picked, as HomeFragment reads it from the preferences ("selectedRegionJSON"). Other
 * name in the code: com.welvomex.androidbase.data.entities.SelectedRegion.
 */
public final class SelectedRegion {
    @SerializedName("country")
    private String country;
    @SerializedName("city")
    private String city;
    @SerializedName("district")
    private String district;
    @SerializedName("neighborhood")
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

/*
 * Holds a saved region as Gson parses it, with each field bound by @SerializedName to a key that
 * differs from its Java name (country for Ulke, lowerAreaId for SemtID). There are no setters, so
 * values come only from parsing. Any id whose key is absent reads 0, and any such string reads
 * null.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * The region the user picked, saved as JSON in the preferences ("selectedRegionJSON") under the keys
 * SelectRegionFragment writes (Ulke, UlkeID, Sehir, SehirID, Ilce, IlceID, Semt, SemtID).
 */
public final class SavedRegion {
    @SerializedName("title")
    private String title;
    @SerializedName("detail")
    private String detail;
    @SerializedName("Ulke")
    private String country;
    @SerializedName("UlkeID")
    private int countryId;
    /**
     * A key separate from Ulke, so the two country names can both be present, and either one can
     * be null.
     */
    @SerializedName("countryName")
    private String countryName;
    @SerializedName("Sehir")
    private String city;
    @SerializedName("SehirID")
    private int cityId;
    @SerializedName("cityName")
    private String cityName;
    @SerializedName("Ilce")
    private String district;
    @SerializedName("IlceID")
    private int districtId;
    @SerializedName("Semt")
    private String neighborhood;
    /**
     * Bound to SemtID, the id that goes with the Semt name held in neighborhood.
     */
    @SerializedName("SemtID")
    private int lowerAreaId;

    public String getTitle() {
        return this.title;
    }

    public String getDetail() {
        return this.detail;
    }

    public String getCountry() {
        return this.country;
    }

    public int getCountryId() {
        return this.countryId;
    }

    public String getCountryName() {
        return this.countryName;
    }

    public String getCity() {
        return this.city;
    }

    public int getCityId() {
        return this.cityId;
    }

    public String getCityName() {
        return this.cityName;
    }

    public String getDistrict() {
        return this.district;
    }

    public int getDistrictId() {
        return this.districtId;
    }

    public String getNeighborhood() {
        return this.neighborhood;
    }

    public int getLowerAreaId() {
        return this.lowerAreaId;
    }
}

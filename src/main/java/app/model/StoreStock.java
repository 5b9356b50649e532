package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * A store that has a product in stock (StoreStockResponse."stores"). It is a Store: StoreStockFragment
 * bundles them as "stores", which CompleteOrderMapFragment reads as stores. The area accessors are record-style.
 */
public final class StoreStock extends Store {
    @SerializedName("countryId")
    private int countryId;
    @SerializedName("countryName")
    private String countryName;
    @SerializedName("cityId")
    private int cityId;
    @SerializedName("cityName")
    private String cityName;
    @SerializedName("districtId")
    private int districtId;
    @SerializedName("districtName")
    private String districtName;

    public int countryId() {
    return this.countryId;
    }

    public String countryName() {
    return this.countryName;
    }

    public int cityId() {
    return this.cityId;
    }

    public String cityName() {
    return this.cityName;
    }

    public int districtId() {
    return this.districtId;
    }

    public String districtName() {
    return this.districtName;
    }
}

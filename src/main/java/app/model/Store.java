/*
 * Carries a store as Gson maps it: contact details, coordinates, pick-up delivery days and its
 * area. The area appears twice. It comes as country and city strings read through get-style
 * getters, and again as id/name pairs under other keys read through record-style accessors.
 * Delivery days nest as DeliveryTimeGroup objects, each holding its own TimeRange list. The class
 * is not final and is Serializable, so a subclass such as StoreStock can add fields and still be
 * passed wherever a Store is expected.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A store (StoresResponse."magazalar"; bundle values "store" and "stores"), with its area: country,
 * city and district, by id and by name (record-style accessors).
 */
public class Store implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("phone")
    private String phone;
    @SerializedName("country")
    private String country;
    @SerializedName("city")
    private String city;
    /**
     * latitude and longitude are primitive doubles, so a store with no coordinates in the JSON
     * reads 0.0, 0.0 rather than null.
     */
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;
    @SerializedName("deliveryTimeGroups")
    private ArrayList<DeliveryTimeGroup> deliveryTimeGroups;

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
    @SerializedName("address")
    private String address;

    /** The store's id under the name the store stock screen reads it by. */
    public int storeId() {
        return this.id;
    }

    /**
     * Reads the countryId key, and 0 when that key is absent, which is independent of the country
     * string.
     */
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

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getCountry() {
        return this.country;
    }

    public String getCity() {
        return this.city;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    /**
     * Returns the parsed list itself, and null when the key is absent.
     */
    public ArrayList<DeliveryTimeGroup> getDeliveryTimeGroups() {
        return this.deliveryTimeGroups;
    }

    /**
     * Tests only for null, so an empty list from the JSON still counts as present; check isEmpty
     * as well before showing any days.
     */
    public boolean hasDeliveryTimeGroups() {
    return this.deliveryTimeGroups != null;
    }

    /** A delivery day of a store with its time ranges. */
    public static final class DeliveryTimeGroup implements Serializable {
        @SerializedName("date")
        private String date;
        @SerializedName("dayName")
        private String dayName;
        @SerializedName("timeRanges")
        private ArrayList<TimeRange> timeRanges;

        /**
         * The day's date kept as the string the JSON gives; it is not parsed here.
         */
        public String getDate() {
            return this.date;
        }

        public String getDayName() {
            return this.dayName;
        }

        /**
         * Null when the JSON has no timeRanges for this day.
         */
        public ArrayList<TimeRange> getTimeRanges() {
            return this.timeRanges;
        }
    }

    public String getAddress() {
        return this.address;
    }
}

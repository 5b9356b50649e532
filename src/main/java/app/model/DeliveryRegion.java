package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * The delivery region the user chose, as the region screen saves it in the preferences
 * ("selectedRegionJSON": {"Ulke":..,"UlkeID":..,"Sehir":..,"SehirID":..,...}); the cart asks the
 * cargo options of its country (Application.getSelectedRegion()).
 */
public final class DeliveryRegion {
    @SerializedName("Ulke")
    private String countryName;
    @SerializedName("UlkeID")
    private int countryId;

    public Country getCountry() {
        return countryName != null || countryId != 0 ? new Country(String.valueOf(countryId), countryName) : null;
    }

    /** The region's country: its id as the cargo options take it, and its name. */
    public static final class Country {
        private final String id;
        private final String name;

        Country(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}

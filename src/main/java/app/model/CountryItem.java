/*
 * Holds a country for address entry: its id, its name, and whether a postal code must be filled in
 * for it.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * A country of the address pickers (CountryListResponse."countries").
 */
public final class CountryItem {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    /**
     * Reads as false when the key is absent; the getter uses the get prefix instead of is.
     */
    @SerializedName("postalCodeRequired")
    private boolean postalCodeRequired;

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public boolean getPostalCodeRequired() {
        return this.postalCodeRequired;
    }
}

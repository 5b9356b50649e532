/*
 * Holds a district's id and name for the address pickers; an absent key reads as 0 or null.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * A district of the address pickers (DistrictListResponse).
 */
public final class District {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }
}

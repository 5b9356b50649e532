package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * A city of the address pickers (CityListResponse).
 */
public final class CityItem {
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

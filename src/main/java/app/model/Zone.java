package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * A zone of the address pickers (ZoneListResponse."zones").
 */
public final class Zone {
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

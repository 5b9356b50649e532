package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * A country, city or district in the store stock picker (record-style accessors).
 */
public final class AreaItem {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;

    public AreaItem(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int id() {
    return this.id;
    }

    public String name() {
    return this.name;
    }
}

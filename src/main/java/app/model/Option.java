/*
 * Holds one choice of a dynamic form field: an int id, a name and a value string, each returned as
 * Gson set it. A missing id reads 0.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * One option of a dynamic form field.
 */
public final class Option {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("value")
    private String value;

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getValue() {
        return this.value;
    }
}

/*
 * Carries one return type's id and name as read from JSON, with 0 and null when the server omits a
 * key.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * A return type (CancelTypesResponse."cancelTypes").
 */
public final class CancelType {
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

/*
 * Holds one favourite group: its id, a definition and a description, each read by Gson and left 0
 * or null when missing.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * A favourite group (FavoriteGroupResponse).
 */
public final class FavoriteGroup {
    @SerializedName("id")
    private int id;
    @SerializedName("definition")
    private String definition;
    @SerializedName("description")
    private String description;

    public int getId() {
        return this.id;
    }

    public String getDefinition() {
        return this.definition;
    }

    public String getDescription() {
        return this.description;
    }
}

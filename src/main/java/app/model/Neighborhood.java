/*
 * Holds one neighbourhood from the list response, with its numeric id and name. The id reads 0 if
 * its key is absent.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * A neighbourhood of the address pickers (NeighborhoodListResponse."neighborhoods").
 */
public final class Neighborhood {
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

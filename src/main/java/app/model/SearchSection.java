package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * A section of the dynamic search results.
 */
public final class SearchSection {
    @SerializedName("type")
    private int type;

    public int getType() {
        return this.type;
    }
}

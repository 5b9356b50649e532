package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * A section of the dynamic search results.
 */
public final class SearchSection {
    @SerializedName("type")
    private int type;
    /** The section's place among the others on the search page. */
    @SerializedName("order")
    private int order;

    public int getType() {
        return this.type;
    }

    public int getOrder() {
        return this.order;
    }
}

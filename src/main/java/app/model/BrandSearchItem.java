/*
 * Holds one brand hit of the dynamic search as Gson reads it from JSON, and tags it with a fixed
 * item type so code holding a mixed list of SearchItem objects can tell it apart.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * A brand hit of the dynamic search (DynamicSearchResponse."brands").
 */
public final class BrandSearchItem implements SearchItem {
    @SerializedName("id")
    private int id;
    @SerializedName("definition")
    private String definition;
    @SerializedName("url")
    private String url;

    public int getId() {
        return this.id;
    }

    public String getDefinition() {
        return this.definition;
    }

    public String getUrl() {
        return this.url;
    }

    @Override
    public int getItemType() {
    // Always 3 for a brand hit, whatever the JSON says.
    return 3;
    }
}

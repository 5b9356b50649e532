package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Region selection settings. Other name in the code: model.RegionSettings.
 */
public final class RegionSettings {
    @SerializedName("regionSelectionEnabled")
    private boolean regionSelectionEnabled;
    @SerializedName("regionSelectionType")
    private int regionSelectionType;

    public boolean isRegionSelectionEnabled() {
        return this.regionSelectionEnabled;
    }

    public int getRegionSelectionType() {
        return this.regionSelectionType;
    }
}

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
    @SerializedName("regionSelectionRequired")
    private boolean regionSelectionRequired;

    public boolean isRegionSelectionEnabled() {
        return this.regionSelectionEnabled;
    }

    /** Whether the left menu offers the region choice: when selection is enabled. */
    public boolean isRegionSelectionActive() {
        return this.regionSelectionEnabled;
    }

    public boolean isRegionSelectionRequired() {
        return this.regionSelectionRequired;
    }

    public int getRegionSelectionType() {
        return this.regionSelectionType;
    }
}

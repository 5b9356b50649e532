package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Favourite settings of the mobile settings. Other name in the code: model.FavoriteSettings.
 */
public final class FavoriteSettings {
    @SerializedName("groupActive")
    private boolean groupActive;
    @SerializedName("productPointVisible")
    private boolean productPointVisible;

    public boolean isGroupActive() {
        return this.groupActive;
    }

    public boolean isProductPointVisible() {
        return this.productPointVisible;
    }
}

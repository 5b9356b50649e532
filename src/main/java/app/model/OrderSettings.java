package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Order settings of the mobile site settings ("order"). Other name in the code: model.OrderSettings.
 */
public final class OrderSettings {
    @SerializedName("hidden")
    private boolean hidden;

    public boolean isHidden() {
        return this.hidden;
    }
}

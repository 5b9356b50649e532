package app.model;

import com.google.gson.annotations.SerializedName;

/** Whether a product list shows the description of its category above it (MobileSettings."productListDescription"). */
public final class ProductListDescriptionSettings {
    @SerializedName("active")
    private boolean active;

    public boolean isActive() {
        return this.active;
    }
}

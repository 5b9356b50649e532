package app.model;

import com.google.gson.annotations.SerializedName;

/** Whether the cart's rows show a quantity counter (MobileSettings.cartCounterSettings). */
public final class CartCounterSettings {
    @SerializedName("active")
    private boolean active;

    public boolean isActive() {
        return active;
    }
}

package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Cart settings of the app settings.
 */
public final class CartSettings {
    @SerializedName("showCampaignDetail")
    private boolean showCampaignDetail;

    public boolean isShowCampaignDetail() {
        return this.showCampaignDetail;
    }
}

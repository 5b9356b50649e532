package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Member features of the site settings. Other name in the code: model.MemberInfo.
 */
public final class MemberInfo {
    @SerializedName("elneViaEnabled")
    private boolean elneViaEnabled;
    @SerializedName("giftCodeEnabled")
    private boolean giftCodeEnabled;

    public boolean isElneViaEnabled() {
        return this.elneViaEnabled;
    }

    public boolean isGiftCodeEnabled() {
        return this.giftCodeEnabled;
    }
}

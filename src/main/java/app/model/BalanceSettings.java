package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Balance (wallet) settings of the mobile site settings ("bakiyeAyarlari").
 */
public final class BalanceSettings {
    @SerializedName("balanceActive")
    private boolean balanceActive;
    @SerializedName("useAllActive")
    private boolean useAllActive;
    @SerializedName("cart")
    private String cart;

    public boolean isBalanceActive() {
        return this.balanceActive;
    }

    public boolean isUseAllActive() {
        return this.useAllActive;
    }

    /** The login screen reads the SMS verification switch here too (hides its register row). */
    @SerializedName("smsDogrulamaZorunlu")
    private boolean smsVerificationRequired;

    public boolean isSmsVerificationRequired() {
        return this.smsVerificationRequired;
    }

    public String getCart() {
        return this.cart;
    }
}

package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * PayTR payment settings (UserSession.getPayTrConfig()). Other name in the code: model.PayTrConfig.
 */
public final class PayTrConfig {
    @SerializedName("merchantId")
    private String merchantId;
    @SerializedName("token")
    private String token;

    public String getMerchantId() {
        return this.merchantId;
    }

    public String getToken() {
        return this.token;
    }
}

package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A gift voucher (GiftVoucherResponse."vouchers"). Other names in the code: model.GiftVoucher,
 * api.response.GiftVoucher.
 */
public final class GiftVoucher implements Serializable {
    @SerializedName("code")
    private String code;

    public String getCode() {
        return this.code;
    }
}

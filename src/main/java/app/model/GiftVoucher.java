package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A gift voucher (GiftVoucherResponse."vouchers"). Other names in the code: model.GiftVoucher,
 * api.response.GiftVoucher. The rows of the gift code lists show its code, its worth and the days
 * it is valid.
 */
public final class GiftVoucher implements Serializable {
    @SerializedName("code")
    private String code;
    @SerializedName("amountStr")
    private String amountStr;
    @SerializedName("startDate")
    private String startDate;
    @SerializedName("endDate")
    private String endDate;

    public String getCode() {
        return this.code;
    }

    public String getAmountStr() {
        return this.amountStr;
    }

    /** The days the voucher is valid, "start - end". */
    public String getValidity() {
        return this.startDate + " - " + this.endDate;
    }
}

/*
 * Receives the voucher list, whose JSON key "vouchers" is stored as voucherList, together with the
 * isError flag and the error code and message. Only the list can be read from outside. The other
 * fields take part only in equality, hashing and toString.
 */
package api.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import app.model.GiftVoucher;
import java.util.ArrayList;

/**
 * Model that GiftVoucherList receives from server
 */
public final class GiftVoucherResponse
{
    @SerializedName("vouchers")
    private ArrayList<GiftVoucher> voucherList;

    @SerializedName("isError")
    private boolean isError;

    @SerializedName("errorCode")
    private String errorCode;

    @SerializedName("errorMessage")
    private String errorMessage;

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GiftVoucherResponse)) return false;

        GiftVoucherResponse that = (GiftVoucherResponse) o;

        // Two null lists count as equal. Two non-null lists match only when their elements match
        // in the same order.
        if (!Intrinsics.areEqual(voucherList, that.voucherList)) return false;
        if (isError != that.isError) return false;
        if (!Intrinsics.areEqual(errorCode, that.errorCode)) return false;
        if (!Intrinsics.areEqual(errorMessage, that.errorMessage)) return false;

        return true;
    }

    /**
     * Folds the fields with multiplier 31 in field order. For example, with an empty voucher list
     * and isError true, the first two steps give 1 and 31 * 1 + 1 = 32. Both error strings must be
     * non-null.
     */
    @Override public int hashCode() {
        int result = voucherList.hashCode();
        result = 31 * result + (isError ? 1 : 0);
        result = 31 * result + errorCode.hashCode();
        result = 31 * result + errorMessage.hashCode();
        return result;
    }

    @Override public String toString() {
        return "GiftVoucherResponse(voucherList=" + voucherList + ", " +
                "isError=" + isError + ", " +
                "errorCode=" + errorCode + ", " +
                "errorMessage=" + errorMessage + ")";
    }

    public final ArrayList<GiftVoucher> getVoucherList() {
        return voucherList;
    }
}

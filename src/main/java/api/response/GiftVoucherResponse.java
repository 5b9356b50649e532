package api.response;

import b9.c_2;
import bi.v_2;
import model.GiftVoucher;
import java.util.ArrayList;

/**
 * Model that GiftVoucherList receives from server
 */
public final class GiftVoucherResponse
{
    @c_2("vouchers")
    private ArrayList<GiftVoucher> voucherList;

    @c_2("isError")
    private boolean isError;

    @c_2("errorCode")
    private String errorCode;

    @c_2("errorMessage")
    private String errorMessage;

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GiftVoucherResponse)) return false;

        GiftVoucherResponse that = (GiftVoucherResponse) o;

        if (!v_2.i(voucherList, that.voucherList)) return false;
        if (isError != that.isError) return false;
        if (!v_2.i(errorCode, that.errorCode)) return false;
        if (!v_2.i(errorMessage, that.errorMessage)) return false;

        return true;
    }

    /**
     * voucherList, errorCode and errorMessage are dereferenced, so a null in any of them throws
     * NullPointerException. The list part of the hash depends on element order.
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

    /**
     * This returns the held list itself, not a copy, so changes by the caller alter this object's
     * hash.
     */
    public final ArrayList<GiftVoucher> getVoucherList() {
        return voucherList;
    }
}

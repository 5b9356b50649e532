/*
 * Holds the member's money points reply: the point balance and its currency worth as strings, a
 * minimum-points description, the gift voucher amount range as ints, and the isError, errorCode
 * and errorMessage values, each from the JSON key named on its field. Getters return the stored
 * values, and getFormattedGiftVoucherMaxAmount turns the maximum voucher amount into display text
 * through ImageBindingAdapter.formatAmount. equals, hashCode and toString cover all eight fields.
 */
package api.response;

import android.support.v4.media.d_2;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import app.ui.ImageBindingAdapter;

public final class MoneyPointsResponse {
    /**
     * Kept as the string from memberMoneyCurrencyWorth, so no number parsing happens here.
     */
    @SerializedName("memberMoneyCurrencyWorth")
    private String currencyEquivalent;
    @SerializedName("errorCode")
    private String errorCode;
    @SerializedName("errorMessage")
    private String errorMessage;
    /**
     * The two voucher bounds are primitive ints that read 0 when their keys are absent, and the
     * class keeps them exactly as sent.
     */
    @SerializedName("giftVoucherMaxAmount")
    private int giftVoucherMaxAmount;
    @SerializedName("giftVoucherMinAmount")
    private int giftVoucherMinAmount;
    @SerializedName("isError")
    private boolean isError;
    @SerializedName("minMoneyPointsDescription")
    private String minMoneyPointsDescription;
    /**
     * Kept as the string from memberMoneyPoints, the form getMoneyPoints returns.
     */
    @SerializedName("memberMoneyPoints")
    private String moneyPoints;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoneyPointsResponse)) {
            return false;
        }
        MoneyPointsResponse moneyPointsResponse = (MoneyPointsResponse) obj;
        // Compares moneyPoints first and the error fields last, the same field order hashCode and
        // toString use.
        return Intrinsics.areEqual(this.moneyPoints, moneyPointsResponse.moneyPoints) && Intrinsics.areEqual(this.currencyEquivalent, moneyPointsResponse.currencyEquivalent) && Intrinsics.areEqual(this.minMoneyPointsDescription, moneyPointsResponse.minMoneyPointsDescription) && this.giftVoucherMinAmount == moneyPointsResponse.giftVoucherMinAmount && this.giftVoucherMaxAmount == moneyPointsResponse.giftVoucherMaxAmount && this.isError == moneyPointsResponse.isError && Intrinsics.areEqual(this.errorCode, moneyPointsResponse.errorCode) && Intrinsics.areEqual(this.errorMessage, moneyPointsResponse.errorMessage);
    }

    public final String getCurrencyEquivalent() {
        return this.currencyEquivalent;
    }

    public final int getGiftVoucherMaxAmount() {
        return this.giftVoucherMaxAmount;
    }

    public final int getGiftVoucherMinAmount() {
        return this.giftVoucherMinAmount;
    }

    public final String getMinMoneyPointsDescription() {
        return this.minMoneyPointsDescription;
    }

    public final String getFormattedGiftVoucherMaxAmount() {
        // Formats from the stored int on every call; nothing is cached.
        return ImageBindingAdapter.formatAmount(this.giftVoucherMaxAmount);
    }

    public final String getMoneyPoints() {
        return this.moneyPoints;
    }

    /** Empty unless the server refused the call (such as a gift code from too few points). */
    public final String getErrorMessage() {
        return this.errorMessage;
    }

    @Override
    public int hashCode() {
        int result = d_2.d(this.currencyEquivalent, this.moneyPoints.hashCode() * 31, 31);
        // The voucher bounds enter as ((x + min)*31 + max)*31, where x comes from folding the
        // three strings; min 10 and max 100 add 12710 on top of x*961.
        int amountsHash = ((d_2.d(this.minMoneyPointsDescription, result, 31) + this.giftVoucherMinAmount) * 31 + this.giftVoucherMaxAmount) * 31;
        boolean error = this.isError;
        if (error) {
            error = true;
        }
        return this.errorMessage.hashCode() + d_2.d(this.errorCode, (amountsHash + (error ? 1 : 0)) * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = d_2.v("MoneyPointsResponse(moneyPoints=");
        builder.append(this.moneyPoints);
        builder.append(", currencyEquivalent=");
        builder.append(this.currencyEquivalent);
        builder.append(", minMoneyPointsDescription=");
        builder.append(this.minMoneyPointsDescription);
        builder.append(", giftVoucherMinAmount=");
        builder.append(this.giftVoucherMinAmount);
        builder.append(", giftVoucherMaxAmount=");
        builder.append(this.giftVoucherMaxAmount);
        builder.append(", isError=");
        builder.append(this.isError);
        builder.append(", errorCode=");
        builder.append(this.errorCode);
        builder.append(", errorMessage=");
        return d_2.r(builder, this.errorMessage, ')');
    }
}

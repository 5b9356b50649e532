/*
 * Holds one balance entry read from JSON: a numeric amount, its currency code and a preformatted
 * amount text. Only the text has a getter.
 */
package api.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

/**
 * Model that receives Balance response from server
 */
public final class Balance implements Serializable
{
    @SerializedName("amount")
    private double amount;

    @SerializedName("currencyCode")
    private String currencyCode;

    @SerializedName("amountStr")
    private String amountStr;

    public final String getAmountStr() {
        return amountStr;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Balance)) return false;

        Balance that = (Balance) o;

        // Boxing the amount sends it through the Object overload, so the two amounts are compared
        // as Double objects rather than with ==.
        if (!Intrinsics.areEqual((Object) amount, that.amount)) return false;
        if (!Intrinsics.areEqual(currencyCode, that.currencyCode)) return false;
        if (!Intrinsics.areEqual(amountStr, that.amountStr)) return false;

        return true;
    }

    @Override public int hashCode() {
        // Starts from the boxed amount's hash, then folds in currencyCode and amountStr with
        // multiplier 31, so both strings must be non-null.
        int result = Double.valueOf(amount).hashCode();
        result = 31 * result + currencyCode.hashCode();
        result = 31 * result + amountStr.hashCode();
        return result;
    }

    @Override public String toString() {
        return "BalanceList(amount=" + amount + ", " +
                "currencyCode=" + currencyCode + ", " +
                "amountStr=" + amountStr + ")";
    }
}

package api.response;

import b9.c_2;
import bi.v_2;
import java.io.Serializable;

/**
 * Model that receives Balance response from server
 */
public final class Balance implements Serializable
{
    @c_2("amount")
    private double amount;

    @c_2("currencyCode")
    private String currencyCode;

    /**
     * amountStr is separate text beside amount, and nothing here keeps the two in step.
     */
    @c_2("amountStr")
    private String amountStr;

    public final String getAmountStr() {
        return amountStr;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Balance)) return false;

        Balance that = (Balance) o;

        if (!v_2.i(amount, that.amount)) return false;
        if (!v_2.i(currencyCode, that.currencyCode)) return false;
        if (!v_2.i(amountStr, that.amountStr)) return false;

        return true;
    }

    @Override public int hashCode() {
        // This gives the same value as folding the double's 64 bits into 32. For example, 1.0
        // hashes to 1072693248, and 0.0 and -0.0 hash differently. currencyCode and amountStr must
        // be non-null.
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

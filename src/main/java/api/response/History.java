package api.response;

import java.io.Serializable;

import b9.c_2;
import bi.v_2;

/**
 * Serializable, so any change to these fields also changes the serialized form of an entry.
 */
public final class History implements Serializable {
    @c_2("amount")
    private double amount;
    @c_2("amountStr")
    private String amountStr;
    @c_2("currencyCode")
    private String currencyCode;
    @c_2("date")
    private String date;
    @c_2("description")
    private String description;
    @c_2("orderId")
    private int orderId;

    /**
     * amountStr is held apart from amount, and nothing in this class keeps the two in step.
     */
    public final String getAmountStr() {
        return amountStr;
    }

    public final String getDate() {
        return date;
    }

    public final String getDescription() {
        return description;
    }

	@Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof History))
            return false;
        History other = (History) o;
        if (!v_2.i(amount, other.amount))
            return false;

        if (!v_2.i(currencyCode, other.currencyCode))
            return false;

        if (!v_2.i(description, other.description))
            return false;

        if (!v_2.i(date, other.date))
            return false;

        if ((this.orderId != other.orderId))
            return false;

        if (!v_2.i(amountStr, other.amountStr))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // amount is boxed to use Double's hash, which is built from its bits, so 0.0 and -0.0 hash
        // differently. The four strings must be non-null.
        return ((((Double.valueOf(this.amount).hashCode() * 31 + currencyCode.hashCode()) * 31 + description.hashCode()) * 31 + date.hashCode()) * 31 + orderId) * 31 + amountStr.hashCode();
    }

	@Override
	public String toString() {
		return "History(amount=" + amount + ", currencyCode=" + currencyCode + ", description=" + description + ", date=" + date + ", orderId=" + orderId + ", amountStr=" + amountStr + ')';
	}
}

/*
 * Describes one history entry decoded by Gson: a numeric amount with a ready-made text form, a
 * currency code, a date string, a description and an order id. The class implements Serializable,
 * so an entry can pass through Java serialization. Getters expose only the display fields
 * amountStr, date and description. All six fields take part in equality, hashing and the text
 * form.
 */
package api.response;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class History implements Serializable {
    @SerializedName("amount")
    private double amount;
    @SerializedName("amountStr")
    private String amountStr;
    @SerializedName("currencyCode")
    private String currencyCode;
    @SerializedName("date")
    private String date;
    @SerializedName("description")
    private String description;
    /**
     * Stays 0 when the JSON has no "orderId" key, because the field is a primitive int.
     */
    @SerializedName("orderId")
    private int orderId;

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
        // Casting amount to Object boxes both sides, so the test goes through Double.equals: two
        // NaN amounts count as equal, while 0.0 and -0.0 do not.
        if (!Intrinsics.areEqual((Object) amount, other.amount))
            return false;

        if (!Intrinsics.areEqual(currencyCode, other.currencyCode))
            return false;

        if (!Intrinsics.areEqual(description, other.description))
            return false;

        if (!Intrinsics.areEqual(date, other.date))
            return false;

        if ((this.orderId != other.orderId))
            return false;

        if (!Intrinsics.areEqual(amountStr, other.amountStr))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes amount with Double.hashCode, which matches the boxed comparison in equals. It
        // then folds in the currency code, description, date, orderId and amountStr with factor
        // 31.
        return ((((Double.valueOf(this.amount).hashCode() * 31 + currencyCode.hashCode()) * 31 + description.hashCode()) * 31 + date.hashCode()) * 31 + orderId) * 31 + amountStr.hashCode();
    }

	@Override
	public String toString() {
		return "History(amount=" + amount + ", currencyCode=" + currencyCode + ", description=" + description + ", date=" + date + ", orderId=" + orderId + ", amountStr=" + amountStr + ')';
	}
}

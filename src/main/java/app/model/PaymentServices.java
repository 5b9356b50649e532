/*
 * Records which payment options are switched on, money order and pay at the door, along with the
 * money order discount, all read from JSON. Three more methods return the same values under other
 * names, and one of them widens the discount to a float.
 */
package app.model;

import ac.b_2;
import android.support.v4.media.d_2;
import com.google.gson.annotations.SerializedName;

public final class PaymentServices {
    @SerializedName("moneyOrder")
    private boolean moneyOrder;
    @SerializedName("moneyOrderDiscount")
    private int moneyOrderDiscount;
    @SerializedName("payAtTheDoor")
    private boolean payAtTheDoor;

    public final boolean isMoneyOrder() {
        return this.moneyOrder;
    }

    public final boolean isPayAtTheDoor() {
        return this.payAtTheDoor;
    }

    @Override
    public String toString() {
        StringBuilder v = d_2.v("PaymentServices(moneyOrder=");
        v.append(this.moneyOrder);
        v.append(", payAtTheDoor=");
        v.append(this.payAtTheDoor);
        v.append(", moneyOrderDiscount=");
        return b_2.r(v, this.moneyOrderDiscount, ')');
    }

    public final int getMoneyOrderDiscount() {
        return this.moneyOrderDiscount;
    }

    @Override
    public int hashCode() {
        // The booleans count as 1 or 0. For example, moneyOrder true, payAtTheDoor false and a
        // discount of 5 give (1*31+0)*31+5 = 966.
        return ((this.moneyOrder ? 1 : 0) * 31 + (this.payAtTheDoor ? 1 : 0)) * 31 + this.moneyOrderDiscount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentServices)) {
            return false;
        }
        PaymentServices paymentServices = (PaymentServices) obj;
        // Compares the same three fields that hashCode uses, by plain value.
        if (this.moneyOrder != paymentServices.moneyOrder || this.payAtTheDoor != paymentServices.payAtTheDoor || this.moneyOrderDiscount != paymentServices.moneyOrderDiscount) {
            return false;
        }
        return true;
    }

    /** Money order (remittance) under the names the payment screens read. */
    public final boolean isRemittanceActive() {
        return isMoneyOrder();
    }

    /** The money order's discount in percent, as the payment screens compute with it. */
    public final float getRemittanceDiscount() {
        return getMoneyOrderDiscount();
    }

    public final boolean isPayAtTheDoorActive() {
        // Returns exactly what isPayAtTheDoor returns, under the name that goes with the other
        // renamed accessors.
        return isPayAtTheDoor();
    }
}

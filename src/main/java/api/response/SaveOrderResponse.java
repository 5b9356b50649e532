/*
 * Holds the save-order reply: the new order id, a payment URL and the isError, errorCode and
 * errorMessage values from the JSON keys named on each field, with getters only for paymentUrl and
 * isError. equals, hashCode and toString cover all five fields.
 */
package api.response;

import android.support.v4.media.d_2;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SaveOrderResponse {
    @SerializedName("errorCode")
    private String errorCode;
    @SerializedName("errorMessage")
    private String errorMessage;
    @SerializedName("isError")
    private boolean isError;
    /**
     * A primitive int, so it reads 0 when the reply omits orderId.
     */
    @SerializedName("orderId")
    private int orderId;
    /**
     * Stays null when the key is absent; getPaymentUrl returns it as stored.
     */
    @SerializedName("paymentUrl")
    private String paymentUrl;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveOrderResponse)) {
            return false;
        }
        SaveOrderResponse saveOrderResponse = (SaveOrderResponse) obj;
        return this.orderId == saveOrderResponse.orderId && Intrinsics.areEqual(this.paymentUrl, saveOrderResponse.paymentUrl) && this.isError == saveOrderResponse.isError && Intrinsics.areEqual(this.errorCode, saveOrderResponse.errorCode) && Intrinsics.areEqual(this.errorMessage, saveOrderResponse.errorMessage);
    }

    public final String getPaymentUrl() {
        return this.paymentUrl;
    }

    @Override
    public int hashCode() {
        // Starts from orderId*31, so an order id of 12 seeds 372 before the payment URL is folded
        // in.
        int result = d_2.d(this.paymentUrl, this.orderId * 31, 31);
        boolean error = this.isError;
        if (error) {
            error = true;
        }
        return this.errorMessage.hashCode() + d_2.d(this.errorCode, (result + (error ? 1 : 0)) * 31, 31);
    }

    /**
     * Returns the flag as read from the reply, false when the key is missing.
     */
    public boolean isError() {
        return this.isError;
    }

    @Override
    public String toString() {
        StringBuilder builder = d_2.v("SaveOrderResponse(orderId=");
        builder.append(this.orderId);
        builder.append(", paymentUrl=");
        builder.append(this.paymentUrl);
        builder.append(", isError=");
        builder.append(this.isError);
        builder.append(", errorCode=");
        builder.append(this.errorCode);
        builder.append(", errorMessage=");
        return d_2.r(builder, this.errorMessage, ')');
    }
}

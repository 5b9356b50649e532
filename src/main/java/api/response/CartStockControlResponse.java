/*
 * Wraps the cart stock check reply: the stock messages and the isError, errorCode and errorMessage
 * values come from the JSON keys named on each field, and getStockMessages and getData return the
 * same list object. Because the class is Serializable, serializing an instance also serializes the
 * message list, which needs StockMessage to be serializable too.
 */
package api.response;

import android.support.v4.media.d_2;
import app.model.StockMessage;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

public final class CartStockControlResponse implements Serializable {
    @SerializedName("errorCode")
    private String errorCode;
    @SerializedName("errorMessage")
    private String errorMessage;
    @SerializedName("isError")
    private boolean isError;
    /**
     * Stays null when the reply has no stockMessages key, so both getters can return null.
     */
    @SerializedName("stockMessages")
    private ArrayList<StockMessage> stockMessages;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CartStockControlResponse)) {
            return false;
        }
        CartStockControlResponse cartStockControlResponse = (CartStockControlResponse) obj;
        // Compares the list first, then isError, then the two error strings; Intrinsics.areEqual
        // lets null match null.
        return Intrinsics.areEqual(this.stockMessages, cartStockControlResponse.stockMessages) && this.isError == cartStockControlResponse.isError && Intrinsics.areEqual(this.errorCode, cartStockControlResponse.errorCode) && Intrinsics.areEqual(this.errorMessage, cartStockControlResponse.errorMessage);
    }

    public final ArrayList<StockMessage> getStockMessages() {
        return this.stockMessages;
    }

    @Override
    public int hashCode() {
        // For an empty list and isError false the seed is 1*31+0 = 31, multiplied by 31 to 961
        // before errorCode and errorMessage are folded in.
        int listHash = this.stockMessages.hashCode() * 31;
        boolean error = this.isError;
        if (error) {
            error = true;
        }
        return this.errorMessage.hashCode() + d_2.d(this.errorCode, (listHash + (error ? 1 : 0)) * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = d_2.v("CartStockControlResponse(stockMessages=");
        builder.append(this.stockMessages);
        builder.append(", isError=");
        builder.append(this.isError);
        builder.append(", errorCode=");
        builder.append(this.errorCode);
        builder.append(", errorMessage=");
        return d_2.r(builder, this.errorMessage, ')');
    }

    /** The cart screen's name for the stock messages: one for each cart row short of stock. */
    public final ArrayList<StockMessage> getData() {
        return this.stockMessages;
    }
}

/*
 * Holds the order list reply: the orders from the orders key, a total from totalRowCount, and the
 * isError, errorCode and errorMessage values, with getters for the list and the total. equals,
 * hashCode and toString cover all five fields.
 */
package api.response;

import android.support.v4.media.d_2;
import app.model.Order;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class OrderListResponse {
    @SerializedName("errorCode")
    private String errorCode;
    @SerializedName("errorMessage")
    private String errorMessage;
    @SerializedName("isError")
    private boolean isError;
    @SerializedName("orders")
    private ArrayList<Order> orderList;
    /**
     * Kept apart from the list, so it need not equal orderList.size(); reads 0 when the key is
     * missing.
     */
    @SerializedName("totalRowCount")
    private int totalCount;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderListResponse)) {
            return false;
        }
        OrderListResponse orderListResponse = (OrderListResponse) obj;
        return Intrinsics.areEqual(this.orderList, orderListResponse.orderList) && this.totalCount == orderListResponse.totalCount && this.isError == orderListResponse.isError && Intrinsics.areEqual(this.errorCode, orderListResponse.errorCode) && Intrinsics.areEqual(this.errorMessage, orderListResponse.errorMessage);
    }

    public final ArrayList<Order> getOrderList() {
        return this.orderList;
    }

    public final int getTotalCount() {
        return this.totalCount;
    }

    @Override
    public int hashCode() {
        // Seeds with (listHash*31 + totalCount)*31: an empty list and a total of 5 give (31+5)*31
        // = 1116, then isError adds 1 or 0 before another multiply by 31.
        int result = ((this.orderList.hashCode() * 31) + this.totalCount) * 31;
        boolean error = this.isError;
        if (error) {
            error = true;
        }
        return this.errorMessage.hashCode() + d_2.d(this.errorCode, (result + (error ? 1 : 0)) * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = d_2.v("OrderListResponse(orderList=");
        builder.append(this.orderList);
        builder.append(", totalCount=");
        builder.append(this.totalCount);
        builder.append(", isError=");
        builder.append(this.isError);
        builder.append(", errorCode=");
        builder.append(this.errorCode);
        builder.append(", errorMessage=");
        return d_2.r(builder, this.errorMessage, ')');
    }
}

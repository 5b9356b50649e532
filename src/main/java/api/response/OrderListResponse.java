package api.response;

import android.support.v4.media.d_2;
import app.model.Order;
import b9.c_2;
import bi.v_2;

import java.util.ArrayList;

/**
 * Orders plus a total row count. totalCount is read from its own field and not derived from
 * orderList, so it can differ from the list size.
 */
public final class OrderListResponse {
    @c_2("errorCode")
    private String errorCode;
    @c_2("errorMessage")
    private String errorMessage;
    @c_2("isError")
    private boolean isError;
    @c_2("orders")
    private ArrayList<Order> orderList;
    @c_2("totalRowCount")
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
        return v_2.i(this.orderList, orderListResponse.orderList) && this.totalCount == orderListResponse.totalCount && this.isError == orderListResponse.isError && v_2.i(this.errorCode, orderListResponse.errorCode) && v_2.i(this.errorMessage, orderListResponse.errorMessage);
    }

    public final ArrayList<Order> getOrderList() {
        return this.orderList;
    }

    public final int getTotalCount() {
        return this.totalCount;
    }

    @Override
    public int hashCode() {
        // orderList and errorMessage must be non-null. totalCount enters as a plain int: an empty
        // list (hash 1) with totalCount 4 gives (31 + 4)*31 = 1085.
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

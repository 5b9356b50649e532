package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An order of the member (OrderListResponse."orders"; bundle value "order"). Other name in the code:
 * entities.Order. getDate() and getOrderDateString() give the same date text.
 */
public final class Order implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("orderNumber")
    private String orderNumber;
    @SerializedName("orderDateString")
    private String orderDateString;
    @SerializedName("totalAmount")
    private double totalAmount;
    @SerializedName("paymentType")
    private String paymentType;

    public int getId() {
        return this.id;
    }

    public String getOrderNumber() {
        return this.orderNumber;
    }

    public String getOrderDateString() {
        return this.orderDateString;
    }

    public double getTotalAmount() {
        return this.totalAmount;
    }

    public String getPaymentType() {
        return this.paymentType;
    }

    public String getDate() {
        return this.orderDateString;
    }


    /** Equal when all fields are (the order list drops a page's orders it holds already). */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Order)) {
            return false;
        }
        Order order = (Order) other;
        return id == order.id && Double.compare(totalAmount, order.totalAmount) == 0
                && java.util.Objects.equals(orderNumber, order.orderNumber)
                && java.util.Objects.equals(orderDateString, order.orderDateString)
                && java.util.Objects.equals(paymentType, order.paymentType);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, orderNumber, orderDateString, totalAmount, paymentType);
    }
}

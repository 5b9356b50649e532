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
}

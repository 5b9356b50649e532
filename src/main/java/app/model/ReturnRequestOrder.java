package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An order that a return request can be made for (bundle value "orderList"): what the order picker shows and
 * what the return form needs of it (its id, the payment that decides whether an IBAN is asked, the total).
 */
public final class ReturnRequestOrder implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("orderNumber")
    private String orderNumber;
    @SerializedName("orderDateString")
    private String orderDateString;
    @SerializedName("totalAmount")
    private double totalAmount;
    @SerializedName("paymentTypeId")
    private int paymentTypeId;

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

    public int getPaymentTypeId() {
        return this.paymentTypeId;
    }
}

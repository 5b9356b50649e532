/*
 * Carries one order's detail as Gson fills it: ids, number, date, status, payment, text amounts,
 * shipment and billing addresses, a return flag and two product lists. Getters return the stored
 * field without conversion. getOrderStatusCode and getOrderCode read the same fields as
 * getOrderStatusId and getOrderNumber, so each pair always agrees. One nested Address type serves
 * both the shipment and the billing address.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The detail of an order. Other names in the code: model.OrderDetail, entities.OrderDetail. Each of these
 * pairs gives one value: getOrderStatusCode()/getOrderStatusId() and getOrderNumber()/getOrderCode().
 */
public final class OrderDetail {
    @SerializedName("orderId")
    private int orderId;
    @SerializedName("orderNumber")
    private String orderNumber;
    @SerializedName("orderDate")
    private String orderDate;
    @SerializedName("orderStatus")
    private String orderStatus;
    /**
     * This is boxed, so it is null when the response has no orderStatusId. Both getOrderStatusId
     * and getOrderStatusCode then return null, and comparing either with == against an int unboxes
     * the value and throws NullPointerException.
     */
    @SerializedName("orderStatusId")
    private Integer orderStatusId;
    @SerializedName("paymentType")
    private String paymentType;
    @SerializedName("paymentTypeId")
    private int paymentTypeId;
    /**
     * subtotal, shipmentAmount, totalKdv and totalAmount are stored as text exactly as sent. No
     * getter parses them, so any arithmetic first needs a parse that matches the server's number
     * format.
     */
    @SerializedName("subtotal")
    private String subtotal;
    @SerializedName("shipmentAmount")
    private String shipmentAmount;
    @SerializedName("totalKdv")
    private String totalKdv;
    @SerializedName("totalAmount")
    private String totalAmount;
    @SerializedName("shipment")
    private Address shipment;
    @SerializedName("billing")
    private Address billing;
    /**
     * This flag is read through getEligibleForReturn and reads false when the key is absent.
     */
    @SerializedName("eligibleForReturn")
    private boolean eligibleForReturn;
    @SerializedName("isOnlyZeusErpId")
    private boolean isOnlyZeusErpId;
    /**
     * Both lists are returned as the stored ArrayList objects, and each is null when its key is
     * absent. A caller that adds to or removes from one changes this detail.
     */
    @SerializedName("requestProducts")
    private ArrayList<RequestProduct> requestProducts;
    @SerializedName("shippingItemDescriptions")
    private ArrayList<CargoPackage> shippingItemDescriptions;

    public int getOrderId() {
        return this.orderId;
    }

    public String getOrderNumber() {
        return this.orderNumber;
    }

    public String getOrderDate() {
        return this.orderDate;
    }

    public String getOrderStatus() {
        return this.orderStatus;
    }

    public Integer getOrderStatusId() {
        return this.orderStatusId;
    }

    public String getPaymentType() {
        return this.paymentType;
    }

    public int getPaymentTypeId() {
        return this.paymentTypeId;
    }

    public String getSubtotal() {
        return this.subtotal;
    }

    public String getShipmentAmount() {
        return this.shipmentAmount;
    }

    public String getTotalKdv() {
        return this.totalKdv;
    }

    public String getTotalAmount() {
        return this.totalAmount;
    }

    public Address getShipment() {
        return this.shipment;
    }

    public Address getBilling() {
        return this.billing;
    }

    public boolean isOnlyZeusErpId() {
        return this.isOnlyZeusErpId;
    }

    public ArrayList<RequestProduct> getRequestProducts() {
        return this.requestProducts;
    }

    public ArrayList<CargoPackage> getShippingItemDescriptions() {
        return this.shippingItemDescriptions;
    }

    public Integer getOrderStatusCode() {
        return this.orderStatusId;
    }

    public String getOrderCode() {
        return this.orderNumber;
    }

    public boolean getEligibleForReturn() {
        return this.eligibleForReturn;
    }

    /** The shipment or billing address of an order. */
    public static final class Address {
        /**
         * All five address parts are plain strings kept as sent, with no joining or formatting. A
         * part whose key is absent is null.
         */
        @SerializedName("customerName")
        private String customerName;
        @SerializedName("customerPhone")
        private String customerPhone;
        @SerializedName("address")
        private String address;
        @SerializedName("city")
        private String city;
        @SerializedName("district")
        private String district;

        public String getCustomerName() {
            return this.customerName;
        }

        public String getCustomerPhone() {
            return this.customerPhone;
        }

        public String getAddress() {
            return this.address;
        }

        public String getCity() {
            return this.city;
        }

        public String getDistrict() {
            return this.district;
        }
    }
}

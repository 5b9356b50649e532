/*
 * Holds one returnable order product as Gson builds it from JSON, with each field bound to its key
 * by @SerializedName. All fields except the four cancel fields are read-only once parsed. The
 * cancel reason and cancel type, each an id and a name, have setters so they can be changed after
 * parsing. The nested ReturnRequest carries only whether a return is already requested. Being
 * Serializable, the product can be written out whole together with that nested object.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A product of an order that can be returned; the return screen sets the chosen cancel reason and type on
 * it.
 */
public final class RequestProduct implements Serializable {
    @SerializedName("orderProductId")
    private int orderProductId;
    @SerializedName("productId")
    private int productId;
    @SerializedName("productCardId")
    private int productCardId;
    @SerializedName("name")
    private String name;
    @SerializedName("category")
    private String category;
    @SerializedName("price")
    private double price;
    /**
     * A double rather than an int, so a fractional quantity from the JSON passes through
     * unchanged.
     */
    @SerializedName("amount")
    private double amount;
    @SerializedName("returnStatus")
    private int returnStatus;
    /**
     * Reads 0 when the JSON carries no reason and none has been set; an int field cannot tell "no
     * reason" apart from a reason with id 0.
     */
    @SerializedName("cancelReasonId")
    private int cancelReasonId;
    @SerializedName("cancelReasonName")
    private String cancelReasonName;
    @SerializedName("cancelTypeId")
    private int cancelTypeId;
    @SerializedName("cancelTypeName")
    private String cancelTypeName;

    public int getOrderProductId() {
        return this.orderProductId;
    }

    public int getProductId() {
        return this.productId;
    }

    public int getProductCardId() {
        return this.productCardId;
    }

    public String getName() {
        return this.name;
    }

    public String getCategory() {
        return this.category;
    }

    public double getPrice() {
        return this.price;
    }

    public double getAmount() {
        return this.amount;
    }

    public int getReturnStatus() {
        return this.returnStatus;
    }

    public int getCancelReasonId() {
        return this.cancelReasonId;
    }

    public String getCancelReasonName() {
        return this.cancelReasonName;
    }

    public int getCancelTypeId() {
        return this.cancelTypeId;
    }

    public String getCancelTypeName() {
        return this.cancelTypeName;
    }

    /**
     * The id and the name are stored by separate calls and nothing links them, so set both to keep
     * getCancelReasonId and getCancelReasonName about the same reason.
     */
    public void setCancelReasonId(int cancelReasonId) {
        this.cancelReasonId = cancelReasonId;
    }

    public void setCancelReasonName(String cancelReasonName) {
        this.cancelReasonName = cancelReasonName;
    }

    /**
     * Like the reason setters, this changes only the id; setCancelTypeName must be called as well
     * to keep the type's name in step.
     */
    public void setCancelTypeId(int cancelTypeId) {
        this.cancelTypeId = cancelTypeId;
    }

    public void setCancelTypeName(String cancelTypeName) {
        this.cancelTypeName = cancelTypeName;
    }

    /** Set when the product is in a return request of the member. */
    @SerializedName("returnRequest")
    private ReturnRequest returnRequest;

    /**
     * Null when the JSON has no returnRequest object, so check for null before calling
     * isReturnRequested on it.
     */
    public ReturnRequest getReturnRequest() {
        return this.returnRequest;
    }

    /** The return request a product of an order is in. */
    public static final class ReturnRequest implements Serializable {
        /**
         * A missing key reads false, so a product counts as already requested only when the JSON
         * says so.
         */
        @SerializedName("isReturnRequested")
        private boolean isReturnRequested;

        public boolean isReturnRequested() {
            return this.isReturnRequested;
        }
    }
}

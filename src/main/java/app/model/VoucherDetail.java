/*
 * Holds the cart as Gson maps it: its lines, totals both as numbers and as preformatted strings,
 * codes, limits, messages, campaigns and product notes. Every getter returns the parsed field
 * directly, so each list is the live parsed list and any of them may be null when its key is
 * absent. Three getters share the one products field, so a change made through one shows through
 * all three. formatPrice is the only method that computes anything, and it passes the number on to
 * the app's shared formatter.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The shopping cart (ShoppingCartResponse."cart", ShoppingCartProductsResponse.getResult()). Other name in the
 * code: app.model.ShoppingCart. The cart lines are read as getProducts(), getItems() and getCartItems(): one list.
 */
public final class VoucherDetail implements Serializable {
    @SerializedName("products")
    private ArrayList<ShoppingCartItem> products;
    @SerializedName("totalPrice")
    private double totalPrice;
    @SerializedName("discount")
    private double discount;
    @SerializedName("couponCode")
    private String couponCode;
    @SerializedName("voucherCode")
    private String voucherCode;
    /**
     * giftVoucherAmount, minimumOrderAmount and freeShippingLimit are boxed Doubles. Null means
     * the key was absent, which differs from 0, and unboxing null throws.
     */
    @SerializedName("giftVoucherAmount")
    private Double giftVoucherAmount;
    @SerializedName("giftVoucherAmountText")
    private String giftVoucherAmountText;
    @SerializedName("minimumOrderAmount")
    private Double minimumOrderAmount;
    @SerializedName("freeShippingLimit")
    private Double freeShippingLimit;
    @SerializedName("formattedSubtotal")
    private String formattedSubtotal;
    @SerializedName("formattedDiscount")
    private String formattedDiscount;
    @SerializedName("formattedTotal")
    private String formattedTotal;
    @SerializedName("formattedTotalWithoutVat")
    private String formattedTotalWithoutVat;
    @SerializedName("messages")
    private ArrayList<Message> messages;
    /**
     * campaigns and productNotes use the same ProductNote type under two separate keys, so the two
     * lists are filled independently.
     */
    @SerializedName("campaigns")
    private ArrayList<ProductNote> campaigns;
    @SerializedName("productNotes")
    private ArrayList<ProductNote> productNotes;

    public ArrayList<ShoppingCartItem> getProducts() {
        return this.products;
    }

    /**
     * A primitive double, so a missing total reads 0.0 rather than null.
     */
    public double getTotalPrice() {
        return this.totalPrice;
    }

    public double getDiscount() {
        return this.discount;
    }

    public String getCouponCode() {
        return this.couponCode;
    }

    public String getVoucherCode() {
        return this.voucherCode;
    }

    public Double getGiftVoucherAmount() {
        return this.giftVoucherAmount;
    }

    public String getGiftVoucherAmountText() {
        return this.giftVoucherAmountText;
    }

    public Double getMinimumOrderAmount() {
        return this.minimumOrderAmount;
    }

    public Double getFreeShippingLimit() {
        return this.freeShippingLimit;
    }

    public String getFormattedSubtotal() {
        return this.formattedSubtotal;
    }

    public String getFormattedDiscount() {
        return this.formattedDiscount;
    }

    public String getFormattedTotal() {
        return this.formattedTotal;
    }

    public String getFormattedTotalWithoutVat() {
        return this.formattedTotalWithoutVat;
    }

    public ArrayList<Message> getMessages() {
        return this.messages;
    }

    public ArrayList<ProductNote> getCampaigns() {
        return this.campaigns;
    }

    public ArrayList<ProductNote> getProductNotes() {
        return this.productNotes;
    }

    public ArrayList<ShoppingCartItem> getItems() {
        return this.products;
    }

    public ArrayList<ShoppingCartItem> getCartItems() {
        return this.products;
    }

    /** The price as the cart shows it, in the app's price format (app.ui.ImageBindingAdapter). */
    public String formatPrice(double price) {
    // Uses none of this cart's fields, so the result depends only on the argument; for example,
    // the same price always gives the same text.
    return app.ui.ImageBindingAdapter.formatPrice(price);
    }

    /** A cart message; getLinkedMessage() is shown instead of getMessage() when getLink() is not empty. */
    public static final class Message implements Serializable {
        /**
         * link, message and linkedMessage read null when missing, so a check for an empty link
         * must handle null as well as the empty string.
         */
        @SerializedName("link")
        private String link;
        @SerializedName("message")
        private String message;
        @SerializedName("linkedMessage")
        private String linkedMessage;

        public String getLink() {
            return this.link;
        }

        public String getMessage() {
            return this.message;
        }

        public String getLinkedMessage() {
            return this.linkedMessage;
        }
    }
}

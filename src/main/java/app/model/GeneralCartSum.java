/*
 * Holds the cart totals exactly as Gson fills them from the JSON keys in the annotations. The data
 * comes in three kinds: the cart's lines and campaigns, numeric totals as doubles, and amounts
 * already formatted as text. Every member is a getter that returns its stored field. Nothing here
 * adds, rounds or formats a value, so the *Str texts and the doubles agree only as far as the
 * response made them agree.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Totals of the shopping cart (ShoppingCartResponse.getCartSum()).
 */
public final class GeneralCartSum implements Serializable {
    /**
     * The getter hands out this same ArrayList object, not a copy. A caller that adds or removes
     * lines changes this sum's list too. The field is null when the response has no products key.
     */
    @SerializedName("products")
    private ArrayList<ShoppingCartItem> products;
    @SerializedName("campaigns")
    private ArrayList<CartCampaign> campaigns;
    @SerializedName("totalPrice")
    private double totalPrice;
    @SerializedName("totalPayable")
    private double totalPayable;
    /**
     * This is a double even though it counts products, so it can hold a fraction such as 2.5.
     * Compare it with a tolerance or after rounding, not with == against an int count.
     */
    @SerializedName("totalProductCount")
    private double totalProductCount;
    /**
     * This field is boxed, unlike the primitive totals that read 0.0 when their key is absent. It
     * is null when the response has no giftVoucherAmount key, so check for null before unboxing.
     */
    @SerializedName("giftVoucherAmount")
    private Double giftVoucherAmount;
    @SerializedName("giftVoucherAmountStr")
    private String giftVoucherAmountStr;
    @SerializedName("subTotalStr")
    private String subTotalStr;
    @SerializedName("totalAmountStr")
    private String totalAmountStr;
    @SerializedName("totalAmountVatIncludedStr")
    private String totalAmountVatIncludedStr;
    @SerializedName("vatTotalStr")
    private String vatTotalStr;
    @SerializedName("campaignDiscountStr")
    private String campaignDiscountStr;

    public ArrayList<ShoppingCartItem> getProducts() {
        return this.products;
    }

    public ArrayList<CartCampaign> getCampaigns() {
        return this.campaigns;
    }

    public double getTotalPrice() {
        return this.totalPrice;
    }

    public double getTotalPayable() {
        return this.totalPayable;
    }

    public double getTotalProductCount() {
        return this.totalProductCount;
    }

    public Double getGiftVoucherAmount() {
        return this.giftVoucherAmount;
    }

    public String getGiftVoucherAmountStr() {
        return this.giftVoucherAmountStr;
    }

    public String getSubTotalStr() {
        return this.subTotalStr;
    }

    public String getTotalAmountStr() {
        return this.totalAmountStr;
    }

    public String getTotalAmountVatIncludedStr() {
        return this.totalAmountVatIncludedStr;
    }

    public String getVatTotalStr() {
        return this.vatTotalStr;
    }

    public String getCampaignDiscountStr() {
        return this.campaignDiscountStr;
    }
}

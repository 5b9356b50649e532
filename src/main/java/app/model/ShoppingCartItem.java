/*
 * Carries one cart row as Gson maps it. Its ids tie it to the cart (id, cartItemId), to the
 * product (productId, productCardId, variantId) and to any campaign. Every value is read-only, and
 * each alias getter returns the same field as its partner, so callers may use either name. The
 * quantity and its limit are doubles, so fractional amounts pass through unchanged.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One line of the shopping cart (VoucherDetail.getProducts()). getAmount() and getQuantity() give the
 * same value, as do getMaxAmount()/getAmountLimit(), getBrand()/getBrandName() and getCategory()/getCategoryName().
 */
public final class ShoppingCartItem implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("cartItemId")
    private int cartItemId;
    @SerializedName("productId")
    private int productId;
    @SerializedName("productCardId")
    private int productCardId;
    @SerializedName("variantId")
    private int variantId;
    @SerializedName("campaignId")
    private int campaignId;
    /**
     * An int here, while Variant keeps its stock code as a String, so the two cannot be compared
     * without converting one of them.
     */
    @SerializedName("stockCode")
    private int stockCode;
    @SerializedName("productName")
    private String productName;
    @SerializedName("price")
    private double price;
    @SerializedName("quantity")
    private double quantity;
    /**
     * Reads 0 when the JSON omits it, so code that treats it as a limit has to tell 0 apart from a
     * missing value.
     */
    @SerializedName("maxAmount")
    private double maxAmount;
    @SerializedName("brandName")
    private String brandName;
    @SerializedName("categoryName")
    private String categoryName;

    public int getId() {
        return this.id;
    }

    public int getCartItemId() {
        return this.cartItemId;
    }

    public int getProductId() {
        return this.productId;
    }

    public int getProductCardId() {
        return this.productCardId;
    }

    public int getVariantId() {
        return this.variantId;
    }

    public int getCampaignId() {
        return this.campaignId;
    }

    public int getStockCode() {
        return this.stockCode;
    }

    public String getProductName() {
        return this.productName;
    }

    public double getPrice() {
        return this.price;
    }

    public double getQuantity() {
        return this.quantity;
    }

    public double getMaxAmount() {
        return this.maxAmount;
    }

    public String getBrandName() {
        return this.brandName;
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    /**
     * Reads the quantity field itself rather than a copy, so it and getQuantity cannot differ.
     */
    public double getAmount() {
        return this.quantity;
    }

    public double getAmountLimit() {
        return this.maxAmount;
    }

    public String getBrand() {
        return this.brandName;
    }

    public String getCategory() {
        return this.categoryName;
    }

    /** The dynamic forms filled in for this row (its customizations). */
    @SerializedName("dynamicFormCustomizations")
    private java.util.ArrayList<DynamicFormCustomization> dynamicFormCustomizations;

    /**
     * Returns the parsed list itself, or null when the key is absent; changing the returned list
     * changes this row.
     */
    public java.util.ArrayList<DynamicFormCustomization> getDynamicFormCustomizations() {
        return dynamicFormCustomizations;
    }
}

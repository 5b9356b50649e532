/*
 * Holds one variant parsed by Gson, with getters only. Its prices come in two forms: sellPrice and
 * vatAmount as doubles for calculation, and discountedPrice and originalPriceStr as strings ready
 * to show.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * One variant of a product with its own prices, stock code and barcode.
 */
public final class Variant {
    @SerializedName("variantId")
    private int variantId;
    @SerializedName("stockCode")
    private String stockCode;
    @SerializedName("barcode")
    private String barcode;
    @SerializedName("sellPrice")
    private double sellPrice;
    @SerializedName("vatAmount")
    private double vatAmount;
    @SerializedName("vatIncluded")
    private boolean vatIncluded;
    /**
     * An int, which reads 0 when the key is missing.
     */
    @SerializedName("discountRate")
    private int discountRate;
    /**
     * A string, not a number, so it cannot be used in arithmetic with sellPrice without parsing it
     * first.
     */
    @SerializedName("discountedPrice")
    private String discountedPrice;
    @SerializedName("originalPriceStr")
    private String originalPriceStr;

    public int getVariantId() {
        return this.variantId;
    }

    public String getStockCode() {
        return this.stockCode;
    }

    public String getBarcode() {
        return this.barcode;
    }

    public double getSellPrice() {
        return this.sellPrice;
    }

    public double getVatAmount() {
        return this.vatAmount;
    }

    public boolean isVatIncluded() {
        return this.vatIncluded;
    }

    public int getDiscountRate() {
        return this.discountRate;
    }

    public String getDiscountedPrice() {
        return this.discountedPrice;
    }

    public String getOriginalPriceStr() {
        return this.originalPriceStr;
    }
}

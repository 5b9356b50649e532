package app.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * A stock message of the cart stock control (CartStockControlResponse): a cart row whose quantity
 * is more than the stock.
 */
public final class StockMessage implements Serializable {
    @SerializedName("productId")
    private int productId;
    @SerializedName("variantId")
    private int variantId;
    @SerializedName("stock")
    private double stock;
    @SerializedName("message")
    private String message;

    public int getProductId() {
        return productId;
    }

    public int getVariantId() {
        return variantId;
    }

    public double getStock() {
        return stock;
    }

    public String getMessage() {
        return message;
    }
}

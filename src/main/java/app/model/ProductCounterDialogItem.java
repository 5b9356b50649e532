package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * What the product counter dialog works on: a variant and its quantity. Other name in the code:
 * app.model.ProductCounterItem.
 */
public final class ProductCounterDialogItem {
    @SerializedName("variantId")
    private int variantId;
    @SerializedName("quantity")
    private double quantity;

    public ProductCounterDialogItem(int variantId, double quantity) {
        this.variantId = variantId;
        this.quantity = quantity;
    }

    public int getVariantId() {
        return this.variantId;
    }

    public double getQuantity() {
        return this.quantity;
    }
}

package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * A store that has a product in stock (StoreStockResponse."stores"). It is a Store: StoreStockFragment
 * bundles them as "stores", which CompleteOrderMapFragment reads as stores. Its area is a store's (see Store).
 */
public final class StoreStock extends Store {
    /** Pieces of the product (or of the variant asked for) in this store. */
    @SerializedName("stockCount")
    private int stockCount;

    public int getStockCount() {
        return this.stockCount;
    }
}

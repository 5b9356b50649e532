/*
 * Holds an accessory group for a product: a list of Product entries, id, name, order, count, two
 * variant flags, and two untyped Object fields for image data and a variant accessory. Only the
 * product list has a getter. equals, hashCode and toString cover all nine fields in the same
 * order.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class ProductAccessory {
    private int count;
    private int id;
    private Object imageListJSON;
    private boolean isVariantTypeValueActive;
    private String name;
    private int order;
    /**
     * getProducts returns this list itself, so any change a caller makes to it also changes this
     * object's equality and hash.
     */
    private ArrayList<Product> products;
    private Object productVariantAccessory;
    private boolean showAsVariant;

    public final ArrayList<Product> getProducts() {
        return this.products;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProductAccessory) {
                ProductAccessory productAccessory = (ProductAccessory) obj;
                if (this.id == productAccessory.id) {
                    if (Intrinsics.areEqual(this.name, productAccessory.name)) {
                        if (Intrinsics.areEqual(this.products, productAccessory.products)) {
                            if (this.isVariantTypeValueActive == productAccessory.isVariantTypeValueActive) {
                                if (this.showAsVariant == productAccessory.showAsVariant) {
                                    if (Intrinsics.areEqual(this.productVariantAccessory, productAccessory.productVariantAccessory)) {
                                        if (this.order == productAccessory.order) {
                                            // Last step of the chain: count and imageListJSON must
                                            // both match for true, and imageListJSON is compared
                                            // null-safely, so two nulls match.
                                            if (!(this.count == productAccessory.count) || !Intrinsics.areEqual(this.imageListJSON, productAccessory.imageListJSON)) {
                                                return false;
                                            }
                                            return true;
                                        }
                                        return false;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int id = this.id;
        id = id * 31;
        // Holds the image field's share of the hash, and stays 0 when imageListJSON is null.
        int i = 0;
        id = (id + this.name.hashCode()) * 31;
        id = (id + this.products.hashCode()) * 31;
        id = (id + (this.isVariantTypeValueActive ? 1 : 0)) * 31;
        id = (id + (this.showAsVariant ? 1 : 0)) * 31;
        Object productVariantAccessory = this.productVariantAccessory;
        // The variant accessory adds 0 when it is null. Order and count are then mixed in, each
        // followed by a multiply by 31, which leaves the value ready for the image hash.
        id = (((((id + (productVariantAccessory != null ? productVariantAccessory.hashCode() : 0)) * 31) + this.order) * 31) + this.count) * 31;
        Object obj = this.imageListJSON;
        if (obj != null) {
            i = obj.hashCode();
        }
        return id + i;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ProductAccessory(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", products=");
        stringBuilder.append(this.products);
        stringBuilder.append(", isVariantTypeValueActive=");
        stringBuilder.append(this.isVariantTypeValueActive);
        stringBuilder.append(", showAsVariant=");
        stringBuilder.append(this.showAsVariant);
        stringBuilder.append(", productVariantAccessory=");
        stringBuilder.append(this.productVariantAccessory);
        stringBuilder.append(", order=");
        stringBuilder.append(this.order);
        stringBuilder.append(", count=");
        stringBuilder.append(this.count);
        stringBuilder.append(", imageListJSON=");
        stringBuilder.append(this.imageListJSON);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}

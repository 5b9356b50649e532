/*
 * Records a gift the user chose: the product, a text of its variant values and the variant id. All
 * three are fixed at construction. Equality and hashing use all three.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedGiftProduct {
    private final Product product;
    private final int variantId;
    private final String variantValues;

    public SelectedGiftProduct(Product product, String variantValues, int variantId) {
        // The null checks throw before any field is set, so an instance built here always holds a
        // product and a variant text.
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(variantValues, "variantValues");
        this.product = product;
        this.variantValues = variantValues;
        this.variantId = variantId;
    }

    public final Product getProduct() {
        return this.product;
    }

    public final int getVariantId() {
        return this.variantId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SelectedGiftProduct) {
                SelectedGiftProduct selectedGiftProduct = (SelectedGiftProduct) obj;
                if (Intrinsics.areEqual(this.product, selectedGiftProduct.product)) {
                    if (Intrinsics.areEqual(this.variantValues, selectedGiftProduct.variantValues)) {
                        if (this.variantId == selectedGiftProduct.variantId) {
                            return true;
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
        int hashCode = this.product.hashCode() * 31;
        // The product's hash times 31, plus the variant text's hash, times 31, plus the id. The
        // same product and text with variant ids 1 and 2 therefore hash exactly one apart.
        return ((hashCode + this.variantValues.hashCode()) * 31) + this.variantId;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SelectedGiftProduct(product=");
        stringBuilder.append(this.product);
        stringBuilder.append(", variantValues=");
        stringBuilder.append(this.variantValues);
        stringBuilder.append(", variantId=");
        stringBuilder.append(this.variantId);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}

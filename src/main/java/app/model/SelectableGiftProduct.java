/*
 * Groups a gift product that can be chosen together with its variants, variant types and images,
 * all read from JSON. Getters expose the product, the variant types and the images. Equality,
 * hashing and the text form use all four fields.
 */
package app.model;

import ac.b_2;
import android.support.v4.media.d_2;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class SelectableGiftProduct {
    @SerializedName("product")
    private Product product;
    /**
     * Variants have no getter, but they still take part in equals, hashCode and toString.
     */
    @SerializedName("variants")
    private ArrayList<Variant> variants;
    @SerializedName("variantTypes")
    private ArrayList<VariantType> variantTypes;
    @SerializedName("images")
    private ArrayList<ProductImage> images;

    public final ArrayList<ProductImage> getImages() {
        return this.images;
    }

    public final Product getProduct() {
        return this.product;
    }

    public final ArrayList<VariantType> getVariantTypes() {
        return this.variantTypes;
    }

    @Override
    public String toString() {
        StringBuilder v = d_2.v("SelectableGiftProduct(product=");
        v.append(this.product);
        v.append(", variants=");
        v.append(this.variants);
        v.append(", variantTypes=");
        v.append(this.variantTypes);
        v.append(", images=");
        return b_2.v(v, this.images, ')');
    }

    @Override
    public int hashCode() {
        // The product's own hash, times 31, seeds the chain. Then variants and variantTypes are
        // folded in and the images' list hash is added last. The list hashes depend on element
        // order, so the same elements in another order give a different hash.
        return this.images.hashCode() + d_2.e(this.variantTypes, d_2.e(this.variants, this.product.hashCode() * 31, 31), 31);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectableGiftProduct)) {
            return false;
        }
        SelectableGiftProduct selectableGiftProduct = (SelectableGiftProduct) obj;
        // Returns true only when all four fields match. The && chain stops at the first pair that
        // differs, and lists are compared element by element.
        if (Intrinsics.areEqual(this.product, selectableGiftProduct.product) && Intrinsics.areEqual(this.variants, selectableGiftProduct.variants) && Intrinsics.areEqual(this.variantTypes, selectableGiftProduct.variantTypes) && Intrinsics.areEqual(this.images, selectableGiftProduct.images)) {
            return true;
        }
        return false;
    }
}

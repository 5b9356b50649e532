/*
 * Carries cart screen settings read from JSON under the Gson names shown: whether previously added
 * and favourite products show, whether the update button is active in the cart, and the kind of
 * quantity control. The no-argument constructor sets defaults that hold for any key the JSON
 * leaves out. Getters and two alias methods expose three of the values, and equals, hashCode and
 * toString cover all four fields.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CartMobileSiteSettings {
    @SerializedName("showPreviouslyAddedProducts") private final boolean showPreviouslyAddedProducts;
    @SerializedName("showFavoriteProducts") private final boolean showFavoriteProducts;
    @SerializedName("updateButtonActiveInCart") private final boolean updateButtonActiveInCart;
    @SerializedName("basketQuantityType") private final String basketQuantityType;

    /**
     * Gson uses this constructor when one exists and then writes only the keys it finds, so a
     * payload without basketQuantityType keeps "DropDown" and one without updateButtonActiveInCart
     * keeps true.
     */
    public CartMobileSiteSettings() {
        this.showPreviouslyAddedProducts = false;
        this.showFavoriteProducts = false;
        this.updateButtonActiveInCart = true;
        this.basketQuantityType = "DropDown";
    }

    public final String getBasketQuantityType() {
        return this.basketQuantityType;
    }

    public final boolean getShowFavoriteProducts() {
        return this.showFavoriteProducts;
    }

    public final boolean getShowPreviouslyAddedProducts() {
        return this.showPreviouslyAddedProducts;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CartMobileSiteSettings) {
                CartMobileSiteSettings cartMobileSiteSettings = (CartMobileSiteSettings) obj;
                if (this.showPreviouslyAddedProducts == cartMobileSiteSettings.showPreviouslyAddedProducts) {
                    if (this.showFavoriteProducts == cartMobileSiteSettings.showFavoriteProducts) {
                        if (this.updateButtonActiveInCart == cartMobileSiteSettings.updateButtonActiveInCart) {
                            // Intrinsics.areEqual compares null-safely, so two settings whose
                            // quantity types are both null still match here.
                            if (Intrinsics.areEqual(this.basketQuantityType, cartMobileSiteSettings.basketQuantityType)) {
                                return true;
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
        // With the flags true, false, true the running value goes 1*31 = 31, then (31+0)*31 = 961,
        // then (961+1)*31 = 29822, and the quantity type's string hash is added last.
        int i = (this.showPreviouslyAddedProducts ? 1 : 0) * 31;
        i = (i + (this.showFavoriteProducts ? 1 : 0)) * 31;
        i = (i + (this.updateButtonActiveInCart ? 1 : 0)) * 31;
        return i + this.basketQuantityType.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CartMobileSiteSettings(showPreviouslyAddedProducts=");
        stringBuilder.append(this.showPreviouslyAddedProducts);
        stringBuilder.append(", showFavoriteProducts=");
        stringBuilder.append(this.showFavoriteProducts);
        stringBuilder.append(", updateButtonActiveInCart=");
        stringBuilder.append(this.updateButtonActiveInCart);
        stringBuilder.append(", basketQuantityType=");
        stringBuilder.append(this.basketQuantityType);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /** The cart view model's names for whether the favourites and the previously added products show. */
    public final Boolean getShowFavoriteList() {
        return getShowFavoriteProducts();
    }

    /**
     * Gives the same value as getShowPreviouslyAddedProducts, as a primitive, while
     * getShowFavoriteList above boxes its value into a Boolean.
     */
    public final boolean isPreviouslyAddedToCartActive() {
        return getShowPreviouslyAddedProducts();
    }
}

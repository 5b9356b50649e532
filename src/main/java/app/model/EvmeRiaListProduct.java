/*
 * Represents one product row of a member's list as Gson reads it from JSON. It carries ids for the
 * member, stock alert, product, variant and variant option, plus text fields, a thumbnail path,
 * four prices with and without KDV, currency, stock count and two flags. Getters expose the ids,
 * the name and the cart prices, and the thumbnail getter builds a full URL from the stored path.
 * equals, hashCode and toString each walk all twenty-one fields in one fixed order.
 */
package app.model;

import android.support.v4.media.d_2;
import kotlin.text.StringsKt;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class EvmeRiaListProduct {

    @SerializedName("variantOptionId")
    private int variantOptionId;

    @SerializedName("stockAlertId")
    private int stockAlertId;

    @SerializedName("memberId")
    private int memberId;

    /**
     * Kept as the raw JSON string; nothing here parses it, and equals compares it as text.
     */
    @SerializedName("dateAdded")
    private String dateAdded;

    @SerializedName("productId")
    private int productId;

    @SerializedName("variantId")
    private int variantId;

    @SerializedName("productCode")
    private String productCode;

    @SerializedName("productName")
    private String productName;

    @SerializedName("imageThumbPath")
    private String imageThumbPath;

    @SerializedName("productUrl")
    private String productUrl;

    @SerializedName("variantCount")
    private int variantCount;

    /**
     * The four prices come in pairs, with and without KDV, for the list price and the cart price.
     * All four take part in equals and hashCode.
     */
    @SerializedName("productPrice")
    private double productPrice;

    @SerializedName("productPriceKDV")
    private double productPriceKDV;

    @SerializedName("productCartPrice")
    private double productCartPrice;

    @SerializedName("productCartPriceKDV")
    private double productCartPriceKDV;

    @SerializedName("currency")
    private String currency;

    @SerializedName("kdvIncluded")
    private boolean kdvIncluded;

    @SerializedName("totalStockCount")
    private double totalStockCount;

    @SerializedName("productCartPriceKDVIncludedStr")
    private String productCartPriceKDVIncludedStr;

    @SerializedName("redirectToDetail")
    private boolean redirectToDetail;

    @SerializedName("memberSalesMinValue")
    private double memberSalesMinValue;

    public final String getAbsoluteImageThumbPath() {
        String imageThumbPath;

        if (StringsKt.startsWith(this.imageThumbPath, "http", false)) {
            imageThumbPath = this.imageThumbPath;
        } else {
            if (StringsKt.startsWith(this.imageThumbPath, "/", false)) {
                imageThumbPath = "https://www.store.example" + this.imageThumbPath;
            } else {
                imageThumbPath = "http://" + this.imageThumbPath;
            }
        }

        return imageThumbPath;
    }

    public final double getProductCartPrice() {
        return this.productCartPrice;
    }

    public final double getProductCartPriceKDV() {
        return this.productCartPriceKDV;
    }

    public final String getProductCartPriceKDVIncludedStr() {
        return productCartPriceKDVIncludedStr;
    }

    public final int getProductId() {
        return this.productId;
    }

    @Override
    public boolean equals(Object other) {
        // Identity is equal at once. null or another type fails the instanceof test, and after
        // that the first differing field returns false.
        if (this != other) {

            if (!(other instanceof EvmeRiaListProduct)) {
                return false;
            } else {
                EvmeRiaListProduct product = (EvmeRiaListProduct) other;
                if (this.variantOptionId != product.variantOptionId) {
                    return false;
                } else if (this.stockAlertId != product.stockAlertId) {
                    return false;
                } else if (this.memberId != product.memberId) {
                    return false;
                } else if (!Intrinsics.areEqual(this.dateAdded, product.dateAdded)) {
                    return false;
                } else if (this.productId != product.productId) {
                    return false;
                } else if (this.variantId != product.variantId) {
                    return false;
                } else if (!Intrinsics.areEqual(this.productCode, product.productCode)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.productName, product.productName)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.imageThumbPath, product.imageThumbPath)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.productUrl, product.productUrl)) {
                    return false;
                } else if (this.variantCount != product.variantCount) {
                    return false;
                } else if (!Intrinsics.areEqual((Object) this.productPrice, (Object) product.productPrice)) {
                    return false;
                } else if (!Intrinsics.areEqual((Object) this.productPriceKDV, (Object) product.productPriceKDV)) {
                    return false;
                } else if (!Intrinsics.areEqual((Object) this.productCartPrice, (Object) product.productCartPrice)) {
                    return false;
                } else if (!Intrinsics.areEqual((Object) this.productCartPriceKDV, (Object) product.productCartPriceKDV)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.currency, product.currency)) {
                    return false;
                } else if (this.kdvIncluded != product.kdvIncluded) {
                    return false;
                } else if (!Intrinsics.areEqual((Object) this.totalStockCount, (Object) product.totalStockCount)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.productCartPriceKDVIncludedStr, product.productCartPriceKDVIncludedStr)) {
                    return false;
                } else if (this.redirectToDetail != product.redirectToDetail) {
                    return false;
                } else if (!Intrinsics.areEqual((Object) this.memberSalesMinValue, (Object) product.memberSalesMinValue)) {
                    return false;
                }
            }

        }
        return true;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final int getVariantId() {
        return this.variantId;
    }

    @Override
    public int hashCode() {
        // Builds the hash with the multiply-by-31 fold over the fields in equals order. Each field
        // value is added to the running value, and the sum is multiplied by 31 before the next
        // field.
        int hash = (((variantOptionId * 31 + stockAlertId) * 31 + memberId) * 31);
        hash = (((d_2.d(dateAdded, hash, 31) + productId) * 31 + variantId) * 31);
        hash = (d_2.d(productCode, hash, 31));
        hash = (d_2.d(productName, hash, 31));
        hash = (d_2.d(imageThumbPath, hash, 31));
        hash = ((d_2.d(productUrl, hash, 31) + variantCount) * 31);
        // Each double is reduced to an int by XORing the high and low halves of its IEEE bits, the
        // same value Double.hashCode gives. For 1.0 the bits are 0x3FF0000000000000 and the low
        // half is zero, so the contribution is 0x3FF00000, or 1072693248.
        long bits = Double.doubleToLongBits(productPrice);
        hash = (hash + (int) (bits ^ bits >>> 32)) * 31;
        bits = Double.doubleToLongBits(productPriceKDV);
        hash = (hash + (int) (bits ^ bits >>> 32)) * 31;
        bits = Double.doubleToLongBits(productCartPrice);
        hash = (hash + (int) (bits ^ bits >>> 32)) * 31;
        bits = Double.doubleToLongBits(productCartPriceKDV);
        // Booleans add 1 for true and 0 for false before the next multiply. currency is folded
        // between the cart KDV price and kdvIncluded so the hash keeps the field order of equals.
        hash = (d_2.d(currency, (hash + (int) (bits ^ bits >>> 32)) * 31, 31) + (kdvIncluded ? 1 : 0)) * 31;
        bits = Double.doubleToLongBits(totalStockCount);
        hash = (d_2.d(productCartPriceKDVIncludedStr, (hash + (int) (bits ^ bits >>> 32)) * 31, 31) + (redirectToDetail ? 1 : 0)) * 31;
        bits = Double.doubleToLongBits(memberSalesMinValue);
        // The last field is added with no trailing multiply by 31. Int overflow anywhere in the
        // fold wraps around silently under Java arithmetic, so the result can be negative.
        hash = hash + (int) (bits ^ bits >>> 32);
        return hash;
    }

    @Override
    public String toString() {
        // Prints every field as name=value inside the class name and parentheses. Doubles go
        // through StringBuilder.append(double), so a price of 5 shows as "5.0".
        StringBuilder builder = new StringBuilder();
        builder.append("EvmeRiaListProduct(variantOptionId=");
        builder.append(this.variantOptionId);
        builder.append(", stockAlertId=");
        builder.append(this.stockAlertId);
        builder.append(", memberId=");
        builder.append(this.memberId);
        builder.append(", dateAdded=");
        builder.append(this.dateAdded);
        builder.append(", productId=");
        builder.append(this.productId);
        builder.append(", variantId=");
        builder.append(this.variantId);
        builder.append(", productCode=");
        builder.append(this.productCode);
        builder.append(", productName=");
        builder.append(this.productName);
        builder.append(", imageThumbPath=");
        builder.append(this.imageThumbPath);
        builder.append(", productUrl=");
        builder.append(this.productUrl);
        builder.append(", variantCount=");
        builder.append(this.variantCount);
        builder.append(", productPrice=");
        builder.append(this.productPrice);
        builder.append(", productPriceKDV=");
        builder.append(this.productPriceKDV);
        builder.append(", productCartPrice=");
        builder.append(this.productCartPrice);
        builder.append(", productCartPriceKDV=");
        builder.append(this.productCartPriceKDV);
        builder.append(", currency=");
        builder.append(this.currency);
        builder.append(", kdvIncluded=");
        builder.append(this.kdvIncluded);
        builder.append(", totalStockCount=");
        builder.append(this.totalStockCount);
        builder.append(", productCartPriceKDVIncludedStr=");
        builder.append(this.productCartPriceKDVIncludedStr);
        builder.append(", redirectToDetail=");
        builder.append(this.redirectToDetail);
        builder.append(", memberSalesMinValue=");
        builder.append(this.memberSalesMinValue);
        builder.append(')');
        return builder.toString();
    }
}

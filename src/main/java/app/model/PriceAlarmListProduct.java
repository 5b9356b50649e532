/*
 * One entry in a member's price alarm list, read from JSON. It holds the alarm's id and member,
 * the price at which to notify, and the product and variant being watched. It also holds the
 * product's current prices with and without KDV, both as numbers and as formatted strings. Getters
 * expose only some of these, and getImageThumbUrl turns the stored thumbnail path into a full
 * address. Equality, hashing and the text form all cover the same 22 fields, in one shared order.
 */
package app.model;

import android.support.v4.media.d_2;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PriceAlarmListProduct {
    @SerializedName("currency")
    private String currency;
    /**
     * dateAdded stays a raw string. Nothing here parses it, so its format is whatever the JSON
     * sends.
     */
    @SerializedName("dateAdded")
    private String dateAdded;
    @SerializedName("id")
    private int id;
    @SerializedName("imageThumbPath")
    private String imageThumbPath;
    /**
     * Whether the shown prices include KDV. It is compared, hashed and printed, but no getter
     * returns it.
     */
    @SerializedName("kdvIncluded")
    private boolean kdvIncluded;
    @SerializedName("memberId")
    private int memberId;
    /**
     * The numeric notification price and its text form are stored separately. Nothing in this
     * class keeps the two in step.
     */
    @SerializedName("notificationPrice")
    private double notificationPrice;
    @SerializedName("notificationPriceStr")
    private String notificationPriceStr;
    @SerializedName("productCartPrice")
    private double productCartPrice;
    /**
     * Each KDV-suffixed price sits beside a plain one. Both are stored exactly as sent, and
     * nothing here computes one from the other.
     */
    @SerializedName("productCartPriceKDV")
    private double productCartPriceKDV;
    @SerializedName("productCartPriceKDVIncludedStr")
    private String productCartPriceKDVIncludedStr;
    @SerializedName("productCode")
    private String productCode;
    @SerializedName("productId")
    private int productId;
    @SerializedName("productName")
    private String productName;
    /**
     * The JSON key keeps the spelling "Orjinal". Renaming the field is safe only as long as the
     * annotation keeps that key.
     */
    @SerializedName("productOrjinalPriceStr")
    private String productOrjinalPriceStr;
    @SerializedName("productPrice")
    private double productPrice;
    @SerializedName("productPriceKDV")
    private double productPriceKDV;
    @SerializedName("productUrl")
    private String productUrl;
    /**
     * This flag is read from JSON but is used only by equals, hashCode and toString in this class.
     */
    @SerializedName("redirectToDetail")
    private boolean redirectToDetail;
    @SerializedName("totalStockCount")
    private int totalStockCount;
    @SerializedName("variantCount")
    private int variantCount;
    @SerializedName("variantId")
    private int variantId;

    public final int getId() {
        return this.id;
    }

    public final String getProductName() {
        return this.productName;
    }

    // Turns the thumbnail path into an absolute URL.
    public final String getImageThumbUrl() {
        String url;
        String path = this.imageThumbPath;
        if (StringsKt.startsWith(path, "http", false)) {
            url = this.imageThumbPath;
        } else if (StringsKt.startsWith(this.imageThumbPath, "/", false)) {
            StringBuilder v = new StringBuilder();
            // No slash is added between the base and the path, because the path already begins
            // with one.
            v.append("https://www.shop.example");
            v.append(this.imageThumbPath);
            url = v.toString();
        } else {
            StringBuilder v2 = new StringBuilder();
            v2.append("http://");
            v2.append(this.imageThumbPath);
            url = v2.toString();
        }
        return url;
    }

    public final int getProductId() {
        return this.productId;
    }

    public final int getVariantId() {
        return this.variantId;
    }

    @Override
    public String toString() {
        // Prints all 22 fields in the same order that equals compares them and hashCode folds
        // them.
        StringBuilder v = d_2.v("PriceAlarmListProduct(id=");
        v.append(this.id);
        v.append(", memberId=");
        v.append(this.memberId);
        v.append(", productOrjinalPriceStr=");
        v.append(this.productOrjinalPriceStr);
        v.append(", notificationPrice=");
        v.append(this.notificationPrice);
        v.append(", notificationPriceStr=");
        v.append(this.notificationPriceStr);
        v.append(", dateAdded=");
        v.append(this.dateAdded);
        v.append(", productId=");
        v.append(this.productId);
        v.append(", variantId=");
        v.append(this.variantId);
        v.append(", productCode=");
        v.append(this.productCode);
        v.append(", productName=");
        v.append(this.productName);
        v.append(", imageThumbPath=");
        v.append(this.imageThumbPath);
        v.append(", productUrl=");
        v.append(this.productUrl);
        v.append(", variantCount=");
        v.append(this.variantCount);
        v.append(", productPrice=");
        v.append(this.productPrice);
        v.append(", productPriceKDV=");
        v.append(this.productPriceKDV);
        v.append(", productCartPrice=");
        v.append(this.productCartPrice);
        v.append(", productCartPriceKDV=");
        v.append(this.productCartPriceKDV);
        v.append(", currency=");
        v.append(this.currency);
        v.append(", kdvIncluded=");
        v.append(this.kdvIncluded);
        v.append(", totalStockCount=");
        v.append(this.totalStockCount);
        v.append(", productCartPriceKDVIncludedStr=");
        v.append(this.productCartPriceKDVIncludedStr);
        v.append(", redirectToDetail=");
        return d_2.s(v, this.redirectToDetail, ')');
    }

    public final String getProductCartPriceKDVIncludedStr() {
        return this.productCartPriceKDVIncludedStr;
    }

    public final double getProductCartPrice() {
        return this.productCartPrice;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PriceAlarmListProduct)) {
            return false;
        }
        PriceAlarmListProduct priceAlarmListProduct = (PriceAlarmListProduct) obj;
        // Ints and booleans are compared with !=, while strings and boxed doubles use null-safe
        // equality. The chain stops at the first difference, and the cheap id and memberId checks
        // run before any string.
        if (this.id != priceAlarmListProduct.id || this.memberId != priceAlarmListProduct.memberId || !Intrinsics.areEqual(this.productOrjinalPriceStr, priceAlarmListProduct.productOrjinalPriceStr) || !Intrinsics.areEqual((Object) this.notificationPrice, priceAlarmListProduct.notificationPrice) || !Intrinsics.areEqual(this.notificationPriceStr, priceAlarmListProduct.notificationPriceStr) || !Intrinsics.areEqual(this.dateAdded, priceAlarmListProduct.dateAdded) || this.productId != priceAlarmListProduct.productId || this.variantId != priceAlarmListProduct.variantId || !Intrinsics.areEqual(this.productCode, priceAlarmListProduct.productCode) || !Intrinsics.areEqual(this.productName, priceAlarmListProduct.productName) || !Intrinsics.areEqual(this.imageThumbPath, priceAlarmListProduct.imageThumbPath) || !Intrinsics.areEqual(this.productUrl, priceAlarmListProduct.productUrl) || this.variantCount != priceAlarmListProduct.variantCount || !Intrinsics.areEqual((Object) this.productPrice, priceAlarmListProduct.productPrice) || !Intrinsics.areEqual((Object) this.productPriceKDV, priceAlarmListProduct.productPriceKDV) || !Intrinsics.areEqual((Object) this.productCartPrice, priceAlarmListProduct.productCartPrice) || !Intrinsics.areEqual((Object) this.productCartPriceKDV, priceAlarmListProduct.productCartPriceKDV) || !Intrinsics.areEqual(this.currency, priceAlarmListProduct.currency) || this.kdvIncluded != priceAlarmListProduct.kdvIncluded || this.totalStockCount != priceAlarmListProduct.totalStockCount || !Intrinsics.areEqual(this.productCartPriceKDVIncludedStr, priceAlarmListProduct.productCartPriceKDVIncludedStr) || this.redirectToDetail != priceAlarmListProduct.redirectToDetail) {
            return false;
        }
        return true;
    }

    public final double getProductCartPriceKDV() {
        return this.productCartPriceKDV;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 between steps. Ints and
        // booleans (as 1 or 0) are added directly. For example, id 1 and memberId 2 give
        // (1*31+2)*31 = 1023 before productOrjinalPriceStr comes in.
        int result = (this.id * 31 + this.memberId) * 31;
        result = d_2.d(this.productOrjinalPriceStr, result, 31);
        // Each double is reduced to an int by XORing the two halves of its bit pattern. For
        // example, a notificationPrice of 2.0 has the bits 0x4000000000000000, whose halves XOR to
        // 0x40000000, which is 1073741824.
        long notificationPriceBits = Double.doubleToLongBits(this.notificationPrice);
        result = d_2.d(this.notificationPriceStr, (result + (int) (notificationPriceBits ^ (notificationPriceBits >>> 32))) * 31, 31);
        result = ((d_2.d(this.dateAdded, result, 31) + this.productId) * 31 + this.variantId) * 31;
        result = d_2.d(this.productCode, result, 31);
        result = d_2.d(this.productName, result, 31);
        result = d_2.d(this.imageThumbPath, result, 31);
        result = (d_2.d(this.productUrl, result, 31) + this.variantCount) * 31;
        long productPriceBits = Double.doubleToLongBits(this.productPrice);
        long productPriceKDVBits = Double.doubleToLongBits(this.productPriceKDV);
        long productCartPriceBits = Double.doubleToLongBits(this.productCartPrice);
        long productCartPriceKDVBits = Double.doubleToLongBits(this.productCartPriceKDV);
        result = (result + (int) (productPriceBits ^ (productPriceBits >>> 32))) * 31;
        result = (result + (int) (productPriceKDVBits ^ (productPriceKDVBits >>> 32))) * 31;
        result = (result + (int) (productCartPriceBits ^ (productCartPriceBits >>> 32))) * 31;
        result = (result + (int) (productCartPriceKDVBits ^ (productCartPriceKDVBits >>> 32))) * 31;
        result = d_2.d(this.currency, result, 31);
        result = ((result + (this.kdvIncluded ? 1 : 0)) * 31 + this.totalStockCount) * 31;
        result = d_2.d(this.productCartPriceKDVIncludedStr, result, 31);
        // redirectToDetail is added last, with no multiply after it.
        return result + (this.redirectToDetail ? 1 : 0);
    }

    /** The price the member was told of (the price when the alarm was set), written as the shop writes prices. */
    public final String getNotificationPriceStr() {
        return this.notificationPriceStr;
    }
}

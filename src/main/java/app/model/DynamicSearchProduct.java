/*
 * Represents one product row in search results, read from JSON under the Gson names shown, with
 * the price and old price kept as ready-made strings. Through SearchItem it reports item type 1,
 * which sets it apart from DynamicSearchSupplier rows, which report 4. getImageUrl turns the
 * stored image path into an address that can be loaded. equals, hashCode and toString take in all
 * ten fields in the same order.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DynamicSearchProduct implements SearchItem {
    @SerializedName("productId") private int productId;
    @SerializedName("categoryId") private int categoryId;
    @SerializedName("categoryName") private String categoryName;
    @SerializedName("productName") private String productName;
    @SerializedName("url") private String url;
    @SerializedName("image") private String imagePath;
    @SerializedName("price") private String price;
    @SerializedName("oldPrice") private String oldPrice;
    @SerializedName("salesUnit") private String salesUnit;
    @SerializedName("showPrice") private boolean showPrice;

    @Override
    public int getItemType() {
        // Fixed code for this kind of row. It must stay different from the other SearchItem codes,
        // such as 4 for suppliers, or callers can no longer tell the two kinds apart.
        return 1;
    }

    // Absolute URLs are kept, site-relative paths get the shop host, anything else gets an http scheme.
    public final String getImageUrl() {
        return StringsKt.startsWith(this.imagePath, "http", false) ? this.imagePath : StringsKt.startsWith(this.imagePath, "/", false) ? "https://www.shop.example" + this.imagePath : "http://" + this.imagePath;
    }

    public final String getOldPrice() {
        return this.oldPrice;
    }

    public final String getPrice() {
        return this.price;
    }

    public final int getProductId() {
        return this.productId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Every field must match, so a product that differs only in price, old price or
            // showPrice counts as a different item. Refreshed prices therefore make otherwise
            // identical rows unequal.
            if (obj instanceof DynamicSearchProduct) {
                DynamicSearchProduct dynamicSearchProduct = (DynamicSearchProduct) obj;
                if (this.productId == dynamicSearchProduct.productId) {
                    if (this.categoryId == dynamicSearchProduct.categoryId) {
                        if (Intrinsics.areEqual(this.categoryName, dynamicSearchProduct.categoryName)) {
                            if (Intrinsics.areEqual(this.productName, dynamicSearchProduct.productName)) {
                                if (Intrinsics.areEqual(this.url, dynamicSearchProduct.url)) {
                                    if (Intrinsics.areEqual(this.imagePath, dynamicSearchProduct.imagePath)) {
                                        if (Intrinsics.areEqual(this.price, dynamicSearchProduct.price)) {
                                            if (Intrinsics.areEqual(this.oldPrice, dynamicSearchProduct.oldPrice)) {
                                                if (Intrinsics.areEqual(this.salesUnit, dynamicSearchProduct.salesUnit)) {
                                                    if (this.showPrice == dynamicSearchProduct.showPrice) {
                                                        return true;
                                                    }
                                                }
                                            }
                                        }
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

    public final String getProductName() {
        return this.productName;
    }

    @Override
    public int hashCode() {
        // Starts from productId, then for each later field multiplies by 31 and adds, in the same
        // field order as equals. For example, productId 2 and categoryId 3 give 2*31+3 = 65 before
        // the string hashes join. The int arithmetic wraps on overflow, which still yields a
        // usable hash.
        int productId = this.productId;
        productId = (productId * 31) + this.categoryId;
        productId = (productId * 31) + this.categoryName.hashCode();
        productId = (productId * 31) + this.productName.hashCode();
        productId = (productId * 31) + this.url.hashCode();
        productId = (productId * 31) + this.imagePath.hashCode();
        productId = (productId * 31) + this.price.hashCode();
        productId = (productId * 31) + this.oldPrice.hashCode();
        productId = (productId * 31) + this.salesUnit.hashCode();
        return (productId * 31) + (this.showPrice ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("DynamicSearchProduct(productId=");
        stringBuilder.append(this.productId);
        stringBuilder.append(", categoryId=");
        stringBuilder.append(this.categoryId);
        stringBuilder.append(", categoryName=");
        stringBuilder.append(this.categoryName);
        stringBuilder.append(", productName=");
        stringBuilder.append(this.productName);
        stringBuilder.append(", url=");
        stringBuilder.append(this.url);
        stringBuilder.append(", imagePath=");
        stringBuilder.append(this.imagePath);
        stringBuilder.append(", price=");
        stringBuilder.append(this.price);
        stringBuilder.append(", oldPrice=");
        stringBuilder.append(this.oldPrice);
        stringBuilder.append(", salesUnit=");
        stringBuilder.append(this.salesUnit);
        stringBuilder.append(", showPrice=");
        stringBuilder.append(this.showPrice);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}

/*
 * Describes one product-variant image as Gson maps it from JSON: three int ids, an image name,
 * three path strings and a sort order. Only the big image path is turned into a full URL here.
 * equals, hashCode and toString each cover all eight fields in the same fixed order.
 */
package app.model;

import android.support.v4.media.d_2;
import kotlin.text.StringsKt;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DetailSliderImageItem {

    @SerializedName("id")
    private int id;

    @SerializedName("variantId")
    private int variantId;

    @SerializedName("productId")
    private int productId;

    @SerializedName("imageName")
    private String imageName;

    @SerializedName("bigImagePath")
    private String bigImagePath;

    @SerializedName("thumbImagePath")
    private String thumbImagePath;

    @SerializedName("imagePath")
    private String imagePath;

    @SerializedName("order")
    private int order;

    public final String getAbsoluteBigImagePath() {
        // Stays empty unless a branch below assigns it, so a null or empty bigImagePath makes the
        // getter return "" rather than a bare prefix.
        String bigImagePathUrl = "";
        String path;
        // Null and empty both collapse to "" here, so the prefix checks below never receive null.
        if (bigImagePath != null) {
            if (bigImagePath.length() > 0) {
                path = this.bigImagePath;
            } else {
                path = "";
            }
        } else {
            path = "";
        }

        if (StringsKt.startsWith(path, "http", false)) {
            bigImagePathUrl = path;
        } else if (StringsKt.startsWith(path, "/", false)) {
            bigImagePathUrl = d_2.buildUrl(new StringBuilder(), "https://www.store.example", path);
        } else {
            if (path.length() == 0) {
                return bigImagePathUrl;
            }
            bigImagePathUrl = d_2.buildUrl(new StringBuilder(), "http://", path);
        }

        return bigImagePathUrl;
    }

    @Override
    public boolean equals(Object other) {
        // Identity is equal at once. null or another type fails instanceof, and after that the
        // first field that differs returns false.
        if (this != other) {

            if (!(other instanceof DetailSliderImageItem)) {
                return false;
            } else {
                DetailSliderImageItem item = (DetailSliderImageItem) other;
                if (this.id != item.id) {
                    return false;
                } else if (this.variantId != item.variantId) {
                    return false;
                } else if (this.productId != item.productId) {
                    return false;
                } else if (!Intrinsics.areEqual(this.imageName, item.imageName)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.bigImagePath, item.bigImagePath)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.thumbImagePath, item.thumbImagePath)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.imagePath, item.imagePath)) {
                    return false;
                } else if (this.order != item.order) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The three int ids are folded with the multiply-by-31 step before the strings, in equals
        // order. order is added last with no trailing multiply. For example, ids 1, 2, 3 give
        // ((1*31+2)*31+3)*31 = 31806 before the strings are folded in.
        int hash = ((this.id * 31 + this.variantId) * 31 + this.productId) * 31;
        hash = d_2.d(this.imageName, hash, 31);
        hash = d_2.d(this.bigImagePath, hash, 31);
        hash = d_2.d(this.thumbImagePath, hash, 31);
        return d_2.d(this.imagePath, hash, 31) + this.order;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DetailSliderImageItem(id=");
        builder.append(this.id);
        builder.append(", variantId=");
        builder.append(this.variantId);
        builder.append(", productId=");
        builder.append(this.productId);
        builder.append(", imageName=");
        builder.append(this.imageName);
        builder.append(", bigImagePath=");
        builder.append(this.bigImagePath);
        builder.append(", thumbImagePath=");
        builder.append(this.thumbImagePath);
        builder.append(", imagePath=");
        builder.append(this.imagePath);
        builder.append(", order=");
        builder.append(this.order);
        builder.append(')');
        return builder.toString();
    }
}

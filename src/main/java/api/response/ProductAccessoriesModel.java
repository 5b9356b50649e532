/*
 * Describes one group of accessory products: an id, a name, its products as ProductDetail entries,
 * and two display flags, isVariantTypeValueActive and showAsVariant, all read by Gson. Only the
 * products list has a getter. equals, hashCode and toString treat all five fields in the order id,
 * name, products, then the two flags.
 */
package api.response;

import android.support.v4.media.d_2;
import app.model.ProductDetail;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class ProductAccessoriesModel {
    @SerializedName("id")
    private int id;
    @SerializedName("isVariantTypeValueActive")
    private boolean isVariantTypeValueActive;
    @SerializedName("name")
    private String name;
    @SerializedName("products")
    private ArrayList<ProductDetail> products;
    @SerializedName("showAsVariant")
    private boolean showAsVariant;

    public final ArrayList<ProductDetail> getProducts() {
        return this.products;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductAccessoriesModel)) {
            return false;
        }
        ProductAccessoriesModel productAccessoriesModel = (ProductAccessoriesModel) other;
        // Ids are plain ints compared with !=. The name and products go through a null-safe
        // equals, so two groups that both have no name still match on that field.
        if (this.id != productAccessoriesModel.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, productAccessoriesModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.products, productAccessoriesModel.products)) {
            return false;
        }
        if (this.isVariantTypeValueActive != productAccessoriesModel.isVariantTypeValueActive) {
            return false;
        }
        if (this.showAsVariant != productAccessoriesModel.showAsVariant) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = d_2.e(this.products, d_2.d(this.name, this.id * 31, 31), 31);
        int variantActiveFlag = this.isVariantTypeValueActive ? 1 : 0;
        // Each flag adds 0 or 1 after a multiply by 31. For example, with the hash so far at 10,
        // variant active and showAsVariant true give (10 + 1) * 31 + 1 = 342.
        int i5 = (hash + variantActiveFlag) * 31;
        return i5 + (this.showAsVariant ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = d_2.v("ProductAccessoriesModel(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", products=");
        builder.append(this.products);
        builder.append(", isVariantTypeValueActive=");
        builder.append(this.isVariantTypeValueActive);
        builder.append(", showAsVariant=");
        return d_2.s(builder, this.showAsVariant, ')');
    }
}

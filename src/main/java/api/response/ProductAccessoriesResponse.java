/*
 * Wraps the accessory groups for a product, read by Gson from "model" into a list of
 * ProductAccessoriesModel, with the error flag, code and message. getModel and getAccessories
 * return the same list. equals checks isError first, then the message, the code and the list, and
 * hashCode and toString follow that same order.
 */
package api.response;

import android.support.v4.media.d_2;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class ProductAccessoriesResponse {
    @SerializedName("errorCode")
    private String errorCode;
    @SerializedName("errorMessage")
    private String errorMessage;
    @SerializedName("isError")
    private boolean isError;
    @SerializedName("model")
    private ArrayList<ProductAccessoriesModel> model;

    /**
     * Returns the stored list, not a copy. It is null when the answer had no "model" key, a case
     * that hashCode allows for.
     */
    public final ArrayList<ProductAccessoriesModel> getModel() {
        return this.model;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductAccessoriesResponse)) {
            return false;
        }
        ProductAccessoriesResponse productAccessoriesResponse = (ProductAccessoriesResponse) other;
        if (this.isError != productAccessoriesResponse.isError) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, productAccessoriesResponse.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorCode, productAccessoriesResponse.errorCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.model, productAccessoriesResponse.model)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int errorFlag = this.isError ? 1 : 0;
        // isError leads the hash as 0 or 1 times 31, so an error response starts at 31 and a good
        // one at 0.
        int i2 = errorFlag * 31;
        // i3 starts at 0 so that a missing model list adds nothing to the hash. This matches
        // equals, where two missing lists are equal.
        int i3 = 0;
        int hash = d_2.d(this.errorCode, d_2.d(this.errorMessage, i2, 31), 31);
        ArrayList<ProductAccessoriesModel> arrayList = this.model;
        if (arrayList != null) {
            i3 = arrayList.hashCode();
        }
        return hash + i3;
    }

    @Override
    public String toString() {
        StringBuilder builder = d_2.v("ProductAccessoriesResponse(isError=");
        builder.append(this.isError);
        builder.append(", errorMessage=");
        builder.append(this.errorMessage);
        builder.append(", errorCode=");
        builder.append(this.errorCode);
        builder.append(", model=");
        return d_2.r(builder, this.model, ')');
    }

    /** The accessory groups (the "model" of the answer), under the name the product detail reads. */
    public final ArrayList<ProductAccessoriesModel> getAccessories() {
        return this.model;
    }
}

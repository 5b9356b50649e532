/*
 * Stores the price-alarm products the server sends under "products", with the error flag, code and
 * message, all filled by Gson. getProducts and getPriceAlarms return the same list object. equals,
 * hashCode and toString cover the list first, then isError, errorCode and errorMessage.
 */
package api.response;

import android.support.v4.media.d_2;
import app.model.PriceAlarmListProduct;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class PriceAlarmListResponse {
    @SerializedName("errorCode")
    private String errorCode;
    @SerializedName("errorMessage")
    private String errorMessage;
    @SerializedName("isError")
    private boolean isError;
    @SerializedName("products")
    private ArrayList<PriceAlarmListProduct> products;

    /**
     * Returns the stored list without copying, so edits through it change this response, and
     * getPriceAlarms sees them too.
     */
    public final ArrayList<PriceAlarmListProduct> getProducts() {
        return this.products;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PriceAlarmListResponse)) {
            return false;
        }
        PriceAlarmListResponse priceAlarmListResponse = (PriceAlarmListResponse) other;
        // List equality checks the size and each element in order. Two answers with the same
        // alarms in a different order are therefore unequal.
        if (!Intrinsics.areEqual(this.products, priceAlarmListResponse.products)) {
            return false;
        }
        if (this.isError != priceAlarmListResponse.isError) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorCode, priceAlarmListResponse.errorCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, priceAlarmListResponse.errorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // An empty product list hashes to 1, so this term is 31 before isError adds 0 or 1.
        int hashCode = this.products.hashCode() * 31;
        int errorFlag = this.isError ? 1 : 0;
        return this.errorMessage.hashCode() + d_2.d(this.errorCode, (hashCode + errorFlag) * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = d_2.v("PriceAlarmListResponse(products=");
        builder.append(this.products);
        builder.append(", isError=");
        builder.append(this.isError);
        builder.append(", errorCode=");
        builder.append(this.errorCode);
        builder.append(", errorMessage=");
        return d_2.r(builder, this.errorMessage, ')');
    }

    /** The alarms, under the name the product detail reads. */
    public final ArrayList<PriceAlarmListProduct> getPriceAlarms() {
        return this.products;
    }
}

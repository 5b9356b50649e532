/*
 * Receives the stock-alert products the server lists under "stockAlertProducts", with the error
 * flag, code and message, all set by Gson. getStockAlertProducts and getStockAlarms both return
 * this one list object. Equality, hashing and toString run over the list first and then the three
 * error fields.
 */
package api.response;

import android.support.v4.media.d_2;
import app.model.EvmeRiaListProduct;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class EvmeRiaListResponse {
    @SerializedName("errorCode")
    private String errorCode;
    @SerializedName("errorMessage")
    private String errorMessage;
    @SerializedName("isError")
    private boolean isError;
    @SerializedName("stockAlertProducts")
    private ArrayList<EvmeRiaListProduct> stockAlertProducts;

    /**
     * Returns the field itself, not a copy. Changes made through the returned list show up in this
     * response and in getStockAlarms.
     */
    public final ArrayList<EvmeRiaListProduct> getStockAlertProducts() {
        return this.stockAlertProducts;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EvmeRiaListResponse)) {
            return false;
        }
        EvmeRiaListResponse evmeRiaListResponse = (EvmeRiaListResponse) other;
        // The list is compared first with a null-safe equals, which for lists compares element by
        // element in order. The same products in another order therefore make the responses
        // unequal.
        if (!Intrinsics.areEqual(this.stockAlertProducts, evmeRiaListResponse.stockAlertProducts)) {
            return false;
        }
        if (this.isError != evmeRiaListResponse.isError) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorCode, evmeRiaListResponse.errorCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, evmeRiaListResponse.errorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = this.stockAlertProducts.hashCode() * 31;
        int errorFlag = this.isError ? 1 : 0;
        return this.errorMessage.hashCode() + d_2.d(this.errorCode, (hashCode + errorFlag) * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = d_2.v("EvmeRiaListResponse(stockAlertProducts=");
        builder.append(this.stockAlertProducts);
        builder.append(", isError=");
        builder.append(this.isError);
        builder.append(", errorCode=");
        builder.append(this.errorCode);
        builder.append(", errorMessage=");
        return d_2.r(builder, this.errorMessage, ')');
    }

    /** The stock alarms, under the name the product detail reads. */
    public final ArrayList<EvmeRiaListProduct> getStockAlarms() {
        return this.stockAlertProducts;
    }
}

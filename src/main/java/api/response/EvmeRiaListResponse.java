package api.response;

import android.support.v4.media.d_2;
import app.model.EvmeRiaListProduct;
import b9.c_2;
import bi.v_2;
import java.util.ArrayList;

/**
 * Stock alert products plus error fields. The annotation key matches the field name
 * stockAlertProducts. equals, hashCode and toString all list the four fields in one order.
 */
public final class EvmeRiaListResponse {
    @c_2("errorCode")
    private String errorCode;
    @c_2("errorMessage")
    private String errorMessage;
    @c_2("isError")
    private boolean isError;
    @c_2("stockAlertProducts")
    private ArrayList<EvmeRiaListProduct> stockAlertProducts;

    /**
     * Returns the stored list itself, so changes made by a caller are visible through this object.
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
        if (!v_2.i(this.stockAlertProducts, evmeRiaListResponse.stockAlertProducts)) {
            return false;
        }
        if (this.isError != evmeRiaListResponse.isError) {
            return false;
        }
        if (!v_2.i(this.errorCode, evmeRiaListResponse.errorCode)) {
            return false;
        }
        if (!v_2.i(this.errorMessage, evmeRiaListResponse.errorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The list hash times 31, plus 1 or 0 for isError, times 31 again, then errorCode and
        // errorMessage are folded in.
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
}

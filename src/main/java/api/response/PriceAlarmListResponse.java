package api.response;

import android.support.v4.media.d_2;
import app.model.PriceAlarmListProduct;
import b9.c_2;
import bi.v_2;
import java.util.ArrayList;

/**
 * Product list with error fields. All three generated methods visit products, isError, errorCode,
 * errorMessage in that order.
 */
public final class PriceAlarmListResponse {
    @c_2("errorCode")
    private String errorCode;
    @c_2("errorMessage")
    private String errorMessage;
    @c_2("isError")
    private boolean isError;
    @c_2("products")
    private ArrayList<PriceAlarmListProduct> products;

    /**
     * Returns the stored list, not a copy.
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
        if (!v_2.i(this.products, priceAlarmListResponse.products)) {
            return false;
        }
        if (this.isError != priceAlarmListResponse.isError) {
            return false;
        }
        if (!v_2.i(this.errorCode, priceAlarmListResponse.errorCode)) {
            return false;
        }
        if (!v_2.i(this.errorMessage, priceAlarmListResponse.errorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A products hash of 1 with isError false gives (31 + 0) * 31 = 961 as the seed for
        // errorCode.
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
}

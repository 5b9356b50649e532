/*
 * Reads the products previously added to the cart from a JSON answer, beside error fields and log
 * and model fields typed as plain Object. The fields carry no @SerializedName, so Gson matches
 * JSON keys to the field names exactly as written. Only products has a getter. All seven fields
 * take part in equals, hashCode and toString, in declaration order.
 */
package api.response;

import android.support.v4.media.d_2;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class PreviouslyAddedToCartResponse {
    /**
     * As Object fields, whatever JSON sits under these keys is kept in the generic form Gson picks
     * for Object; for example, a JSON number becomes a Double and a JSON object becomes a map.
     * Equality between responses depends on those forms.
     */
    private Object errorCode;
    private Object errorMessage;
    private boolean isError;
    private Object logRequest;
    private Object logResponse;
    private Object model;
    private List<PreviouslyAddedToCartProduct> products;

    public final List<PreviouslyAddedToCartProduct> getProducts() {
        return this.products;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreviouslyAddedToCartResponse)) {
            return false;
        }
        PreviouslyAddedToCartResponse previouslyAddedToCartResponse = (PreviouslyAddedToCartResponse) other;
        if (!Intrinsics.areEqual(this.errorCode, previouslyAddedToCartResponse.errorCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, previouslyAddedToCartResponse.errorMessage)) {
            return false;
        }
        if (this.isError != previouslyAddedToCartResponse.isError) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logRequest, previouslyAddedToCartResponse.logRequest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logResponse, previouslyAddedToCartResponse.logResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.model, previouslyAddedToCartResponse.model)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.products, previouslyAddedToCartResponse.products)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i2 = this.errorCode.hashCode() * 31;
        int i3 = d_2.d(this.errorMessage, i2, 31);
        // isError counts as 0 or 1. It is added after the two error values and before the log,
        // model and products terms, following the field order.
        int errorFlag = this.isError ? 1 : 0;
        return this.products.hashCode() + d_2.d(this.model, d_2.d(this.logResponse, d_2.d(this.logRequest, (i3 + errorFlag) * 31, 31), 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = d_2.v("PreviouslyAddedToCartResponse(errorCode=");
        builder.append(this.errorCode);
        builder.append(", errorMessage=");
        builder.append(this.errorMessage);
        builder.append(", isError=");
        builder.append(this.isError);
        builder.append(", logRequest=");
        builder.append(this.logRequest);
        builder.append(", logResponse=");
        builder.append(this.logResponse);
        builder.append(", model=");
        builder.append(this.model);
        builder.append(", products=");
        builder.append(this.products);
        // The closing parenthesis is appended here, after products, so the output reads
        // PreviouslyAddedToCartResponse(errorCode=..., products=[...]).
        builder.append(')');
        return builder.toString();
    }
}

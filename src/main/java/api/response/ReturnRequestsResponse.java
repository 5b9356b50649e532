/*
 * Carries the return requests, read from the JSON key "returnClaims" into the returnRequests
 * field, plus the error flag, code and message. Only the list is exposed. Its getter returns the
 * field itself, so changes to the returned list change this response. Equality and hashing cover
 * the list and the three error fields.
 */
package api.response;

import java.util.ArrayList;

import app.model.ProductActionModel;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ReturnRequestsResponse {
    @SerializedName("errorCode")
    private String errorCode;
    @SerializedName("errorMessage")
    private String errorMessage;
    @SerializedName("isError")
    private boolean isError;
    /**
     * The key differs from the field name, so renaming the field is harmless, but changing the key
     * stops the list from being decoded.
     */
    @SerializedName("returnClaims")
    private ArrayList<ProductActionModel> returnRequests;

	@Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof ReturnRequestsResponse))
            return false;
        ReturnRequestsResponse other = (ReturnRequestsResponse) o;
        if (!Intrinsics.areEqual(returnRequests, other.returnRequests))
            return false;

        if ((this.isError != other.isError))
            return false;

        if (!Intrinsics.areEqual(errorCode, other.errorCode))
            return false;

        if (!Intrinsics.areEqual(errorMessage, other.errorMessage))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // List first, then the flag as 1 or 0, then code and message, each step times 31.
        return ((((returnRequests.hashCode() * 31 + (isError ? 1 : 0)) * 31 + errorCode.hashCode()) * 31 + errorMessage.hashCode()));
    }

	@Override
	public String toString() {
		return "ReturnRequestsResponse(returnRequests=" + returnRequests + ", isError=" + isError + ", errorCode=" + errorCode + ", errorMessage=" + errorMessage + ')';
	}


    public final ArrayList<ProductActionModel> getReturnRequests() {
        return returnRequests;
    }
}

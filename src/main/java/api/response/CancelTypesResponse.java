/*
 * Decodes the cancel types list from the "cancelTypes" key, together with the error flag, code and
 * message that Gson fills alongside it. Only the list is exposed. equals, hashCode and toString
 * each take the four fields in the same order.
 */
package api.response;

import java.util.ArrayList;

import app.model.CancelType;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CancelTypesResponse {
    @SerializedName("cancelTypes")
    private ArrayList<CancelType> cancelTypes;
    /**
     * Unannotated, so the JSON keys for these three come from the field names and Gson's naming
     * policy.
     */
    private String errorCode;
    private String errorMessage;
    private boolean isError;

	@Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof CancelTypesResponse))
            return false;
        CancelTypesResponse other = (CancelTypesResponse) o;
        if (!Intrinsics.areEqual(cancelTypes, other.cancelTypes))
            return false;

        if ((this.isError != other.isError))
            return false;

        if (!Intrinsics.areEqual(errorCode, other.errorCode))
            return false;

        if (!Intrinsics.areEqual(errorMessage, other.errorMessage))
            return false;
        return true;
    }

    /**
     * Multiplies by 31 between the list, the flag (1 or 0), the code and the message.
     */
    @Override
    public int hashCode() {
        return ((((cancelTypes.hashCode() * 31 + (isError ? 1 : 0)) * 31 + errorCode.hashCode()) * 31 + errorMessage.hashCode()));
    }

	@Override
	public String toString() {
		return "CancelTypesResponse(cancelTypes=" + cancelTypes + ", isError=" + isError + ", errorCode=" + errorCode + ", errorMessage=" + errorMessage + ')';
	}

    public final ArrayList<CancelType> getCancelTypes() {
        return cancelTypes;
    }
}

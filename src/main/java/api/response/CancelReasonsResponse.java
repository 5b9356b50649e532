/*
 * Wraps the cancel reasons list, read from the "cancelReasons" key, with the error flag, code and
 * message of the same answer. The getter hands out the list field itself, so a caller that edits
 * it changes this response. Equality, hashing and the text form cover all four fields.
 */
package api.response;

import java.util.ArrayList;

import app.model.CancelReason;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CancelReasonsResponse {
    @SerializedName("cancelReasons")
    private ArrayList<CancelReason> cancelReasons;
    private String errorCode;
    private String errorMessage;
    private boolean isError;

	@Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof CancelReasonsResponse))
            return false;
        CancelReasonsResponse other = (CancelReasonsResponse) o;
        if (!Intrinsics.areEqual(cancelReasons, other.cancelReasons))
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
     * Hash order follows equals: list, then flag as 1 or 0, then code and message, each step
     * multiplied by 31.
     */
    @Override
    public int hashCode() {
        return ((((cancelReasons.hashCode() * 31 + (isError ? 1 : 0)) * 31 + errorCode.hashCode()) * 31 + errorMessage.hashCode()));
    }

	@Override
	public String toString() {
		return "CancelReasonsResponse(cancelReasons=" + cancelReasons + ", isError=" + isError + ", errorCode=" + errorCode + ", errorMessage=" + errorMessage + ')';
	}

    public final ArrayList<CancelReason> getCancelReasons() {
        return cancelReasons;
    }
}

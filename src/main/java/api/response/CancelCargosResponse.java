/*
 * Carries the list of cancel cargo entries the server sends under "cancelCargos", together with
 * the error flag, code and message, all filled by Gson. Only the list can be read through a
 * getter. The error fields take part only in equality, hashing and toString.
 */
package api.response;

import java.util.ArrayList;

import app.model.CancelCargo;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CancelCargosResponse {
    @SerializedName("cancelCargos")
    private ArrayList<CancelCargo> cancelCargos;
    private String errorCode;
    private String errorMessage;
    private boolean isError;

	@Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof CancelCargosResponse))
            return false;
        CancelCargosResponse other = (CancelCargosResponse) o;
        if (!Intrinsics.areEqual(cancelCargos, other.cancelCargos))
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
        // Combines the list, the flag (1 or 0), the code and the message in that order with factor
        // 31, the same fields equals compares.
        return ((((cancelCargos.hashCode() * 31 + (isError ? 1 : 0)) * 31 + errorCode.hashCode()) * 31 + errorMessage.hashCode()));
    }

	@Override
	public String toString() {
		return "CancelCargosResponse(cancelCargos=" + cancelCargos + ", isError=" + isError + ", errorCode=" + errorCode + ", errorMessage=" + errorMessage + ')';
	}

    public final ArrayList<CancelCargo> getCancelCargos() {
        return cancelCargos;
    }
}

/*
 * Wraps the list of registered filters with the server's error code, error message, error flag,
 * request log, response log and a model string, all filled by Gson from the annotated keys. Only
 * the filter list has a getter. All seven fields take part in equality, hashing and the text form,
 * in the same order.
 */
package api.response;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class RegisteredFiltersResponse {
    @SerializedName("errorCode")
    private String errorCode;
    @SerializedName("errorMessage")
    private String errorMessage;
    /**
     * Unlike the boolean flag in the other responses, isError is a String here, so equality
     * compares its text; Gson reads a JSON true into it as "true".
     */
    @SerializedName("isError")
    private String isError;
    @SerializedName("logRequest")
    private String logRequest;
    @SerializedName("logResponse")
    private String logResponse;
    @SerializedName("model")
    private String model;
    @SerializedName("registeredFilters")
    private List<RegisteredFilter> registeredFilters;
    public final List<RegisteredFilter> getRegisteredFilters() {
        return registeredFilters;
    }

	/**
	 * Goes field by field, starting with the list, and Intrinsics.areEqual treats two nulls as
	 * equal. The list test relies on the elements' own equals.
	 */
	@Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof RegisteredFiltersResponse))
            return false;
        RegisteredFiltersResponse other = (RegisteredFiltersResponse) o;
        if (!Intrinsics.areEqual(registeredFilters, other.registeredFilters))
            return false;

        if (!Intrinsics.areEqual(errorCode, other.errorCode))
            return false;

        if (!Intrinsics.areEqual(errorMessage, other.errorMessage))
            return false;

        if (!Intrinsics.areEqual(isError, other.isError))
            return false;

        if (!Intrinsics.areEqual(logRequest, other.logRequest))
            return false;

        if (!Intrinsics.areEqual(logResponse, other.logResponse))
            return false;

        if (!Intrinsics.areEqual(model, other.model))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds all seven fields with factor 31, in the order equals checks them.
        return (((((registeredFilters.hashCode() * 31 + errorCode.hashCode()) * 31 + errorMessage.hashCode()) * 31 + isError.hashCode()) * 31 + logRequest.hashCode()) * 31 + logResponse.hashCode()) * 31 + model.hashCode();
    }

	@Override
	public String toString() {
		return "RegisteredFiltersResponse(registeredFilters=" + registeredFilters + ", errorCode=" + errorCode + ", errorMessage=" + errorMessage + ", isError=" + isError + ", logRequest=" + logRequest + ", logResponse=" + logResponse + ", model=" + model + ')';
	}
}

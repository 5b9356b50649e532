package api.response;

import java.util.List;

import b9.c_2;
import bi.v_2;

/**
 * Response whose isError is held as a String, unlike the boolean isError in the other responses of
 * this package.
 */
public final class RegisteredFiltersResponse {
    @c_2("errorCode")
    private String errorCode;
    @c_2("errorMessage")
    private String errorMessage;
    @c_2("isError")
    private String isError;
    @c_2("logRequest")
    private String logRequest;
    @c_2("logResponse")
    private String logResponse;
    @c_2("model")
    private String model;
    @c_2("registeredFilters")
    private List<RegisteredFilter> registeredFilters;
    /**
     * Returns the held list itself, so changes made through it also change what equals and
     * hashCode report for this object.
     */
    public final List<RegisteredFilter> getRegisteredFilters() {
        return registeredFilters;
    }

	@Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof RegisteredFiltersResponse))
            return false;
        RegisteredFiltersResponse other = (RegisteredFiltersResponse) o;
        if (!v_2.i(registeredFilters, other.registeredFilters))
            return false;

        if (!v_2.i(errorCode, other.errorCode))
            return false;

        if (!v_2.i(errorMessage, other.errorMessage))
            return false;

        if (!v_2.i(isError, other.isError))
            return false;

        if (!v_2.i(logRequest, other.logRequest))
            return false;

        if (!v_2.i(logResponse, other.logResponse))
            return false;

        if (!v_2.i(model, other.model))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on every field directly, so all seven references must be non-null. The
        // int arithmetic wraps on overflow without error.
        return (((((registeredFilters.hashCode() * 31 + errorCode.hashCode()) * 31 + errorMessage.hashCode()) * 31 + isError.hashCode()) * 31 + logRequest.hashCode()) * 31 + logResponse.hashCode()) * 31 + model.hashCode();
    }

	@Override
	public String toString() {
		return "RegisteredFiltersResponse(registeredFilters=" + registeredFilters + ", errorCode=" + errorCode + ", errorMessage=" + errorMessage + ", isError=" + isError + ", logRequest=" + logRequest + ", logResponse=" + logResponse + ", model=" + model + ')';
	}
}

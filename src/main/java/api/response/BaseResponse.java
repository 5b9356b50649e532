package api.response;

import b9.c_2;
import bi.v_2;

/**
 * Holds only the error fields. The class is final, so the other responses repeat these fields
 * rather than extend it.
 */
public final class BaseResponse {
    @c_2("errorCode")
    private String errorCode;
    @c_2("errorMessage")
    private String errorMessage;
    @c_2("isError")
    private boolean isError;


	@Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof BaseResponse))
            return false;
        BaseResponse other = (BaseResponse) o;
        if ((this.isError != other.isError))
            return false;

        if (!v_2.i(errorCode, other.errorCode))
            return false;

        if (!v_2.i(errorMessage, other.errorMessage))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A true isError contributes 1*31*31 = 961 before the string hashes. errorCode and
        // errorMessage must be non-null.
        return ((((isError ? 1 : 0) * 31 + errorCode.hashCode()) * 31 + errorMessage.hashCode()));
    }

	@Override
	public String toString() {
		return "BaseResponse(isError=" + isError + ", errorCode=" + errorCode + ", errorMessage=" + errorMessage + ')';
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public boolean isError() {
		return isError;
	}
}

/*
 * Holds the common result envelope the server returns as JSON, which Gson fills through the
 * @SerializedName keys: an error flag with its code and message, plus the success flag, the
 * user-facing message and the already-exists flag. Only getters are offered, so the values come
 * solely from deserialization. Equality, hashing and the text form use just isError, errorCode and
 * errorMessage.
 */
package api.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class BaseResponse {
    @SerializedName("errorCode")
    private String errorCode;
    @SerializedName("errorMessage")
    private String errorMessage;
    @SerializedName("isError")
    private boolean isError;
    /** Set, with message, by the calls that tell the user what they did (e.g. a product added). */
    @SerializedName("success")
    private boolean success;
    @SerializedName("message")
    private String message = "";

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
    /** Set when what was to be saved was there already (a rating given before). */
    @SerializedName("alreadyExists")
    private boolean alreadyExists;


	/**
	 * Two responses are equal when isError, errorCode and errorMessage match, the strings compared
	 * null-safely by Intrinsics.areEqual. success, message and alreadyExists are not compared, so
	 * answers that differ only in those fields count as equal.
	 */
	@Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof BaseResponse))
            return false;
        BaseResponse other = (BaseResponse) o;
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
        // Folds the same three fields with the factor 31, the flag counting as 1 or 0; for example
        // true, with code and message hashes 5 and 7, gives (1*31+5)*31+7 = 1123.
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

    public boolean isAlreadyExists() {
        return alreadyExists;
    }
}

/*
 * Answers a form save. Gson fills the error flag, code and message, and a nullable Integer
 * "model". getModel and getData both return that same Integer, and isError reports the flag.
 */
package api.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SaveFormDataResponse {
    @SerializedName("errorCode")
    private String errorCode;
    @SerializedName("errorMessage")
    private String errorMessage;
    @SerializedName("isError")
    private boolean isError;
    /**
     * Boxed Integer, so a missing or null "model" stays null instead of becoming 0; a caller must
     * check for null before unboxing it.
     */
    @SerializedName("model")
    private Integer model;

	@Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof SaveFormDataResponse))
            return false;
        SaveFormDataResponse other = (SaveFormDataResponse) o;
        // Starts with the nullable model, which Intrinsics.areEqual treats as equal when both
        // sides are null.
        if (!Intrinsics.areEqual(model, other.model))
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
        // Hashes model as 0 when it is null. For example, model 42 with isError false starts at
        // 42*31+0 = 1302, before the code and message hashes are folded in.
        return (((model == null ? 0 : model.hashCode()) * 31 + (isError ? 1 : 0)) * 31 + errorCode.hashCode()) * 31 + errorMessage.hashCode();
    }

	@Override
	public String toString() {
		return "SaveFormDataResponse(model=" + model + ", isError=" + isError + ", errorCode=" + errorCode + ", errorMessage=" + errorMessage + ')';
	}

    public final Integer getModel() {
        return model;
    }

	public boolean isError() {
		return isError;
	}

    /** The id of the saved form (the "model" of the answer), under the name the product detail reads. */
    public final Integer getData() {
        return this.model;
    }
}

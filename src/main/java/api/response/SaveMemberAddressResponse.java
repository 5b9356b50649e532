/*
 * Answers an address save with the new address id, read from the key "addressId" into addressID
 * and kept as text, plus the error flag, code and message. Callers read the flag through isError
 * or isIsError, which return the same value, and the message through getErrorMessage. Equality and
 * hashing compare the id, flag, code and message.
 */
package api.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SaveMemberAddressResponse {
    /**
     * The key is "addressId", while the field and its getter spell it addressID.
     */
    @SerializedName("addressId")
    private String addressID;
    @SerializedName("errorCode")
    private String errorCode;
    @SerializedName("errorMessage")
    private String errorMessage;
    @SerializedName("isError")
    private boolean isError;


    public final String getAddressID() {
        return addressID;
    }

	@Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof SaveMemberAddressResponse))
            return false;
        SaveMemberAddressResponse other = (SaveMemberAddressResponse) o;
        if (!Intrinsics.areEqual(addressID, other.addressID))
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
        // Folds the id, the flag as 1 or 0, the code and the message with factor 31, matching the
        // order in equals.
        return ((((addressID.hashCode() * 31 + (isError ? 1 : 0)) * 31 + errorCode.hashCode()) * 31 + errorMessage.hashCode()));
    }

	@Override
	public String toString() {
		return "SaveMemberAddressResponse(addressID=" + addressID + ", isError=" + isError + ", errorCode=" + errorCode + ", errorMessage=" + errorMessage + ')';
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public boolean isError() {
		return isError;
	}

	/** The error flag, under the name the address form reads it by. */
	public boolean isIsError() {
		return isError;
	}
}

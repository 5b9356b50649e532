package api.response;

import b9.c_2;
import bi.v_2;

public final class SaveMemberAddressResponse {
    /**
     * The field is named addressID but keyed "addressId". Renaming the field leaves the key text
     * unchanged.
     */
    @c_2("addressId")
    private String addressID;
    @c_2("errorCode")
    private String errorCode;
    @c_2("errorMessage")
    private String errorMessage;
    @c_2("isError")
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
        if (!v_2.i(addressID, other.addressID))
            return false;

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
        // addressID, errorCode and errorMessage must be non-null. isError adds 1 or 0 before two
        // multiplications by 31.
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
}

package api.response;

import java.util.ArrayList;

import app.model.DeliveryAddress;
import b9.c_2;

import static bi.v_2.i;

public final class AddressListResponse {

    /**
     * toString labels this field addressList, not the annotated "addresses".
     */
    @c_2("addresses")
    private ArrayList<DeliveryAddress> addressList;

    @c_2("isError")
    private boolean isError;

    @c_2("errorCode")
    private String errorCode;

    @c_2("errorMessage")
    private String errorMessage;

    /**
     * The class is final, so instanceof admits only this exact type and equality stays symmetric.
     */
    @Override
    public boolean equals(Object other)
    {
        if (this == other) return true;
        if (!(other instanceof AddressListResponse)) return false;
        AddressListResponse otherAddressListResponse = (AddressListResponse) other;
        if (!i(addressList, otherAddressListResponse.addressList)) return false;
        if (isError != otherAddressListResponse.isError)
        {
            return false;
        }
        if (!i(errorCode, otherAddressListResponse.errorCode))
        {
            return false;
        }
        return i(errorMessage, otherAddressListResponse.errorMessage);
    }

    @Override
    public int hashCode()
    {
        // Calls hashCode on addressList, errorCode and errorMessage, so none of them may be null.
        // Int overflow wraps silently.
        int hash = 0;
        int isErrorInt = isError ? 1 : 0;
        hash = hash * 31 + addressList.hashCode();
        hash = hash * 31 + isErrorInt;
        hash = hash * 31 + errorCode.hashCode();
        hash = hash * 31 + errorMessage.hashCode();
        return hash;
    }

    @Override
    public String toString()
    {
        return "AddressListResponse(addressList=" + addressList + ", isError=" + isError
                + ", errorCode=" + errorCode + ", errorMessage=" + errorMessage + ')';
    }

    /**
     * Returns the stored list, not a copy, so caller edits change equals and hashCode.
     */
    public final ArrayList<DeliveryAddress> getAddressList()
    {
        return this.addressList;
    }
}

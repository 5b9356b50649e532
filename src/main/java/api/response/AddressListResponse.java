/*
 * Holds one reply that carries a list of delivery addresses plus an error flag, code and message,
 * each read by Gson from the JSON key named in its @SerializedName. equals, hashCode and toString
 * cover the same four fields in the same order, so two replies with equal content compare equal
 * and hash alike.
 */
package api.response;

import java.util.ArrayList;

import app.model.DeliveryAddress;
import com.google.gson.annotations.SerializedName;

import static kotlin.jvm.internal.Intrinsics.areEqual;

public final class AddressListResponse {

    @SerializedName("addresses")
    private ArrayList<DeliveryAddress> addressList;

    @SerializedName("isError")
    private boolean isError;

    @SerializedName("errorCode")
    private String errorCode;

    @SerializedName("errorMessage")
    private String errorMessage;

    @Override
    public boolean equals(Object other)
    {
        if (this == other) return true;
        if (!(other instanceof AddressListResponse)) return false;
        AddressListResponse otherAddressListResponse = (AddressListResponse) other;
        // areEqual treats two nulls as equal and otherwise calls equals on this side, so the lists
        // must hold equal elements in the same order.
        if (!areEqual(addressList, otherAddressListResponse.addressList)) return false;
        if (isError != otherAddressListResponse.isError)
        {
            return false;
        }
        if (!areEqual(errorCode, otherAddressListResponse.errorCode))
        {
            return false;
        }
        return areEqual(errorMessage, otherAddressListResponse.errorMessage);
    }

    @Override
    public int hashCode()
    {
        // A null addressList, errorCode or errorMessage contributes 0.
        // Int overflow wraps silently.
        int hash = 0;
        // Example: with every reference field null and isError true, hash goes 0, 1, 31, 961, and
        // 961 is returned.
        int isErrorInt = isError ? 1 : 0;
        hash = hash * 31 + (addressList == null ? 0 : addressList.hashCode());
        hash = hash * 31 + isErrorInt;
        hash = hash * 31 + (errorCode == null ? 0 : errorCode.hashCode());
        hash = hash * 31 + (errorMessage == null ? 0 : errorMessage.hashCode());
        return hash;
    }

    @Override
    public String toString()
    {
        return "AddressListResponse(addressList=" + addressList + ", isError=" + isError
                + ", errorCode=" + errorCode + ", errorMessage=" + errorMessage + ')';
    }

    /**
     * Returns the held list itself, not a copy; getAddresses below returns the same object, so a
     * caller's changes show through both.
     */
    public final ArrayList<DeliveryAddress> getAddressList()
    {
        return this.addressList;
    }

    /** The list, under the name the address screens read it by. */
    public final ArrayList<DeliveryAddress> getAddresses()
    {
        return this.addressList;
    }
}

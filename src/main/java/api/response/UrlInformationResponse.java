/*
 * Holds one reply that carries a UrlInformation object under the JSON key "model", plus an error
 * flag, code and message, mapped by Gson through @SerializedName. equals, hashCode and toString
 * all tolerate null in every reference field.
 */
package api.response;

import app.model.UrlInformation;
import com.google.gson.annotations.SerializedName;

import static kotlin.jvm.internal.Intrinsics.areEqual;

public final class UrlInformationResponse {

    /**
     * The Java name differs from the JSON key: Gson fills urlInformation from "model", and
     * toString prints it as urlInformation.
     */
    @SerializedName("model")
    private UrlInformation urlInformation;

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
        if (!(other instanceof UrlInformationResponse)) return false;
        UrlInformationResponse otherUrlInformationResponse = (UrlInformationResponse) other;
        // areEqual counts two nulls as equal and otherwise calls equals on this side's object.
        if (!areEqual(urlInformation, otherUrlInformationResponse.urlInformation)) return false;
        if (isError != otherUrlInformationResponse.isError)
        {
            return false;
        }
        if (!areEqual(errorCode, otherUrlInformationResponse.errorCode))
        {
            return false;
        }
        return areEqual(errorMessage, otherUrlInformationResponse.errorMessage);
    }

    @Override
    public int hashCode()
    {
        // A null urlInformation, errorCode or errorMessage adds 0. Example: hashes 2, 3 and 4
        // with isError true give ((2*31+1)*31+3)*31+4 = 60640.
        int hash = 0;
        int isErrorInt = isError ? 1 : 0;
        hash = hash * 31 + (urlInformation == null ? 0 : urlInformation.hashCode());
        hash = hash * 31 + isErrorInt;
        hash = hash * 31 + (errorCode == null ? 0 : errorCode.hashCode());
        hash = hash * 31 + (errorMessage == null ? 0 : errorMessage.hashCode());
        return hash;
    }

    @Override
    public String toString()
    {
        return "UrlInformationResponse(urlInformation=" + urlInformation
                + ", isError=" + isError + ", errorCode=" + errorCode
                + ", errorMessage=" + errorMessage + ')';
    }

    /**
     * Returns the held object itself, which is null when the reply lacked the "model" key.
     */
    public final UrlInformation getUrlInformation()
    {
        return urlInformation;
    }
}

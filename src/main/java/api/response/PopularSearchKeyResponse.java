/*
 * Carries a list of popular search keys with error and log fields, which Gson fills from the JSON
 * keys named in the SerializedName annotations. Only searchKeys has a getter, and equals, hashCode
 * and toString cover all seven fields.
 */
package api.response;

import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;

public final class PopularSearchKeyResponse {

    /**
     * The Object-typed fields hold whatever Gson builds for their JSON values, and they are
     * compared, hashed and printed through those values' own methods.
     */
    @SerializedName("errorCode")
    private Object errorCode;

    @SerializedName("errorMessage")
    private Object errorMessage;

    @SerializedName("isError")
    private boolean isError;

    @SerializedName("logRequest")
    private Object logRequest;

    @SerializedName("logResponse")
    private Object logResponse;

    @SerializedName("model")
    private Object model;

    @SerializedName("searchKeys")
    @Getter
    private List<PopularSearchKey> searchKeys;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PopularSearchKeyResponse)) {
            return false;
        }
        PopularSearchKeyResponse other = (PopularSearchKeyResponse) o;
        return Objects.equals(errorCode, other.errorCode)
                && Objects.equals(errorMessage, other.errorMessage)
                && isError == other.isError
                && Objects.equals(logRequest, other.logRequest)
                && Objects.equals(logResponse, other.logResponse)
                && Objects.equals(model, other.model)
                && Objects.equals(searchKeys, other.searchKeys);
    }

    @Override
    public int hashCode() {
        // hashCode dereferences the five Object fields directly, so each must be non-null; only
        // searchKeys is guarded and hashes to 0 when null. isError adds 1 or 0 between
        // errorMessage and logRequest, following the equals order.
        int result = errorCode.hashCode();
        result = result * 31 + errorMessage.hashCode();
        result = result * 31 + (isError ? 1 : 0);
        result = result * 31 + logRequest.hashCode();
        result = result * 31 + logResponse.hashCode();
        result = result * 31 + model.hashCode();
        return result * 31 + (searchKeys == null ? 0 : searchKeys.hashCode());
    }

    @Override
    public String toString() {
        return "PopularSearchKeyResponse(errorCode=" + errorCode + ", errorMessage=" + errorMessage
                + ", isError=" + isError + ", logRequest=" + logRequest + ", logResponse=" + logResponse
                + ", model=" + model + ", searchKeys=" + searchKeys + ')';
    }

}

/*
 * Carries a list of cities with an error flag, code and message, each read by Gson from the JSON
 * key named in its SerializedName annotation; equals, hashCode and toString cover all four fields.
 */
package api.response;

import java.util.ArrayList;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

import app.model.CityItem;
import lombok.Getter;

public final class CityListResponse {

    /**
     * The written-out getCityList below takes the name Lombok would use, so Lombok generates
     * nothing for this field.
     */
    @SerializedName("cities")
    @Getter
    private ArrayList<CityItem> cityList;

    @SerializedName("isError")
    private boolean isError;

    @SerializedName("errorCode")
    private String errorCode;

    @SerializedName("errorMessage")
    private String errorMessage;

    /** Written out: Kotlin callers compile before Lombok would make it. */
    public ArrayList<CityItem> getCityList() {
        return cityList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CityListResponse)) {
            return false;
        }
        CityListResponse other = (CityListResponse) o;
        // Objects.equals treats two nulls as equal, and two city lists compare element by element
        // in order.
        return Objects.equals(cityList, other.cityList)
                && isError == other.isError
                && Objects.equals(errorCode, other.errorCode)
                && Objects.equals(errorMessage, other.errorMessage);
    }

    @Override
    public int hashCode() {
        // hashCode dereferences cityList, errorCode and errorMessage directly, so each must be
        // non-null when it is called.
        int result = cityList.hashCode();
        result = result * 31 + (isError ? 1 : 0);
        result = result * 31 + errorCode.hashCode();
        return result * 31 + errorMessage.hashCode();
    }

    @Override
    public String toString() {
        return "CityListResponse(cityList=" + cityList + ", isError=" + isError
                + ", errorCode=" + errorCode + ", errorMessage=" + errorMessage + ')';
    }

}

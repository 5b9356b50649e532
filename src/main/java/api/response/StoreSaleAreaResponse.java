/*
 * Collects the store sale areas the server returns under "areaList", with flags for hiding the
 * city and the country, an int selectionType, and the error flag, code and message, all filled by
 * Gson. Getters exist for the list and both hide flags. selectionType and the error fields are
 * read only by equals, hashCode and toString. Those three methods walk the fields in one order:
 * hideCountry, hideCity, selectionType, areaList, then the error fields.
 */
package api.response;

import android.support.v4.media.d_2;
import app.model.StoreSaleArea;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class StoreSaleAreaResponse {
    @SerializedName("areaList")
    private ArrayList<StoreSaleArea> areaList;
    @SerializedName("errorCode")
    private String errorCode;
    @SerializedName("errorMessage")
    private String errorMessage;
    /**
     * A hide flag absent from the JSON stays false, so isHideCity and isHideCountry return false
     * unless the server sends true.
     */
    @SerializedName("hideCity")
    private boolean hideCity;
    @SerializedName("hideCountry")
    private boolean hideCountry;
    @SerializedName("isError")
    private boolean isError;
    /**
     * selectionType is kept as a raw int. Its values are not checked here and take part only in
     * equality, hashing and toString.
     */
    @SerializedName("selectionType")
    private int selectionType;

    public final ArrayList<StoreSaleArea> getAreaList() {
        return this.areaList;
    }

    public final boolean isHideCity() {
        return this.hideCity;
    }

    public final boolean isHideCountry() {
        return this.hideCountry;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoreSaleAreaResponse)) {
            return false;
        }
        StoreSaleAreaResponse storeSaleAreaResponse = (StoreSaleAreaResponse) other;
        if (this.hideCountry != storeSaleAreaResponse.hideCountry) {
            return false;
        }
        if (this.hideCity != storeSaleAreaResponse.hideCity) {
            return false;
        }
        if (this.selectionType != storeSaleAreaResponse.selectionType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.areaList, storeSaleAreaResponse.areaList)) {
            return false;
        }
        if (this.isError != storeSaleAreaResponse.isError) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorCode, storeSaleAreaResponse.errorCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, storeSaleAreaResponse.errorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hideCountryFlag = this.hideCountry ? 1 : 0;
        int hideCityFlag = this.hideCity ? 1 : 0;
        // The flags and selectionType enter in field order. For example, hideCountry true,
        // hideCity false and selectionType 2 give ((1 * 31 + 0) * 31 + 2) * 31 = 29853 before
        // areaList.
        int e = d_2.e(this.areaList, (((hideCountryFlag * 31 + hideCityFlag) * 31) + this.selectionType) * 31, 31);
        int errorFlag = this.isError ? 1 : 0;
        return this.errorMessage.hashCode() + d_2.d(this.errorCode, (e + errorFlag) * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = d_2.v("StoreSaleAreaResponse(hideCountry=");
        builder.append(this.hideCountry);
        builder.append(", hideCity=");
        builder.append(this.hideCity);
        builder.append(", selectionType=");
        builder.append(this.selectionType);
        builder.append(", areaList=");
        builder.append(this.areaList);
        builder.append(", isError=");
        builder.append(this.isError);
        builder.append(", errorCode=");
        builder.append(this.errorCode);
        builder.append(", errorMessage=");
        return d_2.r(builder, this.errorMessage, ')');
    }
}

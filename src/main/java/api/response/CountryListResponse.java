/*
 * Keeps the country list the server sends, read by Gson from the "countries" key into countryList,
 * together with the error flag, code and message. Only the list has a getter. The error fields
 * count only in equals, hashCode and toString.
 */
package api.response;

import android.support.v4.media.d_2;
import app.model.CountryItem;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class CountryListResponse {
    /**
     * The key "countries" differs from the field name. Gson matches on the annotation value, so
     * the field can be renamed, but the string must match the JSON key.
     */
    @SerializedName("countries")
    private ArrayList<CountryItem> countryList;
    @SerializedName("errorCode")
    private String errorCode;
    @SerializedName("errorMessage")
    private String errorMessage;
    @SerializedName("isError")
    private boolean isError;

    public final ArrayList<CountryItem> getCountryList() {
        return this.countryList;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CountryListResponse)) {
            return false;
        }
        CountryListResponse countryListResponse = (CountryListResponse) other;
        if (!Intrinsics.areEqual(this.countryList, countryListResponse.countryList)) {
            return false;
        }
        if (this.isError != countryListResponse.isError) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorCode, countryListResponse.errorCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, countryListResponse.errorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The list's hash is the first term, times 31. An empty ArrayList hashes to 1, which gives
        // 31 before isError is added.
        int hashCode = this.countryList.hashCode() * 31;
        int errorFlag = this.isError ? 1 : 0;
        return this.errorMessage.hashCode() + d_2.d(this.errorCode, (hashCode + errorFlag) * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = d_2.v("CountryListResponse(countryList=");
        builder.append(this.countryList);
        builder.append(", isError=");
        builder.append(this.isError);
        builder.append(", errorCode=");
        builder.append(this.errorCode);
        builder.append(", errorMessage=");
        return d_2.r(builder, this.errorMessage, ')');
    }
}

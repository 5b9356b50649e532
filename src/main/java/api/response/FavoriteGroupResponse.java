/*
 * Gson fills this holder from a JSON response that carries a list of favorite groups and error
 * fields, and only the group list has a getter. equals, hashCode and toString each cover all four
 * fields, and equals compares them through the null-safe Intrinsics.areEqual.
 */
package api.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.model.FavoriteGroup;

public final class FavoriteGroupResponse {

    @SerializedName("errorCode")
    private String errorCode;
    @SerializedName("errorMessage")
    private String errorMessage;
    @SerializedName("favoriteGroups")
    private ArrayList<FavoriteGroup> favoriteGroups;
    @SerializedName("isError")
    private boolean isError;

    public final ArrayList<FavoriteGroup> getFavoriteGroups() {
        return this.favoriteGroups;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof FavoriteGroupResponse)) {
                return false;
            }
            FavoriteGroupResponse favoriteGroupResponse = (FavoriteGroupResponse) other;
            // Two responses are equal only when the list, the flag and both strings all match; the
            // lists are compared element by element through ArrayList.equals.
            if (!Intrinsics.areEqual(this.favoriteGroups, favoriteGroupResponse.favoriteGroups) || this.isError != favoriteGroupResponse.isError || !Intrinsics.areEqual(this.errorCode, favoriteGroupResponse.errorCode) || !Intrinsics.areEqual(this.errorMessage, favoriteGroupResponse.errorMessage)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields in equals order with multiplier 31: with list hash L, isError true,
        // code hash C and message hash M, the result is ((L*31+1)*31+C)*31+M. hashCode is called
        // on each reference field directly, so each must be non-null here.
        int hashCode = this.favoriteGroups.hashCode() * 31;
        int errorHash = (hashCode + (this.isError ? 1 : 0)) * 31;
        int hashCode2 = (errorHash + this.errorCode.hashCode()) * 31;
        return hashCode2 + this.errorMessage.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FavoriteGroupResponse(favoriteGroups=");
        sb.append(this.favoriteGroups);
        sb.append(", isError=");
        sb.append(this.isError);
        sb.append(", errorCode=");
        sb.append(this.errorCode);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(")");
        return sb.toString();
    }
}

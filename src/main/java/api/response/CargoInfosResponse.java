/*
 * Wraps the cargo-info reply: the cargo group list and the isError, errorCode and errorMessage
 * values come from the JSON keys named on each field, and the list is exposed under three getter
 * names. equals, hashCode and toString cover all four fields.
 */
package api.response;

import android.support.v4.media.d_2;
import app.model.CargoGroup;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CargoInfosResponse {
    /**
     * Stays null when the reply has no cargoInfos key, so readers of any of the three getters must
     * allow for null.
     */
    @SerializedName("cargoInfos")
    private ArrayList<CargoGroup> cargoInfoList;
    @SerializedName("errorCode")
    private String errorCode;
    @SerializedName("errorMessage")
    private String errorMessage;
    @SerializedName("isError")
    private boolean isError;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CargoInfosResponse)) {
            return false;
        }
        CargoInfosResponse cargoInfosResponse = (CargoInfosResponse) obj;
        return Intrinsics.areEqual(this.cargoInfoList, cargoInfosResponse.cargoInfoList) && this.isError == cargoInfosResponse.isError && Intrinsics.areEqual(this.errorCode, cargoInfosResponse.errorCode) && Intrinsics.areEqual(this.errorMessage, cargoInfosResponse.errorMessage);
    }

    public final ArrayList<CargoGroup> getCargoInfoList() {
        return this.cargoInfoList;
    }

    @Override
    public int hashCode() {
        // The list hash times 31, plus 1 when isError is true and 0 when false, is multiplied by
        // 31 and passed with errorCode to d_2.d before errorMessage's hash is added; an empty list
        // (hash 1) with isError true starts at 31+1 = 32.
        int listHash = this.cargoInfoList.hashCode() * 31;
        boolean error = this.isError;
        if (error) {
            error = true;
        }
        return this.errorMessage.hashCode() + d_2.d(this.errorCode, (listHash + (error ? 1 : 0)) * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = d_2.v("CargoInfosResponse(cargoInfoList=");
        builder.append(this.cargoInfoList);
        builder.append(", isError=");
        builder.append(this.isError);
        builder.append(", errorCode=");
        builder.append(this.errorCode);
        builder.append(", errorMessage=");
        return d_2.r(builder, this.errorMessage, ')');
    }

    /** The cart's name for the cargo groups. */
    public final ArrayList<app.model.CargoGroup> getCargoGroups() {
        // Returns the same list object as getCargoInfoList, not a copy, so edits through one name
        // show through the others.
        return getCargoInfoList();
    }

    /** The cargo groups under the name the checkout screen reads (cargoInfos). */
    public final ArrayList<CargoGroup> getCargoInfos() {
        return getCargoInfoList();
    }
}

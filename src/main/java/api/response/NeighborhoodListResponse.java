/*
 * Wraps the neighborhood list reply: the list from the neighborhoods key and the isError,
 * errorCode and errorMessage values, with getNeighborhoodList returning the stored list itself
 * rather than a copy. equals, hashCode and toString cover all four fields.
 */
package api.response;

import android.support.v4.media.d_2;
import app.model.Neighborhood;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class NeighborhoodListResponse {
    @SerializedName("errorCode")
    private String errorCode;
    @SerializedName("errorMessage")
    private String errorMessage;
    @SerializedName("isError")
    private boolean isError;
    /**
     * Stays null when the reply has no neighborhoods key, so callers of getNeighborhoodList must
     * allow for null.
     */
    @SerializedName("neighborhoods")
    private ArrayList<Neighborhood> neighborhoodList;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NeighborhoodListResponse)) {
            return false;
        }
        NeighborhoodListResponse neighborhoodListResponse = (NeighborhoodListResponse) obj;
        return Intrinsics.areEqual(this.neighborhoodList, neighborhoodListResponse.neighborhoodList) && this.isError == neighborhoodListResponse.isError && Intrinsics.areEqual(this.errorCode, neighborhoodListResponse.errorCode) && Intrinsics.areEqual(this.errorMessage, neighborhoodListResponse.errorMessage);
    }

    public final ArrayList<Neighborhood> getNeighborhoodList() {
        return this.neighborhoodList;
    }

    @Override
    public int hashCode() {
        // An empty list with isError false seeds (1*31+0)*31 = 961 before the two error strings
        // are folded in; isError true would give (31+1)*31 = 992.
        int listHash = this.neighborhoodList.hashCode() * 31;
        boolean error = this.isError;
        if (error) {
            error = true;
        }
        return this.errorMessage.hashCode() + d_2.d(this.errorCode, (listHash + (error ? 1 : 0)) * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = d_2.v("NeighborhoodListResponse(neighborhoodList=");
        builder.append(this.neighborhoodList);
        builder.append(", isError=");
        builder.append(this.isError);
        builder.append(", errorCode=");
        builder.append(this.errorCode);
        builder.append(", errorMessage=");
        return d_2.r(builder, this.errorMessage, ')');
    }
}

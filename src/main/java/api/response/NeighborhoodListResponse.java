package api.response;

import android.support.v4.media.d_2;
import app.model.Neighborhood;
import b9.c_2;
import bi.v_2;

import java.util.ArrayList;

/**
 * Neighborhood list, plus the isError, errorCode and errorMessage trio used by most responses
 * here.
 */
public final class NeighborhoodListResponse {
    @c_2("errorCode")
    private String errorCode;
    @c_2("errorMessage")
    private String errorMessage;
    @c_2("isError")
    private boolean isError;
    @c_2("neighborhoods")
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
        return v_2.i(this.neighborhoodList, neighborhoodListResponse.neighborhoodList) && this.isError == neighborhoodListResponse.isError && v_2.i(this.errorCode, neighborhoodListResponse.errorCode) && v_2.i(this.errorMessage, neighborhoodListResponse.errorMessage);
    }

    /**
     * The live list is returned, not a copy. Adding or removing items changes this object's hash.
     */
    public final ArrayList<Neighborhood> getNeighborhoodList() {
        return this.neighborhoodList;
    }

    @Override
    public int hashCode() {
        // neighborhoodList and errorMessage must be non-null for hashCode. An empty list is fine:
        // it hashes to 1, so listHash starts at 31.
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

/*
 * Carries the filter list the server sends under "filters", plus the isError flag and the error
 * code and message. Only the list has a getter. equals, hashCode and toString all cover the four
 * fields in the same order.
 */
package api.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import app.model.FilterItem;
import java.util.ArrayList;

/**
 * Model that receives FilterItems from server
 */
public final class FilterListResponse
{
    @SerializedName("filters")
    private ArrayList<FilterItem> filters;

    @SerializedName("isError")
    private boolean isError;

    @SerializedName("errorCode")
    private String errorCode;

    @SerializedName("errorMessage")
    private String errorMessage;

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FilterListResponse)) return false;

        FilterListResponse that = (FilterListResponse) o;

        // Lists are compared element by element through their own equals, so order matters and
        // each FilterItem's equals decides a match.
        if (!Intrinsics.areEqual(filters, that.filters)) return false;
        if (isError != that.isError) return false;
        if (!Intrinsics.areEqual(errorCode, that.errorCode)) return false;
        if (!Intrinsics.areEqual(errorMessage, that.errorMessage)) return false;

        return true;
    }

    /**
     * With isError true, the second step gives 31 * filters.hashCode() + 1. The two error strings
     * are folded in after that, so both must be non-null.
     */
    @Override public int hashCode() {
        int result = filters.hashCode();
        result = 31 * result + (isError ? 1 : 0);
        result = 31 * result + errorCode.hashCode();
        result = 31 * result + errorMessage.hashCode();
        return result;
    }

    @Override public String toString() {
        return "FilterListResponse(filters=" + filters + ", " +
                "isError=" + isError + ", " +
                "errorCode=" + errorCode + ", " +
                "errorMessage=" + errorMessage + ")";
    }

    public final ArrayList<FilterItem> getFilters() {
        return filters;
    }
}

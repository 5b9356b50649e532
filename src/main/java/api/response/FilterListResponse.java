package api.response;

import b9.c_2;
import bi.v_2;
import model.FilterItem;
import java.util.ArrayList;

/**
 * Model that receives FilterItems from server
 */
public final class FilterListResponse
{
    @c_2("filters")
    private ArrayList<FilterItem> filters;

    @c_2("isError")
    private boolean isError;

    @c_2("errorCode")
    private String errorCode;

    @c_2("errorMessage")
    private String errorMessage;

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FilterListResponse)) return false;

        FilterListResponse that = (FilterListResponse) o;

        if (!v_2.i(filters, that.filters)) return false;
        if (isError != that.isError) return false;
        if (!v_2.i(errorCode, that.errorCode)) return false;
        if (!v_2.i(errorMessage, that.errorMessage)) return false;

        return true;
    }

    /**
     * filters, errorCode and errorMessage are dereferenced, so a null in any of them throws
     * NullPointerException. The list part of the hash depends on element order.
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

    /**
     * This returns the held list itself, so changes by the caller alter this object's hashCode and
     * toString.
     */
    public final ArrayList<FilterItem> getFilters() {
        return filters;
    }
}

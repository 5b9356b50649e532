package api.response;

import b9.c_2;
import bi.v_2;

/**
 * A filter saved by a member
 */
public final class RegisteredFilter
{
    /**
     * All seven fields are text, and dateAdded and filterData are kept as received and never
     * parsed here.
     */
    @c_2("dateAdded")
    private String dateAdded;

    @c_2("filterData")
    private String filterData;

    @c_2("filterName")
    private String filterName;

    @c_2("filterUrl")
    private String filterUrl;

    @c_2("memberId")
    private String memberId;

    @c_2("pagePath")
    private String pagePath;

    @c_2("registeredFilterId")
    private String registeredFilterId;

    public final String getDateAdded() {
        return dateAdded;
    }

    public final String getFilterData() {
        return filterData;
    }

    public final String getFilterName() {
        return filterName;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RegisteredFilter)) return false;

        RegisteredFilter that = (RegisteredFilter) o;

        if (!v_2.i(dateAdded, that.dateAdded)) return false;
        if (!v_2.i(filterData, that.filterData)) return false;
        if (!v_2.i(filterName, that.filterName)) return false;
        if (!v_2.i(filterUrl, that.filterUrl)) return false;
        if (!v_2.i(memberId, that.memberId)) return false;
        if (!v_2.i(pagePath, that.pagePath)) return false;
        if (!v_2.i(registeredFilterId, that.registeredFilterId)) return false;

        return true;
    }

    /**
     * Each of the seven fields is dereferenced, so hashCode throws NullPointerException when any
     * is null. Fields are folded in the same order equals checks them, and a new field must go
     * into both.
     */
    @Override public int hashCode() {
        int result = dateAdded.hashCode();
        result = 31 * result + filterData.hashCode();
        result = 31 * result + filterName.hashCode();
        result = 31 * result + filterUrl.hashCode();
        result = 31 * result + memberId.hashCode();
        result = 31 * result + pagePath.hashCode();
        result = 31 * result + registeredFilterId.hashCode();
        return result;
    }

    @Override public String toString() {
        return "RegisteredFilter(dateAdded=" + dateAdded + ", " +
                "filterData=" + filterData + ", " +
                "filterName=" + filterName + ", " +
                "filterUrl=" + filterUrl + ", " +
                "memberId=" + memberId + ", " +
                "pagePath=" + pagePath + ", " +
                "registeredFilterId=" + registeredFilterId + ")";
    }
}

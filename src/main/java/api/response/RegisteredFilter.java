/*
 * Describes one saved filter as it arrives in JSON, with every value kept as a string: when it was
 * added, its serialized filter data, its name, its URL, the owning member ID, the page path and
 * its own ID. Only the date, the data and the name have getters; the other fields are used just by
 * equals, hashCode and toString. All seven fields take part in equality, so two entries with the
 * same registeredFilterId but different names are not equal.
 */
package api.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * A filter saved by a member
 */
public final class RegisteredFilter
{
    @SerializedName("dateAdded")
    private String dateAdded;

    @SerializedName("filterData")
    private String filterData;

    @SerializedName("filterName")
    private String filterName;

    @SerializedName("filterUrl")
    private String filterUrl;

    @SerializedName("memberId")
    private String memberId;

    @SerializedName("pagePath")
    private String pagePath;

    @SerializedName("registeredFilterId")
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

        // Compares the fields one by one in declaration order, treating two nulls as equal; the
        // first mismatch returns false.
        if (!Intrinsics.areEqual(dateAdded, that.dateAdded)) return false;
        if (!Intrinsics.areEqual(filterData, that.filterData)) return false;
        if (!Intrinsics.areEqual(filterName, that.filterName)) return false;
        if (!Intrinsics.areEqual(filterUrl, that.filterUrl)) return false;
        if (!Intrinsics.areEqual(memberId, that.memberId)) return false;
        if (!Intrinsics.areEqual(pagePath, that.pagePath)) return false;
        if (!Intrinsics.areEqual(registeredFilterId, that.registeredFilterId)) return false;

        return true;
    }

    @Override public int hashCode() {
        // Dereferences every one of the seven strings, so all of them must be non-null before this
        // is called.
        int result = dateAdded.hashCode();
        result = 31 * result + filterData.hashCode();
        result = 31 * result + filterName.hashCode();
        result = 31 * result + filterUrl.hashCode();
        result = 31 * result + memberId.hashCode();
        result = 31 * result + pagePath.hashCode();
        result = 31 * result + registeredFilterId.hashCode();
        return result;
    }

    /**
     * A missing value prints as null, and memberId appears in the text next to the other fields.
     */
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

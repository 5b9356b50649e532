/*
 * Holds paging settings: the sort field, the sort direction, the items per page and the page
 * number. The fields have no @SerializedName, so Gson keys them by their capitalized names as
 * written. The class has no getters, so its values show only through equals, hashCode and
 * toString.
 */
package api.response;

import kotlin.jvm.internal.Intrinsics;

public final class RegisteredPaging {
    private String OrderBy;
    private String OrderDirection;
    private int PageItemCount;
    private int PageNumber;

	@Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof RegisteredPaging))
            return false;
        RegisteredPaging other = (RegisteredPaging) o;
        if (!Intrinsics.areEqual(OrderBy, other.OrderBy))
            return false;

        if (!Intrinsics.areEqual(OrderDirection, other.OrderDirection))
            return false;

        if ((this.PageItemCount != other.PageItemCount))
            return false;

        if ((this.PageNumber != other.PageNumber))
            return false;
        return true;
    }

    /**
     * Mixes the two strings and then the two counts with factor 31; for example, page size 20 and
     * page 3 add 20*31+3 = 623 on top of the string part.
     */
    @Override
    public int hashCode() {
        return ((OrderBy.hashCode() * 31 + OrderDirection.hashCode()) * 31 + PageItemCount) * 31 + PageNumber;
    }

	@Override
	public String toString() {
		return "RegisteredPaging(OrderBy=" + OrderBy + ", OrderDirection=" + OrderDirection + ", PageItemCount=" + PageItemCount + ", PageNumber="+PageNumber+')';
	}
}

/*
 * Holds one chosen filter as Gson maps it with the SerializedName keys: an id, a type string and a
 * list of values. The class implements Serializable, so it can go through Java serialization. All
 * fields are final and set once by a constructor. equals, hashCode and toString cover the three
 * fields in the same order.
 */
package app.model;

import android.support.v4.media.d_2;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class FilterObjectItem implements Serializable {

    @SerializedName("FilterId")
    private final int filterId;

    @SerializedName("FilterType")
    private final String filterType;

    @SerializedName("FilterValues")
    private final ArrayList<Object> filterValueList;


    /**
     * Stores the given list itself, so later changes to it show in this item. Passing an ArrayList
     * picks this overload, because ArrayList is more specific than List.
     */
    public FilterObjectItem(int filterId, String filterType, ArrayList<Object> filterValueList) {
        this.filterId = filterId;
        this.filterType = filterType;
        this.filterValueList = filterValueList;
    }

    /** The same from any list of values (the filter screen collects them in a mutable list). */
    public FilterObjectItem(int filterId, String filterType, java.util.List<Object> filterValueList) {
        // The ArrayList copy constructor takes a snapshot of the elements, so later changes to the
        // source list do not reach this item.
        this(filterId, filterType, new ArrayList<Object>(filterValueList));
    }


    @Override
    public boolean equals(Object other) {
        if (this != other) {

            if (!(other instanceof FilterObjectItem)) {
                return false;
            } else {
                FilterObjectItem item = (FilterObjectItem) other;
                if (this.filterId != item.filterId) {
                    return false;
                } else if (!Intrinsics.areEqual(this.filterType, item.filterType)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.filterValueList, item.filterValueList)) {
                    return false;
                }
            }

        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = this.filterId * 31;
        hash = d_2.d(this.filterType, hash, 31);
        // The list hash depends on each element and its position. The same values in a different
        // order hash and compare as different filters.
        return this.filterValueList.hashCode() + hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("FilterObjectItem(filterId=");
        builder.append(this.filterId);
        builder.append(", filterType=");
        builder.append(this.filterType);
        builder.append(", filterValueList=");
        builder.append(this.filterValueList);
        builder.append(')');
        return builder.toString();
    }

}

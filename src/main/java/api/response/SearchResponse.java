/*
 * Wraps the search reply's searchItems list, held as untyped Objects, with equals, hashCode and
 * toString that all go through that single list.
 */
package api.response;

import android.support.v4.media.d_2;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SearchResponse {
    @SerializedName("searchItems")
    private ArrayList<Object> searchItems;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SearchResponse) {
            return Intrinsics.areEqual(this.searchItems, ((SearchResponse) obj).searchItems);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is the list's own hash, so an empty list gives 1.
        return this.searchItems.hashCode();
    }

    @Override
    public String toString() {
        return d_2.r(d_2.v("SearchResponse(searchItems="), this.searchItems, ')');
    }
}

package api.response;

import android.support.v4.media.d_2;
import b9.c_2;
import bi.v_2;
import util.DataBindingInflater;

import java.util.ArrayList;

/**
 * searchItems, with Object elements, is the only field and alone defines equality.
 */
public final class SearchResponse {
    @c_2("searchItems")
    private ArrayList<Object> searchItems;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SearchResponse) {
            return v_2.i(this.searchItems, ((SearchResponse) obj).searchItems);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException when searchItems is null; otherwise it equals the list's own
        // hash.
        return this.searchItems.hashCode();
    }

    @Override
    public String toString() {
        return DataBindingInflater.appendAndClose(d_2.v("SearchResponse(searchItems="), this.searchItems, ')');
    }
}

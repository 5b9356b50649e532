/*
 * An ArrayList of GiftVoucher whose four Object-taking lookup and remove methods report not-found
 * for any argument that is not a GiftVoucher, before ArrayList's own search runs. Since null is
 * never an instance, contains(null) and remove(null) return false and indexOf(null) returns -1,
 * even when the list holds a null.
 */
package api.response;

import app.model.GiftVoucher;
import java.util.ArrayList;

public final class TypeCheckedList extends ArrayList<GiftVoucher> {

    @Override
    public final boolean contains(Object object) {
        if (!(object instanceof GiftVoucher)) {
            return false;
        }

        return super.contains((GiftVoucher) object);
    }

    @Override
    public final int indexOf(Object object) {
        if (!(object instanceof GiftVoucher)) {
            return -1;
        }

        return super.indexOf((GiftVoucher) object);
    }

    @Override
    public final int lastIndexOf(Object object) {
        if (!(object instanceof GiftVoucher)) {
            return -1;
        }

        return super.lastIndexOf((GiftVoucher) object);
    }

    @Override
    public final boolean remove(Object object) {
        if (!(object instanceof GiftVoucher)) {
            return false;
        }

        return super.remove((GiftVoucher) object);
    }
}

package ordermap;

import android.os.Bundle;

import com.welvomex.androidbase.avvacom.R;
import com.welvomex.androidbase.presentation.ui.completeordermap.CompleteOrderMapFragment;

import common.Equality;

import java.util.Objects;

import jg.j_2;

import app.model.Store;

import nav.NavigationHelper;

import tg.l_2;

import ug.h_2;

/**
 * Wraps CompleteOrderMapFragment.onStoreSelected as a function of one Store argument.
 */
public final class StoreSelectedFunction extends h_2 implements l_2 {

    public StoreSelectedFunction(Object obj) {
        // Arity 1, the receiver, the owning class, the member name and its JVM signature.
        super(1, obj, CompleteOrderMapFragment.class, "onStoreSelected", "onStoreSelected(Lcom/welvomex/androidbase/data/entities/Store;)V", 0);
    }

    @Override
    public Object j(Object obj) {
        Store store = (Store) obj;
        Equality.checkParameterNotNull(store, "p0");
        CompleteOrderMapFragment completeOrderMapFragment = (CompleteOrderMapFragment) this.q;
        int i = CompleteOrderMapFragment.INITIAL_POSITION;
        Objects.requireNonNull(completeOrderMapFragment);
        Bundle bundle = new Bundle();
        // The receiving screen must read the store back under the key "store".
        bundle.putSerializable("store", store);
        NavigationHelper.navigate(completeOrderMapFragment, R.id.action_completeOrderMapFragment_to_completeOrderFragment, bundle);
        return j_2.a;
    }
}

/*
 * A Kotlin function reference to CompleteOrderMapFragment.onStoreSelected; invoking it with a
 * Store opens the complete-order screen for that store. Because it implements Function1, it fits
 * wherever a one-argument store callback is expected.
 */
package ordermap;

import android.os.Bundle;

import com.welvomex.androidbase.avvacom.R;
import com.welvomex.androidbase.presentation.ui.completeordermap.CompleteOrderMapFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import kotlin.Unit;

import app.model.Store;

import navigation.NavigationHelper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StoreSelectedFunction extends FunctionReferenceImpl implements Function1 {

    public StoreSelectedFunction(Object obj) {
        // Arity 1 and the bound fragment passed here; the fragment becomes the receiver that
        // invoke casts back to CompleteOrderMapFragment.
        super(1, obj, CompleteOrderMapFragment.class, "onStoreSelected", "onStoreSelected(Lcom/welvomex/androidbase/data/entities/Store;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Store store = (Store) obj;
        Intrinsics.checkNotNullParameter(store, "p0");
        CompleteOrderMapFragment completeOrderMapFragment = (CompleteOrderMapFragment) this.receiver;
        int i = CompleteOrderMapFragment.INITIAL_POSITION;
        // requireArguments below throws if the fragment was created without arguments.
        Objects.requireNonNull(completeOrderMapFragment);
        Bundle bundle = new Bundle();
        bundle.putSerializable("store", store);
        // The checkout shows the cart the stores screen handed on to the map.
        bundle.putSerializable("shoppingCartResponse", completeOrderMapFragment.requireArguments().getSerializable("shoppingCartResponse"));
        NavigationHelper.navigate(completeOrderMapFragment, R.id.action_completeOrderMapFragment_to_completeOrderFragment, bundle);
        // Returns Unit because Function1 must yield a value even when the action produces none.
        return Unit.INSTANCE;
    }
}

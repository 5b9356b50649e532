/*
 * Kotlin one-argument function object that, given a DeliveryAddress, navigates from the address
 * list fragment to the address screen with that address as the argument, then returns Unit.
 */
package address;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.welvomex.androidbase.presentation.ui.addresslist.AddressListFragment;

import java.util.Objects;

import app.model.DeliveryAddress;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class AddressListFragmentLambda extends Lambda implements Function1 {
    public final AddressListFragment fragment;

    @Override
    public Object invoke(Object o) {
        DeliveryAddress deliveryAddress = (DeliveryAddress) o;
        Intrinsics.checkNotNullParameter(deliveryAddress, "it");
        AddressListFragment addressListFragment = this.fragment;
        int defaultId = AddressListFragment.NO_FLAGS;
        // A null fragment fails here with a NullPointerException before any navigation is
        // attempted.
        Objects.requireNonNull(addressListFragment);
        androidx.navigation.fragment.NavHostFragment.findNavController(addressListFragment).navigate(new AddressListToAddressAction(deliveryAddress));
        return Unit.INSTANCE;
    }

    public AddressListFragmentLambda(AddressListFragment addressListFragment) {
        // Arity 1, matching the single address argument that invoke receives.
        super(1);
        this.fragment = addressListFragment;
    }
}

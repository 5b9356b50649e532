package address;

import bi.v_2;

import com.welvomex.androidbase.presentation.ui.addresslist.AddressListFragment;

import java.util.Objects;

import app.model.DeliveryAddress;

import tg.l_2;

import ug.j_2;

/**
 * Called with the clicked address and opens the address screen with that address as its argument.
 */
public final class AddressListFragmentLambda extends j_2 implements l_2 {
    public final AddressListFragment fragment;

    @Override
    public Object j(Object o) {
        DeliveryAddress deliveryAddress = (DeliveryAddress) o;
        v_2.n(deliveryAddress, "it");
        AddressListFragment addressListFragment = this.fragment;
        int defaultId = AddressListFragment.DEFAULT_ID;
        // A null fragment fails here, before the navigation action is built.
        Objects.requireNonNull(addressListFragment);
        af.g_2.i(addressListFragment).m(new AddressListToAddressAction(deliveryAddress));
        return jg.j_2.a;
    }

    public AddressListFragmentLambda(AddressListFragment addressListFragment) {
        super(1);
        this.fragment = addressListFragment;
    }
}

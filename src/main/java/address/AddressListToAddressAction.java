/*
 * Navigation directions from the address list to the address screen: the action id is fixed, and
 * the only argument is the address, stored in a Bundle under "address" as a Serializable. Two
 * instances are equal when their addresses are equal, and hashCode follows the same rule, so equal
 * actions hash alike.
 */
package address;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

import com.welvomex.androidbase.avvacom.R;

import app.model.DeliveryAddress;

public final class AddressListToAddressAction implements NavDirections {
    private final DeliveryAddress address;

    public AddressListToAddressAction(DeliveryAddress deliveryAddress) {
        this.address = deliveryAddress;
    }

    @Override
    public int getActionId() {
        return R.id.action_addressListFragment_to_addressFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("address", this.address);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddressListToAddressAction)) {
            return false;
        }
        return Intrinsics.areEqual(this.address, ((AddressListToAddressAction) obj).address);
    }

    @Override
    public int hashCode() {
        DeliveryAddress deliveryAddress = this.address;
        // A null address hashes to 0, which is consistent with equals, because areEqual treats two
        // null addresses as equal.
        if (deliveryAddress == null) {
            return 0;
        }
        return deliveryAddress.hashCode();
    }

    @Override
    public String toString() {
        // The text ends with the address's own toString and a closing parenthesis.
        StringBuilder builder = android.support.v4.media.d_2.v("ActionAddressListFragmentToAddressFragment(address=");
        builder.append(this.address);
        builder.append(')');
        return builder.toString();
    }
}

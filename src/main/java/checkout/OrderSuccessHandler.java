/*
 * Handles the address list result and acts only when its status is SUCCESS. Other statuses are
 * ignored without logging. On success the parsed list is stored on the fragment, read back, and
 * handed to the checkout view model together with the delivery and billing ids held by the
 * fragment's shared view model.
 */
package checkout;

import com.google.gson.internal.Primitives;
import com.google.gson.Gson;
import timber.log.Timber;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import api.response.AddressListResponse;
import api.response.ApiResult;

import kotlin.jvm.internal.Intrinsics;

import com.welvomex.androidbase.presentation.ui.completeorder.CompleteOrderFragment;

import app.model.ResultStatus;

// Parses the address list and passes it on together with the selected delivery and billing address ids.
public final class OrderSuccessHandler extends Lambda implements Function1 {
    public final CompleteOrderFragment $fragment;

    public OrderSuccessHandler(CompleteOrderFragment fragment) {
        super(1);
        this.$fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        ApiResult apiResult = (ApiResult) o;
        if (apiResult.getStatus() == ResultStatus.SUCCESS) {
            try {
                CompleteOrderFragment completeOrderFragment = this.$fragment;
                String data = String.valueOf(apiResult.getData());
                Object parsed = new Gson().fromJson(data, AddressListResponse.class);
                // Primitives.wrap returns a non-primitive class as it is, so this is a plain cast
                // that lets null through.
                CompleteOrderFragment.setAddressListResponse(completeOrderFragment, (AddressListResponse) Primitives.wrap(AddressListResponse.class).cast(parsed));
                CheckoutViewModel viewModel = this.$fragment.getViewModel();
                AddressListResponse addressListResponse = CompleteOrderFragment.getAddressListResponse(this.$fragment);
                // A null parse throws NullPointerException here, which is caught below, so
                // onAddressListLoaded is not called.
                Intrinsics.checkNotNull(addressListResponse);
                // The ids are read when this result arrives, so a later setter call is not
                // reflected in this handoff.
                viewModel.onAddressListLoaded(addressListResponse, CompleteOrderFragment.getSharedViewModel(this.$fragment).getSelectedDeliveryAddressId(), CompleteOrderFragment.getSharedViewModel(this.$fragment).getSelectedBillingAddressId());
            } catch (Exception e) {
                Timber.e(e.getLocalizedMessage());
            }
        }
        return Unit.INSTANCE;
    }
}

package checkout;

import api.response.AddressListResponse;
import api.response.ApiResult;

import bi.v_2;

import com.welvomex.androidbase.presentation.ui.completeorder.CompleteOrderFragment;

import app.model.ResultStatus;

// Parses the address list and passes it on together with the selected delivery and billing address ids.
public final class OrderSuccessHandler extends ug.j_2 implements tg.l_2 {
    public final CompleteOrderFragment $fragment;

    public OrderSuccessHandler(CompleteOrderFragment fragment) {
        super(1);
        this.$fragment = fragment;
    }

    /**
     * Only a SUCCESS status is handled; any other status is ignored with no log. Any exception,
     * parse failures included, is caught and only its localized message is passed on, so
     * onAddressListLoaded is not called.
     */
    @Override
    public Object j(Object o) {
        ApiResult apiResult = (ApiResult) o;
        if (apiResult.getStatus() == ResultStatus.SUCCESS) {
            try {
                CompleteOrderFragment completeOrderFragment = this.$fragment;
                // String.valueOf turns null data into the text "null" rather than throwing.
                String data = String.valueOf(apiResult.getData());
                Object parsed = new a9.j_2().e(data, AddressListResponse.class);
                CompleteOrderFragment.setAddressListResponse(completeOrderFragment, (AddressListResponse) d2.d_2.L(AddressListResponse.class).cast(parsed));
                CheckoutViewModel viewModel = this.$fragment.getViewModel();
                AddressListResponse addressListResponse = CompleteOrderFragment.getAddressListResponse(this.$fragment);
                v_2.k(addressListResponse);
                // The selected ids are read from the shared view model when the response arrives,
                // not when the request was made.
                viewModel.onAddressListLoaded(addressListResponse, CompleteOrderFragment.getSharedViewModel(this.$fragment).getSelectedDeliveryAddressId(), CompleteOrderFragment.getSharedViewModel(this.$fragment).getSelectedBillingAddressId());
            } catch (Exception e) {
                gi.a_2.a.c(e.getLocalizedMessage());
            }
        }
        return jg.j_2.a;
    }
}

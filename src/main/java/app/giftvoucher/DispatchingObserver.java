/*
 * Routes a LiveData change to one of two static GiftVoucherFragment handlers, picked by the id
 * fixed at construction: 0 passes an ApiResult to the response handler, and any other id passes a
 * String to the gift-code handler.
 */
package app.giftvoucher;

import androidx.lifecycle.Observer;

import api.response.ApiResult;

public final class DispatchingObserver implements Observer {

    public final int id;
    public final GiftVoucherFragment owner;

    public DispatchingObserver(GiftVoucherFragment fragment, int i) {
        this.id = i;
        this.owner = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.id) {
            case 0:
                GiftVoucherFragment.onGiftVoucherResponse(this.owner, (ApiResult) obj);
                return;
            default:
                GiftVoucherFragment.onGiftCodeChanged(this.owner, (String) obj);
                return;
        }
    }
}

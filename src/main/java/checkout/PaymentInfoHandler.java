/*
 * Handles the save-order result by parsing its data into SaveOrderResponse, storing it on the
 * fragment and reading it back. When isError() is false, the payment URL from the stored response
 * is opened through navigateToPayment. No status is checked, and every exception is logged and
 * dropped.
 */
package checkout;

import com.google.gson.internal.Primitives;
import com.google.gson.Gson;
import timber.log.Timber;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import api.response.ApiResult;
import api.response.SaveOrderResponse;

import kotlin.jvm.internal.Intrinsics;

import com.welvomex.androidbase.presentation.ui.completeorder.CompleteOrderFragment;

// Parses the saved order and opens the payment page unless the response reports an error.
public final class PaymentInfoHandler extends Lambda implements Function1 {
    public final CompleteOrderFragment $fragment;

    public PaymentInfoHandler(CompleteOrderFragment fragment) {
        super(1);
        this.$fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        ApiResult apiResult = (ApiResult) o;
        try {
            CompleteOrderFragment completeOrderFragment = this.$fragment;
            String data = String.valueOf(apiResult.getData());
            Object parsed = new Gson().fromJson(data, SaveOrderResponse.class);
            CompleteOrderFragment.setSaveOrderResponse(completeOrderFragment, (SaveOrderResponse) Primitives.wrap(SaveOrderResponse.class).cast(parsed));
            SaveOrderResponse saveOrderResponse = CompleteOrderFragment.getSaveOrderResponse(this.$fragment);
            // A null parse throws here, and navigation is skipped.
            Intrinsics.checkNotNull(saveOrderResponse);
            // An error response stays stored but triggers no navigation or message in this
            // handler.
            if (!saveOrderResponse.isError()) {
                CompleteOrderFragment paymentFragment = this.$fragment;
                // The response is read back from the fragment instead of reusing the earlier
                // local, which is why a second null check follows.
                SaveOrderResponse savedOrder = CompleteOrderFragment.getSaveOrderResponse(paymentFragment);
                Intrinsics.checkNotNull(savedOrder);
                CompleteOrderFragment.navigateToPayment(paymentFragment, savedOrder.getPaymentUrl());
            }
        } catch (Exception e) {
            Timber.e(e.getLocalizedMessage());
        }
        return Unit.INSTANCE;
    }
}

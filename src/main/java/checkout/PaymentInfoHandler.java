package checkout;

import api.response.ApiResult;
import api.response.SaveOrderResponse;

import bi.v_2;

import com.welvomex.androidbase.presentation.ui.completeorder.CompleteOrderFragment;

// Parses the saved order and opens the payment page unless the response reports an error.
public final class PaymentInfoHandler extends ug.j_2 implements tg.l_2 {
    public final CompleteOrderFragment $fragment;

    public PaymentInfoHandler(CompleteOrderFragment fragment) {
        super(1);
        this.$fragment = fragment;
    }

    /**
     * There is no status check; everything rests on the parsed response.
     */
    @Override
    public Object j(Object o) {
        ApiResult apiResult = (ApiResult) o;
        try {
            CompleteOrderFragment completeOrderFragment = this.$fragment;
            String data = String.valueOf(apiResult.getData());
            Object parsed = new a9.j_2().e(data, SaveOrderResponse.class);
            CompleteOrderFragment.setSaveOrderResponse(completeOrderFragment, (SaveOrderResponse) d2.d_2.L(SaveOrderResponse.class).cast(parsed));
            SaveOrderResponse saveOrderResponse = CompleteOrderFragment.getSaveOrderResponse(this.$fragment);
            v_2.k(saveOrderResponse);
            // Navigation happens only when isError is false. On error nothing is shown here,
            // though the response is still stored on the fragment.
            if (!saveOrderResponse.isError()) {
                CompleteOrderFragment paymentFragment = this.$fragment;
                // Re-read from the fragment so the URL comes from the stored response.
                SaveOrderResponse savedOrder = CompleteOrderFragment.getSaveOrderResponse(paymentFragment);
                v_2.k(savedOrder);
                CompleteOrderFragment.navigateToPayment(paymentFragment, savedOrder.getPaymentUrl());
            }
        } catch (Exception e) {
            gi.a_2.a.c(e.getLocalizedMessage());
        }
        return jg.j_2.a;
    }
}

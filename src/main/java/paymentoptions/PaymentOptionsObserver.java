/*
 * Forwards each LiveData value to PaymentOptionsFragment, using the type fixed at construction to
 * pick the handler. A type of 0 calls onPaymentOptionsResult and any other number calls
 * onCargoInfoResult; both receive the value cast to ApiResult.
 */
package paymentoptions;

import androidx.lifecycle.Observer;

import com.welvomex.androidbase.presentation.ui.paymentoptions.PaymentOptionsFragment;

import api.response.ApiResult;

public final class PaymentOptionsObserver implements Observer {
    public final int type;
    public final PaymentOptionsFragment fragment;

    public PaymentOptionsObserver(PaymentOptionsFragment paymentOptionsFragment, int i) {
        this.type = i;
        this.fragment = paymentOptionsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast throws ClassCastException if the observed LiveData emits anything other than an
        // ApiResult.
        switch (this.type) {
            case 0:
                PaymentOptionsFragment.onPaymentOptionsResult(this.fragment, (ApiResult) obj);
                return;
            default:
                PaymentOptionsFragment.onCargoInfoResult(this.fragment, (ApiResult) obj);
                return;
        }
    }
}

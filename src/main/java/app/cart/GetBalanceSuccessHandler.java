/*
 * Parses the balance response with Gson and passes the first entry's amount text to CartViewModel,
 * logging any failure.
 */
package app.cart;

import com.google.gson.Gson;

import api.response.GetBalanceListResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

/**
 * Success callback of the cart's balance request (GetBalance): the first balance's amount text
 * becomes the cart's total balance.
 */
public final class GetBalanceSuccessHandler extends Lambda implements Function1 {
    public final CartViewModel viewModel;

    public GetBalanceSuccessHandler(CartViewModel viewModel) {
        // Arity 1 for Kotlin's Lambda base, matching Function1.
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object response) {
        try {
            // String.valueOf turns a null response into "null", which Gson reads as null. The null
            // balance then throws at the next line and lands in the catch, as a
            // JsonSyntaxException would, and the total balance is not changed.
            GetBalanceListResponse balance = new Gson().fromJson(String.valueOf(response), GetBalanceListResponse.class);
            if (balance.getBalanceList() != null && !balance.getBalanceList().isEmpty()) {
                viewModel.setTotalBalance(balance.getBalanceList().get(0).getAmountStr());
            }
        } catch (RuntimeException e) {
            Timber.e(e.getLocalizedMessage());
        }
        return Unit.INSTANCE;
    }
}

/*
 * Turns a JSON cart response into the cart detail the badge shows. Gson parses the response as
 * ShoppingCartProductsResponse, its result goes into the view model's badge holder, and then the
 * total balance is parsed. Any exception along the way is logged at error level and swallowed, and
 * Unit is returned in either case.
 */
package app.cart;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import api.response.ShoppingCartProductsResponse;
import timber.log.Timber;
import app.model.VoucherDetail;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParseCartProductHandler extends Lambda implements Function1 {
    public final CartViewModel viewModel;

    public ParseCartProductHandler(CartViewModel cartViewModel) {
        super(1);
        this.viewModel = cartViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        JsonObject apiResponse = (JsonObject) obj;
        Intrinsics.checkNotNullParameter(apiResponse, "it");
        try {
            // The JsonObject is written back to a string only so that Gson can read it into the
            // response class.
            VoucherDetail discount = ((ShoppingCartProductsResponse) new Gson().fromJson(apiResponse.toString(), ShoppingCartProductsResponse.class)).getResult();
            CartViewModel.getCartBadgeViewModel(this.viewModel).setValue(discount);
            // This is reached only if parsing and setting the badge value did not throw.
            this.viewModel.parseTotalBalance();
        } catch (Exception e) {
            Timber.Tree logSink = Timber.asTree();
            String localizedMessage = e.getLocalizedMessage();
            logSink.e(localizedMessage);
        }
        return Unit.INSTANCE;
    }
}

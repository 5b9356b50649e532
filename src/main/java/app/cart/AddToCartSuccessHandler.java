/*
 * Wraps a successful JSON response in an ApiResult with SUCCESS status and no error parts. It
 * passes that result to the view model's favorites-added handler, then asks the view model to load
 * the favorite products again.
 */
package app.cart;

import com.google.gson.JsonObject;

import api.response.ApiResult;
import app.model.ResultStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddToCartSuccessHandler extends Lambda implements Function1 {
    public final CartViewModel viewModel;

    public AddToCartSuccessHandler(CartViewModel cartViewModel) {
        super(1);
        this.viewModel = cartViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        JsonObject apiResponse = (JsonObject) obj;
        // A null response throws here, so the view model never receives a null result.
        Intrinsics.checkNotNullParameter(apiResponse, "it");
        CartViewModel.onAddToFavoritesResponse(this.viewModel, new ApiResult(ResultStatus.SUCCESS, apiResponse, null, null));
        // The reload is requested only after the result has been passed on.
        this.viewModel.loadFavoriteProducts();
        return Unit.INSTANCE;
    }
}

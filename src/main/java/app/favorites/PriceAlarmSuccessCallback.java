/*
 * A one-argument Kotlin function that wraps its argument as the data of a SUCCESS ApiResult and
 * passes it to the view model's static handler, then reloads favorite products.
 */
package app.favorites;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import api.response.ApiResult;

import app.model.ResultStatus;

import kotlin.jvm.functions.Function1;

public final class PriceAlarmSuccessCallback extends Lambda implements Function1 {

    public final FavoriteViewModel viewModel;

    @Override
    public Object invoke(Object it) {
        FavoriteViewModel.handleAddToFavoritesResponse(viewModel, new ApiResult(ResultStatus.SUCCESS, it, null, null));
        viewModel.loadFavoriteProducts();
        return Unit.INSTANCE;
    }

    public PriceAlarmSuccessCallback(FavoriteViewModel viewModel) {
        // The value 1 passed to Lambda is this function's arity.
        super(1);
        this.viewModel = viewModel;
    }
}

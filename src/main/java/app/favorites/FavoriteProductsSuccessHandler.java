/*
 * Success callback for a favourite-list load, bound to one FavoriteViewModel. It first has the
 * view model cast, log and publish the list to Application, where isFavoriteProduct reads it. It
 * then hands the same SUCCESS status and JsonElement to AddressUtils.postResult along with the
 * view model's favoriteProductsResponseLiveData.
 */
package app.favorites;

import com.google.gson.JsonElement;

import api.response.ApiResult;

import app.model.ResultStatus;

import kotlin.jvm.internal.Intrinsics;

import app.address2.AddressUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class FavoriteProductsSuccessHandler extends Lambda implements Function1 {
    public final FavoriteViewModel viewModel;

    @Override
    public Object invoke(Object p1) {
        JsonElement it = (JsonElement) p1;
        ResultStatus status = ResultStatus.SUCCESS;
        Intrinsics.checkNotNullParameter(it, "it");
        FavoriteViewModel.handleFavoriteProductsResponse(this.viewModel, new ApiResult(status, it, null, null));
        // This runs after the cast above, so if that cast throws, nothing is handed on for the
        // LiveData.
        AddressUtils.postResult(status, it, null, null, FavoriteViewModel.getFavoriteProductsResponseLiveData(this.viewModel));
        return Unit.INSTANCE;
    }

    public FavoriteProductsSuccessHandler(FavoriteViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}

/*
 * Success callback for removing a favourite, bound to one FavoriteViewModel. It wraps the received
 * JsonElement as a SUCCESS ApiResult for the view model's removal handler, which casts and logs
 * it, and then triggers a fresh favourite-list load.
 */
package app.favorites;

import com.google.gson.JsonElement;

import api.response.ApiResult;

import app.model.ResultStatus;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DeleteFromFavoritesSuccessHandler extends Lambda implements Function1 {
    public final FavoriteViewModel viewModel;

    @Override
    public Object invoke(Object p1) {
        JsonElement it = (JsonElement) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        FavoriteViewModel.handleRemoveFromFavoritesResponse(this.viewModel, new ApiResult(ResultStatus.SUCCESS, it, null, null));
        // Without this reload, the list held in Application would still contain the removed
        // product, and isFavoriteProduct would keep answering true for it.
        this.viewModel.loadFavoriteProducts();
        return Unit.INSTANCE;
    }

    public DeleteFromFavoritesSuccessHandler(FavoriteViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}

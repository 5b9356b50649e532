/*
 * Success callback for an add-to-favourites request, bound to one FavoriteViewModel. It wraps the
 * received JsonElement in a SUCCESS ApiResult, lets the view model cast and keep it, then asks the
 * same view model to reload the favourite list.
 */
package app.favorites;

import com.google.gson.JsonElement;

import api.response.ApiResult;

import app.model.ResultStatus;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class AddToFavoritesSuccessHandler extends Lambda implements Function1 {
    public final FavoriteViewModel viewModel;

    @Override
    public Object invoke(Object p1) {
        JsonElement it = (JsonElement) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        FavoriteViewModel.handleAddToFavoritesResponse(this.viewModel, new ApiResult(ResultStatus.SUCCESS, it, null, null));
        // The reload's own success handler stores the new list in Application, which is where
        // isFavoriteProduct looks for the added product.
        this.viewModel.loadFavoriteProducts();
        return Unit.INSTANCE;
    }

    public AddToFavoritesSuccessHandler(FavoriteViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}

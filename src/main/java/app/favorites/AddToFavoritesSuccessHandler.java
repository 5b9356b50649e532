package app.favorites;

import app.ApiResponse;

import api.response.ApiResult;

import app.model.ResultStatus;

import intrinsics.Equality;

import runtime.Unit;

import functions.Function1;

import lambdas.Lambda;

/**
 * Runs after an add succeeds. It stores the response, then reloads favorites so the shared list,
 * and with it isFavoriteProduct, reflects the addition.
 */
public final class AddToFavoritesSuccessHandler extends Lambda implements Function1 {
    public final FavoriteViewModel viewModel;

    @Override
    public Object invoke(Object p1) {
        ApiResponse it = (ApiResponse) p1;
        Equality.checkNotNullParameter(it, "it");
        FavoriteViewModel.handleAddToFavoritesResponse(this.viewModel, new ApiResult(ResultStatus.SUCCESS, it, null, null));
        this.viewModel.loadFavoriteProducts();
        return Unit.INSTANCE;
    }

    public AddToFavoritesSuccessHandler(FavoriteViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}

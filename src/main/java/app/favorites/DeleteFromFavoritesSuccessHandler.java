package app.favorites;

import app.ApiResponse;

import api.response.ApiResult;

import app.model.ResultStatus;

import intrinsics.Equality;

import runtime.Unit;

import functions.Function1;

import lambdas.Lambda;

/**
 * Runs after a delete succeeds. It stores the response and reloads favorites so the next toggle
 * sees the product as removed.
 */
public final class DeleteFromFavoritesSuccessHandler extends Lambda implements Function1 {
    public final FavoriteViewModel viewModel;

    @Override
    public Object invoke(Object p1) {
        ApiResponse it = (ApiResponse) p1;
        Equality.checkNotNullParameter(it, "it");
        FavoriteViewModel.handleRemoveFromFavoritesResponse(this.viewModel, new ApiResult(ResultStatus.SUCCESS, it, null, null));
        this.viewModel.loadFavoriteProducts();
        return Unit.INSTANCE;
    }

    public DeleteFromFavoritesSuccessHandler(FavoriteViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}

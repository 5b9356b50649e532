package evmeria;

import app.ApiResponse;

import app.model.ResultStatus;

import api.response.ApiResult;

import functions.Function1;

import lambdas.Lambda;

import runtime.Unit;

public final class DeleteFromFavoritesSuccessHandler extends Lambda implements Function1<ApiResponse, Unit> {
    public final EvmeRiaListViewModel viewModel;

    public DeleteFromFavoritesSuccessHandler(EvmeRiaListViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(ApiResponse it) {
        // Wraps the response as a SUCCESS result, then reloads favorites so isFavoriteProduct
        // stops reporting the removed variant.
        viewModel.handleRemoveFromFavoritesResponse(new ApiResult(ResultStatus.SUCCESS, it, null, null));
        viewModel.loadFavoriteProducts();
        return Unit.INSTANCE;
    }
}

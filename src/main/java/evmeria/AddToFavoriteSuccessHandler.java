package evmeria;

import app.ApiResponse;

import app.model.ResultStatus;

import api.response.ApiResult;

import functions.Function1;

import lambdas.Lambda;

import runtime.Unit;

public final class AddToFavoriteSuccessHandler extends Lambda implements Function1<ApiResponse, Unit> {
    public final EvmeRiaListViewModel viewModel;

    public AddToFavoriteSuccessHandler(EvmeRiaListViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(ApiResponse it) {
        // Wraps the response as a SUCCESS result, then reloads favorites so later
        // isFavoriteProduct checks see the new entry.
        viewModel.handleAddToFavoritesResponse(new ApiResult(ResultStatus.SUCCESS, it, null, null));
        viewModel.loadFavoriteProducts();
        return Unit.INSTANCE;
    }
}

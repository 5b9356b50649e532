package app.favorites;

import app.ApiResponse;

import api.response.ApiResult;

import app.model.ResultStatus;

import intrinsics.Equality;

import results.ResultPublisher;

import runtime.Unit;

import functions.Function1;

import lambdas.Lambda;

public final class FavoriteProductsSuccessHandler extends Lambda implements Function1 {
    public final FavoriteViewModel viewModel;

    @Override
    public Object invoke(Object p1) {
        ApiResponse it = (ApiResponse) p1;
        ResultStatus status = ResultStatus.SUCCESS;
        Equality.checkNotNullParameter(it, "it");
        // The shared copy is updated before ResultPublisher.post receives the favorites holder.
        // Anything reacting to that post already sees the new list through isFavoriteProduct.
        FavoriteViewModel.handleFavoriteProductsResponse(this.viewModel, new ApiResult(status, it, null, null));
        ResultPublisher.post(status, it, null, null, FavoriteViewModel.getFavoriteProductsResponseLiveData(this.viewModel));
        return Unit.INSTANCE;
    }

    public FavoriteProductsSuccessHandler(FavoriteViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}

package app.favorites;

import app.ApiResponse;

import api.response.ApiResult;

import app.model.ResultStatus;

import intrinsics.Equality;

import results.ResultPublisher;

import runtime.Unit;

import functions.Function1;

import lambdas.Lambda;

/**
 * Publishes the result first, then converts it to set the empty flag, and clears loading last. If
 * the conversion throws, the loading flag stays set.
 */
public final class PriceAlarmListSuccessHandler extends Lambda implements Function1 {
    public final FavoriteViewModel viewModel;

    @Override
    public Object invoke(Object p1) {
        ApiResponse it = (ApiResponse) p1;
        ResultStatus status = ResultStatus.SUCCESS;
        Equality.checkNotNullParameter(it, "it");
        ResultPublisher.post(status, it, null, null, FavoriteViewModel.getPriceAlarmListResponseLiveData(this.viewModel));
        FavoriteViewModel.handlePriceAlarmListResponse(this.viewModel, new ApiResult(status, it, null, null));
        FavoriteViewModel.getMutableDataLoading(this.viewModel).l(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    public PriceAlarmListSuccessHandler(FavoriteViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}

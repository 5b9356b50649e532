/*
 * Success callback for a price-alarm load, bound to one FavoriteViewModel. It hands the SUCCESS
 * status and JsonElement to AddressUtils.postResult with the view model's price-alarm LiveData,
 * then has the view model cast the response and recompute the empty-list flag, and finally clears
 * dataLoading.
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

public final class PriceAlarmListSuccessHandler extends Lambda implements Function1 {
    public final FavoriteViewModel viewModel;

    @Override
    public Object invoke(Object p1) {
        JsonElement it = (JsonElement) p1;
        ResultStatus status = ResultStatus.SUCCESS;
        Intrinsics.checkNotNullParameter(it, "it");
        AddressUtils.postResult(status, it, null, null, FavoriteViewModel.getPriceAlarmListResponseLiveData(this.viewModel));
        FavoriteViewModel.handlePriceAlarmListResponse(this.viewModel, new ApiResult(status, it, null, null));
        // This runs last, so if the cast or the null check above throws, dataLoading stays true.
        FavoriteViewModel.getMutableDataLoading(this.viewModel).setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    public PriceAlarmListSuccessHandler(FavoriteViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}

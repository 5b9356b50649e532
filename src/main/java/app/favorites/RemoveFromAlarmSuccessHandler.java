/*
 * Success callback for removing a price alarm, bound to one FavoriteViewModel. It sets a SUCCESS
 * ApiResult on removeFromAlarmListResponse, posts the product-removed snackbar, and then reloads
 * the alarm list. Because it uses setValue, it must run on the main thread.
 */
package app.favorites;

import com.google.gson.JsonElement;

import api.response.ApiResult;

import app.model.ResultStatus;

import com.welvomex.androidbase.avvacom.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class RemoveFromAlarmSuccessHandler extends Lambda implements Function1 {
    public final FavoriteViewModel viewModel;

    @Override
    public Object invoke(Object p1) {
        JsonElement it = (JsonElement) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        FavoriteViewModel.getRemoveFromAlarmListResponse(this.viewModel).setValue(new ApiResult(ResultStatus.SUCCESS, it, null, null));
        FavoriteViewModel.postSnackbarText(this.viewModel, R.string.product_removed_from_price_alarm_list);
        // The reload lets the new result recompute _isListEmpty and the cached list without the
        // removed entry.
        this.viewModel.loadPriceAlarmList();
        return Unit.INSTANCE;
    }

    public RemoveFromAlarmSuccessHandler(FavoriteViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}

/*
 * Success callback for removing a product from the stock alarm list. It sets a SUCCESS ApiResult
 * directly on the view model's removal LiveData, shows the removed-product snackbar, then reloads
 * the list. The reload shows its loading state only if no list has been stored yet.
 */
package evmeria;

import com.google.gson.JsonElement;

import app.model.ResultStatus;

import api.response.ApiResult;

import com.welvomex.androidbase.avvacom.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RemoveFromEvmeRiaSuccessHandler extends Lambda<Unit> implements Function1<JsonElement, Unit> {
    public final EvmeRiaListViewModel viewModel;

    public RemoveFromEvmeRiaSuccessHandler(EvmeRiaListViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(JsonElement it) {
        // Uses setValue, not a posting helper, so this callback must run on the main thread.
        viewModel.getRemoveFromAlarmListResponse().setValue(new ApiResult(ResultStatus.SUCCESS, it, null, null));
        viewModel.showSnackbarMessage(R.string.product_removed_from_stock_alarm_list);
        viewModel.loadEvmeRiaList();
        return Unit.INSTANCE;
    }
}

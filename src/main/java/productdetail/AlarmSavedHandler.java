/*
 * Callback run with the JSON response once a price alarm is saved; it posts that response as a
 * SUCCESS ApiResult through the view model.
 */
package productdetail;

import com.google.gson.JsonElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.model.ResultStatus;

import api.response.ApiResult;

public final class AlarmSavedHandler extends Lambda<Unit> implements Function1<JsonElement, Unit> {
    public final ProductDetailViewModel viewModel;

    public AlarmSavedHandler(ProductDetailViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(JsonElement it) {
        ProductDetailViewModel.postPriceAlarmResult(viewModel, new ApiResult(ResultStatus.SUCCESS, it, null, null));
        // Called only after the result is posted, asking the view model to refresh the price
        // alarm.
        viewModel.refreshPriceAlarm();
        return Unit.INSTANCE;
    }
}

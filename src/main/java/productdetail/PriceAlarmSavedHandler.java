package productdetail;

import com.google.gson.JsonElement;

import api.response.ApiResult;
import app.model.ResultStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The answer of adding the product to the price alarms goes to the screen; then the alarm list is read again. */
public final class PriceAlarmSavedHandler extends Lambda<Unit> implements Function1<JsonElement, Unit> {
    public final ProductDetailViewModel viewModel;

    public PriceAlarmSavedHandler(ProductDetailViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(JsonElement it) {
        viewModel.getPriceAlarmResult().setValue(new ApiResult(ResultStatus.SUCCESS, it, null, null));
        viewModel.fetchPriceAlarmList();
        return Unit.INSTANCE;
    }
}

/*
 * Callback run with a successful JSON response: wraps it in a SUCCESS ApiResult posted through the
 * view model, then passes the same status and JSON to AddressUtils.postResult along with the view
 * model's alarm callback.
 */
package productdetail;

import com.google.gson.JsonElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.model.ResultStatus;

import api.response.ApiResult;

import app.address2.AddressUtils;

public final class AlarmSaveSuccessHandler extends Lambda<Unit> implements Function1<JsonElement, Unit> {
    public final ProductDetailViewModel viewModel;

    public AlarmSaveSuccessHandler(ProductDetailViewModel viewModel) {
        // Arity 1 matches the single JsonElement argument.
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(JsonElement it) {
        ResultStatus resultStatus = ResultStatus.SUCCESS;
        ProductDetailViewModel.postAlarmResult(viewModel, new ApiResult(resultStatus, it, null, null));
        AddressUtils.postResult(resultStatus, it, null, null, ProductDetailViewModel.getAlarmCallback(viewModel));
        return Unit.INSTANCE;
    }
}

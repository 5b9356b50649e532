/*
 * Callback run with the JSON response to a save: logs it, refetches the EvmeRia list, then reads
 * the response to choose a snackbar message.
 */
package productdetail;

import com.google.gson.JsonElement;
import com.google.gson.Gson;
import com.welvomex.androidbase.avvacom.R;

import api.response.BaseResponse;

import timber.log.Timber;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EvmeRiaSavedHandler extends Lambda<Unit> implements Function1<JsonElement, Unit> {
    public final ProductDetailViewModel viewModel;

    public EvmeRiaSavedHandler(ProductDetailViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(JsonElement response) {
        Timber.d("Product Saved To The Stock Alarm");
        viewModel.fetchEvmeRiaList();
        // The JSON is re-serialized and parsed as BaseResponse; isError true shows
        // please_login_first, false shows added_to_alarm_list, and the refetch above has already
        // run either way.
        BaseResponse fromJson =
            new Gson().fromJson(response.toString(), BaseResponse.class);
        viewModel.showSnackbar(fromJson.isError() ? R.string.please_login_first : R.string.added_to_alarm_list);
        return Unit.INSTANCE;
    }
}

/*
 * Callback run with the JSON response to a price alarm removal: shows the
 * product_removed_from_price_alarm_list snackbar, then refetches the price alarm list through the
 * view model; the response itself is not read.
 */
package productdetail;

import com.google.gson.JsonElement;
import com.welvomex.androidbase.avvacom.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PriceAlarmRemovedHandler extends Lambda<Unit> implements Function1<JsonElement, Unit> {
    public final ProductDetailViewModel viewModel;

    public PriceAlarmRemovedHandler(ProductDetailViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(JsonElement it) {
        viewModel.showSnackbar(R.string.product_removed_from_price_alarm_list);
        viewModel.fetchPriceAlarmList();
        return Unit.INSTANCE;
    }
}

/*
 * Handles the cargo-info API result by turning its data into text, parsing it with Gson and
 * storing it on the fragment. The stored value is then read back before cargo selection and the
 * note request. Any exception in these steps is logged and swallowed, so a failure silently skips
 * every later step.
 */
package checkout;

import com.google.gson.internal.Primitives;
import com.google.gson.Gson;
import timber.log.Timber;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import api.response.ApiResult;
import api.response.CargoInfosResponse;

import kotlin.jvm.internal.Intrinsics;

import com.welvomex.androidbase.presentation.ui.completeorder.CompleteOrderFragment;

// Parses the cargo options, selects one and then loads the order product note.
public final class OrderDetailsHandler extends Lambda implements Function1 {
    public final CompleteOrderFragment $fragment;

    public OrderDetailsHandler(CompleteOrderFragment fragment) {
        super(1);
        this.$fragment = fragment;
    }

    /**
     * There is no status check here; any result carrying data is parsed whatever its status.
     */
    @Override
    public Object invoke(Object o) {
        ApiResult apiResult = (ApiResult) o;
        try {
            CompleteOrderFragment completeOrderFragment = this.$fragment;
            // Null data ends here, leaving the stored cargo response untouched and no note
            // requested.
            if (apiResult.getData() == null) {
                return Unit.INSTANCE;
            }
            // Parsing depends on the data's string form being the JSON text.
            String data = String.valueOf(apiResult.getData());
            Object parsed = new Gson().fromJson(data, CargoInfosResponse.class);
            CompleteOrderFragment.setCargoInfoResponse(completeOrderFragment, (CargoInfosResponse) Primitives.wrap(CargoInfosResponse.class).cast(parsed));
            CargoInfosResponse cargoInfoResponse = CompleteOrderFragment.getCargoInfoResponse(this.$fragment);
            // If the parse yielded null, this throws, so neither autoSelectCargo nor
            // loadOrderProductNote runs.
            Intrinsics.checkNotNull(cargoInfoResponse);
            CompleteOrderFragment.autoSelectCargo(completeOrderFragment, cargoInfoResponse.getCargoInfoList());
            // Reached only after cargo selection finished without an exception.
            this.$fragment.getViewModel().loadOrderProductNote();
        } catch (Exception e) {
            Timber.e(e.getLocalizedMessage());
        }
        return Unit.INSTANCE;
    }
}

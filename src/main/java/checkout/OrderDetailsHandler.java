package checkout;

import api.response.ApiResult;
import api.response.CargoInfosResponse;

import bi.v_2;

import com.welvomex.androidbase.presentation.ui.completeorder.CompleteOrderFragment;

// Parses the cargo options, selects one and then loads the order product note.
public final class OrderDetailsHandler extends ug.j_2 implements tg.l_2 {
    public final CompleteOrderFragment $fragment;

    public OrderDetailsHandler(CompleteOrderFragment fragment) {
        super(1);
        this.$fragment = fragment;
    }

    /**
     * There is no status check here, so the data is parsed whatever the result status.
     */
    @Override
    public Object j(Object o) {
        ApiResult apiResult = (ApiResult) o;
        try {
            CompleteOrderFragment completeOrderFragment = this.$fragment;
            String data = String.valueOf(apiResult.getData());
            Object parsed = new a9.j_2().e(data, CargoInfosResponse.class);
            CompleteOrderFragment.setCargoInfoResponse(completeOrderFragment, (CargoInfosResponse) d2.d_2.L(CargoInfosResponse.class).cast(parsed));
            CargoInfosResponse cargoInfoResponse = CompleteOrderFragment.getCargoInfoResponse(this.$fragment);
            v_2.k(cargoInfoResponse);
            // Runs after the response is stored, so the fragment holds the same response the
            // selection was made from.
            CompleteOrderFragment.autoSelectCargo(completeOrderFragment, cargoInfoResponse.getCargoInfoList());
            // Loaded only after cargo selection succeeds; an exception earlier skips this call.
            this.$fragment.getViewModel().loadOrderProductNote();
        } catch (Exception e) {
            gi.a_2.a.c(e.getLocalizedMessage());
        }
        return jg.j_2.a;
    }
}

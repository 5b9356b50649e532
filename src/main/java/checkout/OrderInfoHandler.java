package checkout;

import api.response.ApiResult;
import api.response.OrderProductNoteResponse;

import com.welvomex.androidbase.presentation.ui.completeorder.CompleteOrderFragment;

public final class OrderInfoHandler extends ug.j_2 implements tg.l_2 {
    public final CompleteOrderFragment $fragment;

    public OrderInfoHandler(CompleteOrderFragment fragment) {
        super(1);
        this.$fragment = fragment;
    }

    /**
     * There is no status check. When parsing or casting fails, the setter is not called and the
     * error is only logged.
     */
    @Override
    public Object j(Object o) {
        ApiResult apiResult = (ApiResult) o;
        try {
            CompleteOrderFragment completeOrderFragment = this.$fragment;
            String data = String.valueOf(apiResult.getData());
            Object parsed = new a9.j_2().e(data, OrderProductNoteResponse.class);
            CompleteOrderFragment.setOrderNoteResponse(completeOrderFragment, (OrderProductNoteResponse) d2.d_2.L(OrderProductNoteResponse.class).cast(parsed));
        } catch (Exception e) {
            gi.a_2.a.c(e.getLocalizedMessage());
        }
        return jg.j_2.a;
    }
}

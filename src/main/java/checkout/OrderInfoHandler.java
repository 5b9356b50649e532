/*
 * Handles the order product note result by turning its data into text, parsing it with Gson into
 * OrderProductNoteResponse and storing it on the fragment when it is not null. Exceptions are only
 * logged.
 */
package checkout;

import com.google.gson.internal.Primitives;
import com.google.gson.Gson;
import timber.log.Timber;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import api.response.ApiResult;
import api.response.OrderProductNoteResponse;

import com.welvomex.androidbase.presentation.ui.completeorder.CompleteOrderFragment;

public final class OrderInfoHandler extends Lambda implements Function1 {
    public final CompleteOrderFragment $fragment;

    public OrderInfoHandler(CompleteOrderFragment fragment) {
        super(1);
        this.$fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        ApiResult apiResult = (ApiResult) o;
        try {
            CompleteOrderFragment completeOrderFragment = this.$fragment;
            // Null data becomes the text "null" here rather than ending early, unlike the cargo
            // handler.
            String data = String.valueOf(apiResult.getData());
            Object parsed = new Gson().fromJson(data, OrderProductNoteResponse.class);
            // A null parse skips the setter, so the fragment keeps whatever note response it held
            // before.
            if (parsed != null) {
                CompleteOrderFragment.setOrderNoteResponse(completeOrderFragment, (OrderProductNoteResponse) Primitives.wrap(OrderProductNoteResponse.class).cast(parsed));
            }
        } catch (Exception e) {
            Timber.e(e.getLocalizedMessage());
        }
        return Unit.INSTANCE;
    }
}

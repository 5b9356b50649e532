/*
 * Adapts a picker callback into a one-argument function that passes each selected item, with the
 * fragment captured at construction, to the fragment's static onPickerResult and returns Unit.
 */
package checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.welvomex.androidbase.presentation.ui.completeorder.CompleteOrderFragment;

import app.model.SelectedPickerItem;

public final class ApiResultHandler extends Lambda implements Function1 {
    public final CompleteOrderFragment $fragment;

    public ApiResultHandler(CompleteOrderFragment fragment) {
        super(1);
        this.$fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        // Any argument that is not a SelectedPickerItem throws ClassCastException here, while null
        // passes the cast unchanged.
        SelectedPickerItem selectedPickerItem = (SelectedPickerItem) o;
        CompleteOrderFragment.onPickerResult(this.$fragment, selectedPickerItem);
        return Unit.INSTANCE;
    }
}

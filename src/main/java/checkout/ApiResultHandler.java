package checkout;

import com.welvomex.androidbase.presentation.ui.completeorder.CompleteOrderFragment;

import app.model.SelectedPickerItem;

public final class ApiResultHandler extends ug.j_2 implements tg.l_2 {
    public final CompleteOrderFragment $fragment;

    public ApiResultHandler(CompleteOrderFragment fragment) {
        super(1);
        this.$fragment = fragment;
    }

    /**
     * A value that is not a SelectedPickerItem throws ClassCastException, which is not caught
     * here.
     */
    @Override
    public Object j(Object o) {
        SelectedPickerItem selectedPickerItem = (SelectedPickerItem) o;
        CompleteOrderFragment.onPickerResult(this.$fragment, selectedPickerItem);
        return jg.j_2.a;
    }
}

/*
 * Base binding that keeps three row layouts and the title, value and hint text views as public
 * final fields. The constructor passes the component, root view and local field count to
 * ViewDataBinding and stores the six views in the order given.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryBaseBinding extends ViewDataBinding {
    public final LinearLayout primaryRow;
    public final LinearLayout secondRow;
    public final LinearLayout thirdRow;
    public final TextView titleText;
    public final TextView valueText;
    public final TextView hintText;

    public SummaryBaseBinding(Object component, View root, int localFieldCount, LinearLayout primaryRow, LinearLayout secondRow, LinearLayout thirdRow, TextView titleText, TextView valueText, TextView hintText) {
        super(component, root, localFieldCount);
        this.primaryRow = primaryRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.titleText = titleText;
        this.valueText = valueText;
        this.hintText = hintText;
    }
}

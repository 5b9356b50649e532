/*
 * Base binding for a layout with three row layouts. The constructor passes the component, root
 * view and local field count to ViewDataBinding and keeps the rows as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CounterBaseBinding extends ViewDataBinding {
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final LinearLayout thirdRow;

    public CounterBaseBinding(Object component, View root, int localFieldCount, LinearLayout firstRow,
                              LinearLayout secondRow, LinearLayout thirdRow,
                              TextView textView2,
                              TextView textView4,
                              TextView textView8,
                              TextView textView6) {
        super(component, root, localFieldCount);
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
    }
}

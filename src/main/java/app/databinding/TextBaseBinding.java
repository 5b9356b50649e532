/*
 * Base binding holding a single title text view, which is passed in after the usual
 * ViewDataBinding constructor arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding extends ViewDataBinding {
    public final TextView titleText;

    public TextBaseBinding(Object component, View root, int localFieldCount, TextView titleText) {
        super(component, root, localFieldCount);
        this.titleText = titleText;
    }
}

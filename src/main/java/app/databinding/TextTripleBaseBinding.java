/*
 * Base binding with three text views and a public Installment field for subclasses to bind. The
 * constructor passes the first three arguments to ViewDataBinding and then stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.Installment;

public abstract class TextTripleBaseBinding extends ViewDataBinding {
    public Installment textModel;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    public TextTripleBaseBinding(Object component, View root, int localFieldCount, TextView firstText, TextView secondText, TextView thirdText) {
        super(component, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}

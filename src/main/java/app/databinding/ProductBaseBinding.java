/*
 * Base binding for a product layout with a container, a content layout and a label, holding public
 * ProductModel and ProductActionModel fields. Subclasses must implement setModel; the constructor
 * only stores the three views after passing the rest to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.ProductActionModel;
import product.ProductModel;

public abstract class ProductBaseBinding extends ViewDataBinding {
    public ProductActionModel actionModel;
    public ProductModel model;
    public final FrameLayout container;
    public final LinearLayout content;
    public final TextView label;

    public ProductBaseBinding(Object component, View root, int localFieldCount, FrameLayout container, LinearLayout content, TextView label) {
        super(component, root, localFieldCount);
        this.container = container;
        this.content = content;
        this.label = label;
    }

    public abstract void setModel(ProductModel model);
}

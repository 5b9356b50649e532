/*
 * Base binding for a row built from an icon, a label and the row layout, plus a public
 * SettingsRowModel field. Subclasses must implement setRowModel; the constructor only stores the
 * views after passing the rest to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.SettingsRowModel;

public abstract class ImageRowBaseBinding extends ViewDataBinding {
    public SettingsRowModel rowModel;
    public final ImageView icon;
    public final LinearLayout row;
    public final TextView label;

    public ImageRowBaseBinding(Object component, View root, int localFieldCount, ImageView icon, LinearLayout row, TextView label) {
        super(component, root, localFieldCount);
        this.icon = icon;
        this.row = row;
        this.label = label;
    }

    public abstract void setRowModel(SettingsRowModel rowModel);
}

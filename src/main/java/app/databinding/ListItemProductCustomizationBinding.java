/*
 * Binds one customization row. setCustomization stores the model, sets bit 0x1 and requests a
 * rebind, and executeBindings then writes the customization's name into the single text view.
 * Flags are taken and cleared under the binding's lock, so a setter that races with a pass leaves
 * its bit for the next one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvomex.androidbase.avvacom.BR;
import com.welvomex.androidbase.avvacom.R;

/**
 * Binding of layout/list_item_product_customization, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: customization.
 */
public class ListItemProductCustomizationBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the name text view to slot 1, which the private constructor casts to a TextView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_customization_name, 1);
    }

    @NonNull
    public final android.widget.TextView tvCustomizationName;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Nullable
    protected app.model.DynamicFormCustomization mCustomization;
    /** Dirty bits: 0x1L customization, 0x2L full rebind. */
    private long mDirtyFlags = -1L;

    public ListItemProductCustomizationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the root in slot 0 plus the name view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ListItemProductCustomizationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange is never given a field to handle.
        super(bindingComponent, root, 0);
        this.tvCustomizationName = (android.widget.TextView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a full rebind, so the name view is written on the first pass even while
        // customization is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit here because there is only one variable, at 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the customization id is accepted; any other id returns false, and a value of the
        // wrong type fails its cast.
        boolean variableSet = true;
        if (BR.customization == variableId) {
            setCustomization((app.model.DynamicFormCustomization) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCustomization(@Nullable app.model.DynamicFormCustomization customization) {
        this.mCustomization = customization;
        synchronized (this) {
            // The OR is done under the lock so the bit survives a concurrent executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.customization);
        super.requestRebind();
    }

    @Nullable
    public app.model.DynamicFormCustomization getCustomization() {
        return mCustomization;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and clear happen together, so a later setter gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers both bits. For example, a new customization gives 0x1 & 0x3 = 1 and the name
        // is written, and the first pass gives 0x2 & 0x3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {
            app.model.DynamicFormCustomization customization = mCustomization;
            // A null customization passes null, which clears the name text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomizationName, customization != null ? String.valueOf(customization.getName()) : null);
        }
    }
}

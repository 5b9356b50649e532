/*
 * Binds one customization item row. setItem stores the item, sets bit 0x1 and requests a rebind,
 * and executeBindings writes the item's name, value and price into three text views. The price
 * goes through app.ui.ImageBindingAdapter.formatPrice before display, while name and value are
 * shown as String.valueOf of their getters. The dirty flags are read and cleared under the
 * binding's lock.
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
 * Binding of layout/list_item_product_customization_item, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: item.
 */
public class ListItemProductCustomizationItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 must line up with the three TextView casts in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_value, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
    }

    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvValue;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Nullable
    protected app.model.DynamicFormCustomizationItem mItem;
    /** Dirty bits: 0x1L item, 0x2L full rebind. */
    private long mDirtyFlags = -1L;

    public ListItemProductCustomizationItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root in slot 0 plus the name, value and price views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListItemProductCustomizationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observable fields there is nothing for onFieldChange to track.
        super(bindingComponent, root, 0);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvValue = (android.widget.TextView) bindings[2];
        this.tvPrice = (android.widget.TextView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on root for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a full rebind, so all three texts are written on the first pass even with no item
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit, since the single variable uses 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids other than item return false; a value that is not a DynamicFormCustomizationItem
        // fails its cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((app.model.DynamicFormCustomizationItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable app.model.DynamicFormCustomizationItem item) {
        this.mItem = item;
        synchronized (this) {
            // Sets the bit under the lock so a read-and-clear in progress cannot lose it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public app.model.DynamicFormCustomizationItem getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // A setter that runs after this line sets a new bit and a new rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both the item bit and the full-rebind bit trigger the three writes; for example, flags
        // 0x1 give 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {
            app.model.DynamicFormCustomizationItem item = mItem;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, item != null ? String.valueOf(item.getName()) : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            app.model.DynamicFormCustomizationItem item = mItem;
            // A null item clears the value text rather than showing anything.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, item != null ? String.valueOf(item.getValue()) : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            app.model.DynamicFormCustomizationItem item = mItem;
            // formatPrice is called only for a non-null item; a null item passes null and clears
            // the price text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, item != null ? String.valueOf(app.ui.ImageBindingAdapter.formatPrice(item.getPrice())) : null);
        }
    }
}

/*
 * Shows one saved filter in a list row. A caller passes an api.response.RegisteredFilter through
 * setModel or setVariable, and executeBindings later writes its filter name and date added into
 * the two TextViews. Setting the model raises a dirty bit and schedules a pass. The pass takes and
 * clears the bits under the same lock, so a change made while it runs is kept for the next pass. A
 * null model blanks both texts.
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
 * Binding of layout/list_item_registered_filter, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: model.
 */
public class ListItemRegisteredFilterBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_filter_name, 1);
        sViewsWithIds.put(R.id.tv_date_added, 2);
    }

    @NonNull
    public final android.widget.TextView tvFilterName;
    @NonNull
    public final android.widget.TextView tvDateAdded;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Read only by executeBindings and getModel. It stays null until setModel runs, and a null
     * here blanks both text views on the next pass.
     */
    @Nullable
    protected api.response.RegisteredFilter mModel;
    /** Dirty bits: 0x1L model, 0x2L full rebind. */
    private long mDirtyFlags = -1L;

    public ListItemRegisteredFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3: root at 0, filter name at 1, date added at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListItemRegisteredFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvFilterName = (android.widget.TextView) bindings[1];
        this.tvDateAdded = (android.widget.TextView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone forces a full pass, because each view is tested against the mask 0x3,
            // which contains it.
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
        boolean variableSet = true;
        // BR.model is the only id handled here. Any other id leaves the model untouched and
        // returns false.
        if (BR.model == variableId) {
            setModel((api.response.RegisteredFilter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable api.response.RegisteredFilter model) {
        // The field is stored before the locked bit update, so a pass that later takes the lock
        // and sees the bit also sees the new model.
        this.mModel = model;
        synchronized (this) {
            // OR keeps bits already pending. For example, 0x2 from the constructor becomes 0x3,
            // and the next pass still rewrites everything.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the model property changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Nullable
    public api.response.RegisteredFilter getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 combines the model bit 0x1 and the full-rebind bit 0x2. After a lone setModel
        // the flags are 0x1, and 0x1 & 0x3 is non-zero, so the name is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            api.response.RegisteredFilter model = mModel;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilterName, model != null ? String.valueOf(model.getFilterName()) : null);
        }
        // Same mask as the block above, so the date is rewritten in exactly the passes where the
        // name is.
        if ((dirtyFlags & 0x3L) != 0) {
            api.response.RegisteredFilter model = mModel;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateAdded, model != null ? String.valueOf(model.getDateAdded()) : null);
        }
    }
}

/*
 * Binds the favourite group dialog's layout: two text fields and the cancel and save buttons,
 * mapped from the inflated view into fields by slot. Like ActivityMainBinding, it declares no
 * variables and observes nothing, so rebinding only clears the dirty flags.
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
 * Binding of layout/view_favorite_group_dialog, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Under the name its fragment uses; the mapper builds it as ViewFavoriteGroupDialogBinding.
 */
public class FavoriteGroupDialogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 in the bindings array. For example, R.id.et_definition becomes bindings[3],
        // which is cast to etDefinition below.
        sViewsWithIds.put(R.id.btn_cancel, 1);
        sViewsWithIds.put(R.id.btn_save, 2);
        sViewsWithIds.put(R.id.et_definition, 3);
        sViewsWithIds.put(R.id.et_description, 4);
    }

    @NonNull
    public final android.widget.Button btnCancel;
    @NonNull
    public final android.widget.Button btnSave;
    @NonNull
    public final com.rengwuxian.materialedittext.MaterialEditText etDefinition;
    @NonNull
    public final com.rengwuxian.materialedittext.MaterialEditText etDescription;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /** Dirty bits: no variables, 0x1L full rebind. */
    private long mDirtyFlags = -1L;

    public FavoriteGroupDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root in slot 0 plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FavoriteGroupDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is registered for onFieldChange.
        super(bindingComponent, root, 0);
        this.btnCancel = (android.widget.Button) bindings[1];
        this.btnSave = (android.widget.Button) bindings[2];
        this.etDefinition = (com.rengwuxian.materialedittext.MaterialEditText) bindings[3];
        this.etDescription = (com.rengwuxian.materialedittext.MaterialEditText) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag links this binding to it, so the view can later
        // be mapped back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass; hasPendingBindings stays true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Every id is refused, since the layout has no variables.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and resets the flags under the lock that invalidateAll also holds. Nothing is
        // bound afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

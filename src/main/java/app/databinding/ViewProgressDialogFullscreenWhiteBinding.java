/*
 * Shows or hides its root layout from a nullable Boolean loading variable. setLoading, directly or
 * through setVariable, stores the value, sets dirty bit 0x1 and requests a rebind, while the
 * constructor's invalidateAll sets bit 0x2. On the next executeBindings either bit makes the root
 * VISIBLE for true and GONE for false or null. The progress bar found by id is exposed as a field
 * but never changed here.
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
 * Binding of layout/view_progress_dialog_fullscreen_white, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: loading.
 */
public class ViewProgressDialogFullscreenWhiteBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.progress_bar goes to slot 1, which is why mapBindings is asked for 2 slots and the
        // constructor reads bindings[1].
        sViewsWithIds.put(R.id.progress_bar, 1);
    }

    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Nullable
    protected java.lang.Boolean mLoading;
    /** Dirty bits: 0x1L loading, 0x2L full rebind. */
    private long mDirtyFlags = -1L;

    public ViewProgressDialogFullscreenWhiteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewProgressDialogFullscreenWhiteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops a pending 0x1, which does no harm because 0x2
            // already rebinds everything.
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
        // Only BR.loading is accepted and any other id returns false; a value that is not a
        // Boolean fails the cast with ClassCastException.
        if (BR.loading == variableId) {
            setLoading((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLoading(@Nullable java.lang.Boolean loading) {
        // The value is stored before the bit is set, so the rebind that the bit triggers reads it.
        this.mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Callbacks registered on this binding hear of the change before the rebind is requested.
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    @Nullable
    public java.lang.Boolean getLoading() {
        return mLoading;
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
        // The mask 0x3 covers both bits. Example: loading null goes through safeUnbox as false and
        // the root becomes GONE; Boolean.TRUE gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setVisibility(safeUnbox(mLoading) ? View.VISIBLE : View.GONE);
        }
    }
}

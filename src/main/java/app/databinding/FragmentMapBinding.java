/*
 * Binds the map layout, which holds a map container, a `DiscreteScrollView` store list and a back
 * button, to one variable of type `MapFragment.BackClickListener`. Setting the listener marks
 * dirty bit 0x1 and requests a rebind. Bit 0x2 is the full rebind set at construction.
 * `executeBindings` wires only `ibtnBack`: it wraps the listener in a reused
 * `OnClickListenerImpl`, or installs null when there is no listener. The map container and store
 * list are exposed only as public fields for the caller to fill.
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
 * Binding of layout/fragment_map, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: clickListener.
 */
public class FragmentMapBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_container, 1);
        sViewsWithIds.put(R.id.store_list, 2);
        sViewsWithIds.put(R.id.ibtn_back, 3);
    }

    @NonNull
    public final android.widget.FrameLayout mapContainer;
    @NonNull
    public final com.yarolegovich.discretescrollview.DiscreteScrollView storeList;
    @NonNull
    public final android.widget.ImageButton ibtnBack;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Nullable
    protected com.welvomex.androidbase.presentation.ui.map.MapFragment.BackClickListener mClickListener;
    @Nullable
    private OnClickListenerImpl mClickListenerOnClickListener;
    /** Dirty bits: 0x1L clickListener, 0x2L full rebind. */
    private long mDirtyFlags = -1L;

    public FragmentMapBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: slot 0 is the root, then the map container, store list and back button, as
        // numbered in `sViewsWithIds`.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, which is why `onFieldChange` can always return false.
        super(bindingComponent, root, 0);
        this.mapContainer = (android.widget.FrameLayout) bindings[1];
        this.storeList = (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[2];
        this.ibtnBack = (android.widget.ImageButton) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass runs the back-button branch even before any listener is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Any variable id other than `BR.clickListener` is rejected with false.
        if (BR.clickListener == variableId) {
            setClickListener((com.welvomex.androidbase.presentation.ui.map.MapFragment.BackClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable com.welvomex.androidbase.presentation.ui.map.MapFragment.BackClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // Bit 0x1 under the lock, then `requestRebind` schedules the pass that reads it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Nullable
    public com.welvomex.androidbase.presentation.ui.map.MapFragment.BackClickListener getClickListener() {
        return mClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears in one locked step, so a `setClickListener` call during this pass
            // sets its bit again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvomex.androidbase.presentation.ui.map.MapFragment.BackClickListener clickListener = mClickListener;
        View.OnClickListener clickListenerOnClickListener = null;
        // 0x3 matches the listener bit or the full-rebind bit. For example, after construction the
        // flags are 0x2, and a listener already set is wrapped here.
        if ((dirtyFlags & 0x3L) != 0 && clickListener != null) {
            if (mClickListenerOnClickListener == null) {
                // Created on first need and kept, so later passes only swap the wrapped listener.
                mClickListenerOnClickListener = new OnClickListenerImpl();
            }
            clickListenerOnClickListener = mClickListenerOnClickListener.setValue(clickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs even when the listener is null, so clearing the variable also removes the back
            // button's click listener.
            this.ibtnBack.setOnClickListener(clickListenerOnClickListener);
        }
    }

    /**
     * Adapts `BackClickListener` to `View.OnClickListener` by passing the clicked view through.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.welvomex.androidbase.presentation.ui.map.MapFragment.BackClickListener value;

        public OnClickListenerImpl setValue(com.welvomex.androidbase.presentation.ui.map.MapFragment.BackClickListener value) {
            this.value = value;
            // Null in gives null out, so no wrapper around a missing listener is ever installed.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            this.value.onClick(v);
        }
    }
}

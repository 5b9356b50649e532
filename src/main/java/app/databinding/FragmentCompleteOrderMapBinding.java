/*
 * Connects the complete-order map layout to two variables: a back-click handler that becomes the
 * back button's click listener, and a store name that becomes the title text. Each setter stores
 * its value, sets its dirty bit and asks for a rebind. Later, executeBindings takes and clears the
 * bits under the lock and updates only the views whose bit, or the full-rebind bit, is set. The
 * store list and the map container are only exposed as fields and are never written here. The
 * constructor must end with invalidateAll so the first pass writes every bound view.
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
 * Binding of layout/fragment_complete_order_map, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: clickListener, storeName.
 */
public class FragmentCompleteOrderMapBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its slot in the array that mapBindings returns, and the constructor
        // casts those same slots, so an index changed here must be changed there too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.store_list, 1);
        sViewsWithIds.put(R.id.ibtn_back, 2);
        sViewsWithIds.put(R.id.mapFragment, 3);
        sViewsWithIds.put(R.id.tv_map_title, 4);
    }

    @NonNull
    public final com.yarolegovich.discretescrollview.DiscreteScrollView storeList;
    @NonNull
    public final android.widget.ImageButton ibtnBack;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView mapFragment;
    @NonNull
    public final android.widget.TextView tvMapTitle;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Nullable
    protected com.welvomex.androidbase.presentation.ui.completeordermap.CompleteOrderMapFragment.BackClickListener mClickListener;
    @Nullable
    protected java.lang.String mStoreName;
    /**
     * A single listener object is kept across rebinds and created lazily on the first pass that
     * has a non-null handler.
     */
    @Nullable
    private OnClickListenerImpl mClickListenerOnClickListener;
    /** Dirty bits: 0x1L clickListener, 0x2L storeName, 0x4L full rebind. */
    private long mDirtyFlags = -1L;

    public FragmentCompleteOrderMapBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 5: the root at slot 0 plus the four views with ids at slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentCompleteOrderMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.storeList = (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[1];
        this.ibtnBack = (android.widget.ImageButton) bindings[2];
        this.mapFragment = (androidx.fragment.app.FragmentContainerView) bindings[3];
        this.tvMapTitle = (android.widget.TextView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared and then setRootTag tags the root with this binding, so the
        // binding can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags (-1L) with only the full-rebind bit, then schedules
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Returns false for an id this layout does not declare, so the caller can tell that the
        // variable was ignored.
        if (BR.clickListener == variableId) {
            setClickListener((com.welvomex.androidbase.presentation.ui.completeordermap.CompleteOrderMapFragment.BackClickListener) variable);
        } else if (BR.storeName == variableId) {
            setStoreName((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable com.welvomex.androidbase.presentation.ui.completeordermap.CompleteOrderMapFragment.BackClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // Only bit 0x1L is set here; notifyPropertyChanged informs observers of this binding,
            // and requestRebind schedules the pass that reads the bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Nullable
    public com.welvomex.androidbase.presentation.ui.completeordermap.CompleteOrderMapFragment.BackClickListener getClickListener() {
        return mClickListener;
    }

    public void setStoreName(@Nullable java.lang.String storeName) {
        this.mStoreName = storeName;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.storeName);
        super.requestRebind();
    }

    @Nullable
    public java.lang.String getStoreName() {
        return mStoreName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags inside one lock means a setter that runs during this
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvomex.androidbase.presentation.ui.completeordermap.CompleteOrderMapFragment.BackClickListener clickListener = mClickListener;
        View.OnClickListener clickListenerOnClickListener = null;
        // The mask 0x5L is the clickListener bit plus the full-rebind bit. With a null handler
        // this block is skipped, so the button below gets a null listener and any earlier one is
        // removed.
        if ((dirtyFlags & 0x5L) != 0 && clickListener != null) {
            if (mClickListenerOnClickListener == null) {
                mClickListenerOnClickListener = new OnClickListenerImpl();
            }
            clickListenerOnClickListener = mClickListenerOnClickListener.setValue(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.ibtnBack.setOnClickListener(clickListenerOnClickListener);
        }
        // The mask 0x6L is the storeName bit plus full rebind. After setStoreName alone the flags
        // are 0x2L: 0x2 & 0x5 = 0 leaves the button untouched, while 0x2 & 0x6 = 2 updates the
        // title.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvMapTitle.setText(mStoreName);
        }
    }

    /**
     * Adapts the fragment's back handler to View.OnClickListener, passing the clicked view
     * straight through.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.welvomex.androidbase.presentation.ui.completeordermap.CompleteOrderMapFragment.BackClickListener value;

        public OnClickListenerImpl setValue(com.welvomex.androidbase.presentation.ui.completeordermap.CompleteOrderMapFragment.BackClickListener value) {
            this.value = value;
            // Returning this only for a non-null value lets the caller use the result directly as
            // the listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            this.value.onClick(v);
        }
    }
}

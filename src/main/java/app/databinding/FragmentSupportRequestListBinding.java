/*
 * Binds the support request list layout by resolving four identified views and the root into
 * fields and keeping two variables. Setters set a bit in mDirtyFlags under the lock and request a
 * rebind. executeBindings takes and clears the bits, and when the handler bit or the full-rebind
 * bit is set it gives the back and add image buttons one shared listener that forwards to the
 * handler. The view model is stored and exposed, but no view reads it.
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
 * Binding of layout/fragment_support_request_list, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: handler, viewModel.
 */
public class FragmentSupportRequestListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must match the indexes cast in the private constructor; the root takes slot
        // 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.ibtn_support_request_list_add, 3);
        sViewsWithIds.put(R.id.ibtn_support_request_list_back, 4);
    }

    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.ImageButton ibtnSupportRequestListAdd;
    @NonNull
    public final android.widget.ImageButton ibtnSupportRequestListBack;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Nullable
    protected com.welvomex.androidbase.presentation.ui.supportrequestlist.SupportRequestListFragment.ActionClickListener mHandler;
    @Nullable
    protected supportrequest.SupportRequestListViewModel mViewModel;
    @Nullable
    private OnClickListenerImpl mHandlerOnClickListener;
    /** Dirty bits: 0x1L handler, 0x2L viewModel, 0x4L full rebind. */
    private long mDirtyFlags = -1L;

    public FragmentSupportRequestListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are needed: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentSupportRequestListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, which is consistent with onFieldChange returning
        // false.
        super(bindingComponent, root, 0);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.ibtnSupportRequestListAdd = (android.widget.ImageButton) bindings[3];
        this.ibtnSupportRequestListBack = (android.widget.ImageButton) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared, and setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flags are set to the full-rebind bit alone, so the first pass attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4L is part of the mask executeBindings tests, so a full rebind reapplies the
            // listeners whatever other bits were pending.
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
        // An id other than handler or viewModel returns false and leaves the state unchanged.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.welvomex.androidbase.presentation.ui.supportrequestlist.SupportRequestListFragment.ActionClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((supportrequest.SupportRequestListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable com.welvomex.androidbase.presentation.ui.supportrequestlist.SupportRequestListFragment.ActionClickListener handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Nullable
    public com.welvomex.androidbase.presentation.ui.supportrequestlist.SupportRequestListFragment.ActionClickListener getHandler() {
        return mHandler;
    }

    public void setViewModel(@Nullable supportrequest.SupportRequestListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2L is outside the 0x5L mask, so this rebind leaves every view as it was.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public supportrequest.SupportRequestListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the clear happen together under the lock, so bits set during the
            // pass carry over to the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvomex.androidbase.presentation.ui.supportrequestlist.SupportRequestListFragment.ActionClickListener handler = mHandler;
        View.OnClickListener handlerOnClickListener = null;
        // 0x5L combines the handler bit 0x1L and the full-rebind bit 0x4L. Example: the flags 0x2L
        // left by setViewModel give 0x2L & 0x5L = 0, so nothing is rebound.
        if ((dirtyFlags & 0x5L) != 0 && handler != null) {
            if (mHandlerOnClickListener == null) {
                mHandlerOnClickListener = new OnClickListenerImpl();
            }
            handlerOnClickListener = mHandlerOnClickListener.setValue(handler);
        }
        // A null handler leaves the listener null, which removes click handling from both buttons.
        // With a handler, both buttons share one listener, so the handler receives the clicked
        // view to tell them apart.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ibtnSupportRequestListBack.setOnClickListener(handlerOnClickListener);
            this.ibtnSupportRequestListAdd.setOnClickListener(handlerOnClickListener);
        }
    }

    /**
     * Holds the current handler and passes each click to it; the instance is reused across passes,
     * so only its target changes.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.welvomex.androidbase.presentation.ui.supportrequestlist.SupportRequestListFragment.ActionClickListener value;

        public OnClickListenerImpl setValue(com.welvomex.androidbase.presentation.ui.supportrequestlist.SupportRequestListFragment.ActionClickListener value) {
            this.value = value;
            // Returning null for a null handler lets the result go straight to setOnClickListener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            this.value.onClick(v);
        }
    }
}

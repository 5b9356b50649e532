/*
 * Binds the cancel options dialog: a title text, an options RecyclerView and a close button are
 * found once. The title variable is written into the title view, and clickHandler becomes the
 * close button's listener. Each setter sets its own dirty bit (0x1 title, 0x2 handler) and asks
 * for a rebind. executeBindings clears all bits under the lock and then updates only the parts
 * whose bit, or the full-rebind bit 0x4, is set. Changing the title therefore leaves the listener
 * alone, and changing the handler leaves the title alone. The options list is exposed but not
 * filled here.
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
 * Binding of layout/fragment_cancel_options_dialog, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: title, clickHandler.
 */
public class FragmentCancelOptionsDialogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 must match the casts in the private constructor, and mapBindings gets size
        // 4.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.rv_options, 2);
        sViewsWithIds.put(R.id.btn_close, 3);
    }

    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvOptions;
    @NonNull
    public final android.widget.Button btnClose;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Nullable
    protected java.lang.String mTitle;
    @Nullable
    protected com.welvomex.androidbase.presentation.ui.createreturnrequest.CancelOptionsDialogFragment.CancelClickHandler mClickHandler;
    /**
     * Created on the first pass that has a non-null handler and reused on later passes.
     */
    @Nullable
    private OnClickListenerImpl mClickHandlerOnClickListener;
    /** Dirty bits: 0x1L title, 0x2L clickHandler, 0x4L full rebind. */
    private long mDirtyFlags = -1L;

    public FragmentCancelOptionsDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentCancelOptionsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed fields, because title is a plain String and its changes arrive
        // only through setTitle.
        super(bindingComponent, root, 0);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.rvOptions = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.btnClose = (android.widget.Button) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass writes the title, null if it is unset, and the listener, even before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both masks (0x5 and 0x6), so a full rebind redoes both the title and the
            // listener.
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
        // Only the title and clickHandler ids are accepted. A non-String title value, or a
        // wrong-typed handler, throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        } else if (BR.clickHandler == variableId) {
            setClickHandler((com.welvomex.androidbase.presentation.ui.createreturnrequest.CancelOptionsDialogFragment.CancelClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable java.lang.String title) {
        this.mTitle = title;
        synchronized (this) {
            // Bit 0x1 alone makes the next pass rewrite only the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    public void setClickHandler(@Nullable com.welvomex.androidbase.presentation.ui.createreturnrequest.CancelOptionsDialogFragment.CancelClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            // Bit 0x2 alone makes the next pass re-attach only the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Nullable
    public com.welvomex.androidbase.presentation.ui.createreturnrequest.CancelOptionsDialogFragment.CancelClickHandler getClickHandler() {
        return mClickHandler;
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
            // Copying and zeroing in one locked step keeps bits set during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        // Example: after setTitle, flags 0x1 & 0x5 is 1 and 0x1 & 0x6 is 0, so only the text is
        // set. A null title passes null to the adapter.
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String title = mTitle;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title != null ? String.valueOf(title) : null);
        }
        com.welvomex.androidbase.presentation.ui.createreturnrequest.CancelOptionsDialogFragment.CancelClickHandler clickHandler = mClickHandler;
        View.OnClickListener clickHandlerOnClickListener = null;
        // A null handler leaves the local null, so the close button loses its click listener; a
        // non-null handler reuses the single OnClickListenerImpl.
        if ((dirtyFlags & 0x6L) != 0 && clickHandler != null) {
            if (mClickHandlerOnClickListener == null) {
                mClickHandlerOnClickListener = new OnClickListenerImpl();
            }
            clickHandlerOnClickListener = mClickHandlerOnClickListener.setValue(clickHandler);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnClose.setOnClickListener(clickHandlerOnClickListener);
        }
    }

    /**
     * Adapts CancelClickHandler to View.OnClickListener for the close button.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.welvomex.androidbase.presentation.ui.createreturnrequest.CancelOptionsDialogFragment.CancelClickHandler value;

        public OnClickListenerImpl setValue(com.welvomex.androidbase.presentation.ui.createreturnrequest.CancelOptionsDialogFragment.CancelClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            // Calls whichever handler setValue stored last.
            this.value.onClick(v);
        }
    }
}

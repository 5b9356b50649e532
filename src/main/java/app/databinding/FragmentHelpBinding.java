/*
 * Binds the help layout, exposes its web view and back button, and wires the button's clicks to
 * the clickHandler variable; viewModel is stored but not read by executeBindings. setClickHandler
 * and setViewModel each set their own dirty bit and request a rebind. executeBindings acts only
 * when clickHandler (0x1L) or a full rebind (0x4L) is pending. It reuses a single
 * OnClickListenerImpl aimed at the current handler, or clears the listener when there is no
 * handler.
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
 * Binding of layout/fragment_help, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: clickHandler, viewModel.
 */
public class FragmentHelpBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are cast to webView and ibtnHelpBack in the private constructor.
        sViewsWithIds.put(R.id.web_view, 1);
        sViewsWithIds.put(R.id.ibtn_help_back, 2);
    }

    @NonNull
    public final android.webkit.WebView webView;
    @NonNull
    public final android.widget.ImageButton ibtnHelpBack;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Nullable
    protected com.welvomex.androidbase.presentation.ui.help.HelpFragment.BackClickHandler mClickHandler;
    @Nullable
    protected helpcontent.HelpViewModel mViewModel;
    @Nullable
    private OnClickListenerImpl mClickHandlerOnClickListener;
    /** Dirty bits: 0x1L clickHandler, 0x2L viewModel, 0x4L full rebind. */
    private long mDirtyFlags = -1L;

    public FragmentHelpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root slot plus the two ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentHelpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: neither variable is watched for internal changes.
        super(bindingComponent, root, 0);
        this.webView = (android.webkit.WebView) bindings[1];
        this.ibtnHelpBack = (android.widget.ImageButton) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4L is the full-rebind bit and is part of the 0x5L mask in executeBindings.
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
        // Ids are checked in order; an unknown id returns false and changes nothing.
        if (BR.clickHandler == variableId) {
            setClickHandler((com.welvomex.androidbase.presentation.ui.help.HelpFragment.BackClickHandler) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((helpcontent.HelpViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickHandler(@Nullable com.welvomex.androidbase.presentation.ui.help.HelpFragment.BackClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            // 0x1L falls inside the 0x5L mask, so the back button's listener is replaced on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Nullable
    public com.welvomex.androidbase.presentation.ui.help.HelpFragment.BackClickHandler getClickHandler() {
        return mClickHandler;
    }

    public void setViewModel(@Nullable helpcontent.HelpViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x2L is outside the 0x5L mask, so a new viewModel alone changes nothing on screen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public helpcontent.HelpViewModel getViewModel() {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvomex.androidbase.presentation.ui.help.HelpFragment.BackClickHandler clickHandler = mClickHandler;
        View.OnClickListener clickHandlerOnClickListener = null;
        // 0x5L is clickHandler (0x1L) OR full rebind (0x4L). Example: after only setViewModel the
        // flags are 0x2L, and 0x2L & 0x5L = 0, so the listener is left as it is.
        if ((dirtyFlags & 0x5L) != 0 && clickHandler != null) {
            // The listener is created once and then reused; only the handler it forwards to
            // changes.
            if (mClickHandlerOnClickListener == null) {
                mClickHandlerOnClickListener = new OnClickListenerImpl();
            }
            clickHandlerOnClickListener = mClickHandlerOnClickListener.setValue(clickHandler);
        }
        // Runs even when the handler is null, so clearing clickHandler removes the button's
        // listener.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ibtnHelpBack.setOnClickListener(clickHandlerOnClickListener);
        }
    }

    /**
     * Forwards each click to the BackClickHandler it holds.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.welvomex.androidbase.presentation.ui.help.HelpFragment.BackClickHandler value;

        public OnClickListenerImpl setValue(com.welvomex.androidbase.presentation.ui.help.HelpFragment.BackClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so executeBindings installs no listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            // value is non-null here because executeBindings installs this object only when
            // setValue returned it.
            this.value.onClick(v);
        }
    }
}

/*
 * Binds a filter list screen to a FilterListFragment.FilterClickHandler and a FilterListViewModel,
 * sending clicks from its three buttons to the handler. Each setter stores its variable, sets its
 * dirty bit, announces the change and requests a rebind. executeBindings takes and clears the
 * flags. When the handler bit or the full-rebind bit is set, it places one reused
 * OnClickListenerImpl on all three buttons, or a null listener when no handler is set. The view
 * model is stored and announced but no view reads it, and the container and recycler are exposed
 * as fields without bound values.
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
 * Binding of layout/fragment_filter_list, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: clickHandler, viewModel.
 */
public class FragmentFilterListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_container, 1);
        sViewsWithIds.put(R.id.filter_recycler, 2);
        sViewsWithIds.put(R.id.btn_filter_list, 3);
        sViewsWithIds.put(R.id.btn_filter_list_clear, 4);
        // Slots 1 to 5 here, plus the root at slot 0, make the six entries that the count of 6
        // passed to mapBindings reserves.
        sViewsWithIds.put(R.id.ibtn_filter_list_back, 5);
    }

    @NonNull
    public final android.widget.LinearLayout filterContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView filterRecycler;
    @NonNull
    public final android.widget.Button btnFilterList;
    @NonNull
    public final android.widget.Button btnFilterListClear;
    @NonNull
    public final android.widget.ImageButton ibtnFilterListBack;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Nullable
    protected com.welvomex.androidbase.presentation.ui.filterlist.FilterListFragment.FilterClickHandler mClickHandler;
    @Nullable
    protected filter.FilterListViewModel mViewModel;
    /**
     * One instance serves all three buttons on every rebind. setValue retargets it, so the buttons
     * follow the latest handler without new listener objects.
     */
    @Nullable
    private OnClickListenerImpl mClickHandlerOnClickListener;
    /** Dirty bits: 0x1L clickHandler, 0x2L viewModel, 0x4L full rebind. */
    private long mDirtyFlags = -1L;

    public FragmentFilterListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentFilterListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.filterContainer = (android.widget.LinearLayout) bindings[1];
        this.filterRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.btnFilterList = (android.widget.Button) bindings[3];
        this.btnFilterListClear = (android.widget.Button) bindings[4];
        this.ibtnFilterListBack = (android.widget.ImageButton) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are cast, so the scheduled first pass, driven by bit 0x4, can
        // attach the listeners.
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
        if (BR.clickHandler == variableId) {
            setClickHandler((com.welvomex.androidbase.presentation.ui.filterlist.FilterListFragment.FilterClickHandler) variable);
        } else if (BR.viewModel == variableId) {
            // A value of another type makes this cast throw a ClassCastException; null passes and
            // is stored.
            setViewModel((filter.FilterListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickHandler(@Nullable com.welvomex.androidbase.presentation.ui.filterlist.FilterListFragment.FilterClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Nullable
    public com.welvomex.androidbase.presentation.ui.filterlist.FilterListFragment.FilterClickHandler getClickHandler() {
        return mClickHandler;
    }

    public void setViewModel(@Nullable filter.FilterListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Bit 0x2 is not part of 0x5, the only mask in executeBindings, so a new view model
        // changes no view on the next pass.
        super.requestRebind();
    }

    @Nullable
    public filter.FilterListViewModel getViewModel() {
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
        com.welvomex.androidbase.presentation.ui.filterlist.FilterListFragment.FilterClickHandler clickHandler = mClickHandler;
        View.OnClickListener clickHandlerOnClickListener = null;
        // 0x5 is the handler bit 0x1 plus the full-rebind bit 0x4. Example: flags 0x3 after both
        // setters give 0x1 here, so the listener is rebuilt. Flags 0x2 after setViewModel alone
        // give 0, and the buttons keep their listeners.
        if ((dirtyFlags & 0x5L) != 0 && clickHandler != null) {
            if (mClickHandlerOnClickListener == null) {
                mClickHandlerOnClickListener = new OnClickListenerImpl();
            }
            clickHandlerOnClickListener = mClickHandlerOnClickListener.setValue(clickHandler);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnFilterListClear.setOnClickListener(clickHandlerOnClickListener);
            this.ibtnFilterListBack.setOnClickListener(clickHandlerOnClickListener);
            // All three buttons share one listener, so the handler tells them apart only through
            // the View it receives.
            this.btnFilterList.setOnClickListener(clickHandlerOnClickListener);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.welvomex.androidbase.presentation.ui.filterlist.FilterListFragment.FilterClickHandler value;

        public OnClickListenerImpl setValue(com.welvomex.androidbase.presentation.ui.filterlist.FilterListFragment.FilterClickHandler value) {
            this.value = value;
            // A null handler yields a null listener, which executeBindings uses to remove the
            // click listeners from all three buttons.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            this.value.onClick(v);
        }
    }
}

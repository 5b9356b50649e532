/*
 * Binds the subcategory list layout: a ShowAllClickHandler, when set, becomes the click listener
 * of the show-all-products row through a reusable OnClickListenerImpl. Setters for category,
 * clickHandler and viewModel each record a bit in mDirtyFlags under the binding's lock and
 * schedule a rebind. executeBindings snapshots and clears the bits and rebinds the row only when
 * the clickHandler bit or the full-rebind bit is set. No LiveData or observable field is watched.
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
 * Binding of layout/fragment_subcategory_list, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: category, clickHandler, viewModel.
 */
public class FragmentSubcategoryListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers index the array mapBindings returns and must match the casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.show_all_button, 2);
        sViewsWithIds.put(R.id.ll_show_all_products, 3);
    }

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.Button showAllButton;
    @NonNull
    public final android.widget.LinearLayout llShowAllProducts;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Nullable
    protected app.model.Category mCategory;
    @Nullable
    protected com.welvomex.androidbase.presentation.ui.subcategory.SubCategoryFragment.ShowAllClickHandler mClickHandler;
    @Nullable
    protected subcategory.SubCategoryViewModel mViewModel;
    /**
     * Created on first need and reused, so a new handler is swapped into the same wrapper.
     */
    @Nullable
    private OnClickListenerImpl mClickHandlerOnClickListener;
    /** Dirty bits: 0x1L category, 0x2L clickHandler, 0x4L viewModel, 0x8L full rebind. */
    private long mDirtyFlags = -1L;

    public FragmentSubcategoryListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is one past the highest slot (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentSubcategoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange has nothing to map.
        super(bindingComponent, root, 0);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.showAllButton = (android.widget.Button) bindings[2];
        this.llShowAllProducts = (android.widget.LinearLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with only the full-rebind bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in the only mask executeBindings checks (0xa), so it forces the row to be
            // bound.
            mDirtyFlags = 0x8L;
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
        // Ids are tried in a fixed order; an id not declared here leaves every field unchanged and
        // returns false.
        if (BR.category == variableId) {
            setCategory((app.model.Category) variable);
        } else if (BR.clickHandler == variableId) {
            setClickHandler((com.welvomex.androidbase.presentation.ui.subcategory.SubCategoryFragment.ShowAllClickHandler) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((subcategory.SubCategoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCategory(@Nullable app.model.Category category) {
        this.mCategory = category;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.category);
        // Only schedules a pass; no view changes inside this call.
        super.requestRebind();
    }

    @Nullable
    public app.model.Category getCategory() {
        return mCategory;
    }

    public void setClickHandler(@Nullable com.welvomex.androidbase.presentation.ui.subcategory.SubCategoryFragment.ShowAllClickHandler clickHandler) {
        // The field is written before bit 0x2 is set under the lock, so the pass that sees the bit
        // reads this handler.
        this.mClickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Nullable
    public com.welvomex.androidbase.presentation.ui.subcategory.SubCategoryFragment.ShowAllClickHandler getClickHandler() {
        return mClickHandler;
    }

    public void setViewModel(@Nullable subcategory.SubCategoryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public subcategory.SubCategoryViewModel getViewModel() {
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
            // Snapshot and clear under the lock, so bits set during this pass start the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvomex.androidbase.presentation.ui.subcategory.SubCategoryFragment.ShowAllClickHandler clickHandler = mClickHandler;
        View.OnClickListener clickHandlerOnClickListener = null;
        // 0xa is clickHandler (0x2) or full rebind (0x8). For example, the first pass sees 0x8,
        // 0x8 & 0xa is 0x8, and the row is bound even if no handler was set.
        if ((dirtyFlags & 0xaL) != 0 && clickHandler != null) {
            if (mClickHandlerOnClickListener == null) {
                mClickHandlerOnClickListener = new OnClickListenerImpl();
            }
            clickHandlerOnClickListener = mClickHandlerOnClickListener.setValue(clickHandler);
        }
        // Runs with a null local when no handler is set, so the row's listener is cleared.
        if ((dirtyFlags & 0xaL) != 0) {
            // When tapped, the handler receives this row as its View argument.
            this.llShowAllProducts.setOnClickListener(clickHandlerOnClickListener);
        }
    }

    /**
     * Adapts the ShowAllClickHandler to View.OnClickListener by forwarding the tapped view.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.welvomex.androidbase.presentation.ui.subcategory.SubCategoryFragment.ShowAllClickHandler value;

        public OnClickListenerImpl setValue(com.welvomex.androidbase.presentation.ui.subcategory.SubCategoryFragment.ShowAllClickHandler value) {
            this.value = value;
            // Null in gives null out, so a missing handler becomes no listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            // Reached only after executeBindings has given this instance a non-null handler.
            this.value.onClick(v);
        }
    }
}

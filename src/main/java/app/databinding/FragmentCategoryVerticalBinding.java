/*
 * Holds the views of the vertical category layout and routes one click handler to
 * llShowAllProducts. The constructor maps the tree into five slots, casts them and marks a full
 * rebind. setClickHandler stores the handler, sets bit 0x1L and schedules a pass; executeBindings
 * then installs a reused OnClickListenerImpl pointing at the handler, or installs null when no
 * handler is set. The two lists and the title are only exposed as fields for the caller to fill.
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
 * Binding of layout/fragment_category_vertical, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: clickHandler.
 */
public class FragmentCategoryVerticalBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 come from these ids and slot 0 is the root, hence the size 5 in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_main_categories, 1);
        sViewsWithIds.put(R.id.tv_selected_category_name, 2);
        sViewsWithIds.put(R.id.ll_show_all_products, 3);
        sViewsWithIds.put(R.id.rv_sub_categories, 4);
    }

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMainCategories;
    @NonNull
    public final android.widget.TextView tvSelectedCategoryName;
    @NonNull
    public final android.widget.LinearLayout llShowAllProducts;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSubCategories;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Nullable
    protected com.welvomex.androidbase.presentation.ui.category.CategoryVerticalFragment.ClickHandler mClickHandler;
    /**
     * Created on the first pass with a non-null handler and then kept, so each later pass only
     * re-points it.
     */
    @Nullable
    private OnClickListenerImpl mClickHandlerOnClickListener;
    /** Dirty bits: 0x1L clickHandler, 0x2L full rebind. */
    private long mDirtyFlags = -1L;

    public FragmentCategoryVerticalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array from the tree under root; the private constructor casts
        // each slot to its field's type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentCategoryVerticalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rvMainCategories = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.tvSelectedCategoryName = (android.widget.TextView) bindings[2];
        this.llShowAllProducts = (android.widget.LinearLayout) bindings[3];
        this.rvSubCategories = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first pass sets llShowAllProducts' listener, or clears it if
        // no handler has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full rebind is bit 0x2L here, because 0x1L belongs to clickHandler.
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
        // Only the clickHandler id is accepted; any other id returns false, and a value of the
        // wrong type fails the cast.
        if (BR.clickHandler == variableId) {
            setClickHandler((com.welvomex.androidbase.presentation.ui.category.CategoryVerticalFragment.ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickHandler(@Nullable com.welvomex.androidbase.presentation.ui.category.CategoryVerticalFragment.ClickHandler clickHandler) {
        // The handler is stored before the bit is set, so the pass scheduled below reads it.
        this.mClickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        // Schedules the pass rather than running it now, so repeated calls lead to one
        // executeBindings.
        super.requestRebind();
    }

    @Nullable
    public com.welvomex.androidbase.presentation.ui.category.CategoryVerticalFragment.ClickHandler getClickHandler() {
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
            // Copying and clearing under the lock keeps bits that a setter sets during the pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvomex.androidbase.presentation.ui.category.CategoryVerticalFragment.ClickHandler clickHandler = mClickHandler;
        View.OnClickListener clickHandlerOnClickListener = null;
        // 0x3L is clickHandler (0x1L) or full rebind (0x2L). Example: on the first pass the flags
        // are 0x2L, so with a handler already set the wrapper is created and pointed at it.
        if ((dirtyFlags & 0x3L) != 0 && clickHandler != null) {
            if (mClickHandlerOnClickListener == null) {
                mClickHandlerOnClickListener = new OnClickListenerImpl();
            }
            clickHandlerOnClickListener = mClickHandlerOnClickListener.setValue(clickHandler);
        }
        // Also runs with a null handler, which leaves clickHandlerOnClickListener null and removes
        // the view's listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llShowAllProducts.setOnClickListener(clickHandlerOnClickListener);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.welvomex.androidbase.presentation.ui.category.CategoryVerticalFragment.ClickHandler value;

        public OnClickListenerImpl setValue(com.welvomex.androidbase.presentation.ui.category.CategoryVerticalFragment.ClickHandler value) {
            this.value = value;
            // Returning null for a null value lets the result go straight to setOnClickListener to
            // clear it.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            // Installed only after a non-null setValue, so this forwards the clicked view to the
            // current handler.
            this.value.onClick(v);
        }
    }
}

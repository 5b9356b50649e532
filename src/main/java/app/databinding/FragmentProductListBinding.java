/*
 * Binds the product list screen. Fifteen views are mapped to typed fields, and four variables are
 * accepted: a click handler, two Boolean flags and a ProductViewModel. Setters record a dirty bit
 * and schedule a rebind; executeBindings reads and clears the bits under the lock, gives eight of
 * the views one shared listener that forwards to the click handler, and shows or hides the
 * selected-filters list from the view model's isProductFilterSelected LiveData. That LiveData is
 * observed in local field slot 0, so its changes come back through onFieldChange as bit 0x20 and
 * start another pass.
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
 * Binding of layout/fragment_product_list, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: clickHandler, loadMore, showHeader, viewModel.
 */
public class FragmentProductListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots run from 1 to 15 in put order; for example R.id.iv_scroll_back_to_top is slot 15
        // and becomes ivScrollBackToTop in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ibtn_product_list_description_event, 1);
        sViewsWithIds.put(R.id.ll_product_filter, 2);
        sViewsWithIds.put(R.id.rv_product_list, 3);
        sViewsWithIds.put(R.id.tv_product_list_description, 4);
        sViewsWithIds.put(R.id.tv_product_list_description_read_more, 5);
        sViewsWithIds.put(R.id.tv_product_list_item_count, 6);
        sViewsWithIds.put(R.id.tv_product_list_title, 7);
        sViewsWithIds.put(R.id.v_filter_divider, 8);
        sViewsWithIds.put(R.id.rv_selected_filters, 9);
        sViewsWithIds.put(R.id.fl_product_list_sorting, 10);
        sViewsWithIds.put(R.id.ibtn_grid_view, 11);
        sViewsWithIds.put(R.id.ibtn_list_view, 12);
        sViewsWithIds.put(R.id.ibtn_product_list_back, 13);
        sViewsWithIds.put(R.id.ibtn_product_list_search, 14);
        sViewsWithIds.put(R.id.iv_scroll_back_to_top, 15);
    }

    @NonNull
    public final android.widget.ImageButton ibtnProductListDescriptionEvent;
    @NonNull
    public final android.widget.LinearLayout llProductFilter;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvProductList;
    @NonNull
    public final android.widget.TextView tvProductListDescription;
    @NonNull
    public final android.widget.TextView tvProductListDescriptionReadMore;
    @NonNull
    public final android.widget.TextView tvProductListItemCount;
    @NonNull
    public final android.widget.TextView tvProductListTitle;
    @NonNull
    public final android.view.View vFilterDivider;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSelectedFilters;
    @NonNull
    public final android.widget.FrameLayout flProductListSorting;
    @NonNull
    public final android.widget.ImageButton ibtnGridView;
    @NonNull
    public final android.widget.ImageButton ibtnListView;
    @NonNull
    public final android.widget.ImageButton ibtnProductListBack;
    @NonNull
    public final android.widget.ImageButton ibtnProductListSearch;
    @NonNull
    public final android.widget.ImageView ivScrollBackToTop;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Nullable
    protected com.welvomex.androidbase.presentation.ui.productlist.ProductListFragment.ClickHandler mClickHandler;
    @Nullable
    protected java.lang.Boolean mLoadMore;
    @Nullable
    protected java.lang.Boolean mShowHeader;
    @Nullable
    protected app.product.ProductViewModel mViewModel;
    /**
     * One listener object shared by all eight clickable views and reused across passes; only the
     * handler it holds changes.
     */
    @Nullable
    private OnClickListenerImpl mClickHandlerOnClickListener;
    /** Dirty bits: 0x1L clickHandler, 0x2L loadMore, 0x4L showHeader, 0x8L viewModel, 0x10L full rebind, 0x20L viewModel.isProductFilterSelected. */
    private long mDirtyFlags = -1L;

    public FragmentProductListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root at 0 plus the fifteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentProductListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the isProductFilterSelected LiveData at slot 0.
        super(bindingComponent, root, 1);
        this.ibtnProductListDescriptionEvent = (android.widget.ImageButton) bindings[1];
        this.llProductFilter = (android.widget.LinearLayout) bindings[2];
        this.rvProductList = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.tvProductListDescription = (android.widget.TextView) bindings[4];
        this.tvProductListDescriptionReadMore = (android.widget.TextView) bindings[5];
        this.tvProductListItemCount = (android.widget.TextView) bindings[6];
        this.tvProductListTitle = (android.widget.TextView) bindings[7];
        this.vFilterDivider = (android.view.View) bindings[8];
        this.rvSelectedFilters = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.flProductListSorting = (android.widget.FrameLayout) bindings[10];
        this.ibtnGridView = (android.widget.ImageButton) bindings[11];
        this.ibtnListView = (android.widget.ImageButton) bindings[12];
        this.ibtnProductListBack = (android.widget.ImageButton) bindings[13];
        this.ibtnProductListSearch = (android.widget.ImageButton) bindings[14];
        this.ivScrollBackToTop = (android.widget.ImageView) bindings[15];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Mapping is done, so the root's tag is cleared before setRootTag stores this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Only the full-rebind bit 0x10 is set, and both masks in executeBindings include it, so
        // the first pass wires the listeners and sets the filter row's visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits, since the full-rebind bit alone makes every branch of
            // executeBindings run.
            mDirtyFlags = 0x10L;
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
        // Each known id is cast to its declared type, so a wrong object fails with
        // ClassCastException; unknown ids return false.
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            setClickHandler((com.welvomex.androidbase.presentation.ui.productlist.ProductListFragment.ClickHandler) variable);
        } else if (BR.loadMore == variableId) {
            setLoadMore((java.lang.Boolean) variable);
        } else if (BR.showHeader == variableId) {
            setShowHeader((java.lang.Boolean) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((app.product.ProductViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickHandler(@Nullable com.welvomex.androidbase.presentation.ui.productlist.ProductListFragment.ClickHandler clickHandler) {
        // Bit 0x1 is in mask 0x11; a null handler makes the next pass remove the listener from all
        // eight views.
        this.mClickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Nullable
    public com.welvomex.androidbase.presentation.ui.productlist.ProductListFragment.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    public void setLoadMore(@Nullable java.lang.Boolean loadMore) {
        // Stores the flag and marks bit 0x2; a null Boolean is accepted as is, and the scheduled
        // rebind merges with any other setter calls made before it runs.
        this.mLoadMore = loadMore;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loadMore);
        super.requestRebind();
    }

    @Nullable
    public java.lang.Boolean getLoadMore() {
        return mLoadMore;
    }

    public void setShowHeader(@Nullable java.lang.Boolean showHeader) {
        // Marks bit 0x4 and schedules a pass in the same way as the other setters.
        this.mShowHeader = showHeader;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showHeader);
        super.requestRebind();
    }

    @Nullable
    public java.lang.Boolean getShowHeader() {
        return mShowHeader;
    }

    public void setViewModel(@Nullable app.product.ProductViewModel viewModel) {
        // Bit 0x8 is in mask 0x38, so the next pass moves the slot-0 observation to the new
        // model's isProductFilterSelected.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public app.product.ProductViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the view model's isProductFilterSelected, registered in executeBindings.
        if (fieldId == BR._all && localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing under the lock keeps any bit that a setter raises afterwards for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvomex.androidbase.presentation.ui.productlist.ProductListFragment.ClickHandler clickHandler = mClickHandler;
        View.OnClickListener clickHandlerOnClickListener = null;
        // Mask 0x11 is clickHandler or full rebind, so a view-model or LiveData change alone
        // leaves the listeners untouched. Example: dirty 0x20 gives 0x20 & 0x11 = 0, and this
        // block is skipped.
        if ((dirtyFlags & 0x11L) != 0 && clickHandler != null) {
            if (mClickHandlerOnClickListener == null) {
                mClickHandlerOnClickListener = new OnClickListenerImpl();
            }
            clickHandlerOnClickListener = mClickHandlerOnClickListener.setValue(clickHandler);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // All eight views get the same listener, and the handler receives the clicked View
            // itself; a null listener removes any earlier one from each view.
            this.ibtnProductListBack.setOnClickListener(clickHandlerOnClickListener);
            this.ibtnProductListSearch.setOnClickListener(clickHandlerOnClickListener);
            this.ivScrollBackToTop.setOnClickListener(clickHandlerOnClickListener);
            this.tvProductListDescriptionReadMore.setOnClickListener(clickHandlerOnClickListener);
            this.flProductListSorting.setOnClickListener(clickHandlerOnClickListener);
            this.llProductFilter.setOnClickListener(clickHandlerOnClickListener);
            this.ibtnGridView.setOnClickListener(clickHandlerOnClickListener);
            this.ibtnListView.setOnClickListener(clickHandlerOnClickListener);
        }
        // Mask 0x38 is viewModel, full rebind or the filter flag changing. Example: after
        // setViewModel the dirty bits are 0x8, and 0x8 & 0x38 is non-zero, so the row is evaluated
        // again.
        if ((dirtyFlags & 0x38L) != 0) {
            // The chosen filters' row shows while a filter (or a price range) is chosen.
            app.product.ProductViewModel viewModel = mViewModel;
            androidx.lifecycle.LiveData<java.lang.Boolean> filterSelected = viewModel != null ? viewModel.getIsProductFilterSelected() : null;
            // Replaces whatever slot 0 observed, or stops observing when the view model is null;
            // changes arrive only once a lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, filterSelected);
            // safeUnbox maps a null value to false, so with no view model or no value yet the
            // selected-filters list is GONE.
            this.rvSelectedFilters.setVisibility(safeUnbox(filterSelected != null ? filterSelected.getValue() : null) ? View.VISIBLE : View.GONE);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.welvomex.androidbase.presentation.ui.productlist.ProductListFragment.ClickHandler value;

        /**
         * Returning null for a null handler lets executeBindings pass that null straight to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.welvomex.androidbase.presentation.ui.productlist.ProductListFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            // Forwards the clicked view directly; executeBindings installs this listener only
            // after a non-null setValue.
            this.value.onClick(v);
        }
    }
}

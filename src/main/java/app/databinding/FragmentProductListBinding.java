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

    /** Intended type com.welvomex.androidbase.presentation.ui.productlist.ProductListFragment.ClickHandler: Object until that class is in the build. */
    @Nullable
    protected Object mClickHandler;
    @Nullable
    protected java.lang.Boolean mLoadMore;
    @Nullable
    protected java.lang.Boolean mShowHeader;
    /** Intended type productlist.ProductListViewModel: Object until that class is in the build. */
    @Nullable
    protected Object mViewModel;
    @Nullable
    private OnClickListenerImpl mClickHandlerOnClickListener;
    /** Dirty bits: 0x1L clickHandler, 0x2L loadMore, 0x4L showHeader, 0x8L viewModel, 0x10L full rebind. */
    private long mDirtyFlags = -1L;

    public FragmentProductListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentProductListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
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
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            setClickHandler(variable);
        } else if (BR.loadMore == variableId) {
            setLoadMore((java.lang.Boolean) variable);
        } else if (BR.showHeader == variableId) {
            setShowHeader((java.lang.Boolean) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel(variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /** Takes a com.welvomex.androidbase.presentation.ui.productlist.ProductListFragment.ClickHandler; typed Object until that class is in the build. */
    public void setClickHandler(@Nullable Object clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Nullable
    public Object getClickHandler() {
        return mClickHandler;
    }

    public void setLoadMore(@Nullable java.lang.Boolean loadMore) {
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

    /** Takes a productlist.ProductListViewModel; typed Object until that class is in the build. */
    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public Object getViewModel() {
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
        Object clickHandler = mClickHandler;
        View.OnClickListener clickHandlerOnClickListener = null;
        if ((dirtyFlags & 0x11L) != 0 && clickHandler != null) {
            if (mClickHandlerOnClickListener == null) {
                mClickHandlerOnClickListener = new OnClickListenerImpl();
            }
            clickHandlerOnClickListener = mClickHandlerOnClickListener.setValue(clickHandler);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.ibtnProductListBack.setOnClickListener(clickHandlerOnClickListener);
            this.ibtnProductListSearch.setOnClickListener(clickHandlerOnClickListener);
            this.ivScrollBackToTop.setOnClickListener(clickHandlerOnClickListener);
            this.tvProductListDescriptionReadMore.setOnClickListener(clickHandlerOnClickListener);
            this.flProductListSorting.setOnClickListener(clickHandlerOnClickListener);
            this.llProductFilter.setOnClickListener(clickHandlerOnClickListener);
            this.ibtnGridView.setOnClickListener(clickHandlerOnClickListener);
            this.ibtnListView.setOnClickListener(clickHandlerOnClickListener);
        }
    }

    /**
     * Passes clicks to the handler's onClick(View). The handler is typed Object until its class is in the
     * build, so the call goes through reflection; with the real type this becomes value.onClick(v).
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private Object value;
        private java.lang.reflect.Method method;

        public OnClickListenerImpl setValue(Object value) {
            this.value = value;
            if (value == null) {
                method = null;
                return null;
            }
            try {
                method = value.getClass().getMethod("onClick", View.class);
                method.setAccessible(true);
            } catch (NoSuchMethodException e) {
                throw new IllegalArgumentException(value.getClass().getName() + " has no onClick(View)", e);
            }
            return this;
        }

        @Override
        public void onClick(View v) {
            try {
                method.invoke(value, v);
            } catch (java.lang.reflect.InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}

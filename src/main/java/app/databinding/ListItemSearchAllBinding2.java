/*
 * Renders one row of a combined search list, which is either a product entry or a plain title
 * entry and may be preceded by a header. Five variables arrive through setVariable or typed
 * setters. Each setter stores its value, raises one dirty bit and schedules a pass.
 * executeBindings takes and clears the bits under the lock, then updates only the views whose mask
 * meets a raised bit: header text and visibility, product views versus title, and click listeners
 * that forward the current search item to the view model.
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
 * Binding of layout/list_item_search_all, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: headerTitle, isProduct, searchItem, showHeader, viewModel.
 */
public class ListItemSearchAllBinding2 extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_header, 1);
        sViewsWithIds.put(R.id.iv_product, 2);
        sViewsWithIds.put(R.id.tv_old_price, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.tv_product_name, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
    }

    @NonNull
    public final android.widget.TextView tvHeader;
    @NonNull
    public final android.widget.ImageView ivProduct;
    @NonNull
    public final android.widget.TextView tvOldPrice;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvProductName;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Written to tvHeader as text. A null title clears the text on the next pass.
     */
    @Nullable
    protected java.lang.String mHeaderTitle;
    /**
     * Boxed, so it can be null. Null counts as neither product nor title and hides all five of
     * ivProduct, tvProductName, tvPrice, tvOldPrice and tvTitle.
     */
    @Nullable
    protected java.lang.Boolean mIsProduct;
    /**
     * No mask in executeBindings tests this variable's bit. The click listeners read this field
     * only when a click happens, so a new item is used on the next click even without a rebind.
     */
    @Nullable
    protected app.model.SearchItem mSearchItem;
    /**
     * A null or false value hides tvHeader. Only Boolean.TRUE shows it.
     */
    @Nullable
    protected java.lang.Boolean mShowHeader;
    /**
     * A null view model removes both click listeners on the next pass.
     */
    @Nullable
    protected app.search.ui.SearchViewModel mViewModel;
    /** Dirty bits: 0x1L headerTitle, 0x2L isProduct, 0x4L searchItem, 0x8L showHeader, 0x10L viewModel, 0x20L full rebind. */
    private long mDirtyFlags = -1L;

    public ListItemSearchAllBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 plus six id-mapped views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ListItemSearchAllBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvHeader = (android.widget.TextView) bindings[1];
        this.ivProduct = (android.widget.ImageView) bindings[2];
        this.tvOldPrice = (android.widget.TextView) bindings[3];
        this.tvPrice = (android.widget.TextView) bindings[4];
        this.tvProductName = (android.widget.TextView) bindings[5];
        this.tvTitle = (android.widget.TextView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the bit above the five variable bits. Every mask in executeBindings includes
            // it, so this pass refreshes every view the binding touches.
            mDirtyFlags = 0x20L;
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
        // Ids are checked in order. No match returns false and changes nothing.
        if (BR.headerTitle == variableId) {
            setHeaderTitle((java.lang.String) variable);
        } else if (BR.isProduct == variableId) {
            // A non-null value that is not a Boolean makes this cast throw ClassCastException.
            setIsProduct((java.lang.Boolean) variable);
        } else if (BR.searchItem == variableId) {
            setSearchItem((app.model.SearchItem) variable);
        } else if (BR.showHeader == variableId) {
            setShowHeader((java.lang.Boolean) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((app.search.ui.SearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHeaderTitle(@Nullable java.lang.String headerTitle) {
        this.mHeaderTitle = headerTitle;
        synchronized (this) {
            // OR keeps other pending bits. For example, flags 0x8 from setShowHeader become 0x9
            // here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headerTitle);
        super.requestRebind();
    }

    @Nullable
    public java.lang.String getHeaderTitle() {
        return mHeaderTitle;
    }

    public void setIsProduct(@Nullable java.lang.Boolean isProduct) {
        this.mIsProduct = isProduct;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isProduct);
        super.requestRebind();
    }

    @Nullable
    public java.lang.Boolean getIsProduct() {
        return mIsProduct;
    }

    public void setSearchItem(@Nullable app.model.SearchItem searchItem) {
        this.mSearchItem = searchItem;
        synchronized (this) {
            // Raises 0x4, which no mask checks. The scheduled pass therefore changes no view, and
            // the new item is picked up by the listeners when clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.searchItem);
        super.requestRebind();
    }

    @Nullable
    public app.model.SearchItem getSearchItem() {
        return mSearchItem;
    }

    public void setShowHeader(@Nullable java.lang.Boolean showHeader) {
        this.mShowHeader = showHeader;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showHeader);
        super.requestRebind();
    }

    @Nullable
    public java.lang.Boolean getShowHeader() {
        return mShowHeader;
    }

    public void setViewModel(@Nullable app.search.ui.SearchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public app.search.ui.SearchViewModel getViewModel() {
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
            // Reading and zeroing in one locked step means a setter racing with this pass leaves
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        // 0x21 is the header-title bit 0x1 plus the full bit 0x20. After a lone setHeaderTitle the
        // flags are 0x1, so 0x1 & 0x21 is non-zero, and the 0x22, 0x28 and 0x30 blocks are
        // skipped.
        if ((dirtyFlags & 0x21L) != 0) {
            java.lang.String headerTitle = mHeaderTitle;
            // String.valueOf of a non-null String yields the same text. A null title is passed on
            // as null, which clears the TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, headerTitle != null ? String.valueOf(headerTitle) : null);
        }
        // 0x22 is the isProduct bit 0x2 plus the full bit. The four product views share this test
        // and show only when isProduct is Boolean.TRUE.
        if ((dirtyFlags & 0x22L) != 0) {
            java.lang.Boolean isProduct = mIsProduct;
            this.ivProduct.setVisibility(isProduct != null && (isProduct) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            java.lang.Boolean isProduct = mIsProduct;
            this.tvProductName.setVisibility(isProduct != null && (isProduct) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            java.lang.Boolean isProduct = mIsProduct;
            this.tvPrice.setVisibility(isProduct != null && (isProduct) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            java.lang.Boolean isProduct = mIsProduct;
            this.tvOldPrice.setVisibility(isProduct != null && (isProduct) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            java.lang.Boolean isProduct = mIsProduct;
            // Inverse test: tvTitle shows only for a non-null false, so when isProduct is null it
            // is hidden along with the product views.
            this.tvTitle.setVisibility(isProduct != null && (!isProduct) ? View.VISIBLE : View.GONE);
        }
        // 0x28 is the showHeader bit 0x8 plus the full bit 0x20.
        if ((dirtyFlags & 0x28L) != 0) {
            java.lang.Boolean showHeader = mShowHeader;
            this.tvHeader.setVisibility(showHeader != null && (showHeader) ? View.VISIBLE : View.GONE);
        }
        // 0x30 is the viewModel bit 0x10 plus the full bit. A null view model sets a null
        // listener, removing any earlier one.
        if ((dirtyFlags & 0x30L) != 0) {
            app.search.ui.SearchViewModel viewModel = mViewModel;
            // The final copy lets the lambda capture the view model current in this pass. A later
            // setViewModel replaces the listener on the next pass.
            final app.search.ui.SearchViewModel viewModelClicked = viewModel;
            // mSearchItem is read inside the lambda, at click time, not when the listener is
            // installed.
            this.tvProductName.setOnClickListener(viewModelClicked == null ? null : (View.OnClickListener) v -> viewModelClicked.onDynamicSearchItemClicked(mSearchItem));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            app.search.ui.SearchViewModel viewModel = mViewModel;
            final app.search.ui.SearchViewModel viewModelClicked = viewModel;
            // tvTitle gets the same handler, so product rows and title rows both report clicks
            // through onDynamicSearchItemClicked.
            this.tvTitle.setOnClickListener(viewModelClicked == null ? null : (View.OnClickListener) v -> viewModelClicked.onDynamicSearchItemClicked(mSearchItem));
        }
    }
}

/*
 * Binds one search-category row: the product's name fills the row's text view, and a tap on that
 * text is passed to the search view model with the current product. Each setter stores its
 * variable, sets that variable's dirty bit and asks for a rebind. executeBindings later takes and
 * clears all bits in one locked step, then refreshes only the views whose bits are set. The
 * constructor finishes by marking a full rebind, so the first pass fills every view.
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
 * Binding of layout/list_item_search_category, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: product, viewModel.
 */
public class ListItemSearchCategoryBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array that mapBindings fills; the root always
     * takes slot 0 and has no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_product_name, 1);
    }

    @NonNull
    public final android.widget.TextView tvProductName;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Nullable
    protected app.model.DynamicSearchProduct mProduct;
    @Nullable
    protected app.search.ui.SearchViewModel mViewModel;
    /** Dirty bits: 0x1L product, 0x2L viewModel, 0x4L full rebind. */
    private long mDirtyFlags = -1L;

    public ListItemSearchCategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the slot count: the root plus the single text view that has an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ListItemSearchCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no fields, so onFieldChange has nothing to mark.
        super(bindingComponent, root, 0);
        this.tvProductName = (android.widget.TextView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs only after every view field is assigned, because the pass it schedules reads those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: the full-rebind bit alone makes executeBindings refresh
            // every view, so any single-variable bits already set add nothing.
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
        // Returns false for any id other than product or viewModel, which tells the caller the
        // variable is not part of this layout. A value of the wrong type fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (BR.product == variableId) {
            setProduct((app.model.DynamicSearchProduct) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((app.search.ui.SearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProduct(@Nullable app.model.DynamicSearchProduct product) {
        this.mProduct = product;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Nullable
    public app.model.DynamicSearchProduct getProduct() {
        return mProduct;
    }

    public void setViewModel(@Nullable app.search.ui.SearchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        // Reading and zeroing the flags under one lock means a setter that runs during the refresh
        // sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is the product bit (0x1) plus the full-rebind bit (0x4). Flags of 0x2, from a new
        // view model alone, leave the name text as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            app.model.DynamicSearchProduct product = mProduct;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, product != null ? String.valueOf(product.getProductName()) : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            app.search.ui.SearchViewModel viewModel = mViewModel;
            final app.search.ui.SearchViewModel viewModelClicked = viewModel;
            // The listener reads mProduct at click time, not at bind time, so it passes whichever
            // product is set when the tap happens. A null view model removes the listener.
            this.tvProductName.setOnClickListener(viewModelClicked == null ? null : (View.OnClickListener) v -> viewModelClicked.onDynamicSearchItemClicked(mProduct));
        }
    }
}

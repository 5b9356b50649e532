/*
 * Holds the views of one similar-product row and three variables: list events, the product-detail
 * view model and a Product. The constructor looks up seven views with ids from the root once. Each
 * setter stores its value, raises its own bit in mDirtyFlags under this binding's lock and
 * requests a rebind. executeBindings only takes and clears those bits, so setting a variable marks
 * the binding pending without writing to any view here. The variables are read back through their
 * getters.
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
 * Binding of layout/list_item_similar_product, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: listEvents, viewModel, product.
 */
public class ListItemSimilarProductBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed slot, from 1 to 7. The constructor casts slot n to the matching
        // view type, and the size 8 passed to mapBindings covers these slots plus the root in slot
        // 0.
        sViewsWithIds.put(R.id.action_button, 1);
        sViewsWithIds.put(R.id.discount_layout, 2);
        sViewsWithIds.put(R.id.price_container, 3);
        sViewsWithIds.put(R.id.stock_info, 4);
        sViewsWithIds.put(R.id.iv_product_image, 5);
        sViewsWithIds.put(R.id.tv_product_name, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
    }

    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final android.widget.LinearLayout discountLayout;
    @NonNull
    public final android.widget.LinearLayout priceContainer;
    /**
     * Typed as a plain View, so only View methods are available on it without a further cast.
     */
    @NonNull
    public final android.view.View stockInfo;
    @NonNull
    public final android.widget.ImageView ivProductImage;
    @NonNull
    public final android.widget.TextView tvProductName;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Set through setListEvents or setVariable and exposed by getListEvents; executeBindings here
     * does not read it.
     */
    @Nullable
    protected productdetail.SimilarProductAdapter.ProductListEvents mListEvents;
    @Nullable
    protected productdetail.ProductDetailViewModel mViewModel;
    @Nullable
    protected app.model.Product mProduct;
    /** Dirty bits: 0x1L listEvents, 0x2L viewModel, 0x4L product, 0x8L full rebind. */
    private long mDirtyFlags = -1L;

    public ListItemSimilarProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 8-slot array by walking the root's view tree and matching ids
        // against sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ListItemSimilarProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, so onFieldChange is never asked to react to
        // anything.
        super(bindingComponent, root, 0);
        this.actionButton = (android.widget.Button) bindings[1];
        this.discountLayout = (android.widget.LinearLayout) bindings[2];
        this.priceContainer = (android.widget.LinearLayout) bindings[3];
        this.stockInfo = (android.view.View) bindings[4];
        this.ivProductImage = (android.widget.ImageView) bindings[5];
        this.tvProductName = (android.widget.TextView) bindings[6];
        this.tvPrice = (android.widget.TextView) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the starting -1L to the full-rebind bit 0x8 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (BR.listEvents == variableId) {
            setListEvents((productdetail.SimilarProductAdapter.ProductListEvents) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((productdetail.ProductDetailViewModel) variable);
        } else if (BR.product == variableId) {
            setProduct((app.model.Product) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListEvents(@Nullable productdetail.SimilarProductAdapter.ProductListEvents listEvents) {
        this.mListEvents = listEvents;
        synchronized (this) {
            // Bit 0x1 belongs to listEvents. The setters for viewModel and product raise 0x2 and
            // 0x4 in the same way, so several changes made before a rebind combine into one flag
            // word.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listEvents);
        super.requestRebind();
    }

    @Nullable
    public productdetail.SimilarProductAdapter.ProductListEvents getListEvents() {
        return mListEvents;
    }

    public void setViewModel(@Nullable productdetail.ProductDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public productdetail.ProductDetailViewModel getViewModel() {
        return mViewModel;
    }

    public void setProduct(@Nullable app.model.Product product) {
        this.mProduct = product;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Nullable
    public app.model.Product getProduct() {
        return mProduct;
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
    }
}

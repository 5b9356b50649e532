/*
 * Binds one selectable gift-product row from a cart view model and a product. Six child views are
 * mapped so that code holding the binding can reach them through its public fields. The binding
 * itself only writes the product name into its text view. Setters mark a dirty bit and request a
 * rebind, and executeBindings consumes those bits under the instance lock.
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
 * Binding of layout/list_item_selectable_gift_product, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: viewModel, product.
 */
public class ListItemSelectableGiftProductBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id table for slots 1 to 6: name, favourite icon, list image, price layout, content layout
     * and variant layout; the root is slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_product_name, 1);
        sViewsWithIds.put(R.id.img_favorite, 2);
        sViewsWithIds.put(R.id.iv_general_product_list_image, 3);
        sViewsWithIds.put(R.id.layout_price, 4);
        sViewsWithIds.put(R.id.layout_product_content, 5);
        sViewsWithIds.put(R.id.layout_variant, 6);
    }

    @NonNull
    public final android.widget.TextView tvProductName;
    @NonNull
    public final android.widget.ImageView imgFavorite;
    @NonNull
    public final android.widget.ImageView ivGeneralProductListImage;
    @NonNull
    public final android.widget.LinearLayout layoutPrice;
    @NonNull
    public final android.widget.LinearLayout layoutProductContent;
    @NonNull
    public final android.widget.LinearLayout layoutVariant;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Nullable
    protected app.cart.CartViewModel mViewModel;
    @Nullable
    protected app.model.Product mProduct;
    /** Dirty bits: 0x1L viewModel, 0x2L product, 0x4L full rebind. */
    private long mDirtyFlags = -1L;

    public ListItemSelectableGiftProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six views with ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ListItemSelectableGiftProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields, matching an onFieldChange that always returns false.
        super(bindingComponent, root, 0);
        this.tvProductName = (android.widget.TextView) bindings[1];
        this.imgFavorite = (android.widget.ImageView) bindings[2];
        this.ivGeneralProductListImage = (android.widget.ImageView) bindings[3];
        this.layoutPrice = (android.widget.LinearLayout) bindings[4];
        this.layoutProductContent = (android.widget.LinearLayout) bindings[5];
        this.layoutVariant = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The initial full rebind is queued after all seven view fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the full rebind; it replaces any pending bits, since it already covers
            // the name update.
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
        // viewModel and product are accepted; any other id returns false without changing
        // anything.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((app.cart.CartViewModel) variable);
        } else if (BR.product == variableId) {
            setProduct((app.model.Product) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable app.cart.CartViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is the viewModel bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public app.cart.CartViewModel getViewModel() {
        return mViewModel;
    }

    public void setProduct(@Nullable app.model.Product product) {
        this.mProduct = product;
        synchronized (this) {
            // Bit 0x2 is the product bit.
            mDirtyFlags |= 0x2L;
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
            // The flags are read and cleared in one locked step, so a setter called during the
            // pass queues another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x6 is the product bit 0x2 plus full rebind 0x4. Flags of 0x2 or 0x4 rewrite the name;
        // flags of 0x1 alone do not.
        if ((dirtyFlags & 0x6L) != 0) {
            app.model.Product product = mProduct;
            // A null product clears the name; otherwise getName() passes through String.valueOf.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, product != null ? String.valueOf(product.getName()) : null);
        }
    }
}

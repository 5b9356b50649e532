/*
 * Binds one row of the previously-added-to-cart product list. Twelve views are found by id and
 * exposed as fields, but executeBindings writes only two of them: the product's name and its
 * sell-price string. The buttons, amount and total texts, layouts and badge are left untouched by
 * this class. Both the view model setter and the product setter raise their own dirty bit and
 * request a rebind. The two text updates run only when the product bit or the full-rebind bit is
 * set.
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
 * Binding of layout/list_item_previously_added_to_cart_product, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: viewModel, product.
 */
public class ListItemPreviouslyAddedToCartProductBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The twelve ids take slots 1 to 12 after the root's slot 0, so the constructor asks
        // mapBindings for 13 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_product_name, 1);
        sViewsWithIds.put(R.id.tv_product_price, 2);
        sViewsWithIds.put(R.id.add_to_cart_button, 3);
        sViewsWithIds.put(R.id.button_layout, 4);
        sViewsWithIds.put(R.id.cart_amount_text, 5);
        sViewsWithIds.put(R.id.cart_total_text, 6);
        sViewsWithIds.put(R.id.decrease_button, 7);
        sViewsWithIds.put(R.id.discount_badge, 8);
        sViewsWithIds.put(R.id.increase_button, 9);
        sViewsWithIds.put(R.id.remove_button, 10);
        sViewsWithIds.put(R.id.update_button, 11);
        sViewsWithIds.put(R.id.update_cart_layout, 12);
    }

    @NonNull
    public final android.widget.TextView tvProductName;
    @NonNull
    public final android.widget.TextView tvProductPrice;
    @NonNull
    public final android.widget.Button addToCartButton;
    @NonNull
    public final android.widget.LinearLayout buttonLayout;
    @NonNull
    public final android.widget.TextView cartAmountText;
    @NonNull
    public final android.widget.TextView cartTotalText;
    @NonNull
    public final android.widget.Button decreaseButton;
    @NonNull
    public final android.view.View discountBadge;
    @NonNull
    public final android.widget.ImageButton increaseButton;
    @NonNull
    public final android.widget.Button removeButton;
    @NonNull
    public final android.widget.ImageButton updateButton;
    @NonNull
    public final android.widget.LinearLayout updateCartLayout;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Nullable
    protected app.cart.CartViewModel mViewModel;
    @Nullable
    protected api.response.PreviouslyAddedToCartProduct mProduct;
    /** Dirty bits: 0x1L viewModel, 0x2L product, 0x4L full rebind. */
    private long mDirtyFlags = -1L;

    public ListItemPreviouslyAddedToCartProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ListItemPreviouslyAddedToCartProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view with that id in the layout. A mismatch, such
        // as a Button where an ImageButton is expected, throws ClassCastException while the
        // binding is being built.
        super(bindingComponent, root, 0);
        this.tvProductName = (android.widget.TextView) bindings[1];
        this.tvProductPrice = (android.widget.TextView) bindings[2];
        this.addToCartButton = (android.widget.Button) bindings[3];
        this.buttonLayout = (android.widget.LinearLayout) bindings[4];
        this.cartAmountText = (android.widget.TextView) bindings[5];
        this.cartTotalText = (android.widget.TextView) bindings[6];
        this.decreaseButton = (android.widget.Button) bindings[7];
        this.discountBadge = (android.view.View) bindings[8];
        this.increaseButton = (android.widget.ImageButton) bindings[9];
        this.removeButton = (android.widget.Button) bindings[10];
        this.updateButton = (android.widget.ImageButton) bindings[11];
        this.updateCartLayout = (android.widget.LinearLayout) bindings[12];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The full-rebind bit 0x4L is left pending, so the first pass writes name and price.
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
        // Dispatches on the BR id. Unknown ids return false without touching either field.
        if (BR.viewModel == variableId) {
            setViewModel((app.cart.CartViewModel) variable);
        } else if (BR.product == variableId) {
            setProduct((api.response.PreviouslyAddedToCartProduct) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable app.cart.CartViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // The view model bit 0x1L lies outside executeBindings' 0x6L mask, so setting only the
            // view model rewrites no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public app.cart.CartViewModel getViewModel() {
        return mViewModel;
    }

    public void setProduct(@Nullable api.response.PreviouslyAddedToCartProduct product) {
        this.mProduct = product;
        synchronized (this) {
            // The product bit 0x2L passes the 0x6L mask, so the next pass rewrites both texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Nullable
    public api.response.PreviouslyAddedToCartProduct getProduct() {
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
        // 0x6L is the product bit 0x2L plus the full-rebind bit 0x4L. For example, flags of 0x3L
        // after both setters give 0x3L & 0x6L = 2, so both texts are set. A null product sets both
        // to null.
        if ((dirtyFlags & 0x6L) != 0) {
            api.response.PreviouslyAddedToCartProduct product = mProduct;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, product != null ? String.valueOf(product.getName()) : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            api.response.PreviouslyAddedToCartProduct product = mProduct;
            // The price text is whatever string getProductSellPriceStr returns. No formatting is
            // applied here, unlike rows that pass a number through formatPrice.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductPrice, product != null ? String.valueOf(product.getProductSellPriceStr()) : null);
        }
    }
}

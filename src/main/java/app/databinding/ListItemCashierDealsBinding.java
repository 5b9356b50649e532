/*
 * Binds a product row with cart controls to a nullable Product and a nullable CartViewModel. The
 * two setters OR bit 0x1 (view model) or 0x2 (product) into mDirtyFlags under the lock and request
 * a rebind. executeBindings snapshots and clears the flags, then writes the product name and price
 * text when the product bit or the full-rebind bit 0x4 is set. The other eleven mapped views,
 * buttons, labels and layouts, get no values here and are left as public fields for callers.
 * Setting only the view model marks the binding pending but changes no view, since neither text
 * reads it.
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
 * Binding of layout/list_item_cashier_deals, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: viewModel, product.
 */
public class ListItemCashierDealsBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen ids map to slots 1 to 13, and the order must match the constructor's casts. For
        // example, amount_text at 7 is read as a TextView and cart_actions_layout at 8 as a
        // LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_product_name, 1);
        sViewsWithIds.put(R.id.tv_product_price, 2);
        sViewsWithIds.put(R.id.action_button, 3);
        sViewsWithIds.put(R.id.add_initial_button, 4);
        sViewsWithIds.put(R.id.adding_button, 5);
        sViewsWithIds.put(R.id.amount_label, 6);
        sViewsWithIds.put(R.id.amount_text, 7);
        sViewsWithIds.put(R.id.cart_actions_layout, 8);
        sViewsWithIds.put(R.id.max_amount_button, 9);
        sViewsWithIds.put(R.id.minus_button, 10);
        sViewsWithIds.put(R.id.plus_button, 11);
        sViewsWithIds.put(R.id.price_layout, 12);
        sViewsWithIds.put(R.id.product_container, 13);
    }

    @NonNull
    public final android.widget.TextView tvProductName;
    @NonNull
    public final android.widget.TextView tvProductPrice;
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final android.widget.Button addInitialButton;
    @NonNull
    public final android.widget.Button addingButton;
    @NonNull
    public final android.widget.TextView amountLabel;
    @NonNull
    public final android.widget.TextView amountText;
    @NonNull
    public final android.widget.LinearLayout cartActionsLayout;
    @NonNull
    public final android.widget.Button maxAmountButton;
    @NonNull
    public final android.widget.Button minusButton;
    @NonNull
    public final android.widget.Button plusButton;
    @NonNull
    public final android.widget.LinearLayout priceLayout;
    @NonNull
    public final android.widget.LinearLayout productContainer;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Stored and reported by getViewModel but read by no binding in executeBindings.
     */
    @Nullable
    protected app.cart.CartViewModel mViewModel;
    @Nullable
    protected app.model.Product mProduct;
    /** Dirty bits: 0x1L viewModel, 0x2L product, 0x4L full rebind. */
    private long mDirtyFlags = -1L;

    public ListItemCashierDealsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root at 0 plus thirteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ListItemCashierDealsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast throws ClassCastException if the layout's view at that id is of another class.
        this.tvProductName = (android.widget.TextView) bindings[1];
        this.tvProductPrice = (android.widget.TextView) bindings[2];
        this.actionButton = (android.widget.Button) bindings[3];
        this.addInitialButton = (android.widget.Button) bindings[4];
        this.addingButton = (android.widget.Button) bindings[5];
        this.amountLabel = (android.widget.TextView) bindings[6];
        this.amountText = (android.widget.TextView) bindings[7];
        this.cartActionsLayout = (android.widget.LinearLayout) bindings[8];
        this.maxAmountButton = (android.widget.Button) bindings[9];
        this.minusButton = (android.widget.Button) bindings[10];
        this.plusButton = (android.widget.Button) bindings[11];
        this.priceLayout = (android.widget.LinearLayout) bindings[12];
        this.productContainer = (android.widget.LinearLayout) bindings[13];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-rebind bit 0x4 and queues the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With 0x4 alone, both texts pass their 0x6 masks on the next pass.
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
        // viewModel is matched before product; an unknown id returns false and a wrongly typed
        // object fails its cast.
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
        // Bit 0x1 lies outside both masks in executeBindings, so this marks the binding pending
        // without rewriting any text.
        synchronized (this) {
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
        // Bit 0x2 is inside both masks, so a new product refreshes name and price together.
        synchronized (this) {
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
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock means a setter racing with this pass is either in this
            // snapshot or left for the next one.
            mDirtyFlags = 0;
        }
        // Mask 0x6 is product (0x2) plus full rebind (0x4). Flags 0x1 from setViewModel alone give
        // 0x1 & 0x6 = 0, so the name is not rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            app.model.Product product = mProduct;
            // A null product clears the name; otherwise getName goes through String.valueOf.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, product != null ? String.valueOf(product.getName()) : null);
        }
        // Same mask as the name, so both texts update on the same passes and are both cleared when
        // the product is null.
        if ((dirtyFlags & 0x6L) != 0) {
            app.model.Product product = mProduct;
            // getPriceText supplies the shown price, passed through String.valueOf like the name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductPrice, product != null ? String.valueOf(product.getPriceText()) : null);
        }
    }
}

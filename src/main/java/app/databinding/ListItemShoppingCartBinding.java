/*
 * Binds one shopping-cart row: product name, line price, quantity, brand and stock code come from
 * the cart item, and the visibility of brand and code follows two LiveData flags from the cart
 * view model. Besides the item and view-model bits, two bits track changes to those LiveData,
 * which arrive through onFieldChange. executeBindings takes the bits under the lock, registers the
 * current LiveData and shows each field only when its flag is true. The constructor maps twelve
 * slots and queues a full rebind.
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
 * Binding of layout/list_item_shopping_cart, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: product, viewModel. The row's brand and reference (stock) code show as the view model's cart settings say.
 */
public class ListItemShoppingCartBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id table for slots 1 to 11, covering texts, buttons and the customisation list; the root
     * keeps slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_product_name, 1);
        sViewsWithIds.put(R.id.tv_price, 2);
        sViewsWithIds.put(R.id.btn_decrease, 3);
        sViewsWithIds.put(R.id.tv_quantity, 4);
        sViewsWithIds.put(R.id.btn_increase, 5);
        sViewsWithIds.put(R.id.tv_stock_warning, 6);
        sViewsWithIds.put(R.id.rv_customizations, 7);
        sViewsWithIds.put(R.id.btn_favorite, 8);
        sViewsWithIds.put(R.id.btn_remove, 9);
        sViewsWithIds.put(R.id.tv_brand_name, 10);
        sViewsWithIds.put(R.id.tv_reference_code, 11);
    }

    @NonNull
    public final android.widget.TextView tvProductName;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.Button btnDecrease;
    @NonNull
    public final android.widget.TextView tvQuantity;
    @NonNull
    public final android.widget.Button btnIncrease;
    @NonNull
    public final android.widget.TextView tvStockWarning;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCustomizations;
    @NonNull
    public final android.widget.Button btnFavorite;
    @NonNull
    public final android.widget.Button btnRemove;
    @NonNull
    public final android.widget.TextView tvBrandName;
    @NonNull
    public final android.widget.TextView tvReferenceCode;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Nullable
    protected app.model.ShoppingCartItem mProduct;
    @Nullable
    protected app.cart.CartViewModel mViewModel;
    /** Dirty bits: 0x1L product, 0x2L viewModel, 0x4L full rebind, 0x8L viewModel.isShowBrandName(), 0x10L viewModel.isShowReferenceCode(). */
    private long mDirtyFlags = -1L;

    public ListItemShoppingCartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus eleven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ListItemShoppingCartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed local fields, one for each LiveData visibility flag,
        // matching the localFieldId range accepted by onFieldChange.
        super(bindingComponent, root, 2);
        this.tvProductName = (android.widget.TextView) bindings[1];
        this.tvPrice = (android.widget.TextView) bindings[2];
        this.btnDecrease = (android.widget.Button) bindings[3];
        this.tvQuantity = (android.widget.TextView) bindings[4];
        this.btnIncrease = (android.widget.Button) bindings[5];
        this.tvStockWarning = (android.widget.TextView) bindings[6];
        this.rvCustomizations = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.btnFavorite = (android.widget.Button) bindings[8];
        this.btnRemove = (android.widget.Button) bindings[9];
        this.tvBrandName = (android.widget.TextView) bindings[10];
        this.tvReferenceCode = (android.widget.TextView) bindings[11];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queued after all twelve view fields are set, since the first pass writes to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit 0x4, which falls inside every mask executeBindings
            // checks, so all views and both LiveData registrations are refreshed.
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
        // product and viewModel are accepted; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        if (BR.product == variableId) {
            setProduct((app.model.ShoppingCartItem) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((app.cart.CartViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProduct(@Nullable app.model.ShoppingCartItem product) {
        this.mProduct = product;
        synchronized (this) {
            // Bit 0x1 drives the name, price, quantity, brand and code texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Nullable
    public app.model.ShoppingCartItem getProduct() {
        return mProduct;
    }

    public void setViewModel(@Nullable app.cart.CartViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 re-reads both LiveData from the new view model, so the observed flags follow
            // the replacement.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public app.cart.CartViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId j is the j-th LiveData registered in executeBindings; its change marks its bit.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 2) {
            synchronized (this) {
                // Slot 0 sets 0x8 and slot 1 sets 0x8 << 1 = 0x10, the brand and reference-code
                // bits; returning true asks the base class to schedule a rebind.
                mDirtyFlags |= 0x8L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing together under the lock means a LiveData change during the pass
            // leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is the product bit 0x1 plus full rebind 0x4; a new view model alone (0x2) leaves
        // these texts in place.
        if ((dirtyFlags & 0x5L) != 0) {
            app.model.ShoppingCartItem product = mProduct;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, product != null ? String.valueOf(product.getProductName()) : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            app.model.ShoppingCartItem product = mProduct;
            // The shown price is the line total: a unit price of 10 with quantity 3 passes 30 to
            // formatPrice. A null item clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, product != null ? String.valueOf(app.ui.ImageBindingAdapter.formatPrice(product.getPrice() * product.getQuantity())) : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            app.model.ShoppingCartItem product = mProduct;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, product != null ? String.valueOf(app.ui.ImageBindingAdapter.formatQuantity(product.getQuantity())) : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            app.model.ShoppingCartItem product = mProduct;
            // The brand name is set directly, while the stock code goes through String.valueOf; a
            // null item clears both.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrandName, product != null ? product.getBrandName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReferenceCode, product != null ? String.valueOf(product.getStockCode()) : null);
        }
        // Read once here because both visibility blocks below use it, and a null view model gives
        // both blocks a null LiveData.
        app.cart.CartViewModel viewModel = mViewModel;
        // 0xe is viewModel 0x2, full 0x4 and the brand LiveData bit 0x8. For example, flags of 0x8
        // from a flag change redo only this block.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> live0 = viewModel != null ? viewModel.isShowBrandName() : null;
            // Registers this LiveData in slot 0, so its later changes call onFieldChange. A null
            // value ends observation of that slot.
            updateLiveDataRegistration(0, live0);
            // A missing LiveData or a null value unboxes to false, which hides the brand with
            // GONE.
            boolean value0 = safeUnbox(live0 != null ? live0.getValue() : null);
            this.tvBrandName.setVisibility(value0 ? View.VISIBLE : View.GONE);
        }
        // 0x16 is viewModel 0x2, full 0x4 and the reference-code bit 0x10; flags of 0x10 redo only
        // this block.
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> live1 = viewModel != null ? viewModel.isShowReferenceCode() : null;
            updateLiveDataRegistration(1, live1);
            // As with the brand, a null or unset flag hides the stock code with GONE, which also
            // frees its space in the layout.
            boolean value1 = safeUnbox(live1 != null ? live1.getValue() : null);
            this.tvReferenceCode.setVisibility(value1 ? View.VISIBLE : View.GONE);
        }
    }
}

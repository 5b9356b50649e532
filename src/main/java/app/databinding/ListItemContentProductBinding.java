/*
 * Binds a product row layout: thirteen child views are exposed as public fields, and the product's
 * name and price text are written into two TextViews. Setting viewModel or product stores the
 * value, ORs its dirty bit into mDirtyFlags under the lock, notifies property listeners and
 * schedules a rebind; invalidateAll instead sets the full-rebind bit. executeBindings snapshots
 * and clears the flags. It rewrites the two texts only when the product bit or the full bit is
 * set, so the view model has no effect on what is shown.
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
 * Binding of layout/list_item_content_product, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: viewModel, product.
 */
public class ListItemContentProductBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its slot in the array mapBindings returns; slots 1 to 13 feed the casts
        // in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_name_text, 1);
        sViewsWithIds.put(R.id.product_price_text, 2);
        sViewsWithIds.put(R.id.add_to_cart_layout, 3);
        sViewsWithIds.put(R.id.cart_amount_input, 4);
        sViewsWithIds.put(R.id.cart_amount_text, 5);
        sViewsWithIds.put(R.id.content_layout, 6);
        sViewsWithIds.put(R.id.decrease_button, 7);
        sViewsWithIds.put(R.id.favorite_button, 8);
        sViewsWithIds.put(R.id.increase_button, 9);
        sViewsWithIds.put(R.id.price_layout, 10);
        sViewsWithIds.put(R.id.quantity_layout, 11);
        sViewsWithIds.put(R.id.remove_button, 12);
        sViewsWithIds.put(R.id.vat_text, 13);
    }

    @NonNull
    public final android.widget.TextView productNameText;
    @NonNull
    public final android.widget.TextView productPriceText;
    @NonNull
    public final android.widget.LinearLayout addToCartLayout;
    @NonNull
    public final android.widget.TextView cartAmountInput;
    @NonNull
    public final android.widget.TextView cartAmountText;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.Button decreaseButton;
    @NonNull
    public final android.widget.Button favoriteButton;
    @NonNull
    public final android.widget.Button increaseButton;
    @NonNull
    public final android.widget.LinearLayout priceLayout;
    @NonNull
    public final android.widget.LinearLayout quantityLayout;
    @NonNull
    public final android.widget.Button removeButton;
    @NonNull
    public final android.widget.TextView vatText;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Nullable
    protected app.home2.ProductDetailViewModel mViewModel;
    @Nullable
    protected app.model.Product mProduct;
    /** Dirty bits: 0x1L viewModel, 0x2L product, 0x4L full rebind. */
    private long mDirtyFlags = -1L;

    public ListItemContentProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0 plus the 13 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ListItemContentProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 registers no observable fields, which fits onFieldChange always returning
        // false.
        super(bindingComponent, root, 0);
        this.productNameText = (android.widget.TextView) bindings[1];
        this.productPriceText = (android.widget.TextView) bindings[2];
        this.addToCartLayout = (android.widget.LinearLayout) bindings[3];
        this.cartAmountInput = (android.widget.TextView) bindings[4];
        this.cartAmountText = (android.widget.TextView) bindings[5];
        this.contentLayout = (android.widget.LinearLayout) bindings[6];
        this.decreaseButton = (android.widget.Button) bindings[7];
        this.favoriteButton = (android.widget.Button) bindings[8];
        this.increaseButton = (android.widget.Button) bindings[9];
        this.priceLayout = (android.widget.LinearLayout) bindings[10];
        this.quantityLayout = (android.widget.LinearLayout) bindings[11];
        this.removeButton = (android.widget.Button) bindings[12];
        this.vatText = (android.widget.TextView) bindings[13];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag stores this binding on it, so the
        // view can lead back to its binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, discarding any pending variable bits; executeBindings
            // treats 0x4L as covering both texts.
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
        // Dispatches by BR id. A variable of the wrong type fails the cast with
        // ClassCastException, while null is accepted and clears the field.
        if (BR.viewModel == variableId) {
            setViewModel((app.home2.ProductDetailViewModel) variable);
        } else if (BR.product == variableId) {
            setProduct((app.model.Product) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable app.home2.ProductDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners observing this binding are told the viewModel property changed; the rebind
        // itself runs later.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public app.home2.ProductDetailViewModel getViewModel() {
        return mViewModel;
    }

    public void setProduct(@Nullable app.model.Product product) {
        this.mProduct = product;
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
            mDirtyFlags = 0;
        }
        // Mask 0x6L joins the product bit 0x2L and the full bit 0x4L. After setViewModel alone the
        // flags are 0x1L, and 0x1L & 0x6L is 0, so no text is touched; after setProduct they are
        // 0x2L and the text is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            app.model.Product product = mProduct;
            // A null product sets the text to null, which blanks the view rather than keeping the
            // old name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameText, product != null ? String.valueOf(product.getName()) : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            app.model.Product product = mProduct;
            // Uses the same mask and null rule as the name text, reading the price from
            // getPriceText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPriceText, product != null ? String.valueOf(product.getPriceText()) : null);
        }
    }
}

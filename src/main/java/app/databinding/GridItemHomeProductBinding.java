/*
 * Binds one product grid item by resolving fifteen identified views and the root into fields, with
 * the item holding a HomeViewModel and a Product. Setters mark a dirty bit and request a rebind.
 * When the product bit or the full-rebind bit is set, executeBindings reads the product into the
 * image, name and price views. When any bit is set, it attaches a listener to the image and the
 * name that asks the view model to show that product's detail. The remaining views, such as the
 * cart and quantity controls, are exposed for callers to drive directly.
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
 * Binding of layout/grid_item_home_product, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: viewModel, product.
 */
public class GridItemHomeProductBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each value is the slot index that mapBindings fills and the private constructor casts;
        // the fifteen ids fill slots 1 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_delete_product_from_cart, 1);
        sViewsWithIds.put(R.id.iv_increase_quantity, 2);
        sViewsWithIds.put(R.id.ll_add_to_cart, 3);
        sViewsWithIds.put(R.id.ll_add_with_log, 4);
        sViewsWithIds.put(R.id.ll_increase_add_quantity_parent, 5);
        sViewsWithIds.put(R.id.ll_overlay_animation_layout, 6);
        sViewsWithIds.put(R.id.ll_overlay_animation_layout2, 7);
        sViewsWithIds.put(R.id.ll_product_options_under_product, 8);
        sViewsWithIds.put(R.id.ll_product_parent_layout, 9);
        sViewsWithIds.put(R.id.tv_quantity_overlay, 10);
        sViewsWithIds.put(R.id.tv_product_label, 11);
        sViewsWithIds.put(R.id.ll_price_layout, 12);
        sViewsWithIds.put(R.id.iv_product_image, 13);
        sViewsWithIds.put(R.id.tv_product_name, 14);
        sViewsWithIds.put(R.id.tv_product_price, 15);
    }

    @NonNull
    public final android.widget.ImageView ivDeleteProductFromCart;
    @NonNull
    public final android.widget.ImageView ivIncreaseQuantity;
    @NonNull
    public final android.widget.LinearLayout llAddToCart;
    @NonNull
    public final android.widget.LinearLayout llAddWithLog;
    @NonNull
    public final android.widget.LinearLayout llIncreaseAddQuantityParent;
    @NonNull
    public final android.widget.TextView llOverlayAnimationLayout;
    @NonNull
    public final android.widget.LinearLayout llOverlayAnimationLayout2;
    @NonNull
    public final android.widget.LinearLayout llProductOptionsUnderProduct;
    @NonNull
    public final android.widget.LinearLayout llProductParentLayout;
    @NonNull
    public final android.widget.TextView tvQuantityOverlay;
    @NonNull
    public final android.widget.TextView tvProductLabel;
    @NonNull
    public final android.widget.LinearLayout llPriceLayout;
    @NonNull
    public final android.widget.ImageView ivProductImage;
    @NonNull
    public final android.widget.TextView tvProductName;
    @NonNull
    public final android.widget.TextView tvProductPrice;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Nullable
    protected app.home.HomeViewModel mViewModel;
    @Nullable
    protected app.model.Product mProduct;
    /** Dirty bits: 0x1L viewModel, 0x2L product, 0x4L full rebind. */
    private long mDirtyFlags = -1L;

    public GridItemHomeProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots are needed: the root plus fifteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private GridItemHomeProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivDeleteProductFromCart = (android.widget.ImageView) bindings[1];
        this.ivIncreaseQuantity = (android.widget.ImageView) bindings[2];
        this.llAddToCart = (android.widget.LinearLayout) bindings[3];
        this.llAddWithLog = (android.widget.LinearLayout) bindings[4];
        this.llIncreaseAddQuantityParent = (android.widget.LinearLayout) bindings[5];
        // This id is cast to TextView, so the layout must use a TextView there or construction
        // throws ClassCastException.
        this.llOverlayAnimationLayout = (android.widget.TextView) bindings[6];
        this.llOverlayAnimationLayout2 = (android.widget.LinearLayout) bindings[7];
        this.llProductOptionsUnderProduct = (android.widget.LinearLayout) bindings[8];
        this.llProductParentLayout = (android.widget.LinearLayout) bindings[9];
        this.tvQuantityOverlay = (android.widget.TextView) bindings[10];
        this.tvProductLabel = (android.widget.TextView) bindings[11];
        this.llPriceLayout = (android.widget.LinearLayout) bindings[12];
        this.ivProductImage = (android.widget.ImageView) bindings[13];
        this.tvProductName = (android.widget.TextView) bindings[14];
        this.tvProductPrice = (android.widget.TextView) bindings[15];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared, and setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flags become the full-rebind bit alone, so the first pass fills the image and the
        // two texts and sets the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4L is in both masks tested by executeBindings, so a full rebind refreshes every
            // bound view.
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
        // A variable is routed by its BR id; an id other than viewModel or product returns false.
        if (BR.viewModel == variableId) {
            setViewModel((app.home.HomeViewModel) variable);
        } else if (BR.product == variableId) {
            setProduct((app.model.Product) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable app.home.HomeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1L is only in the 0x7L mask, so a new view model rewires the click listeners
            // without reloading the image or the texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public app.home.HomeViewModel getViewModel() {
        return mViewModel;
    }

    public void setProduct(@Nullable app.model.Product product) {
        this.mProduct = product;
        synchronized (this) {
            // Bit 0x2L hits both masks, so a new product refreshes the image, name, price and the
            // click listeners.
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
            // The flags are copied and cleared under the lock, so bits set by a setter during this
            // pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x6L is the product bit 0x2L plus the full-rebind bit 0x4L. A null product passes null
        // to the image loader, and the name and price below get null text.
        if ((dirtyFlags & 0x6L) != 0) {
            app.model.Product product = mProduct;
            app.ui.ImageBindingAdapter.loadImage(this.ivProductImage, product != null ? product.getImageUrl() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            app.model.Product product = mProduct;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, product != null ? String.valueOf(product.getName()) : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            app.model.Product product = mProduct;
            // The price shows getPriceText exactly as returned; no formatting is done here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductPrice, product != null ? String.valueOf(product.getPriceText()) : null);
        }
        // 0x7L adds the view-model bit. Example: after only setViewModel the flags are 0x1L, and
        // 0x1L & 0x6L is 0, so the three content blocks are skipped, while 0x1L & 0x7L is 0x1L, so
        // the listeners are rebuilt.
        if ((dirtyFlags & 0x7L) != 0) {
            // the row's image and name open its product (onClick="@{() -> viewModel.showProductDetail(product.productId)}")
            app.home.HomeViewModel viewModel = mViewModel;
            app.model.Product product = mProduct;
            // The lambda captures the view model and product of this pass and reads the product id
            // only when clicked. A new lambda is built on every pass. If either value is null, the
            // listener is null and both views have their click listener removed.
            View.OnClickListener showProductDetail = viewModel == null || product == null ? null
                    : view -> viewModel.showProductDetail(product.getProductId());
            this.ivProductImage.setOnClickListener(showProductDetail);
            this.tvProductName.setOnClickListener(showProductDetail);
        }
    }
}

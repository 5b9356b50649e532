/*
 * Binds one product item. The product supplies the name, the price text and the thumbnail, and a
 * list view model decides whether the favorite icon is filled and receives detail and remove
 * clicks. Both inputs arrive through setVariable or setHandler, which set dirty bits (0x1 for the
 * product, 0x2 for the handler) and request a rebind; invalidateAll uses 0x4. executeBindings
 * applies only the updates whose bits are set. The two click callbacks are fixed objects that read
 * the current product and handler at click time.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvomex.androidbase.avvacom.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickCallback;
import app.ui.ImageBindingAdapter;
import app.model.EvmeRiaListProduct;
import androidx.appcompat.content.res.AppCompatResources;
import evmeria.EvmeRiaListViewModel;

public class ProductAlarmItemBinding extends ProductAlarmBaseBinding implements ClickCallback.CallbackHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_product_alarm_list_counter, 6);
        sViewsWithIds.put(R.id.ibtn_product_alarm_list_increase, 7);
        sViewsWithIds.put(R.id.tv_product_alarm_list_count, 8);
        sViewsWithIds.put(R.id.ibtn_product_alarm_list_decrease, 9);
    }

    /**
     * Both callbacks are built once in the constructor, with source ids 1 and 2, and handleClick
     * switches on those ids.
     */
    private final View.OnClickListener detailCallback;
    private final View.OnClickListener removeCallback;
    /**
     * Replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ProductAlarmItemBinding(DataBindingComponent _bindingComponent, View root) {
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ProductAlarmItemBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        super(_bindingComponent, root, 0
                , (ImageButton) bindings[5]
                , (ImageButton) bindings[9]
                , (ImageButton) bindings[7]
                , (ImageButton) bindings[4]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
        );
        this.favoriteButton.setTag(null);
        this.removeButton.setTag(null);
        this.productImage.setTag(null);
        this.itemLayout.setTag(null);
        this.priceText.setTag(null);
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Each callback carries this binding and a source id, so a single handleClick serves both
        // the item layout and the remove button.
        this.detailCallback = new ClickCallback(this, 1);
        this.removeCallback = new ClickCallback(this, 2);
        invalidateAll();
    }

    /**
     * Variable 76 is the product and 84 is the handler. Any other id returns false, which tells
     * the caller the variable does not belong to this layout. The handler goes through setHandler,
     * which sets its own dirty bit.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (76 == variableId) {
            this.product = (EvmeRiaListProduct) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(76);
            super.requestRebind();
        } else {
            if (84 != variableId) {
                return false;
            }
            setHandler((EvmeRiaListViewModel) variable);
        }
        return true;
    }

    /**
     * The masks are 0x7 for any change, 0x5 for a product change or a full refresh, and 0x4 for a
     * full refresh only.
     */
    @Override
    public void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EvmeRiaListProduct nameModel = this.product;
        EvmeRiaListViewModel productionModel = this.handler;
        String nullProductProductName = null;
        Drawable favoriteButtonGeneralDrawableB = null;
        String imageUrl;
        String nullProductProductCartPriceKDVIncludedStr;
        // The favorite state depends on both inputs, so it is recomputed on any change; the text
        // and image need only the product.
        if ((flags & 0x7L) != 0) {
            // For example, a handler-only change (flags 0x2) takes the else branch and nulls the
            // price and image. Those values are applied only under 0x5, though, so the shown text
            // and image stay.
            if ((flags & 0x5L) != 0 && nameModel != null) {
                nullProductProductName = nameModel.getProductName();
                imageUrl = nameModel.getAbsoluteImageThumbPath();
                nullProductProductCartPriceKDVIncludedStr = nameModel.getProductCartPriceKDVIncludedStr();
            } else {
                imageUrl = null;
                nullProductProductCartPriceKDVIncludedStr = null;
            }
            boolean selectedFavoriteBoolean = false;
            // Without a product the favorite lookup uses variant id 0; without a handler the item
            // shows as not favorite.
            int productVariantId = nameModel != null ? nameModel.getVariantId() : 0;
            if (productionModel != null) {
                selectedFavoriteBoolean = productionModel.isFavoriteProduct(productVariantId);
            }
            if ((flags & 0x7L) != 0) {
                if (selectedFavoriteBoolean) {
                    flags |= 0x10L;
                } else {
                    flags |= 0x8L;
                }
            }
            // A favorite variant gets the filled icon; any other variant gets the outline icon.
            favoriteButtonGeneralDrawableB = AppCompatResources.getDrawable(this.favoriteButton.getContext(), selectedFavoriteBoolean ? R.drawable.ic_favorite_general_fill : R.drawable.ic_favorite_general);
        } else {
            nullProductProductName = null;
            imageUrl = null;
            nullProductProductCartPriceKDVIncludedStr = null;
        }
        if ((flags & 0x7L) != 0) {
            this.favoriteButton.setImageDrawable(favoriteButtonGeneralDrawableB);
        }
        // Click listeners are attached only on a full refresh. They need no rebinding because
        // handleClick reads the current handler and product at click time.
        if ((flags & 0x4L) != 0) {
            this.removeButton.setOnClickListener(removeCallback);
            this.itemLayout.setOnClickListener(detailCallback);
        }
        if ((flags & 0x5L) != 0) {
            ImageBindingAdapter.loadImage(this.productImage, imageUrl);
            TextViewBindingAdapter.setText(this.priceText, nullProductProductCartPriceKDVIncludedStr);
            TextViewBindingAdapter.setText(this.nameText, nullProductProductName);
        }
    }

    /**
     * Sets dirty bit 0x2 and reports property id 84, so the favorite icon is recomputed against
     * the new view model.
     */
    @Override
    public void setHandler(EvmeRiaListViewModel handler) {
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    /**
     * Id 1 (the item layout) opens the product detail and id 2 (the remove button) removes the
     * product, each by product id. A click that arrives before both the handler and the product
     * are set does nothing.
     */
    @Override
    public final void handleClick(int sourceId, View view) {
        EvmeRiaListViewModel currentHandler;
        EvmeRiaListProduct currentProduct;
        switch (sourceId) {
            case 1:
                currentHandler = this.handler;
                currentProduct = this.product;
                if (currentHandler != null && currentProduct != null) {
                    currentHandler.showProductDetail(currentProduct.getProductId());
                }
                return;
            case 2:
                currentHandler = this.handler;
                currentProduct = this.product;
                if (currentHandler != null && currentProduct != null) {
                    currentHandler.removeFromEvmeRiaList(currentProduct.getProductId());
                }
                return;
            default:
                return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Assigns 0x4, which every mask in executeBindings includes, so a full refresh reapplies all
     * views and both listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so field changes are never handled here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Binds one product list item. On a full refresh it sets fixed visibility, texts, colors and
 * drawables, and it shows or hides the discount label and favorite icon from Boolean values
 * unboxed with safeUnbox. Two LiveData slots feed dirty bits through onFieldChange (slot 0 sets
 * 0x1, slot 1 sets 0x2), and invalidateAll sets 0x20. executeBindings copies and clears those bits
 * under the lock, computes every value first and then applies each group of view updates only
 * where its mask matches.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvomex.androidbase.avvacom.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickCallback;
import com.welvomex.androidbase.avvacom.BuildConfig;
import app.ui.ImageBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class ProductListItemBinding extends ProductListBaseBinding implements ClickCallback.CallbackHandler {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found only by id get slots 16 to 29; slots 0 to 15 hold the tagged views.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_product_detail, 16);
        sViewsWithIds.put(R.id.ll_price_container, 17);
        sViewsWithIds.put(R.id.tv_product_list_add_to_cart, 18);
        sViewsWithIds.put(R.id.ll_product_list_counter, 19);
        sViewsWithIds.put(R.id.ibtn_product_list_increase, 20);
        sViewsWithIds.put(R.id.tv_product_list_count, 21);
        sViewsWithIds.put(R.id.ibtn_product_list_decrease, 22);
        sViewsWithIds.put(R.id.ll_add_to_cart_counter, 23);
        sViewsWithIds.put(R.id.btn_remove_from_cart, 24);
        sViewsWithIds.put(R.id.btn_decrease, 25);
        sViewsWithIds.put(R.id.tv_product_counter, 26);
        sViewsWithIds.put(R.id.btn_increase, 27);
        sViewsWithIds.put(R.id.iv_add_to_cart, 28);
        sViewsWithIds.put(R.id.tv_product_cart_count, 29);
    }

    /**
     * This subclass tracks two views of its own, taken from slots 8 and 7 of the bindings array.
     */
    private final LinearLayout discountContainer;
    private final TextView discountLabel;
    private final View.OnClickListener firstCallback;
    private final View.OnClickListener secondCallback;
    /**
     * Replaced with 0x20 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ProductListItemBinding(DataBindingComponent _bindingComponent, View root) {
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private ProductListItemBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, which gives the two LiveData slots that onFieldChange
        // handles.
        super(_bindingComponent, root, 2
                , (ImageButton) bindings[25]
                , (ImageButton) bindings[27]
                , (ImageButton) bindings[15]
                , (ImageButton) bindings[24]
                , (FrameLayout) bindings[14]
                , (ImageButton) bindings[22]
                , (ImageButton) bindings[20]
                , (ImageView) bindings[28]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[29]
                , (TextView) bindings[26]
                , (TextView) bindings[18]
                , (TextView) bindings[3]
                , (TextView) bindings[21]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        this.favoriteImage.setTag(null);
        this.cartCounterLayout.setTag(null);
        this.productImage.setTag(null);
        this.priceRow.setTag(null);
        this.addToCartLayout.setTag(null);
        this.itemLayout.setTag(null);
        // Slots 7 and 8 are not passed to the base class, so they are read from the bindings array
        // here.
        this.discountLabel = (TextView) bindings[7];
        this.discountLabel.setTag(null);
        this.discountContainer = (LinearLayout) bindings[8];
        this.discountContainer.setTag(null);
        this.installmentText.setTag(null);
        this.discountBadge.setTag(null);
        this.titleText.setTag(null);
        this.vatText.setTag(null);
        this.noteText.setTag(null);
        this.lastPriceText.setTag(null);
        this.priceText.setTag(null);
        this.oldPriceText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // On a full refresh, firstCallback is attached to the item layout and secondCallback to
        // the add-to-cart layout.
        this.firstCallback = new ClickCallback(this, 1);
        this.secondCallback = new ClickCallback(this, 2);
        invalidateAll();
    }

    /**
     * Each mask names the dirty bits a value depends on. Only 0x1, 0x2 and 0x20 are set in this
     * class, so 0x24, 0x30 and 0x34 match only a full refresh, 0x35 matches the first LiveData
     * slot or a full refresh, and 0x32 and 0x36 match the second slot or a full refresh.
     */
    @Override
    public void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int noteTextVisibility;
        int vatTextVisibility;
        // A full refresh gives the note and VAT texts 8 (View.GONE). A first-slot-only change
        // leaves them at 0, but they are applied only under 0x24, so the views keep their state.
        if ((flags & 0x35L) != 0) {
            if ((flags & 0x24L) != 0) {
                if ((flags & 0x24L) != 0) {
                    flags |= 0x4000000L;
                }
                if ((flags & 0x24L) != 0) {
                    flags |= 0x40000000L;
                }
                if ((flags & 0x24L) != 0) {
                    flags |= 0x400000000L;
                }
                if ((flags & 0x24L) != 0) {
                    flags |= 0x100000000L;
                }
                noteTextVisibility = 8;
                vatTextVisibility = 8;
            } else {
                noteTextVisibility = 0;
                vatTextVisibility = 0;
            }
            if ((flags & 0x34L) != 0) {
                flags |= 0x20000000L;
            }
            // Setting 0x400000 in the local copy is what lets hideDiscountLabel be read later, so
            // any first-slot change or full refresh reaches that read.
            if ((flags & 0x35L) != 0) {
                flags |= 0x400000L;
            }
        } else {
            noteTextVisibility = 0;
            vatTextVisibility = 0;
        }
        if ((flags & 0x24L) != 0) {
            Integer configValue = BuildConfig.CONFIG_NUMBER;
            flags |= ViewDataBinding.safeUnbox(Boolean.FALSE) ? 0x2000000000L : 0x1000000000L;
        }
        String discountText;
        Drawable favoriteDrawable;
        int discountVisibility;
        int discountContainerVisibility;
        int favoriteVisibility;
        // On a full refresh the discount badge and old price text get 8 (View.GONE), the favorite
        // icon gets its outline drawable and the discount container is hidden; favorite visibility
        // also reacts to the second LiveData slot.
        if ((flags & 0x36L) != 0) {
            if ((flags & 0x34L) != 0) {
                if ((flags & 0x34L) != 0) {
                    flags |= 0x40L;
                }
                if ((flags & 0x34L) != 0) {
                    flags |= 0x100L;
                }
                if ((flags & 0x34L) != 0) {
                    flags |= 0x100000L;
                }
                StringBuilder builder = android.support.v4.media.d_2.v(null);
                discountText = android.support.v4.media.d_2.n(discountBadge, R.string.discount, builder);
                favoriteDrawable = AppCompatResources.getDrawable(favoriteImage.getContext(), R.drawable.ic_favorite_general);
                discountVisibility = 8;
            } else {
                discountVisibility = 0;
                discountText = null;
                favoriteDrawable = null;
            }
            if ((flags & 0x30L) != 0) {
                if ((flags & 0x30L) != 0) {
                    flags |= 0x40000L;
                }
                discountContainerVisibility = 8;
            } else {
                discountContainerVisibility = 0;
            }
            if ((flags & 0x32L) != 0) {
                updateLiveDataRegistration(1, null);
                // safeUnbox turns the null Boolean into false, which gives the favorite icon 8
                // (View.GONE).
                boolean favoriteVisible = ViewDataBinding.safeUnbox((Boolean) null);
                if ((flags & 0x32L) != 0) {
                    flags |= favoriteVisible ? 0x800L : 0x400L;
                }
                favoriteVisibility = favoriteVisible ? 0 : 8;
            } else {
                favoriteVisibility = 0;
            }
        } else {
            discountVisibility = 0;
            discountContainerVisibility = 0;
            discountText = null;
            favoriteDrawable = null;
            favoriteVisibility = 0;
        }
        Drawable lastPriceBackground;
        int lastPriceColor;
        // The last price background and text color come from fixed resources and are computed only
        // on a full refresh.
        if ((flags & 0x34L) != 0) {
            if ((flags & 0x34L) != 0) {
                flags = flags | 0x4000L | 0x10000L;
            }
            lastPriceBackground = AppCompatResources.getDrawable(lastPriceText.getContext(), R.drawable.tv_last_price);
            lastPriceColor = ViewDataBinding.getColorFromResource(lastPriceText, R.color.general_last_price);
        } else {
            lastPriceColor = 0;
            lastPriceBackground = null;
        }
        int cartCounterVisibility;
        // A full refresh hides the cart counter layout with 8 (View.GONE).
        if ((flags & 0x24L) != 0) {
            Integer configValue = BuildConfig.CONFIG_NUMBER;
            ViewDataBinding.safeUnbox(Boolean.FALSE);
            if ((flags & 0x24L) != 0) {
                flags |= 0x1000000L;
            }
            cartCounterVisibility = 8;
        } else {
            cartCounterVisibility = 0;
        }
        boolean hideDiscountLabel;
        // 0x20400000 covers bits that were set in the local copy above. The Boolean is read only
        // when 0x400000 is set, and a null value unboxes to false.
        if ((flags & 0x20400000L) != 0) {
            hideDiscountLabel = false;
            if ((flags & 0x400000L) != 0) {
                updateLiveDataRegistration(0, null);
                hideDiscountLabel = ViewDataBinding.safeUnbox((Boolean) null);
            }
        } else {
            hideDiscountLabel = false;
        }
        int discountLabelVisibility;
        // For example, a first-slot change (flags 0x1) sets 0x400000, hideDiscountLabel becomes
        // false, and discountLabel gets 0 (View.VISIBLE).
        if ((flags & 0x35L) != 0) {
            if ((flags & 0x35L) != 0) {
                flags |= hideDiscountLabel ? 0x2000L : 0x1000L;
            }
            discountLabelVisibility = hideDiscountLabel ? 8 : 0;
        } else {
            discountLabelVisibility = 0;
        }
        // The apply phase runs the groups in a fixed order, and each group is guarded by the mask
        // of the values it writes.
        if ((flags & 0x34L) != 0) {
            favoriteImage.setImageDrawable(favoriteDrawable);
            TextViewBindingAdapter.setText(installmentText, null);
            TextViewBindingAdapter.setText(discountBadge, discountText);
            discountBadge.setVisibility(discountVisibility);
            lastPriceText.setBackground(lastPriceBackground);
            lastPriceText.setTextColor(lastPriceColor);
            oldPriceText.setVisibility(discountVisibility);
        }
        if ((flags & 0x32L) != 0) {
            favoriteImage.setVisibility(favoriteVisibility);
        }
        // A full refresh clears the image and the title and price texts, hides the cart counter
        // and keeps the price row visible.
        if ((flags & 0x24L) != 0) {
            cartCounterLayout.setVisibility(cartCounterVisibility);
            ImageBindingAdapter.loadImage(productImage, null);
            priceRow.setVisibility(View.VISIBLE);
            TextViewBindingAdapter.setText(titleText, null);
            vatText.setVisibility(vatTextVisibility);
            noteText.setVisibility(noteTextVisibility);
            TextViewBindingAdapter.setText(lastPriceText, null);
            TextViewBindingAdapter.setText(priceText, null);
            TextViewBindingAdapter.setText(oldPriceText, null);
        }
        // Listeners are attached only on a full refresh (0x20), because the callbacks are fixed
        // objects built in the constructor.
        if ((flags & 0x20L) != 0) {
            addToCartLayout.setOnClickListener(secondCallback);
            itemLayout.setOnClickListener(firstCallback);
        }
        if ((flags & 0x35L) != 0) {
            this.discountLabel.setVisibility(discountLabelVisibility);
        }
        if ((flags & 0x30L) != 0) {
            this.discountContainer.setVisibility(discountContainerVisibility);
        }
    }

    /**
     * Routes a LiveData change by slot, 0 to onChangeFirstData and 1 to onChangeSecondData;
     * returning true tells ViewDataBinding that a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFirstData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeSecondData((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 sets a bit (0x2); any other id returns false and leaves nothing pending.
     */
    private boolean onChangeSecondData(androidx.lifecycle.MutableLiveData data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Only field id 0 sets bit 0x1; any other id returns false.
     */
    private boolean onChangeFirstData(androidx.lifecycle.MutableLiveData data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void handleClick(int sourceId, View view) {
    }

    /**
     * Any nonzero bit means a LiveData change or a full refresh that executeBindings has not
     * applied yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Assigns 0x20, which reaches every view update in executeBindings, either directly or through
     * the bits set from it in the local copy.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        super.requestRebind();
    }
}

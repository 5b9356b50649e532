/*
 * Binds a Product and a ProductViewModel to a product-detail layout, turning their values into
 * texts, drawables, colors and visibilities. setVariable, setViewModel, invalidateAll and LiveData
 * callbacks each set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under a lock, computes only the values whose inputs changed, and writes them
 * to the views. Three LiveData values from the view model are registered as observed fields 0 to
 * 2, so their changes come back through onFieldChange. Clicks on the root layout and the discount
 * container reach onCallbackClick through ClickCallback with source ids 1 and 2.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickCallback;
import app.model.Product;
import app.product.ProductEvents;
import app.product.ProductViewModel;
import androidx.appcompat.content.res.AppCompatResources;

import com.rd.PageIndicatorView;
import com.welvomex.androidbase.avvacom.R;

import java.util.Objects;

public class ProductDetailBinding2 extends ProductDetailBindingBase implements ClickCallback.CallbackHandler  {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that carry no binding tag; slots 0 to
     * 18 are filled from tagged views, so these start at 19.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each slot used here must match the index cast in the private constructor, or a view
        // lands in the wrong field or the cast fails.
        sViewsWithIds.put(R.id.vp_product_list_image_slider, 19);
        sViewsWithIds.put(R.id.pageIndicatorView, 20);
        sViewsWithIds.put(R.id.ll_transition_container, 21);
        sViewsWithIds.put(R.id.ll_set_product_counter, 22);
        sViewsWithIds.put(R.id.ibtn_increase, 23);
        sViewsWithIds.put(R.id.tv_product_count, 24);
        sViewsWithIds.put(R.id.ibtn_decrease, 25);
        sViewsWithIds.put(R.id.ll_add_to_cart_counter, 26);
        sViewsWithIds.put(R.id.btn_remove_from_cart, 27);
        sViewsWithIds.put(R.id.btn_decrease, 28);
        sViewsWithIds.put(R.id.tv_product_counter, 29);
        sViewsWithIds.put(R.id.btn_increase, 30);
        sViewsWithIds.put(R.id.iv_add_to_cart, 31);
        sViewsWithIds.put(R.id.tv_product_cart_count, 32);
        sViewsWithIds.put(R.id.ll_product_detail, 33);
        sViewsWithIds.put(R.id.ll_price_container, 34);
        sViewsWithIds.put(R.id.ll_price, 35);
    }

    // views
    @NonNull
    private final ImageView productImageView;
    @NonNull
    private final FrameLayout sizeContainer;
    @NonNull
    private final FrameLayout colorContainer;
    @NonNull
    private final TextView discountText;
    @NonNull
    private final TextView stockLabel;
    @NonNull
    private final LinearLayout priceContainer;

    // listeners
    @NonNull
    private final View.OnClickListener mCallback15;
    @NonNull
    private final View.OnClickListener mCallback14;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with bit 0x40,
     * the full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public ProductDetailBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the bindings array size, one slot for each index 0 through 35 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    // Receives the views found once by mapBindings, indexed by their binding position
    private ProductDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The number 3 tells the base binding how many observable fields it tracks, the LiveData
        // slots 0, 1 and 2 registered in executeBindings.
        super(bindingComponent, root, 3,
                (ImageButton) bindings[28],
                (ImageButton) bindings[30],
                (ImageButton) bindings[27],
                (FrameLayout) bindings[8],
                (ImageButton) bindings[4],
                (ImageButton) bindings[25],
                (ImageButton) bindings[23],
                (ImageView) bindings[31],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[26],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[35],
                (LinearLayout) bindings[34],
                (LinearLayout) bindings[33],
                (LinearLayout) bindings[0],
                (LinearLayout) bindings[22],
                (LinearLayout) bindings[21],
                (PageIndicatorView) bindings[20],
                (TextView) bindings[9],
                (TextView) bindings[18],
                (TextView) bindings[12],
                (TextView) bindings[11],
                (TextView) bindings[32],
                (TextView) bindings[24],
                (TextView) bindings[29],
                (TextView) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[10],
                (ViewPager2) bindings[19]);
        // Clearing the tags removes the binding markers that mapBindings read, leaving the views'
        // tags free for other uses.
        this.favoriteFrame.setTag(null);
        this.favoriteIcon.setTag(null);
        this.discountContainer.setTag(null);
        this.cartCountLayout.setTag(null);
        this.rootLayout.setTag(null);
        // These six views are used only by this binding, so they are kept in local fields rather
        // than passed to the base class.
        productImageView = (ImageView) bindings[1];
        this.productImageView.setTag(null);
        sizeContainer = (FrameLayout) bindings[13];
        this.sizeContainer.setTag(null);
        colorContainer = (FrameLayout) bindings[14];
        this.colorContainer.setTag(null);
        discountText = (TextView) bindings[15];
        this.discountText.setTag(null);
        stockLabel = (TextView) bindings[16];
        this.stockLabel.setTag(null);
        priceContainer = (LinearLayout) bindings[17];
        this.priceContainer.setTag(null);
        this.brandText.setTag(null);
        this.priceText.setTag(null);
        this.oldPriceText.setTag(null);
        this.skuText.setTag(null);
        this.nameText.setTag(null);
        this.labelText.setTag(null);
        this.unitText.setTag(null);
        this.stockText.setTag(null);
        // Stores this binding on the root view so the data binding library can find it again from
        // that view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback15 = new ClickCallback(this, 2);
        // The second argument is the source id later passed to onCallbackClick: 1 for the root
        // layout, 2 for the discount container.
        mCallback14 = new ClickCallback(this, 1);
        // invalidate all
        invalidateAll();
    }

    /**
     * Routes a variable by its id: 56 is the product, 84 the view model and 28 the event handler;
     * any other id returns false so the caller knows it was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The product is stored directly and marks bit 0x8, which every product-dependent mask in
        // executeBindings (0x48, 0x68, 0x69, 0x6a) contains.
        if (56 == variableId) {
            product = (Product) variable;
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            notifyPropertyChanged(56);
            requestRebind();
        } else
            if (28 == variableId) {
            ProductEvents.ProductEventListener eventHandler = (ProductEvents.ProductEventListener) variable;
        } else
            if (84 == variableId) {
            setViewModel((ProductViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEventHandler(@Nullable ProductEvents.ProductEventListener eventHandler)  {
    }

    /**
     * Marks bit 0x20 so every view-model mask (0x60, 0x64, 0x68 and others) reruns on the next
     * binding pass.
     */
    @Override
    public void setViewModel(@Nullable ProductViewModel viewModel)  {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 32;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    /**
     * Called when one of the observed LiveData values changes; localFieldId is the slot given to
     * updateLiveDataRegistration and picks which dirty bit to set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId ) {
        boolean isValid = false;
        // Slot 0 is the discount-rate-type LiveData, slot 1 the stock-label LiveData and slot 2
        // the favorite-button LiveData; they set bits 0x1, 0x2 and 0x4.
        switch (localFieldId) {
            case 0 :
                androidx.lifecycle.MutableLiveData data0 = (androidx.lifecycle.MutableLiveData) object;
                // A true result lets the base binding schedule a rebind; unknown slots return
                // false and change nothing.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        isValid = true;
                    }
                }
                break;
            case 1 :
                androidx.lifecycle.MutableLiveData data1 = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                        isValid = true;
                    }
                }
                break;
            case 2 :
                androidx.lifecycle.MutableLiveData data2 = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                        isValid = true;
                    }
                }
                break;
            default:
                return false;
        }
        return isValid;
    }

    /**
     * Computes every view value in stages, and each stage adds branch bits to the local dirtyFlags
     * to record which branch it took. Later stages test those bits so they read only the values
     * the chosen branch needs. For example, bit 0x100000000000 is set only when the price label is
     * missing, and only then are the price sum and formatPrice computed.
     */
    @Override
    protected void executeBindings()  {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means changes arriving during the pass set fresh
            // bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Product product = this.product;
        ProductViewModel viewModel = this.viewModel;
        String priceValue = null;
        String priceLabel;
        boolean priceLabelMissing;
        int discountRate;
        boolean inCart;
        String brand;
        int variantId;
        int productId;
        String stockInfo;
        int unitVisibility;
        int labelVisibility;
        int cartCountVisibility;
        String oldPrice;
        String sku;
        // Mask 0x6b covers LiveData 0 and 1, product, view model and full refresh, which are the
        // inputs read from the product in this block.
        if ((dirtyFlags & 0x6bL) != 0L) {
            // Bits 0x8 and 0x40 mean the product changed or a full refresh was asked for; only
            // then are the product's plain texts and flags read again.
            long productFlags = dirtyFlags & 0x48L;
            if (productFlags != 0L) {
                int cartCount;
                boolean hasUnit;
                boolean hasLabel;
                // With no product, texts become null and counts become zero, so the views show
                // empty text and hidden labels instead of failing.
                if (product != null) {
                    stockInfo = product.getStockText();
                    cartCount = product.getCartCount();
                    sku = product.getSku();
                    hasUnit = product.hasUnit();
                    oldPrice = product.getOldPrice();
                    brand = product.getBrand();
                    hasLabel = product.hasLabel();
                } else {
                    cartCount = 0;
                    hasUnit = false;
                    hasLabel = false;
                    stockInfo = null;
                    sku = null;
                    oldPrice = null;
                    brand = null;
                }
                if (productFlags != 0L) {
                    dirtyFlags |= hasUnit ? 4398046511104L : 2199023255552L;
                }
                if ((dirtyFlags & 0x48L) != 0L) {
                    dirtyFlags |= hasLabel ? 1024L : 512L;
                }
                // A count of 0 or less gives false here; the result only selects a branch bit and
                // does not change cartCountVisibility.
                boolean hasCartItems = cartCount > 0;
                boolean unitVisible;
                if (hasUnit) {
                    // safeUnbox of a constant TRUE yields true, so the unit text shows exactly
                    // when the product reports a unit.
                    unitVisible = ViewDataBinding.safeUnbox(Boolean.TRUE);
                } else {
                    unitVisible = false;
                }
                // 0 and 8 are View.VISIBLE and View.GONE: a product with a label shows labelText,
                // any other hides it.
                labelVisibility = hasLabel ? 0 : 8;
                if ((dirtyFlags & 0x48L) != 0L) {
                    dirtyFlags |= hasCartItems ? 281474976710656L : 140737488355328L;
                }
                if ((dirtyFlags & 0x48L) != 0L) {
                    dirtyFlags |= unitVisible ? 70368744177664L : 35184372088832L;
                }
                // ProductEvents shows the add button or the counter inside this layout from the
                // quantity in the cart, so the layout itself always shows.
                cartCountVisibility = 0;
                unitVisibility = unitVisible ? 0 : 8;
            } else {
                cartCountVisibility = 0;
                unitVisibility = 0;
                labelVisibility = 0;
                stockInfo = null;
                sku = null;
                oldPrice = null;
                brand = null;
            }
            // Mask 0x68 covers product, view model and full refresh; the ids and price label read
            // here feed the favorite lookup and the price text.
            long priceFlags = dirtyFlags & 0x68L;
            if (priceFlags != 0L) {
                if (product != null) {
                    variantId = product.getVariantId();
                    priceLabel = product.getPriceLabel();
                    productId = product.getId();
                } else {
                    variantId = 0;
                    productId = 0;
                    priceLabel = null;
                }
                // A null label switches the price text to the formatted numeric price further on,
                // and also selects the old-price style when prices are visible.
                priceLabelMissing = priceLabel == null;
                if (priceFlags != 0L) {
                    dirtyFlags |= priceLabelMissing ? 17592186044416L : 8796093022208L;
                }
            } else {
                variantId = 0;
                productId = 0;
                priceLabelMissing = false;
                priceLabel = null;
            }
            // Mask 0x69 adds LiveData slot 0, so a change in the discount-type value also rereads
            // the discount rate used by isPositive below.
            if ((dirtyFlags & 0x69L) != 0L && product != null) {
                discountRate = product.getDiscountRate();
            } else {
                discountRate = 0;
            }
            // Mask 0x6a adds LiveData slot 1; being in the cart decides whether the stock-label
            // LiveData is read at all.
            long cartFlags = dirtyFlags & 0x6aL;
            if (cartFlags != 0L) {
                if (product != null) {
                    inCart = product.isInCart();
                } else {
                    inCart = false;
                }
                if (cartFlags != 0L) {
                    // Bit 0x2000000000 is set only when the product is not in the cart; that bit
                    // later gates reading and registering the stock-label LiveData.
                    dirtyFlags |= inCart ? 274877906944L : 137438953472L;
                }
            } else {
                inCart = false;
            }
        } else {
            cartCountVisibility = 0;
            discountRate = 0;
            priceLabelMissing = false;
            inCart = false;
            stockInfo = null;
            sku = null;
            oldPrice = null;
            priceLabel = null;
            brand = null;
            unitVisibility = 0;
            labelVisibility = 0;
            variantId = 0;
            productId = 0;
        }
        // The condition is the constant FALSE, so on a full refresh this always takes the 131072
        // branch and favoriteFrame is later set to GONE.
        if ((dirtyFlags & 0x40L) != 0L) {
            dirtyFlags |= ViewDataBinding.safeUnbox(Boolean.FALSE) ? 262144L : 131072L;
        }
        boolean storeMatches;
        String discountLabel;
        int priceContainerVisibility;
        Drawable favoriteDrawable;
        boolean priceVisible;
        boolean discountVisible;
        int discountVisibility;
        String discountRateText;
        int favoriteVisibility;
        // Mask 0x6d covers LiveData 0 and 2 along with product, view model and full refresh, the
        // inputs to the view-model-derived values below.
        if ((dirtyFlags & 0x6dL) != 0L) {
            long priceFlags = dirtyFlags & 0x68L;
            if (priceFlags != 0L) {
                boolean favorite;
                String storeCode;
                // Without a view model, prices and favorites count as hidden or false and the
                // texts stay null.
                if (viewModel != null) {
                    storeCode = viewModel.getBrandCode();
                    priceVisible = viewModel.isPriceVisible();
                    discountRateText = viewModel.formatPercentage(discountRate);
                    favorite = viewModel.isFavoriteProduct(productId, variantId);
                } else {
                    favorite = false;
                    priceVisible = false;
                    storeCode = null;
                    discountRateText = null;
                }
                if (priceFlags != 0L) {
                    dirtyFlags |= priceVisible ? 256L : 128L;
                }
                if ((dirtyFlags & 0x68L) != 0L) {
                    dirtyFlags |= favorite ? 1125899906842624L : 562949953421312L;
                }
                // storeMatches is true only for a non-null storeCode that is a substring of the
                // fixed literal; it decides, through bit 0x1000000, whether product.hasIcon is
                // read.
                storeMatches = storeCode != null && "sampleshop".contains(storeCode);
                // When no view model is set, discountRateText is null and StringBuilder appends it
                // as the four characters "null" before the discount string.
                StringBuilder builder = new StringBuilder();
                builder.append(discountRateText);
                builder.append(discountText.getResources().getString(R.string.discount));
                discountLabel = builder.toString();
                // The filled heart is picked when the view model reports this product and variant
                // pair as a favorite, otherwise the outline icon.
                favoriteDrawable = AppCompatResources.getDrawable(favoriteIcon.getContext(),
                        favorite ? R.drawable.ic_favorite_general_fill : R.drawable.ic_favorite_general);
                if ((dirtyFlags & 0x68L) != 0L) {
                    if (storeMatches) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
            } else {
                storeMatches = false;
                priceVisible = false;
                favoriteDrawable = null;
                discountLabel = null;
                discountRateText = null;
            }
            // Mask 0x60 covers only view-model change and full refresh, because the price
            // container depends only on isPriceVisible.
            long viewModelFlags = dirtyFlags & 0x60L;
            if (viewModelFlags != 0L) {
                boolean priceShown;
                if (viewModel != null) {
                    priceShown = viewModel.isPriceVisible();
                } else {
                    priceShown = false;
                }
                if (viewModelFlags != 0L) {
                    dirtyFlags |= priceShown ? 268435456L : 134217728L;
                }
                // Example: isPriceVisible returns false, so priceContainer gets 8 (GONE).
                priceContainerVisibility = priceShown ? 0 : 8;
            } else {
                priceContainerVisibility = 0;
            }
            // Mask 0x64 adds LiveData slot 2, so the favorite button's visibility follows its
            // LiveData value.
            long favoriteFlags = dirtyFlags & 0x64L;
            if (favoriteFlags != 0L) {
                LiveData favoriteVisibleData;
                if (viewModel != null) {
                    favoriteVisibleData = viewModel.getIsFavoriteButtonVisible();
                } else {
                    favoriteVisibleData = null;
                }
                // Registering slot 2 swaps the observed LiveData for the current view model's one,
                // or drops it when null, so later changes reach onFieldChange with localFieldId 2.
                updateLiveDataRegistration(2, favoriteVisibleData);
                // A null LiveData or a null value unboxes to false, so the favorite icon is hidden
                // until the value is true.
                boolean favoriteShown = ViewDataBinding.safeUnbox(favoriteVisibleData != null ? (Boolean) favoriteVisibleData.getValue() : null);
                if (favoriteFlags != 0L) {
                    dirtyFlags |= favoriteShown ? 4096L : 2048L;
                }
                favoriteVisibility = favoriteShown ? 0 : 8;
            } else {
                favoriteVisibility = 0;
            }
            // discountVisible combines the product's rate with the view model's isPositive check
            // and gates the discount LiveData read through bits 0x400000 and 0x4000000.
            long discountFlags = dirtyFlags & 0x69L;
            if (discountFlags != 0L) {
                if (viewModel != null) {
                    // Example: a rate of 15 that isPositive accepts sets both gating bits; a rate
                    // of 0 that it rejects sets 0x200000 and 0x2000000 instead.
                    discountVisible = viewModel.isPositive(discountRate);
                } else {
                    discountVisible = false;
                }
                if (discountFlags != 0L) {
                    if (discountVisible) {
                        dirtyFlags = dirtyFlags | 0x400000L | 0x4000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200000L | 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x68L) != 0L) {
                    dirtyFlags |= discountVisible ? 17179869184L : 8589934592L;
                }
                // discountVisibility turns GONE only on product, view-model or full-refresh
                // passes; on other passes it is 0 but the views it feeds are not written.
                if ((dirtyFlags & 0x68L) != 0L && !discountVisible) {
                    discountVisibility = 8;
                } else {
                    discountVisibility = 0;
                }
            } else {
                discountVisibility = 0;
                discountVisible = false;
            }
        } else {
            favoriteDrawable = null;
            discountRateText = null;
            discountLabel = null;
            favoriteVisibility = 0;
            discountVisibility = 0;
            discountVisible = false;
            priceVisible = false;
            storeMatches = false;
            priceContainerVisibility = 0;
        }
        // The old-price text's background and color are picked here from the price-visible and
        // missing-label result, with the price text written in a later step.
        long priceStyleFlags = dirtyFlags & 0x68L;
        Drawable priceBackground;
        int priceColor;
        if (priceStyleFlags != 0L) {
            // The old-price style is used when prices are shown but the product has no price label
            boolean oldPriceStyle = priceVisible && priceLabelMissing;
            if (priceStyleFlags != 0L) {
                if (oldPriceStyle) {
                    dirtyFlags = dirtyFlags | 0x100000L | 4294967296L;
                } else {
                    dirtyFlags = dirtyFlags | 0x80000L | 2147483648L;
                }
            }
            if (oldPriceStyle) {
                priceBackground = AppCompatResources.getDrawable(oldPriceText.getContext(), R.drawable.tv_old_price);
            } else {
                priceBackground = AppCompatResources.getDrawable(oldPriceText.getContext(), R.drawable.tv_last_price);
            }
            // getColorFromResource resolves the color against the view's context, so the theme in
            // effect applies.
            priceColor = ViewDataBinding.getColorFromResource(oldPriceText, oldPriceStyle ? R.color.general_old_price : R.color.general_last_price);
        } else {
            priceBackground = null;
            priceColor = 0;
        }
        boolean hasIcon;
        // Bit 0x1000000 is set only when storeMatches was true, so hasIcon stays false for any
        // other store code.
        if ((dirtyFlags & 0x1000000L) != 0L && product != null) {
            hasIcon = product.hasIcon();
        } else {
            hasIcon = false;
        }
        // Example: a price of 10.0 with an extra price of 2.5 gives 12.5, which formatPrice turns
        // into the shown price text.
        double totalPrice = 0.0;
        long totalPriceFlags = dirtyFlags & 0x100000000000L;
        // Bit 0x100000000000 is set only when the price label is null, so the sum is skipped when
        // a label replaces the number.
        if (totalPriceFlags != 0L) {
            double extraPrice;
            if (product != null) {
                totalPrice = product.getPrice();
                extraPrice = product.getExtraPrice();
            } else {
                extraPrice = 0.0;
            }
            totalPrice += extraPrice;
        }
        String formattedPrice;
        boolean discountFrameShown;
        boolean discountTextAllowed;
        boolean stockLabelHidden;
        // The mask joins the four gating bits for discount visibility, stock reading and price
        // sum; none set means none of the LiveData or price formatting below runs.
        if ((dirtyFlags & 0x102004400000L) != 0L) {
            if ((dirtyFlags & 0x4400000L) != 0L) {
                LiveData discountFrameData;
                if (viewModel != null) {
                    discountFrameData = viewModel.getIsShowDiscountRateType();
                } else {
                    discountFrameData = null;
                }
                // Slot 0 is registered only when a discount is visible, so without a discount this
                // LiveData's changes do not trigger passes through this call.
                updateLiveDataRegistration(0, discountFrameData);
                discountFrameShown = ViewDataBinding.safeUnbox(discountFrameData != null ? (Boolean) discountFrameData.getValue() : null);
                if ((dirtyFlags & 0x4000000L) != 0L) {
                    // The discount text is allowed only when the discount frame is not shown, so
                    // the two discount displays exclude each other.
                    discountTextAllowed = !discountFrameShown;
                } else {
                    discountTextAllowed = false;
                }
            } else {
                discountFrameShown = false;
                discountTextAllowed = false;
            }
            // Reached only when the product is not in the cart; while it is in the cart, the stock
            // LiveData is neither read nor registered on this pass.
            if ((dirtyFlags & 0x2000000000L) != 0L) {
                LiveData stockLabelData;
                if (viewModel != null) {
                    stockLabelData = viewModel.getStockLabelHidden();
                } else {
                    stockLabelData = null;
                }
                updateLiveDataRegistration(1, stockLabelData);
                // A null LiveData or null value counts as not hidden, so the stock label shows by
                // default.
                stockLabelHidden = ViewDataBinding.safeUnbox(stockLabelData != null ? (Boolean) stockLabelData.getValue() : null);
            } else {
                stockLabelHidden = false;
            }
            // Without a view model the price text stays null even when the label is missing.
            if (totalPriceFlags != 0L && viewModel != null) {
                formattedPrice = viewModel.formatPrice(totalPrice);
            } else {
                formattedPrice = null;
            }
        } else {
            formattedPrice = null;
            stockLabelHidden = false;
            discountFrameShown = false;
            discountTextAllowed = false;
        }
        // These overrides make a non-positive discount hide both discount displays whatever the
        // LiveData says.
        long discountFlags = dirtyFlags & 0x69L;
        int frameVisibility;
        if (discountFlags != 0L) {
            if (!discountVisible) {
                discountFrameShown = false;
            }
            if (!discountVisible) {
                discountTextAllowed = false;
            }
            if (discountFlags != 0L) {
                dirtyFlags |= discountFrameShown ? 68719476736L : 34359738368L;
            }
            if ((dirtyFlags & 0x69L) != 0L) {
                if (discountTextAllowed) {
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                }
            }
            // Example: discount visible and LiveData true gives 0, so the size and color
            // containers show; LiveData false hides them and lets the discount text through.
            frameVisibility = discountFrameShown ? 0 : 8;
        } else {
            frameVisibility = 0;
            discountTextAllowed = false;
        }
        // Mask 0x68 also governs the price text, so it is set in the same pass as the icon and
        // price style.
        long iconFlags = dirtyFlags & 0x68L;
        int iconVisibility;
        if (iconFlags != 0L) {
            if (!storeMatches) {
                hasIcon = false;
            }
            // Example: with a label "On request" the label is shown; with a null label the
            // formatted sum is shown instead.
            priceValue = priceLabelMissing ? formattedPrice : priceLabel;
            if (iconFlags != 0L) {
                dirtyFlags |= hasIcon ? 1073741824L : 536870912L;
            }
            iconVisibility = hasIcon ? 0 : 8;
        } else {
            iconVisibility = 0;
        }
        // Being in the cart forces the stock label hidden, ahead of the LiveData value.
        long stockFlags = dirtyFlags & 0x6aL;
        int stockLabelVisibility;
        if (stockFlags != 0L) {
            // Example: product in the cart gives 8 (GONE) no matter what getStockLabelHidden
            // holds; out of the cart the LiveData decides.
            if (inCart) {
                stockLabelHidden = true;
            }
            if (stockFlags != 0L) {
                dirtyFlags |= stockLabelHidden ? 16384L : 8192L;
            }
            stockLabelVisibility = stockLabelHidden ? 8 : 0;
        } else {
            stockLabelVisibility = 0;
        }
        boolean discountTextEnabled;
        // Bit 0x10000000000 is set only when discountTextAllowed was true, so
        // isDiscountTextEnabled is asked only when the frame is not shown.
        if ((dirtyFlags & 0x10000000000L) != 0L && viewModel != null) {
            discountTextEnabled = viewModel.isDiscountTextEnabled();
        } else {
            discountTextEnabled = false;
        }
        // nameText shows only when the discount is positive, the frame is not shown and the view
        // model enables the discount text.
        long discountTextFlags = dirtyFlags & 0x69L;
        int discountRateVisibility;
        if (discountTextFlags != 0L) {
            if (!discountTextAllowed) {
                discountTextEnabled = false;
            }
            if (discountTextFlags != 0L) {
                dirtyFlags |= discountTextEnabled ? 65536L : 32768L;
            }
            discountRateVisibility = discountTextEnabled ? 0 : 8;
        } else {
            discountRateVisibility = 0;
        }
        // Listeners and the favorite frame are set only on a full refresh, since none depend on
        // product or view model.
        if ((dirtyFlags & 0x40L) != 0L) {
            favoriteFrame.setVisibility(ViewDataBinding.safeUnbox(Boolean.FALSE) ? 0 : 8);
            discountContainer.setOnClickListener(mCallback15);
            rootLayout.setOnClickListener(mCallback14);
        }
        // Product, view-model or full-refresh passes write the favorite drawable, icon, discount
        // texts, price text and old-price style together.
        if ((dirtyFlags & 0x68L) != 0L) {
            favoriteIcon.setImageDrawable(favoriteDrawable);
            productImageView.setVisibility(iconVisibility);
            TextViewBindingAdapter.setText(discountText, discountLabel);
            discountText.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(priceText, priceValue);
            oldPriceText.setBackground(priceBackground);
            oldPriceText.setTextColor(priceColor);
            skuText.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(nameText, discountRateText);
        }
        // Written on any pass touching the favorite-button LiveData, so its changes update the
        // icon without other views.
        if ((dirtyFlags & 0x64L) != 0L) {
            favoriteIcon.setVisibility(favoriteVisibility);
        }
        // These values come only from the product, so a view-model change alone leaves these texts
        // as they were.
        if ((dirtyFlags & 0x48L) != 0L) {
            cartCountLayout.setVisibility(cartCountVisibility);
            TextViewBindingAdapter.setText(brandText, brand);
            TextViewBindingAdapter.setText(oldPriceText, oldPrice);
            TextViewBindingAdapter.setText(skuText, sku);
            labelText.setVisibility(labelVisibility);
            unitText.setVisibility(unitVisibility);
            TextViewBindingAdapter.setText(stockText, stockInfo);
        }
        // Also runs on discount-type LiveData changes so size, color and nameText follow it.
        if ((dirtyFlags & 0x69L) != 0L) {
            sizeContainer.setVisibility(frameVisibility);
            colorContainer.setVisibility(frameVisibility);
            nameText.setVisibility(discountRateVisibility);
        }
        // Also runs on stock LiveData changes so the label follows without a product change.
        if ((dirtyFlags & 0x6aL) != 0L) {
            stockLabel.setVisibility(stockLabelVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            priceContainer.setVisibility(priceContainerVisibility);
        }
    }

    /**
     * Dispatches clicks by the source id given to each ClickCallback; id 1 reports the product id
     * to the view model, id 2 calls nothing on it.
     */
    @Override
    public final void onCallbackClick(int sourceId, View view) {
        // Clicks before both product and view model are set are ignored.
        if (sourceId != 1) {
            if (sourceId == 2) {
                Product product = this.product;
                ProductViewModel viewModel = this.viewModel;
                if (viewModel != null && product != null) {
                    Objects.requireNonNull(product);
                    Objects.requireNonNull(viewModel);
                }
            }
        } else {
            Product product = this.product;
            ProductViewModel viewModel = this.viewModel;
            if (viewModel != null && product != null) {
                viewModel.onProductClick(product.getId());
            }
        }
    }

    /**
     * True while any dirty bit is set, meaning some change has not yet been written to the views.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    /**
     * Bit 0x40 is in every mask executeBindings tests, so the next pass recomputes and writes
     * every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 64L;
        }
        requestRebind();
    }
}

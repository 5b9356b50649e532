/*
 * Binds a product detail layout to a Product and a ProductViewModel, pushing the name, prices,
 * badges, stock, discount, note and favorite state into the views. setVariable and setViewModel
 * store a variable, set a dirty bit in mDirtyFlags and request a rebind, and onFieldChange does
 * the same when one of three observed LiveData values changes. executeBindings then snapshots and
 * clears those bits, derives every shown value from the product and view model, and writes only
 * the view groups whose bit mask overlaps the snapshot. Clicks on the root and add-to-cart views
 * come back through ClickCallback into onClick, which forwards a root click to the view model.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickCallback;
import com.welvomex.androidbase.avvacom.BuildConfig;
import app.model.Product;
import app.product.ProductEvents;
import app.product.ProductViewModel;
import androidx.appcompat.content.res.AppCompatResources;

import com.welvomex.androidbase.avvacom.R;

import java.util.Objects;

/**
 * Dirty bits used here: 1, 2 and 4 for the LiveData slots 0, 1 and 2, 8 for the product, 32 for
 * the view model, and 64 for a full pass from invalidateAll. Every write mask in executeBindings
 * includes 64, so a full pass refreshes every view.
 */
public class ProductDetailBinding3 extends ProductDetailBindingBase implements ClickCallback.CallbackHandler
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that carry no binding expression to their slots 19 to 35 in the
     * array built by mapBindings. Slots 0 to 18 hold the views that do take bound values.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Handler for the root view, built with source id 1, which onClick turns into a product click.
     */
    private final View.OnClickListener mCallback50;
    /**
     * Handler for the add-to-cart view, built with source id 2.
     */
    private final View.OnClickListener mCallback51;
    /**
     * Pending-change bit set; read and written only inside synchronized (this), because setters
     * and LiveData callbacks may arrive while a pass is running.
     */
    private long mDirtyFlags;
    /**
     * Views at slots 13 to 17, held here rather than in the base class: 13 and 14 are the discount
     * badge frames, 15 the discount label, 16 the note view, and 17 the price comparison row,
     * going by what executeBindings writes to them.
     */
    private final FrameLayout mboundView13;
    private final FrameLayout mboundView14;
    private final TextView mboundView15;
    private final TextView mboundView16;
    private final LinearLayout mboundView17;

    static {
        sIncludes = null;
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        viewIds.put(R.id.vp_product_list_image_slider, 19);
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

    public ProductDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Collects 36 view slots, indices 0 to 35, from the inflated tree: tagged views fill slots
        // 0 to 18 and the ids in sViewsWithIds fill the rest.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 36, sIncludes, sViewsWithIds));
    }

    private ProductDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 3 is the number of LiveData slots that updateLiveDataRegistration uses (0, 1 and 2).
        // The remaining arguments hand views to the base class by their fixed slot index, so the
        // casts must match the layout.
        super(
                bindingComponent,
                view,
                3,
                (android.widget.ImageButton)bindings[28],
                (android.widget.ImageButton)bindings[30],
                (android.widget.ImageButton)bindings[27],
                (android.widget.FrameLayout)bindings[8],
                (android.widget.ImageButton)bindings[4],
                (android.widget.ImageButton)bindings[25],
                (android.widget.ImageButton)bindings[23],
                (android.widget.ImageView)bindings[31],
                (android.widget.LinearLayout)bindings[5],
                (android.widget.LinearLayout)bindings[26],
                (android.widget.LinearLayout)bindings[7],
                (android.widget.LinearLayout)bindings[35],
                (android.widget.LinearLayout)bindings[34],
                (android.widget.LinearLayout)bindings[33],
                (android.widget.LinearLayout)bindings[0],
                (android.widget.LinearLayout)bindings[22],
                (android.widget.LinearLayout)bindings[21],
                (com.rd.PageIndicatorView)bindings[20],
                (android.widget.TextView)bindings[9],
                (android.widget.TextView)bindings[18],
                (android.widget.TextView)bindings[12],
                (android.widget.TextView)bindings[11],
                (android.widget.TextView)bindings[32],
                (android.widget.TextView)bindings[24],
                (android.widget.TextView)bindings[29],
                (android.widget.TextView)bindings[2],
                (android.widget.TextView)bindings[6],
                (android.widget.TextView)bindings[3],
                (android.widget.TextView)bindings[1],
                (android.widget.TextView)bindings[10],
                (androidx.viewpager2.widget.ViewPager2)bindings[19]);
        // All bits are set first; invalidateAll at the end of the constructor replaces this with
        // bit 64 alone.
        mDirtyFlags = -1L;
        // Clearing the tags that mapBindings used to locate the bound views leaves the views' own
        // tag free for other code.
        flOptionalContainer.setTag((Object)null);
        ibtnFavorite.setTag((Object)null);
        llAddToCart.setTag((Object)null);
        llOutOfStock.setTag((Object)null);
        llRoot.setTag((Object)null);
        mboundView13 = (android.widget.FrameLayout)bindings[13];
        mboundView13.setTag((Object)null);
        mboundView14 = (android.widget.FrameLayout)bindings[14];
        mboundView14.setTag((Object)null);
        mboundView15 = (android.widget.TextView)bindings[15];
        mboundView15.setTag((Object)null);
        mboundView16 = (android.widget.TextView)bindings[16];
        mboundView16.setTag((Object)null);
        mboundView17 = (android.widget.LinearLayout)bindings[17];
        mboundView17.setTag((Object)null);
        tvName.setTag((Object)null);
        tvTotalPrice.setTag((Object)null);
        tvPrice.setTag((Object)null);
        tvDiscountedPrice.setTag((Object)null);
        tvDiscountRate.setTag((Object)null);
        tvThirdBadge.setTag((Object)null);
        tvSecondBadge.setTag((Object)null);
        tvFirstBadge.setTag((Object)null);
        tvDescription.setTag((Object)null);
        // Lets the data binding framework find this binding again from its root view.
        view.setTag(R.id.dataBinding, (Object) this);
        mCallback50 = new ClickCallback(this, 1);
        mCallback51 = new ClickCallback(this, 2);
        // Schedules the first full pass, so every view and both click listeners are set before the
        // first frame.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Variable id 56 is the product. It marks bit 8, so only the product-driven groups
        // recompute on the next pass.
        if (56 == variableId) {
            product = (Product)obj;
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            notifyPropertyChanged(56);
            requestRebind();
        } else if (28 == variableId) {
            ProductEvents.ProductEventListener eventHandler = (ProductEvents.ProductEventListener)obj;
        } else {
            // Id 84 is the view model. Any id other than 56, 28 or 84 returns false to report that
            // this binding does not own it.
            if (84 != variableId) {
                return false;
            }
            setViewModel((ProductViewModel)obj);
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        // Taking and zeroing the bits under the lock means a change arriving mid-pass sets fresh
        // bits and triggers another rebind instead of being lost.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Local copies keep one pass consistent even if a setter swaps a variable on another
        // thread.
        Product product2 = product;
        ProductViewModel productViewModel = viewModel;
        int outOfStockVisibility;
        String totalPriceText;
        boolean totalPriceMissing;
        int discountRate;
        boolean hidesNote;
        int thirdBadgeVisibility;
        String strName;
        int variantId;
        int productId;
        String strDescription;
        int firstBadgeVisibility;
        int secondBadgeVisibility;
        String strPrice;
        String strDiscountedPrice;

        // Values that depend only on the product
        if ((flags & 0x6bL) != 0L) {
            // The product text, stock and badge values depend only on the product or a full pass
            // (0x48). A null product yields empty texts, no badges and a stock of 0, which shows
            // the out-of-stock row.
            long productFlags = flags & 0x48L;
            if (productFlags != 0L) {
                int stockQuantity;
                boolean secondBadge;
                boolean firstBadge;
                boolean thirdBadge;
                if (product2 != null) {
                    strDescription = product2.getDescription();
                    stockQuantity = product2.getStockQuantity();
                    strDiscountedPrice = product2.getDiscountedPriceText();
                    secondBadge = product2.hasSecondBadge();
                    strPrice = product2.getPriceText();
                    firstBadge = product2.hasFirstBadge();
                    strName = product2.getName();
                    thirdBadge = product2.hasThirdBadge();
                } else {
                    stockQuantity = 0;
                    secondBadge = false;
                    firstBadge = false;
                    thirdBadge = false;
                    strDescription = null;
                    strDiscountedPrice = null;
                    strPrice = null;
                    strName = null;
                }
                if (productFlags != 0L) {
                    // The large constants OR-ed into flags here and below only record which branch
                    // a condition took. They stay local to this pass and are never written back to
                    // mDirtyFlags. A few of them steer later steps in the pass.
                    flags |= secondBadge ? 274877906944L : 137438953472L;
                }
                if ((flags & 0x48L) != 0L) {
                    flags |= firstBadge ? 4398046511104L : 2199023255552L;
                }
                if ((flags & 0x48L) != 0L) {
                    flags |= thirdBadge ? 1024L : 512L;
                }
                // A stock of 0 or less counts as out of stock. For example, a stock of 0 gives
                // outOfStockVisibility VISIBLE, and a stock of 3 gives GONE.
                boolean inStock = stockQuantity > 0;
                boolean showSecondBadge;
                // The unboxed constant is true, so the second badge shows exactly when the product
                // reports one.
                if (secondBadge) {
                    Integer configId = BuildConfig.CONFIG_NUMBER;
                    showSecondBadge = ViewDataBinding.safeUnbox(Boolean.TRUE);
                } else {
                    showSecondBadge = false;
                }
                firstBadgeVisibility = firstBadge ? View.VISIBLE : View.GONE;
                thirdBadgeVisibility = thirdBadge ? View.VISIBLE : View.GONE;
                if ((flags & 0x48L) != 0L) {
                    flags |= inStock ? 70368744177664L : 35184372088832L;
                }
                if ((flags & 0x48L) != 0L) {
                    flags |= showSecondBadge ? 17592186044416L : 8796093022208L;
                }
                outOfStockVisibility = inStock ? View.GONE : View.VISIBLE;
                secondBadgeVisibility = showSecondBadge ? View.VISIBLE : View.GONE;
            } else {
                outOfStockVisibility = 0;
                secondBadgeVisibility = 0;
                firstBadgeVisibility = 0;
                thirdBadgeVisibility = 0;
                strDescription = null;
                strDiscountedPrice = null;
                strPrice = null;
                strName = null;
            }
            // Price-related values (mask 0x68) also recompute when the view model changes, because
            // the favorite lookup and the old-price style further down need productId, variantId
            // and the total price text.
            long priceFlags = flags & 0x68L;
            if (priceFlags != 0L) {
                if (product2 != null) {
                    variantId = product2.getVariantId();
                    totalPriceText = product2.getTotalPriceText();
                    productId = product2.getProductId();
                } else {
                    variantId = 0;
                    productId = 0;
                    totalPriceText = null;
                }
                // A null total price text sets bit 0x10000000000, which later makes the pass build
                // the total from price plus VAT instead.
                totalPriceMissing = totalPriceText == null;
                if (priceFlags != 0L) {
                    flags |= !totalPriceMissing ? 549755813888L : 1099511627776L;
                }
            } else {
                variantId = 0;
                productId = 0;
                totalPriceMissing = false;
                totalPriceText = null;
            }
            // The discount rate uses mask 0x69 because a change in the discount badge LiveData
            // (bit 1) also needs it to recompute visibility.
            if ((flags & 0x69L) != 0L && product2 != null) {
                discountRate = product2.getDiscountRate();
            } else {
                discountRate = 0;
            }
            // The note mask includes bit 2 so that a change in the note-hidden LiveData reruns
            // this step. A product that does not hide its note sets bit 0x200000000, which is the
            // only case in which that LiveData is read.
            long noteFlags = flags & 0x6aL;
            if (noteFlags != 0L) {
                if (product2 != null) {
                    hidesNote = product2.hidesNote();
                } else {
                    hidesNote = false;
                }
                if (noteFlags != 0L) {
                    flags |= hidesNote ? 17179869184L : 8589934592L;
                }
            } else {
                hidesNote = false;
            }
        } else {
            outOfStockVisibility = 0;
            discountRate = 0;
            totalPriceMissing = false;
            hidesNote = false;
            strDescription = null;
            strDiscountedPrice = null;
            strPrice = null;
            totalPriceText = null;
            strName = null;
            secondBadgeVisibility = 0;
            firstBadgeVisibility = 0;
            variantId = 0;
            thirdBadgeVisibility = 0;
            productId = 0;
        }
        if ((flags & 64L) != 0L) {
            if ((flags & 64L) != 0L) {
                Integer configId = BuildConfig.CONFIG_NUMBER;
                flags |= ViewDataBinding.safeUnbox(Boolean.FALSE) ? 262144L : 131072L;
            }
        }

        int comparisonVisibility;
        String strDiscountLabel;
        int discountVisibility;
        boolean priceComparisonEnabled;
        Drawable favoriteDrawable;
        String strDiscount;
        boolean hasDiscount;
        int favoriteVisibility;

        // Values that depend on the view model
        if ((flags & 0x6dL) != 0L) {
            // productId, variantId and discountRate were filled under masks that contain 0x68, so
            // they hold real values whenever this block runs. With no view model, the favorite
            // icon falls back to the outline drawable and no percentage text is made.
            long priceFlags = flags & 0x68L;
            if (priceFlags != 0L) {
                boolean isFavorite;
                if (productViewModel != null) {
                    priceComparisonEnabled = productViewModel.isPriceComparisonEnabled();
                    // The formatted percentage goes straight into tvDiscountRate and also feeds
                    // the discount label below.
                    strDiscount = productViewModel.formatPercentage(discountRate);
                    isFavorite = productViewModel.isFavoriteProduct(productId, variantId);
                } else {
                    isFavorite = false;
                    priceComparisonEnabled = false;
                    strDiscount = null;
                }
                if (priceFlags != 0L) {
                    flags |= priceComparisonEnabled ? 256L : 128L;
                }
                if ((flags & 0x68L) != 0L) {
                    flags |= isFavorite ? 281474976710656L : 140737488355328L;
                }
                // The label for the view at slot 15 is built from the formatted percentage
                // together with the R.string.discount resource, so a null view model gives a label
                // without a percentage.
                StringBuilder discountBuilder = android.support.v4.media.d_2.v(strDiscount);
                strDiscountLabel = android.support.v4.media.d_2.n(mboundView15, R.string.discount, discountBuilder);
                // The filled or outline heart is chosen from whether the view model lists this
                // product and variant pair as a favorite.
                favoriteDrawable = AppCompatResources.getDrawable(ibtnFavorite.getContext(),
                        isFavorite ? R.drawable.ic_favorite_general_fill : R.drawable.ic_favorite_general);
            } else {
                priceComparisonEnabled = false;
                strDiscountLabel = null;
                favoriteDrawable = null;
                strDiscount = null;
            }
            // The comparison row depends only on the view model or a full pass (0x60), not on the
            // product.
            long comparisonFlags = flags & 0x60L;
            if (comparisonFlags != 0L) {
                boolean comparisonEnabled;
                if (productViewModel != null) {
                    comparisonEnabled = productViewModel.isPriceComparisonEnabled();
                } else {
                    comparisonEnabled = false;
                }
                if (comparisonFlags != 0L) {
                    flags |= comparisonEnabled ? 67108864L : 33554432L;
                }
                comparisonVisibility = comparisonEnabled ? View.VISIBLE : View.GONE;
            } else {
                comparisonVisibility = 0;
            }
            // Re-registering at slot 2 on each pass moves the observer to the current view model's
            // LiveData. A null LiveData or a null value unboxes to false and hides the favorite
            // button.
            long favoriteFlags = flags & 0x64L;
            if (favoriteFlags != 0L) {
                LiveData<Boolean> liveFavoriteVisible = productViewModel != null ? productViewModel.getIsFavoriteButtonVisible() : null;
                updateLiveDataRegistration(2, liveFavoriteVisible);
                Boolean value = liveFavoriteVisible != null ? (Boolean) liveFavoriteVisible.getValue() : null;
                boolean showFavorite = ViewDataBinding.safeUnbox(value);
                if (favoriteFlags != 0L) {
                    flags |= showFavorite ? 4096L : 2048L;
                }
                favoriteVisibility = showFavorite ? View.VISIBLE : View.GONE;
            } else {
                favoriteVisibility = 0;
            }
            // The view model decides whether the rate counts as a discount, so for example a rate
            // of 0 hides the discount views only if isPositive returns false for it.
            long discountFlags = flags & 0x69L;
            if (discountFlags != 0L) {
                if (productViewModel != null) {
                    hasDiscount = productViewModel.isPositive(discountRate);
                } else {
                    hasDiscount = false;
                }
                if (discountFlags != 0L) {
                    if (hasDiscount) {
                        // Bits 0x400000 and 0x1000000 mark a present discount. They are the only
                        // way the discount badge LiveData gets read further down.
                        flags |= 4194304L | 16777216L;
                    } else {
                        flags |= 2097152L | 8388608L;
                    }
                }
                if ((flags & 0x68L) != 0L) {
                    flags |= hasDiscount ? 1073741824L : 536870912L;
                }
                // Without a discount, the discount label and the discounted price both disappear.
                // With one, both show.
                if ((flags & 0x68L) != 0L && !hasDiscount) {
                    discountVisibility = View.GONE;
                } else {
                    discountVisibility = View.VISIBLE;
                }
            } else {
                discountVisibility = 0;
                hasDiscount = false;
            }
        } else {
            strDiscount = null;
            favoriteDrawable = null;
            strDiscountLabel = null;
            discountVisibility = 0;
            favoriteVisibility = 0;
            hasDiscount = false;
            priceComparisonEnabled = false;
            comparisonVisibility = 0;
        }

        // Old price style when comparison is enabled and no total price text is given
        Drawable bgLastPrice;
        int colorLastPrice;
        // The crossed-out old price style applies only when the view model enables price
        // comparison and the product gives no total price text. Otherwise the price keeps the
        // last-price background and color.
        long priceStyleFlags = flags & 0x68L;
        if (priceStyleFlags != 0L) {
            boolean oldPriceStyle = priceComparisonEnabled && totalPriceMissing;
            if (priceStyleFlags != 0L) {
                if (oldPriceStyle) {
                    flags |= 1048576L | 268435456L;
                } else {
                    flags |= 524288L | 134217728L;
                }
            }
            if (oldPriceStyle) {
                bgLastPrice = AppCompatResources.getDrawable(tvPrice.getContext(), R.drawable.tv_old_price);
            } else {
                bgLastPrice = AppCompatResources.getDrawable(tvPrice.getContext(), R.drawable.tv_last_price);
            }
            colorLastPrice = ViewDataBinding.getColorFromResource(tvPrice,
                    oldPriceStyle ? R.color.general_old_price : R.color.general_last_price);
        } else {
            bgLastPrice = null;
            colorLastPrice = 0;
        }

        // Reached only when the product's total price text was null. For example, a price of 100.0
        // with a VAT amount of 18.0 gives 118.0, which the view model formats below.
        double priceSum = 0.0;
        long totalPriceFlags = flags & 0x10000000000L;
        if (totalPriceFlags != 0L) {
            double vatAmount;
            if (product2 != null) {
                priceSum = product2.getPrice();
                vatAmount = product2.getVatAmount();
            } else {
                vatAmount = 0.0;
            }
            priceSum += vatAmount;
        }

        String strTotal;
        boolean showDiscountRate;
        boolean noteHidden;
        boolean discountBadgeVisible;
        // The block runs when any of these is needed: the summed total, the note LiveData (the
        // product does not hide its note), or the discount badge LiveData (a discount is present).
        if ((flags & 0x10201400000L) != 0L) {
            if ((flags & 0x1400000L) != 0L) {
                // Slot 0 is registered only when a discount exists. A missing LiveData or value
                // unboxes to false.
                LiveData<Boolean> liveDiscountBadge = productViewModel != null ? productViewModel.getDiscountBadgeVisible() : null;
                updateLiveDataRegistration(0, liveDiscountBadge);
                Boolean value = liveDiscountBadge != null ? (Boolean) liveDiscountBadge.getValue() : null;
                discountBadgeVisible = ViewDataBinding.safeUnbox(value);
                // The rate text is offered only when the badge frames are off, so the two discount
                // displays never show together.
                if ((flags & 0x1000000L) != 0L) {
                    showDiscountRate = !discountBadgeVisible;
                } else {
                    showDiscountRate = false;
                }
            } else {
                discountBadgeVisible = false;
                showDiscountRate = false;
            }
            if ((flags & 0x200000000L) != 0L) {
                // Slot 1 supplies the view model's note-hidden flag, read only when the product
                // itself does not hide the note.
                LiveData<Boolean> liveNoteHidden = productViewModel != null ? productViewModel.getNoteHidden() : null;
                updateLiveDataRegistration(1, liveNoteHidden);
                Boolean value = liveNoteHidden != null ? (Boolean) liveNoteHidden.getValue() : null;
                noteHidden = ViewDataBinding.safeUnbox(value);
            } else {
                noteHidden = false;
            }
            // The formatted sum is made only when the total text was missing and a view model
            // exists. Otherwise strTotal stays null until the override below.
            if (totalPriceFlags != 0L && productViewModel != null) {
                strTotal = productViewModel.formatPrice(priceSum);
            } else {
                strTotal = null;
            }
        } else {
            showDiscountRate = false;
            strTotal = null;
            discountBadgeVisible = false;
            noteHidden = false;
        }

        long discountFlags = flags & 0x69L;
        int discountBadgeVisibility;
        if (discountFlags != 0L) {
            // With no discount, neither the badge frames nor the rate text may show, whatever the
            // LiveData held.
            if (!hasDiscount) {
                discountBadgeVisible = false;
            }
            if (!hasDiscount) {
                showDiscountRate = false;
            }
            if (discountFlags != 0L) {
                flags |= discountBadgeVisible ? 4294967296L : 2147483648L;
            }
            if ((flags & 0x69L) != 0L) {
                if (showDiscountRate) {
                    // This bit is the gate for asking the view model whether discount rates are
                    // enabled at all.
                    flags |= 0x1000000000L;
                } else {
                    flags |= 0x800000000L;
                }
            }
            discountBadgeVisibility = discountBadgeVisible ? View.VISIBLE : View.GONE;
        } else {
            discountBadgeVisibility = 0;
            showDiscountRate = false;
        }

        long noteFlags = flags & 0x6aL;
        int noteVisibility;
        if (noteFlags != 0L) {
            // The product hiding its note wins over the LiveData. The note shows only when both
            // say it is not hidden.
            if (hidesNote) {
                noteHidden = true;
            }
            if (noteFlags != 0L) {
                flags |= noteHidden ? 16384L : 8192L;
            }
            noteVisibility = noteHidden ? View.GONE : View.VISIBLE;
        } else {
            noteVisibility = 0;
        }

        // The product's own total price text wins over the formatted sum
        if ((flags & 0x68L) != 0L) {
            // A non-null total price text from the product replaces the formatted sum. Outside
            // mask 0x68 the total is cleared, matching the write block that only runs under that
            // mask.
            if (!totalPriceMissing) {
                strTotal = totalPriceText;
            }
        } else {
            strTotal = null;
        }

        boolean discountRateEnabled;
        // The rate text needs three things: a discount, the badge frames off, and the view model's
        // discount-rate setting on.
        if ((flags & 0x1000000000L) != 0L && productViewModel != null) {
            discountRateEnabled = productViewModel.isDiscountRateEnabled();
        } else {
            discountRateEnabled = false;
        }
        long discountRateFlags = flags & 0x69L;
        int discountRateVisibility;
        if (discountRateFlags != 0L) {
            if (!showDiscountRate) {
                discountRateEnabled = false;
            }
            if (discountRateFlags != 0L) {
                flags |= discountRateEnabled ? 65536L : 32768L;
            }
            discountRateVisibility = discountRateEnabled ? View.VISIBLE : View.GONE;
        } else {
            discountRateVisibility = 0;
        }

        // Click listeners and the optional container read no variable, so they are set only on a
        // full pass (bit 64).
        if ((flags & 64L) != 0L) {
            Integer configId = BuildConfig.CONFIG_NUMBER;
            flOptionalContainer.setVisibility(ViewDataBinding.safeUnbox(Boolean.FALSE) ? View.VISIBLE : View.GONE);
            llAddToCart.setOnClickListener(mCallback51);
            llRoot.setOnClickListener(mCallback50);
        }
        // Writes views that depend on both the product and the view model, so their group runs
        // when either changes or on a full pass.
        if ((flags & 104L) != 0L) {
            ibtnFavorite.setImageDrawable(favoriteDrawable);
            TextViewBindingAdapter.setText(mboundView15, strDiscountLabel);
            mboundView15.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(tvTotalPrice, strTotal);
            tvPrice.setBackground(bgLastPrice);
            tvPrice.setTextColor(colorLastPrice);
            tvDiscountedPrice.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(tvDiscountRate, strDiscount);
        }
        // Favorite button visibility follows the view model and LiveData slot 2 only.
        if ((flags & 100L) != 0L) {
            ibtnFavorite.setVisibility(favoriteVisibility);
        }
        // Writes the product-only texts and badges. They skip a pass where only the view model or
        // a LiveData changed.
        if ((flags & 72L) != 0L) {
            llOutOfStock.setVisibility(outOfStockVisibility);
            TextViewBindingAdapter.setText(tvName, strName);
            TextViewBindingAdapter.setText(tvPrice, strPrice);
            TextViewBindingAdapter.setText(tvDiscountedPrice, strDiscountedPrice);
            tvThirdBadge.setVisibility(thirdBadgeVisibility);
            tvSecondBadge.setVisibility(secondBadgeVisibility);
            tvFirstBadge.setVisibility(firstBadgeVisibility);
            TextViewBindingAdapter.setText(tvDescription, strDescription);
        }
        // The discount badge frames and the rate text share mask 0x69, because LiveData slot 0 can
        // swap which of them shows.
        if ((flags & 105L) != 0L) {
            mboundView13.setVisibility(discountBadgeVisibility);
            mboundView14.setVisibility(discountBadgeVisibility);
            tvDiscountRate.setVisibility(discountRateVisibility);
        }
        // The note view also reruns when LiveData slot 1 changes.
        if ((flags & 106L) != 0L) {
            mboundView16.setVisibility(noteVisibility);
        }
        // The comparison row changes with the view model alone.
        if ((flags & 96L) != 0L) {
            mboundView17.setVisibility(comparisonVisibility);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean flag = false;
        // The local field id is the LiveData slot passed to updateLiveDataRegistration: slot 0
        // maps to dirty bit 1, slot 1 to bit 2 and slot 2 to bit 4. An unknown slot returns false,
        // so no rebind follows.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                androidx.lifecycle.MutableLiveData observable = (androidx.lifecycle.MutableLiveData) object;
                // Only field id 0 marks the slot dirty; any other field id returns false without a
                // change.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags = mDirtyFlags | 4L;
                        flag = true;
                    }
                }
                return flag;
            }
            androidx.lifecycle.MutableLiveData observable = (androidx.lifecycle.MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 2L;
                    flag = true;
                }
            }
            return flag;
        }
        androidx.lifecycle.MutableLiveData observable = (androidx.lifecycle.MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 1L;
                flag = true;
            }
        }
        return flag;
    }

    @Override
    public void setEventHandler(final ProductEvents.ProductEventListener productEventListener) {
    }

    @Override
    public void setViewModel(final ProductViewModel productViewModel) {
        // Bit 32 reruns every view-model-dependent group, and the product groups rerun too
        // wherever their masks include 0x20.
        viewModel = productViewModel;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 32L;
        }
        // Id 84 matches the view model id handled in setVariable.
        notifyPropertyChanged(84);
        requestRebind();
    }

    @Override
    public final void onClick(final int sourceId, final View view) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                Product product2 = product;
                ProductViewModel productViewModel = viewModel;
                // The second action only checks that both variables are bound
                if (productViewModel != null && product2 != null) {
                    Objects.requireNonNull(product2);
                    Objects.requireNonNull(productViewModel);
                }
            }
        } else {
            // Source id 1 is the root view's handler. It forwards the product id to the view model
            // and ignores the click while either variable is unbound.
            Product product2 = product;
            ProductViewModel productViewModel = viewModel;
            if (productViewModel != null && product2 != null) {
                productViewModel.onProductClick(product2.getProductId());
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean b;
            // Any remaining bit, including one set by a LiveData callback, means views are out of
            // date.
            if (mDirtyFlags != 0) {
                b = true;
            } else {
                b = false;
            }
            return b;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops all finer bits: bit 64 alone already selects every
            // computation and every write group.
            mDirtyFlags = 64L;
        }
        // Called outside the lock, so a pass that starts right away can take the lock itself.
        requestRebind();
    }
}

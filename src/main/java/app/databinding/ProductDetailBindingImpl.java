/*
 * Keeps a product detail screen's views in step with a ProductDetailViewModel and a
 * ProductDetailFragment.ClickHandler, and recomputes only the parts whose inputs changed. Each
 * observed LiveData is registered under a local field id from 0 to 37, and onFieldChange sets bit
 * 1L << id in mDirtyFlags. setHandler, setViewModel and invalidateAll set bits 39, 40 and 41.
 * executeBindings takes and clears those bits under the lock, reads values for each group whose
 * mask matches, and records branch choices in a second flag word that decides which values a later
 * step reads. It then writes the results to the views and runs the two included bindings.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rd.PageIndicatorView;
import com.welvomex.androidbase.presentation.ui.productdetail.ProductDetailFragment;

import adapter.ViewBindingAdapters;
import callback.ClickCallback;
import com.welvomex.androidbase.avvacom.BuildConfig;
import app.ui.ImageBindingAdapter;
import productdetail.ProductDetailViewModel;

/**
 * Implementing ClickCallback.CallbackHandler lets the two ClickCallback instances made in the
 * constructor send their clicks back to handleCallbackClick, each tagged with its own source id.
 */
public class ProductDetailBindingImpl extends ProductDetailBinding implements ClickCallback.CallbackHandler {

    /**
     * Describes the two included layouts. The root slot 0 holds the fullscreen progress layout at
     * slot 47, and slot 7 holds the dynamic form layout at slot 48.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to array slots 49 to 67, so that mapBindings
     * can place them for the superclass constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Binding of the included progress layout. executeBindings passes it the data-loading value,
     * and setLifecycleOwner, invalidateAll and hasPendingBindings forward to it.
     */
    @NonNull
    private final ViewProgressDialogFullscreenWhiteBinding mboundView0;
    @NonNull
    private final ImageView mboundView1;
    /**
     * Its visibility is the OR of price-alarm visibility and options visibility, computed late in
     * executeBindings from priceAlarmVisible and optionsVisible.
     */
    @NonNull
    private final LinearLayout mboundView17;
    /**
     * Shows one of two strings, chosen by whether the product is on the price-alarm list (field
     * 35).
     */
    @NonNull
    private final TextView mboundView21;
    /**
     * Shows one of two strings, chosen by isAddedEvmeRiaList (field 20).
     */
    @NonNull
    private final TextView mboundView24;
    /**
     * Shown only while the isFreeShipping value (field 23) is true.
     */
    @NonNull
    private final LinearLayout mboundView27;
    @NonNull
    private final LinearLayout mboundView28;
    /**
     * Shown only when the display type equals 1 and the accessory list is not hidden.
     */
    @NonNull
    private final LinearLayout mboundView29;
    /**
     * Gets the same visibility as rvCombinationList, both driven by the combination-list-hidden
     * value (field 1).
     */
    @NonNull
    private final LinearLayout mboundView31;
    /**
     * Hidden when the price unboxes to 0.0. Because a null price unboxes to 0.0, it is hidden for
     * a missing price as well.
     */
    @NonNull
    private final LinearLayout mboundView33;
    /**
     * Gets BuildConfig.THEME_COLOR as its background colour, but only on a full invalidation.
     */
    @NonNull
    private final LinearLayout mboundView34;
    /**
     * Hidden when isVatIncluded (field 18) is true. It stays shown when the value is false or
     * null.
     */
    @NonNull
    private final LinearLayout mboundView37;
    /**
     * Holds the description text from field 10.
     */
    @NonNull
    private final TextView mboundView38;
    /**
     * Hosts the dynamic form include. Only its tag is cleared; no value is bound to it directly.
     */
    @NonNull
    private final LinearLayout mboundView7;
    /**
     * Dispatches with source id 1, which handleCallbackClick turns into a togglePriceAlarm call.
     * It is attached to llPriceAlarmButton during a full invalidation.
     */
    @Nullable
    private final View.OnClickListener mCallback40;
    /**
     * Dispatches with source id 2, which handleCallbackClick turns into a toggleEvmeRia call. It
     * is attached to llEvmeRiaButton.
     */
    @Nullable
    private final View.OnClickListener mCallback41;
    /**
     * Bit n, for n from 0 to 37, marks observed field n as changed. Bit 39 marks a new handler,
     * bit 40 a new view model and bit 41 a full invalidation. The -1 start value is replaced when
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * Second flag word. invalidateAll and each executeBindings pass reset it to zero, and
     * hasPendingBindings checks it. Inside executeBindings its copy, dirtyFlags1, gathers markers
     * recording which branch each condition took.
     */
    private long mDirtyFlags_1 = -1L;
    /**
     * Created the first time a handler is bound and reused afterwards. Only the handler stored
     * inside it changes between passes.
     */
    @Nullable
    private OnClickListenerImpl mHandlersOnClickAndroidViewViewOnClickListener;

    static {
        // 68 is the size of the bindings array: 47 tagged views (slots 0 to 46), two includes (47
        // and 48) and 19 id-mapped views (49 to 67).
        sIncludes = new ViewDataBinding.IncludedLayouts(68);
        sIncludes.setIncludes(0, new String[]{"view_progress_dialog_fullscreen_white"}, new int[]{47}, new int[]{com.welvomex.androidbase.avvacom.R.layout.view_progress_dialog_fullscreen_white});
        sIncludes.setIncludes(7, new String[]{"view_dynamic_form"}, new int[]{48}, new int[]{com.welvomex.androidbase.avvacom.R.layout.view_dynamic_form});
        // Each entry pairs a view id with its slot. The superclass constructor call casts these
        // slots to the matching widget types, so a slot number here must match its use there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welvomex.androidbase.avvacom.R.id.appbar, 49);
        sViewsWithIds.put(com.welvomex.androidbase.avvacom.R.id.collapsing_toolbar, 50);
        sViewsWithIds.put(com.welvomex.androidbase.avvacom.R.id.fl_view_pager, 51);
        sViewsWithIds.put(com.welvomex.androidbase.avvacom.R.id.vp_image_slider, 52);
        sViewsWithIds.put(com.welvomex.androidbase.avvacom.R.id.pageIndicatorView, 53);
        sViewsWithIds.put(com.welvomex.androidbase.avvacom.R.id.ibtn_favorite_product_detail, 54);
        sViewsWithIds.put(com.welvomex.androidbase.avvacom.R.id.ibtn_share_product_detail, 55);
        sViewsWithIds.put(com.welvomex.androidbase.avvacom.R.id.nestedScrollView, 56);
        sViewsWithIds.put(com.welvomex.androidbase.avvacom.R.id.rv_product_accessory, 57);
        sViewsWithIds.put(com.welvomex.androidbase.avvacom.R.id.rv_product_accessory_variants, 58);
        sViewsWithIds.put(com.welvomex.androidbase.avvacom.R.id.ll_price_alarm_layout, 59);
        sViewsWithIds.put(com.welvomex.androidbase.avvacom.R.id.rating_bar, 60);
        sViewsWithIds.put(com.welvomex.androidbase.avvacom.R.id.rv_related_products, 61);
        sViewsWithIds.put(com.welvomex.androidbase.avvacom.R.id.rv_variants, 62);
        sViewsWithIds.put(com.welvomex.androidbase.avvacom.R.id.tv_cover_letter, 63);
        sViewsWithIds.put(com.welvomex.androidbase.avvacom.R.id.rv_product_detail_tabs, 64);
        sViewsWithIds.put(com.welvomex.androidbase.avvacom.R.id.ll_price_container, 65);
        sViewsWithIds.put(com.welvomex.androidbase.avvacom.R.id.ll_product_detail_counter, 66);
        sViewsWithIds.put(com.welvomex.androidbase.avvacom.R.id.tv_phone_number, 67);
    }

    /**
     * Public entry point. It maps the whole view tree once and hands the filled array to the
     * private constructor.
     */
    public ProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root's view tree and fills an array of 68 slots, using the include
        // table and the id table built in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }

    private ProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 38 is the count of local observed field ids (0 to 37) that onFieldChange handles. The
        // remaining arguments give array slots to the superclass fields in its declared order, so
        // changing a slot index means changing it here too.
        super(bindingComponent, root, 38, (AppBarLayout)bindings[49],(CollapsingToolbarLayout)bindings[50],(FloatingActionButton)bindings[46], (FrameLayout)bindings[51],(ImageButton)bindings[54],(ImageButton)bindings[42],(ImageButton)bindings[44],(ImageButton)bindings[55],(ViewDynamicFormBinding2)bindings[48],(ImageView)bindings[9],(LinearLayout)bindings[45],(LinearLayout)bindings[26],(LinearLayout)bindings[25],(LinearLayout)bindings[19],(LinearLayout)bindings[20],(LinearLayout)bindings[59],(LinearLayout)bindings[65],(LinearLayout)bindings[40],(LinearLayout)bindings[66],(LinearLayout)bindings[23],(LinearLayout)bindings[22],(LinearLayout)bindings[18],(CoordinatorLayout)bindings[0], (NestedScrollView)bindings[56],(PageIndicatorView)bindings[53],(RatingBar)bindings[60],(RatingBar)bindings[15],(RecyclerView)bindings[57],(RecyclerView)bindings[58],(RecyclerView)bindings[64],(RecyclerView)bindings[61],(RecyclerView)bindings[30],(RecyclerView)bindings[32],(RecyclerView)bindings[62],(Toolbar)bindings[6],(TextView)bindings[13],(TextView)bindings[8],(TextView)bindings[63],(TextView)bindings[12],(TextView)bindings[36],(TextView)bindings[35],(TextView)bindings[67],(TextView)bindings[39],(TextView)bindings[41],(TextView)bindings[43],(TextView)bindings[14],(TextView)bindings[3],(TextView)bindings[5],(TextView)bindings[4],(TextView)bindings[2],(TextView)bindings[10],(TextView)bindings[16],(TextView)bindings[11], (ViewPager2)bindings[52]);
        // mapBindings finds bound views by their layout tags. Clearing each tag afterwards leaves
        // the views without that marker once mapping has read it.
        fabProductDetail.setTag(null);
        ibtnCounterDecrease.setTag(null);
        ibtnCounterIncrease.setTag(null);
        // Registers the dynamic form include as a child binding so that it is tied to this one.
        // The progress include is registered the same way a few steps later.
        setContainedBinding(includeDynamicForm);
        ivProductImage.setTag(null);
        llZeroPrice.setTag(null);
        llDetailAction.setTag(null);
        llDetailOption.setTag(null);
        llPriceAlarm.setTag(null);
        llPriceAlarmButton.setTag(null);
        llAddToCart.setTag(null);
        llEvmeRiaButton.setTag(null);
        llEvmeRia.setTag(null);
        llOptions.setTag(null);
        coordinatorLayout.setTag(null);
        mboundView0 = (ViewProgressDialogFullscreenWhiteBinding)bindings[47];
        setContainedBinding(mboundView0);
        mboundView1 = (ImageView)bindings[1];
        mboundView1.setTag(null);
        mboundView17 = (LinearLayout)bindings[17];
        mboundView17.setTag(null);
        mboundView21 = (TextView)bindings[21];
        mboundView21.setTag(null);
        mboundView24 = (TextView)bindings[24];
        mboundView24.setTag(null);
        mboundView27 = (LinearLayout)bindings[27];
        mboundView27.setTag(null);
        mboundView28 = (LinearLayout)bindings[28];
        mboundView28.setTag(null);
        mboundView29 = (LinearLayout)bindings[29];
        mboundView29.setTag(null);
        mboundView31 = (LinearLayout)bindings[31];
        mboundView31.setTag(null);
        mboundView33 = (LinearLayout)bindings[33];
        mboundView33.setTag(null);
        mboundView34 = (LinearLayout)bindings[34];
        mboundView34.setTag(null);
        mboundView37 = (LinearLayout)bindings[37];
        mboundView37.setTag(null);
        mboundView38 = (TextView)bindings[38];
        mboundView38.setTag(null);
        mboundView7 = (LinearLayout)bindings[7];
        mboundView7.setTag(null);
        ratingBarProduct.setTag(null);
        rvAccessoryList.setTag(null);
        rvCombinationList.setTag(null);
        toolbar.setTag(null);
        tvBarcode.setTag(null);
        tvBrand.setTag(null);
        tvEstimatedDelivery.setTag(null);
        tvLastPrice.setTag(null);
        tvPriceLabel.setTag(null);
        tvOldPrice.setTag(null);
        tvAddToCart.setTag(null);
        tvProductCount.setTag(null);
        tvProductNumber.setTag(null);
        tvDiscount.setTag(null);
        tvCampaignBadge.setTag(null);
        tvInfoBadge.setTag(null);
        tvBrandBadge.setTag(null);
        tvProductName.setTag(null);
        tvRatingText.setTag(null);
        tvStockCode.setTag(null);
        // Stores this instance on the root under the dataBinding id, so a binding lookup from the
        // root view returns it.
        root.setTag(com.welvomex.androidbase.avvacom.R.id.dataBinding, this);
        // The numeric ids 1 and 2 are the only source ids handled in handleCallbackClick's switch.
        mCallback40 = new ClickCallback(this, 1);
        mCallback41 = new ClickCallback(this, 2);
        // Schedules the first full pass. It comes last because that pass attaches mCallback40 and
        // mCallback41, so they must already be assigned.
        invalidateAll();
    }

    /**
     * Called when an object registered under localFieldId changes. Only fieldId 0, meaning the
     * whole object changed, is handled: it sets bit 1L << localFieldId under the lock and returns
     * true so the base class schedules a rebind. Any other fieldId, or a localFieldId above 37,
     * returns false and leaves the flags unchanged.
     */
    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the accessory-list-hidden LiveData, so this case sets bit 0 (value 1).
            case 0 :  {
                MutableLiveData liveData = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            // Field 1 is the combination-list-hidden LiveData, so this case sets bit 1 (value 2).
            case 1 :  {
                MutableLiveData liveData = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2 :  {
                MutableLiveData liveData = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            case 3 :  {
                MutableLiveData liveData = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            case 4 :  {
                MutableLiveData liveData = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 16L;
                    }
                    return true;
                }
                return false;
            }
            case 5 :  {
                MutableLiveData liveData = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 32L;
                    }
                    return true;
                }
                return false;
            }
            case 6 :  {
                MutableLiveData liveData = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 64L;
                    }
                    return true;
                }
                return false;
            }
            case 7 :  {
                MutableLiveData liveData = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 128L;
                    }
                    return true;
                }
                return false;
            }
            // Field 8 is the product-name LiveData. The cast is to LiveData rather than
            // MutableLiveData, but the flag handling is the same as in every other case.
            case 8 :  {
                LiveData liveData = (LiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 256L;
                    }
                    return true;
                }
                return false;
            }
            case 9 :  {
                MutableLiveData liveData = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 512L;
                    }
                    return true;
                }
                return false;
            }
            case 10 :  {
                MutableLiveData liveData = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 1024L;
                    }
                    return true;
                }
                return false;
            }
            case 11 :  {
                MutableLiveData liveData = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 2048L;
                    }
                    return true;
                }
                return false;
            }
            case 12 :  {
                LiveData liveData = (LiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 4096L;
                    }
                    return true;
                }
                return false;
            }
            case 13 :  {
                MutableLiveData liveData = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 8192L;
                    }
                    return true;
                }
                return false;
            }
            case 14 :  {
                MutableLiveData liveData = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 16384L;
                    }
                    return true;
                }
                return false;
            }
            case 15 :  {
                MutableLiveData liveData = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 32768L;
                    }
                    return true;
                }
                return false;
            }
            case 16 :  {
                MutableLiveData liveData = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 65536L;
                    }
                    return true;
                }
                return false;
            }
            case 17 :  {
                MutableLiveData liveData = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 131072L;
                    }
                    return true;
                }
                return false;
            }
            case 18 :  {
                MutableLiveData liveData = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 262144L;
                    }
                    return true;
                }
                return false;
            }
            // Field 19 is the included dynamic form binding itself. A change in it sets bit 19
            // (524288), and hasPendingBindings then reports true until the next pass clears the
            // flags.
            case 19 :  {
                ViewDynamicFormBinding2 dynamicForm = (ViewDynamicFormBinding2)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 524288L;
                    }
                    return true;
                }
                return false;
            }
            case 20 :  {
                MutableLiveData liveData = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 1048576L;
                    }
                    return true;
                }
                return false;
            }
            case 21 :  {
                MutableLiveData liveData = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 2097152L;
                    }
                    return true;
                }
                return false;
            }
            case 22 :  {
                MutableLiveData liveData = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 4194304L;
                    }
                    return true;
                }
                return false;
            }
            case 23 :  {
                MutableLiveData liveData = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 8388608L;
                    }
                    return true;
                }
                return false;
            }
            case 24 :  {
                MutableLiveData liveData = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 16777216L;
                    }
                    return true;
                }
                return false;
            }
            case 25 :  {
                LiveData liveData = (LiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 33554432L;
                    }
                    return true;
                }
                return false;
            }
            case 26 :  {
                MutableLiveData liveData = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 67108864L;
                    }
                    return true;
                }
                return false;
            }
            case 27 :  {
                MutableLiveData liveData = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 134217728L;
                    }
                    return true;
                }
                return false;
            }
            case 28 :  {
                MutableLiveData liveData = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 268435456L;
                    }
                    return true;
                }
                return false;
            }
            case 29 :  {
                MutableLiveData liveData = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 536870912L;
                    }
                    return true;
                }
                return false;
            }
            case 30 :  {
                LiveData liveData = (LiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 1073741824L;
                    }
                    return true;
                }
                return false;
            }
            // Field 31 is the data-loading LiveData. Its bit, 2147483648, is 2^31, which is why
            // the flags are held in a long rather than an int.
            case 31 :  {
                LiveData liveData = (LiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 2147483648L;
                    }
                    return true;
                }
                return false;
            }
            case 32 :  {
                MutableLiveData liveData = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 4294967296L;
                    }
                    return true;
                }
                return false;
            }
            case 33 :  {
                MutableLiveData liveData = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 8589934592L;
                    }
                    return true;
                }
                return false;
            }
            case 34 :  {
                MutableLiveData liveData = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 17179869184L;
                    }
                    return true;
                }
                return false;
            }
            case 35 :  {
                MutableLiveData liveData = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 34359738368L;
                    }
                    return true;
                }
                return false;
            }
            case 36 :  {
                MutableLiveData liveData = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 68719476736L;
                    }
                    return true;
                }
                return false;
            }
            case 37 :  {
                MutableLiveData liveData = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 137438953472L;
                    }
                    return true;
                }
                return false;
            }
            // An unknown field id changes nothing and does not trigger a rebind.
            default  :  {
                return false;
            }
        }
    }

    /**
     * Passes the same owner to both included bindings, so their LiveData observers start and stop
     * together with this binding's observers.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        includeDynamicForm.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores the handler and sets bit 39 (0x8000000000). The listener block in executeBindings
     * checks bits 39 and 41, so only the click listeners are rebuilt.
     */
    @Override
    public void setHandler(@Nullable ProductDetailFragment.ClickHandler handler) {
        mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x8000000000L;
        }
        // Notifies property listeners of the change, then schedules executeBindings. The rebind
        // runs later, not inside this call.
        notifyPropertyChanged(28);
        requestRebind();
    }

    /**
     * Stores the view model and sets bit 40. Every value-group mask in executeBindings contains
     * bit 40, so a new view model re-reads and re-registers all of its LiveData.
     */
    @Override
    public void setViewModel(@Nullable ProductDetailViewModel viewModel) {
        mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 1099511627776L;
        }
        notifyPropertyChanged(84);
        requestRebind();
    }

    /**
     * Handles clicks from mCallback40 (source 1) and mCallback41 (source 2). If the view model or
     * any LiveData along the way is null, the click does nothing. A LiveData holding no value
     * passes null on to the view model. Any other source id is ignored.
     */
    @Override
    public final void handleCallbackClick(int sourceId, @NonNull View view) {
        switch (sourceId) {
            case 1 :  {
                ProductDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    LiveData<Integer> productIdData = viewModel.getProductId();
                    if (productIdData != null) {
                        Integer productId = productIdData.getValue();
                        LiveData<Integer> variantIdData = viewModel.getVariantId();
                        if (variantIdData != null) {
                            Integer variantId = variantIdData.getValue();
                            LiveData priceData = viewModel.getPrice();
                            if (priceData != null) {
                                // The untyped price value is cast to Double. The current product
                                // id, variant id and price are then sent together in a single
                                // togglePriceAlarm call.
                                Double price = (Double)priceData.getValue();
                                viewModel.togglePriceAlarm(productId, variantId, price);
                            }
                        }
                    }
                }
                break;
            }
            case 2 :  {
                ProductDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    LiveData<Integer> productIdData = viewModel.getProductId();
                    if (productIdData != null) {
                        Integer productId = productIdData.getValue();
                        LiveData<Integer> variantIdData = viewModel.getVariantId();
                        if (variantIdData != null) {
                            Integer variantId = variantIdData.getValue();
                            // Uses the same null checks as source 1 but reads no price, passing
                            // only the product and variant ids.
                            viewModel.toggleEvmeRia(productId, variantId);
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Works in three stages. First it reads values for each group whose bits are dirty and
     * registers the LiveData it read. Then it combines values whose later reads depend on branch
     * markers in dirtyFlags1. Finally it writes each result to its views, only when a mask
     * covering its inputs is dirty, and runs the included bindings.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        long dirtyFlags1;
        // The flags are copied and cleared together under the lock. A change that arrives during
        // the pass therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlags1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0L;
        }

        // Local copies mean the whole pass works with one handler and one view model, even if a
        // setter runs while it is executing.
        ProductDetailFragment.ClickHandler handler = mHandler;
        ProductDetailViewModel viewModel = mViewModel;
        OnClickListenerImpl handlerOnClickListener;
        // 0x28000000000 covers bits 39 (new handler) and 41 (full invalidation). When the handler
        // is null the listener stays null, and the listener writes later in this pass clear the
        // click listeners on all nine views.
        if ((0x28000000000L & dirtyFlags) != 0L && handler != null) {
            handlerOnClickListener = this.mHandlersOnClickAndroidViewViewOnClickListener;
            if (handlerOnClickListener == null) {
                handlerOnClickListener = new OnClickListenerImpl();
                this.mHandlersOnClickAndroidViewViewOnClickListener = handlerOnClickListener;
            }
            // Points the cached listener at the current handler. All nine views share this one
            // instance.
            handlerOnClickListener.setValue(handler);
        } else {
            handlerOnClickListener = null;
        }

        boolean storeMatches;
        int priceSet;
        int priceZero;
        boolean vatIncluded;
        Boolean vatIncludedValue;
        int evmeRiaVisibility;
        int estimatedDeliveryVisibility;
        int oldPriceVisibility;
        String barcodeText;
        int priceLabelVisibility;
        int optionsVisibility;
        String discountText;
        String productNameText;
        String productCountText;
        int discountVisibility;
        String descriptionText;
        boolean priceAlarmVisible;
        int priceAlarmVisibility;
        String productNumberText;
        int imageVisibility;
        String oldPriceText;
        String evmeRiaText;
        int pricedVisibility;
        String stockCodeText;
        int extraInfoVisibility;
        String brandText;
        int infoBadgeVisibility;
        String priceLabelText;
        Drawable lastPriceBackground;
        boolean hasDiscount;
        int singleDisplay;
        Drawable addToCartBackground;
        int lastPriceColor;
        int ratingTextVisibility;
        int ratingVisibility;
        LiveData vatIncludedData;
        LiveData optionsVisibleData;
        Boolean optionsVisibleValue;
        boolean optionsVisible;
        boolean campaignBadgeVisible;
        int vatNoteVisibility;
        String estimatedDeliveryText;
        int detailOptionVisibility;
        String imageUrl;
        String addToCartText;
        boolean brandBadgeVisible;
        String priceAlarmText;
        int brandBadgeVisibility;
        Boolean loading;
        // The mask covers bits 0, 2 to 18, 20 to 37, 40 and 41. It leaves out bit 1 (the
        // combination list, read in a later step), bit 19 (the dynamic form) and bit 39 (the
        // handler).
        if ((0x33ffff7fffdL & dirtyFlags) != 0L) {
            // The group for field 32 (brand-logo visibility) plus bits 40 and 41. The same getter
            // is also registered under field 14 for the product image.
            long storeFlags = dirtyFlags & 0x30100000000L;
            if (storeFlags != 0L) {
                String storeName;
                LiveData brandBadgeData;
                if (viewModel != null) {
                    storeName = viewModel.getStoreName();
                    brandBadgeData = viewModel.getIsBrandLogoVisible();
                } else {
                    storeName = null;
                    brandBadgeData = null;
                }
                // Registering under field 32 replaces any earlier LiveData held in that slot, so a
                // new view model's LiveData takes over and the old one stops triggering this
                // field.
                updateLiveDataRegistration(32, brandBadgeData);
                // True only when storeName is not null and occurs inside the literal, so a null
                // store name gives false.
                storeMatches = storeName != null && "avva".contains(storeName);
                if (storeFlags != 0L) {
                    dirtyFlags1 |= storeMatches ? 562949953421312L : 281474976710656L;
                }
                // safeUnbox turns a null Boolean into false, so a missing value counts as not
                // visible.
                brandBadgeVisible = ViewDataBinding.safeUnbox(brandBadgeData != null ? (Boolean) brandBadgeData.getValue() : null);
                if (storeFlags != 0L) {
                    dirtyFlags1 |= brandBadgeVisible ? 137438953472L : 68719476736L;
                }
                boolean showBrandBadge;
                if (brandBadgeVisible) {
                    Integer featureFlag = BuildConfig.CONFIG_NUMBER;
                    // safeUnbox(Boolean.FALSE) is false, so showBrandBadge ends up false on both
                    // branches. tvBrandBadge therefore gets visibility 8 whenever this group runs.
                    showBrandBadge = ViewDataBinding.safeUnbox(Boolean.FALSE);
                } else {
                    showBrandBadge = false;
                }
                if (storeFlags != 0L) {
                    dirtyFlags1 |= showBrandBadge ? 33554432L : 16777216L;
                }
                if (!showBrandBadge) {
                    // 8 is View.GONE and 0 is View.VISIBLE. They are used as raw ints for every
                    // visibility in this method.
                    brandBadgeVisibility = 8;
                } else {
                    brandBadgeVisibility = 0;
                }
            } else {
                // When this group is not dirty, the values get defaults so later steps have
                // defined inputs. The view writes for this group are skipped in the same case.
                storeMatches = false;
                brandBadgeVisible = false;
                brandBadgeVisibility = 0;
            }
            // The group for field 2 (discount rate). It reads the rate once and derives both the
            // text and the visibility from it.
            long discountFlags = dirtyFlags & 0x30000000004L;
            if (discountFlags != 0L) {
                LiveData discountRateData;
                if (viewModel != null) {
                    discountRateData = viewModel.getDiscountRate();
                } else {
                    discountRateData = null;
                }
                updateLiveDataRegistration(2, discountRateData);
                // A null rate unboxes to 0, so the text still builds, using 0.
                int discountRate = ViewDataBinding.safeUnbox(discountRateData != null ? (Integer) discountRateData.getValue() : null);
                boolean showDiscount;
                if (viewModel != null) {
                    // Visibility comes from the view model's isDiscountVisible check on the rate,
                    // not from a comparison made here. Without a view model the discount is
                    // hidden.
                    showDiscount = viewModel.isDiscountVisible(discountRate);
                } else {
                    showDiscount = false;
                }
                if (discountFlags != 0L) {
                    dirtyFlags1 |= showDiscount ? 134217728L : 67108864L;
                }
                String discountRateText = String.valueOf(discountRate);
                if (showDiscount) {
                    discountVisibility = 0;
                } else {
                    discountVisibility = 8;
                }
                // Builds the percent sign, then the rate, then the discount string. For example, a
                // rate of 15 gives "%15" followed by the text of R.string.discount.
                discountText = ("%" + discountRateText) + tvDiscount.getResources().getString(com.welvomex.androidbase.avvacom.R.string.discount);
            } else {
                discountText = null;
                discountVisibility = 0;
            }
            // Field 3 group. getStockCodeOrBarcode(true) supplies the barcode, while the
            // stock-code group further down calls the same getter with false.
            if ((0x30000000008L & dirtyFlags) != 0L) {
                LiveData barcodeData;
                if (viewModel != null) {
                    barcodeData = viewModel.getStockCodeOrBarcode(true);
                } else {
                    barcodeData = null;
                }
                updateLiveDataRegistration(3, barcodeData);
                String barcode = barcodeData != null ? (String) barcodeData.getValue() : null;
                // The barcode_code label comes first and the LiveData value follows directly, with
                // no separator added here.
                barcodeText = tvBarcode.getResources().getString(com.welvomex.androidbase.avvacom.R.string.barcode_code) + barcode;
            } else {
                barcodeText = null;
            }
            // Field 4 group. It drives only tvPriceLabel's visibility; the label text comes
            // separately from field 26.
            long priceLabelFlags = 0x30000000010L & dirtyFlags;
            if (priceLabelFlags != 0L) {
                LiveData priceLabelVisibleData;
                if (viewModel != null) {
                    priceLabelVisibleData = viewModel.getPriceLabelVisible();
                } else {
                    priceLabelVisibleData = null;
                }
                updateLiveDataRegistration(4, priceLabelVisibleData);
                boolean showPriceLabel = ViewDataBinding.safeUnbox(priceLabelVisibleData != null ? (Boolean) priceLabelVisibleData.getValue() : null);
                if (priceLabelFlags != 0L) {
                    dirtyFlags1 |= showPriceLabel ? 512L : 256L;
                }
                if (!showPriceLabel) {
                    priceLabelVisibility = 8;
                } else {
                    priceLabelVisibility = 0;
                }
            } else {
                priceLabelVisibility = 0;
            }
            // Field 5 group. Its value and LiveData are kept in locals because a later step may
            // re-read options visibility and falls back to them.
            long optionsFlags = dirtyFlags & 0x30000000020L;
            if (optionsFlags != 0L) {
                if (viewModel != null) {
                    optionsVisibleData = viewModel.getOptionsVisible();
                } else {
                    optionsVisibleData = null;
                }
                updateLiveDataRegistration(5, optionsVisibleData);
                if (optionsVisibleData != null) {
                    optionsVisibleValue = (Boolean) optionsVisibleData.getValue();
                } else {
                    optionsVisibleValue = null;
                }
                optionsVisible = ViewDataBinding.safeUnbox(optionsVisibleValue);
                if (optionsFlags != 0L) {
                    if (optionsVisible) {
                        dirtyFlags1 |= 0x8000000000000L;
                    } else {
                        dirtyFlags1 |= 0x4000000000000L;
                    }
                }
                // For example, true gives 0 so llOptions shows, and false or null gives 8 so it
                // hides.
                optionsVisibility = optionsVisible ? 0 : 8;
            } else {
                optionsVisibleData = null;
                optionsVisibleValue = null;
                optionsVisibility = 0;
                optionsVisible = false;
            }
            // The mask covers bits 7 and 17. Both fields register getDiscountedInCartLiveData, so
            // a change seen under either one recomputes the campaign badge.
            long campaignBadgeFlags = dirtyFlags & 0x30000020080L;
            if (campaignBadgeFlags != 0L) {
                LiveData campaignBadgeData = viewModel != null ? viewModel.getDiscountedInCartLiveData() : null;
                updateLiveDataRegistration(7, campaignBadgeData);
                campaignBadgeVisible = ViewDataBinding.safeUnbox(campaignBadgeData != null ? (Boolean) campaignBadgeData.getValue() : null);
                if (campaignBadgeFlags != 0L) {
                    // Marker bit 35 (34359738368) is set only when the value is true. The later
                    // step uses that marker to read the same LiveData again under field 17.
                    dirtyFlags1 |= campaignBadgeVisible ? 34359738368L : 17179869184L;
                }
            } else {
                campaignBadgeVisible = false;
            }
            // Field 8 group. The product name goes to tvProductName unchanged.
            if ((dirtyFlags & 0x30000000100L) != 0L) {
                LiveData<String> productNameData;
                if (viewModel != null) {
                    productNameData = viewModel.getProductName();
                } else {
                    productNameData = null;
                }
                updateLiveDataRegistration(8, productNameData);
                if (productNameData != null) {
                    productNameText = productNameData.getValue();
                } else {
                    productNameText = null;
                }
            } else {
                productNameText = null;
            }
            // Field 9 group. The counter text is cast to String from the untyped LiveData and
            // written to tvProductCount.
            if ((dirtyFlags & 0x30000000200L) != 0L) {
                LiveData productCountData;
                if (viewModel != null) {
                    productCountData = viewModel.getProductCountLiveData();
                } else {
                    productCountData = null;
                }
                updateLiveDataRegistration(9, productCountData);
                if (productCountData != null) {
                    productCountText = (String) productCountData.getValue();
                } else {
                    productCountText = null;
                }
            } else {
                productCountText = null;
            }
            if ((dirtyFlags & 0x30000000400L) != 0L) {
                LiveData descriptionData;
                if (viewModel != null) {
                    descriptionData = viewModel.getDescription();
                } else {
                    descriptionData = null;
                }
                updateLiveDataRegistration(10, descriptionData);
                if (descriptionData != null) {
                    descriptionText = (String) descriptionData.getValue();
                } else {
                    descriptionText = null;
                }
            } else {
                descriptionText = null;
            }
            // The mask covers bits 5 and 11, so a change in options visibility also recomputes
            // this group, because the combined price and options visibility depends on both
            // values.
            long priceAlarmFlags = dirtyFlags & 0x30000000820L;
            if (priceAlarmFlags != 0L) {
                LiveData priceAlarmData = viewModel != null ? viewModel.getPriceAlarmVisible() : null;
                updateLiveDataRegistration(11, priceAlarmData);
                // Kept outside the block because llOptions' enabled state and the combined price
                // and options visibility both use it later.
                priceAlarmVisible = ViewDataBinding.safeUnbox(priceAlarmData != null ? (Boolean) priceAlarmData.getValue() : null);
                long priceAlarmOnlyFlags = dirtyFlags & 0x30000000800L;
                if (priceAlarmOnlyFlags != 0L) {
                    dirtyFlags1 |= priceAlarmVisible ? 549755813888L : 274877906944L;
                }
                if (priceAlarmFlags != 0L) {
                    // When the value is false, marker bit 40 (1099511627776) of dirtyFlags1 is
                    // set. That marker makes a later step re-read options visibility.
                    dirtyFlags1 |= priceAlarmVisible ? 2199023255552L : 1099511627776L;
                }
                // For example, if only bit 5 is dirty, the visibility stays 0. It is not applied,
                // though, because the llPriceAlarm write checks bit 11 (and bits 40 and 41), not
                // bit 5.
                if (priceAlarmOnlyFlags != 0L && !priceAlarmVisible) {
                    priceAlarmVisibility = 8;
                } else {
                    priceAlarmVisibility = 0;
                }
            } else {
                priceAlarmVisible = false;
                priceAlarmVisibility = 0;
            }
            // Field 12 group. It registers the same product-id LiveData that handleCallbackClick
            // reads when a button is clicked.
            if ((dirtyFlags & 0x30000001000L) != 0L) {
                LiveData<Integer> productIdData;
                if (viewModel != null) {
                    productIdData = viewModel.getProductId();
                } else {
                    productIdData = null;
                }
                updateLiveDataRegistration(12, productIdData);
                Integer productId;
                if (productIdData != null) {
                    productId = productIdData.getValue();
                } else {
                    productId = null;
                }
                String productIdText = productId != null ? productId.toString() : null;
                // The product_number label is followed by the id text. For example, id 1234 gives
                // the label followed by "1234".
                productNumberText = tvProductNumber.getResources().getString(com.welvomex.androidbase.avvacom.R.string.product_number) + productIdText;
            } else {
                productNumberText = null;
            }
            // Field 13 group. One price read drives both llZeroPrice and mboundView33.
            long priceFlags = dirtyFlags & 0x30000002000L;
            if (priceFlags != 0L) {
                LiveData priceData;
                if (viewModel != null) {
                    priceData = viewModel.getPrice();
                } else {
                    priceData = null;
                }
                updateLiveDataRegistration(13, priceData);
                Double price;
                if (priceData != null) {
                    price = (Double) priceData.getValue();
                } else {
                    price = null;
                }
                // A null price unboxes to 0.0. priceSet keeps the difference between a missing
                // price and a real zero.
                double priceValue = ViewDataBinding.safeUnbox(price);
                if (price != null) {
                    priceSet = 1;
                } else {
                    priceSet = 0;
                }
                if (priceFlags != 0L) {
                    dirtyFlags1 |= priceSet != 0 ? 8388608L : 4194304L;
                }
                if (priceValue == 0.0) {
                    priceZero = 1;
                } else {
                    priceZero = 0;
                }
                if (priceFlags != 0L) {
                    dirtyFlags1 |= priceZero != 0 ? 536870912L : 268435456L;
                }
                // Hidden for 0.0 and for null, because both unbox to 0.0. For example, a price of
                // 19.9 gives 0, so the view shows.
                if (priceZero != 0) {
                    pricedVisibility = 8;
                } else {
                    pricedVisibility = 0;
                }
            } else {
                priceSet = 0;
                priceZero = 0;
                pricedVisibility = 0;
            }
            // Field 14 group. It sets ivProductImage's visibility, while the image URL itself
            // comes from field 30.
            long imageFlags = dirtyFlags & 0x30000004000L;
            if (imageFlags != 0L) {
                LiveData imageVisibleData = viewModel != null ? viewModel.getIsBrandLogoVisible() : null;
                updateLiveDataRegistration(14, imageVisibleData);
                boolean showImage = ViewDataBinding.safeUnbox(imageVisibleData != null ? (Boolean) imageVisibleData.getValue() : null);
                if (imageFlags != 0L) {
                    dirtyFlags1 |= showImage ? 128L : 64L;
                }
                if (!showImage) {
                    imageVisibility = 8;
                } else {
                    imageVisibility = 0;
                }
            } else {
                imageVisibility = 0;
            }
            // Field 15 group. The original price string goes to tvOldPrice, and that view's
            // visibility is decided by the discount group.
            if ((dirtyFlags & 0x30000008000L) != 0L) {
                LiveData oldPriceData;
                if (viewModel != null) {
                    oldPriceData = viewModel.getOriginalPriceStr();
                } else {
                    oldPriceData = null;
                }
                updateLiveDataRegistration(15, oldPriceData);
                if (oldPriceData != null) {
                    oldPriceText = (String) oldPriceData.getValue();
                } else {
                    oldPriceText = null;
                }
            } else {
                oldPriceText = null;
            }
            if ((dirtyFlags & 0x30000010000L) != 0L) {
                LiveData deliveryDaysData;
                if (viewModel != null) {
                    deliveryDaysData = viewModel.getEstimatedDeliveryTime();
                } else {
                    deliveryDaysData = null;
                }
                updateLiveDataRegistration(16, deliveryDaysData);
                Integer deliveryDays;
                if (deliveryDaysData != null) {
                    deliveryDays = (Integer) deliveryDaysData.getValue();
                } else {
                    deliveryDays = null;
                }
                // The day count is turned into text, or null when absent, and passed as the format
                // argument of estimated_delivery_time.
                String deliveryDaysText = deliveryDays != null ? deliveryDays.toString() : null;
                estimatedDeliveryText = tvEstimatedDelivery.getResources()
                        .getString(com.welvomex.androidbase.avvacom.R.string.estimated_delivery_time, deliveryDaysText);
            } else {
                estimatedDeliveryText = null;
            }
            // Field 18 group. It reads isVatIncluded for mboundView37. The same getter is read
            // again under field 24 for the price text.
            long vatNoteFlags = 0x30000040000L & dirtyFlags;
            if (vatNoteFlags != 0L) {
                LiveData vatData;
                if (viewModel != null) {
                    vatData = viewModel.isVatIncluded();
                } else {
                    vatData = null;
                }
                updateLiveDataRegistration(18, vatData);
                boolean vatIncludedFlag = ViewDataBinding.safeUnbox(vatData != null ? (Boolean) vatData.getValue() : null);
                if (vatNoteFlags != 0L) {
                    dirtyFlags1 |= vatIncludedFlag ? 32L : 16L;
                }
                // The note is hidden when VAT is included and shown when it is false or null.
                if (vatIncludedFlag) {
                    vatNoteVisibility = 8;
                } else {
                    vatNoteVisibility = 0;
                }
            } else {
                vatNoteVisibility = 0;
            }
            // Field 20 group. It only swaps mboundView24's string between
            // remove_from_stock_alarm_list and stock_alarm.
            long evmeRiaFlags = dirtyFlags & 0x30000100000L;
            if (evmeRiaFlags != 0L) {
                LiveData evmeRiaListData = viewModel != null ? viewModel.isAddedEvmeRiaList() : null;
                updateLiveDataRegistration(20, evmeRiaListData);
                boolean inEvmeRiaList = ViewDataBinding.safeUnbox(evmeRiaListData != null ? (Boolean) evmeRiaListData.getValue() : null);
                if (evmeRiaFlags != 0L) {
                    dirtyFlags1 |= inEvmeRiaList ? 2147483648L : 1073741824L;
                }
                Resources resources;
                int textId;
                if (inEvmeRiaList) {
                    resources = mboundView24.getResources();
                    textId = com.welvomex.androidbase.avvacom.R.string.remove_from_stock_alarm_list;
                } else {
                    resources = mboundView24.getResources();
                    textId = com.welvomex.androidbase.avvacom.R.string.stock_alarm;
                }
                evmeRiaText = resources.getString(textId);
            } else {
                evmeRiaText = null;
            }
            // Field 21 group. It calls the same getter as the barcode group but with false, and
            // prefixes the stock_code label.
            if ((0x30000200000L & dirtyFlags) != 0L) {
                LiveData stockCodeData;
                if (viewModel != null) {
                    stockCodeData = viewModel.getStockCodeOrBarcode(false);
                } else {
                    stockCodeData = null;
                }
                updateLiveDataRegistration(21, stockCodeData);
                String stockCode = stockCodeData != null ? (String) stockCodeData.getValue() : null;
                stockCodeText = tvStockCode.getResources().getString(com.welvomex.androidbase.avvacom.R.string.stock_code) + stockCode;
            } else {
                stockCodeText = null;
            }
            // Field 22 group. showInfoBadge unboxes Boolean.TRUE, so it simply follows the
            // isNewProduct value.
            long infoBadgeFlags = dirtyFlags & 0x30000400000L;
            if (infoBadgeFlags != 0L) {
                LiveData infoBadgeData;
                if (viewModel != null) {
                    infoBadgeData = viewModel.isNewProduct();
                } else {
                    infoBadgeData = null;
                }
                updateLiveDataRegistration(22, infoBadgeData);
                boolean infoBadgeVisible = ViewDataBinding.safeUnbox(infoBadgeData != null ? (Boolean) infoBadgeData.getValue() : null);
                if (infoBadgeFlags != 0L) {
                    dirtyFlags |= infoBadgeVisible ? 2305843009213693952L : 1152921504606846976L;
                }
                boolean showInfoBadge;
                if (infoBadgeVisible) {
                    Integer featureFlag = BuildConfig.CONFIG_NUMBER;
                    showInfoBadge = ViewDataBinding.safeUnbox(Boolean.TRUE);
                } else {
                    showInfoBadge = false;
                }
                if ((dirtyFlags & 0x30000400000L) != 0L) {
                    dirtyFlags1 |= showInfoBadge ? 36028797018963968L : 18014398509481984L;
                }
                if (!showInfoBadge) {
                    infoBadgeVisibility = 8;
                } else {
                    infoBadgeVisibility = 0;
                }
            } else {
                infoBadgeVisibility = 0;
            }
            // Field 23 group. The isFreeShipping value alone decides mboundView27's visibility.
            long extraInfoFlags = dirtyFlags & 0x30000800000L;
            if (extraInfoFlags != 0L) {
                LiveData extraInfoData;
                if (viewModel != null) {
                    extraInfoData = viewModel.isFreeShipping();
                } else {
                    extraInfoData = null;
                }
                updateLiveDataRegistration(23, extraInfoData);
                boolean showExtraInfo = ViewDataBinding.safeUnbox(extraInfoData != null ? (Boolean) extraInfoData.getValue() : null);
                if (extraInfoFlags != 0L) {
                    dirtyFlags1 |= showExtraInfo ? 131072L : 65536L;
                }
                if (!showExtraInfo) {
                    extraInfoVisibility = 8;
                } else {
                    extraInfoVisibility = 0;
                }
            } else {
                extraInfoVisibility = 0;
            }
            // The mask covers bits 6 (the discounted price text) and 24. Markers 0x2000 and 0x1000
            // in dirtyFlags1 then trigger the price-text read, and 0x1000 alone adds the plus-VAT
            // suffix.
            long vatFlags = dirtyFlags & 0x30001000040L;
            if (vatFlags != 0L) {
                if (viewModel != null) {
                    vatIncludedData = viewModel.isVatIncluded();
                } else {
                    vatIncludedData = null;
                }
                updateLiveDataRegistration(24, vatIncludedData);
                if (vatIncludedData != null) {
                    vatIncludedValue = (Boolean) vatIncludedData.getValue();
                } else {
                    vatIncludedValue = null;
                }
                vatIncluded = ViewDataBinding.safeUnbox(vatIncludedValue);
                if (vatFlags != 0L) {
                    if (vatIncluded) {
                        dirtyFlags1 |= 0x2000L;
                    } else {
                        dirtyFlags1 |= 0x1000L;
                    }
                }
            } else {
                vatIncludedValue = null;
                vatIncludedData = null;
                vatIncluded = false;
            }
            // Field 25 group. The brand text goes to tvBrand, and tvBrand also gets the handler's
            // click listener.
            if ((dirtyFlags & 0x30002000000L) != 0L) {
                LiveData<String> brandData;
                if (viewModel != null) {
                    brandData = viewModel.getBrand();
                } else {
                    brandData = null;
                }
                updateLiveDataRegistration(25, brandData);
                if (brandData != null) {
                    brandText = brandData.getValue();
                } else {
                    brandText = null;
                }
            } else {
                brandText = null;
            }
            // Field 26 group. The price label text goes to tvPriceLabel, and its colour is set on
            // full invalidation.
            if ((dirtyFlags & 0x30004000000L) != 0L) {
                LiveData priceLabelData;
                if (viewModel != null) {
                    priceLabelData = viewModel.getPriceLabel();
                } else {
                    priceLabelData = null;
                }
                updateLiveDataRegistration(26, priceLabelData);
                if (priceLabelData != null) {
                    priceLabelText = (String) priceLabelData.getValue();
                } else {
                    priceLabelText = null;
                }
            } else {
                priceLabelText = null;
            }
            // The mask covers bits 24 and 27, because the price text size depends on both the VAT
            // state and the discount state.
            long hasDiscountFlags = dirtyFlags & 0x30009000000L;
            if (hasDiscountFlags != 0L) {
                LiveData hasDiscountData = viewModel != null ? viewModel.isDiscountedProduct() : null;
                updateLiveDataRegistration(27, hasDiscountData);
                hasDiscount = ViewDataBinding.safeUnbox(hasDiscountData != null ? (Boolean) hasDiscountData.getValue() : null);
                if (hasDiscountFlags != 0L) {
                    if (hasDiscount) {
                        dirtyFlags |= 0x200000000000L;
                    } else {
                        // Bit 44 (0x100000000000) set when there is no discount is what later
                        // makes the VAT value be read again, to decide the text size.
                        dirtyFlags |= 0x100000000000L;
                    }
                }
                // Background, colour and old-price visibility depend only on the discount flag, so
                // a change in VAT alone (bit 24) does not rebuild them.
                if ((dirtyFlags & 0x30008000000L) != 0L) {
                    long withLowFlags;
                    long highFlag;
                    if (hasDiscount) {
                        dirtyFlags |= 0x8000000000000000L;
                        withLowFlags = 0x800L | dirtyFlags1;
                        highFlag = 8796093022208L;
                    } else {
                        dirtyFlags |= 0x4000000000000000L;
                        withLowFlags = 0x400L | dirtyFlags1;
                        highFlag = 4398046511104L;
                    }
                    // Combines the chosen high marker with the chosen low marker and the earlier
                    // markers in one assignment.
                    dirtyFlags1 = highFlag | withLowFlags;
                }
                if ((dirtyFlags & 0x30008000000L) != 0L) {
                    // For example, with a discount tvOldPrice shows, and tvLastPrice gets the
                    // tv_old_price drawable and general_old_price colour. Without a discount
                    // tvOldPrice hides, and tvLastPrice uses the tv_last_price drawable and
                    // general_last_price colour.
                    oldPriceVisibility = hasDiscount ? 0 : 8;
                    if (hasDiscount) {
                        lastPriceBackground = AppCompatResources.getDrawable(tvLastPrice.getContext(), com.welvomex.androidbase.avvacom.R.drawable.tv_old_price);
                    } else {
                        lastPriceBackground = AppCompatResources.getDrawable(tvLastPrice.getContext(), com.welvomex.androidbase.avvacom.R.drawable.tv_last_price);
                    }
                    lastPriceColor = ViewDataBinding.getColorFromResource(tvLastPrice,
                            hasDiscount ? com.welvomex.androidbase.avvacom.R.color.general_old_price
                            : com.welvomex.androidbase.avvacom.R.color.general_last_price);
                } else {
                    lastPriceBackground = null;
                    lastPriceColor = 0;
                    oldPriceVisibility = 0;
                }
            } else {
                hasDiscount = false;
                lastPriceBackground = null;
                lastPriceColor = 0;
                oldPriceVisibility = 0;
            }
            // The mask covers bits 0 and 28, because mboundView29's visibility needs both the
            // accessory-list state and the display type.
            long displayTypeFlags = dirtyFlags & 0x30010000001L;
            if (displayTypeFlags != 0L) {
                LiveData displayTypeData = viewModel != null ? viewModel.getDisplayType() : null;
                updateLiveDataRegistration(28, displayTypeData);
                // A null display type unboxes to 0, so it counts as not equal to 1.
                if (ViewDataBinding.safeUnbox(displayTypeData != null ? (Integer) displayTypeData.getValue() : null) == 1) {
                    singleDisplay = 1;
                } else {
                    singleDisplay = 0;
                }
                if (displayTypeFlags != 0L) {
                    // Marker bit 15 (32768) set for display type 1 is one of the two markers that
                    // make a later step read the accessory-list LiveData.
                    dirtyFlags1 |= singleDisplay != 0 ? 32768L : 16384L;
                }
            } else {
                singleDisplay = 0;
            }
            // Field 29 group. The getDetailOptionVisible value alone decides llDetailOption's
            // visibility.
            long detailOptionFlags = dirtyFlags & 0x30020000000L;
            if (detailOptionFlags != 0L) {
                LiveData detailOptionData;
                if (viewModel != null) {
                    detailOptionData = viewModel.getDetailOptionVisible();
                } else {
                    detailOptionData = null;
                }
                updateLiveDataRegistration(29, detailOptionData);
                boolean showDetailOption = ViewDataBinding.safeUnbox(detailOptionData != null ? (Boolean) detailOptionData.getValue() : null);
                if (detailOptionFlags != 0L) {
                    dirtyFlags1 |= showDetailOption ? 2097152L : 1048576L;
                }
                if (!showDetailOption) {
                    detailOptionVisibility = 8;
                } else {
                    detailOptionVisibility = 0;
                }
            } else {
                detailOptionVisibility = 0;
            }
            // Field 30 group. The brand-logo URL, which may be null, is passed to
            // ImageBindingAdapter.loadImage for ivProductImage.
            if ((dirtyFlags & 0x30040000000L) != 0L) {
                LiveData<String> imageUrlData;
                if (viewModel != null) {
                    imageUrlData = viewModel.getBrandLogo();
                } else {
                    imageUrlData = null;
                }
                updateLiveDataRegistration(30, imageUrlData);
                if (imageUrlData != null) {
                    imageUrl = imageUrlData.getValue();
                } else {
                    imageUrl = null;
                }
            } else {
                imageUrl = null;
            }
            // Field 31 group. The value is kept as a nullable Boolean and passed unchanged to the
            // progress include's setLoading.
            if ((dirtyFlags & 0x30080000000L) != 0L) {
                LiveData<Boolean> loadingData;
                if (viewModel != null) {
                    loadingData = viewModel.getDataLoading();
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(31, loadingData);
                if (loadingData != null) {
                    loading = loadingData.getValue();
                } else {
                    loading = null;
                }
            } else {
                loading = null;
            }
            // Field 33 group. One stock value picks the add-to-cart background, its text and
            // llEvmeRia's visibility.
            long inStockFlags = dirtyFlags & 0x30200000000L;
            if (inStockFlags != 0L) {
                LiveData inStockData = viewModel != null ? viewModel.isProductInStock() : null;
                updateLiveDataRegistration(33, inStockData);
                boolean inStock = ViewDataBinding.safeUnbox(inStockData != null ? (Boolean) inStockData.getValue() : null);
                if (inStockFlags != 0L) {
                    long highFlag;
                    if (inStock) {
                        dirtyFlags = dirtyFlags | 0x80000000000L | 0x800000000000L;
                        highFlag = 9007199254740992L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40000000000L | 0x400000000000L;
                        highFlag = 4503599627370496L;
                    }
                    dirtyFlags1 |= highFlag;
                }
                // For example, when in stock llEvmeRia hides and the button shows add_to_cart on
                // the add-to-cart drawable. When out of stock llEvmeRia shows and the button shows
                // stock_alarm on the sold-out drawable.
                evmeRiaVisibility = inStock ? 8 : 0;
                if (inStock) {
                    addToCartBackground = AppCompatResources.getDrawable(llAddToCart.getContext(),
                            com.welvomex.androidbase.avvacom.R.drawable.ll_product_detail_add_to_cart);
                } else {
                    addToCartBackground = AppCompatResources.getDrawable(llAddToCart.getContext(),
                            com.welvomex.androidbase.avvacom.R.drawable.ll_product_detail_sold_out);
                }
                Resources resources;
                int textId;
                if (inStock) {
                    resources = tvAddToCart.getResources();
                    textId = com.welvomex.androidbase.avvacom.R.string.add_to_cart;
                } else {
                    resources = tvAddToCart.getResources();
                    textId = com.welvomex.androidbase.avvacom.R.string.stock_alarm;
                }
                addToCartText = resources.getString(textId);
            } else {
                addToCartText = null;
                addToCartBackground = null;
                evmeRiaVisibility = 0;
            }
            // Field 34 group. isProductRatingActive decides only tvRatingText's visibility.
            long ratingTextFlags = dirtyFlags & 0x30400000000L;
            if (ratingTextFlags != 0L) {
                LiveData ratingTextData = viewModel != null ? viewModel.isProductRatingActive() : null;
                updateLiveDataRegistration(34, ratingTextData);
                boolean showRatingText = ViewDataBinding.safeUnbox(ratingTextData != null ? (Boolean) ratingTextData.getValue() : null);
                if (ratingTextFlags != 0L) {
                    dirtyFlags1 |= showRatingText ? 8L : 4L;
                }
                if (!showRatingText) {
                    ratingTextVisibility = 8;
                } else {
                    ratingTextVisibility = 0;
                }
            } else {
                ratingTextVisibility = 0;
            }
            // Field 35 group. Being on the price-alarm list swaps mboundView21's string between
            // remove_price_alarm_list and notify_when_discount.
            long priceAlarmListFlags = dirtyFlags & 0x30800000000L;
            if (priceAlarmListFlags != 0L) {
                LiveData priceAlarmListData = viewModel != null ? viewModel.isAddedPriceAlarmList() : null;
                updateLiveDataRegistration(35, priceAlarmListData);
                boolean inPriceAlarmList = ViewDataBinding.safeUnbox(priceAlarmListData != null ? (Boolean) priceAlarmListData.getValue() : null);
                if (priceAlarmListFlags != 0L) {
                    dirtyFlags1 |= inPriceAlarmList ? 576460752303423488L : 288230376151711744L;
                }
                Resources resources;
                int textId;
                if (inPriceAlarmList) {
                    resources = mboundView21.getResources();
                    textId = com.welvomex.androidbase.avvacom.R.string.remove_price_alarm_list;
                } else {
                    resources = mboundView21.getResources();
                    textId = com.welvomex.androidbase.avvacom.R.string.notify_when_discount;
                }
                priceAlarmText = resources.getString(textId);
            } else {
                priceAlarmText = null;
            }
            // The mask covers bit 36. It controls only tvEstimatedDelivery's visibility, while its
            // text comes from field 16.
            long estimatedDeliveryFlags = 0x31000000000L & dirtyFlags;
            if (estimatedDeliveryFlags != 0L) {
                LiveData estimatedDeliveryData;
                if (viewModel != null) {
                    estimatedDeliveryData = viewModel.isShowEstimatedDeliveryTime();
                } else {
                    estimatedDeliveryData = null;
                }
                updateLiveDataRegistration(36, estimatedDeliveryData);
                boolean showEstimatedDelivery = ViewDataBinding.safeUnbox(estimatedDeliveryData != null ? (Boolean) estimatedDeliveryData.getValue() : null);
                if (estimatedDeliveryFlags != 0L) {
                    dirtyFlags |= showEstimatedDelivery ? 36028797018963968L : 18014398509481984L;
                }
                if (!showEstimatedDelivery) {
                    estimatedDeliveryVisibility = 8;
                } else {
                    estimatedDeliveryVisibility = 0;
                }
            } else {
                estimatedDeliveryVisibility = 0;
            }
            // The mask covers bit 37. isShowProductRateActive controls ratingBarProduct's
            // visibility.
            long ratingFlags = dirtyFlags & 0x32000000000L;
            if (ratingFlags != 0L) {
                LiveData ratingData = viewModel != null ? viewModel.isShowProductRateActive() : null;
                updateLiveDataRegistration(37, ratingData);
                boolean showRating = ViewDataBinding.safeUnbox(ratingData != null ? (Boolean) ratingData.getValue() : null);
                if (ratingFlags != 0L) {
                    dirtyFlags1 |= showRating ? 140737488355328L : 70368744177664L;
                }
                if (!showRating) {
                    ratingVisibility = 8;
                } else {
                    ratingVisibility = 0;
                }
            } else {
                ratingVisibility = 0;
            }
        } else {
            // Nothing in the main mask is dirty, so every derived value gets a neutral default.
            // The later steps read only the markers and values that are valid for this pass.
            imageVisibility = 0;
            addToCartText = null;
            loading = null;
            detailOptionVisibility = 0;
            campaignBadgeVisible = false;
            vatIncludedData = null;
            brandBadgeVisible = false;
            optionsVisibleData = null;
            optionsVisibleValue = null;
            singleDisplay = 0;
            hasDiscount = false;
            imageUrl = null;
            priceAlarmText = null;
            addToCartBackground = null;
            vatIncludedValue = null;
            productCountText = null;
            oldPriceText = null;
            priceLabelText = null;
            lastPriceBackground = null;
            estimatedDeliveryText = null;
            brandText = null;
            barcodeText = null;
            descriptionText = null;
            evmeRiaText = null;
            productNumberText = null;
            discountText = null;
            stockCodeText = null;
            productNameText = null;
            brandBadgeVisibility = 0;
            priceAlarmVisible = false;
            optionsVisibility = 0;
            priceAlarmVisibility = 0;
            ratingVisibility = 0;
            vatNoteVisibility = 0;
            extraInfoVisibility = 0;
            optionsVisible = false;
            storeMatches = false;
            priceSet = 0;
            priceZero = 0;
            vatIncluded = false;
            ratingTextVisibility = 0;
            estimatedDeliveryVisibility = 0;
            infoBadgeVisibility = 0;
            lastPriceColor = 0;
            discountVisibility = 0;
            oldPriceVisibility = 0;
            priceLabelVisibility = 0;
            pricedVisibility = 0;
            evmeRiaVisibility = 0;
        }
        // Bits 0 and 1 (and bits 40 and 41) set marker bit 1 and marker bit 33 in dirtyFlags1.
        // safeUnbox(Boolean.TRUE) is true, so those two markers are always the ones chosen.
        if ((dirtyFlags & 0x30000000003L) != 0L) {
            if ((dirtyFlags & 0x30000000001L) != 0L) {
                Integer featureFlag = BuildConfig.CONFIG_NUMBER;
                dirtyFlags1 |= ViewDataBinding.safeUnbox(Boolean.TRUE) ? 2L : 1L;
            }
            if ((dirtyFlags & 0x30000000002L) != 0L) {
                Integer featureFlag = BuildConfig.CONFIG_NUMBER;
                dirtyFlags1 |= ViewDataBinding.safeUnbox(Boolean.TRUE) ? 8589934592L : 4294967296L;
            }
        }
        // The same mask as the price group (field 13), because the zero-price row needs both
        // priceSet and priceZero from it.
        long zeroPriceFlags = dirtyFlags & 0x30000002000L;
        int zeroPriceVisibility;
        if (zeroPriceFlags != 0L) {
            // The row shows only for a price that is set and equal to 0.0. For example, null gives
            // priceZero 0 and the row hides, 0.0 shows it, and 19.9 hides it.
            if (priceSet == 0) {
                priceZero = 0;
            }
            if (zeroPriceFlags != 0L) {
                if (priceZero != 0) {
                    dirtyFlags1 |= 0x200000000000L;
                } else {
                    dirtyFlags1 |= 0x100000000000L;
                }
            }
            zeroPriceVisibility = priceZero != 0 ? 0 : 8;
        } else {
            zeroPriceVisibility = 0;
        }
        // Bit 44 of dirtyFlags is set by the discount group when there is no discount. It asks for
        // the VAT value to decide the price font.
        long noDiscountFlags = dirtyFlags & 0x100000000000L;
        boolean campaignActive;
        boolean combinationListShown;
        boolean smallPriceFont;
        boolean accessoryListShown;
        // This step runs when bit 44 is set or when any of dirtyFlags1 bits 1, 15, 33, 35 or 40 is
        // set. Otherwise all four derived flags stay false.
        if (noDiscountFlags == 0L && (dirtyFlags1 & 0x10a00008002L) == 0L) {
            campaignActive = false;
            combinationListShown = false;
            smallPriceFont = false;
            accessoryListShown = false;
        } else {
            // Marker bit 1 comes from a dirty field 0, view model or full invalidation, and marker
            // bit 15 from a display type of 1. A null hidden value unboxes to false, so the list
            // counts as shown.
            if ((dirtyFlags1 & 0x8002L) != 0L) {
                LiveData accessoryListData = viewModel != null ? viewModel.getAccessoryListHidden() : null;
                updateLiveDataRegistration(0, accessoryListData);
                accessoryListShown = !ViewDataBinding.safeUnbox(accessoryListData != null ? (Boolean) accessoryListData.getValue() : null);
            } else {
                accessoryListShown = false;
            }
            // Marker bit 33 comes from a dirty field 1, view model or full invalidation. The list
            // counts as shown unless the hidden value is true.
            if ((dirtyFlags1 & 0x200000000L) != 0L) {
                LiveData combinationListData = viewModel != null ? viewModel.getCombinationListHidden() : null;
                updateLiveDataRegistration(1, combinationListData);
                combinationListShown = !ViewDataBinding.safeUnbox(combinationListData != null ? (Boolean) combinationListData.getValue() : null);
            } else {
                combinationListShown = false;
            }
            // Marker bit 40 appears only when price-alarm visibility is false. In that case
            // options visibility is re-registered under field 5 and recomputed; without a view
            // model it falls back to what the first step read.
            if ((dirtyFlags1 & 0x10000000000L) != 0L) {
                LiveData optionsData = viewModel != null ? viewModel.getOptionsVisible() : optionsVisibleData;
                updateLiveDataRegistration(5, optionsData);
                optionsVisible = ViewDataBinding.safeUnbox(optionsData != null ? (Boolean) optionsData.getValue() : optionsVisibleValue);
                if ((dirtyFlags & 0x30000000020L) != 0L) {
                    if (optionsVisible) {
                        dirtyFlags1 |= 0x8000000000000L;
                    } else {
                        dirtyFlags1 |= 0x4000000000000L;
                    }
                }
            }
            // Marker bit 35 appears only when the campaign badge value under field 7 was true. The
            // same getter is then registered under field 17 and read a second time.
            if ((dirtyFlags1 & 0x800000000L) != 0L) {
                LiveData campaignActiveData;
                if (viewModel != null) {
                    campaignActiveData = viewModel.getDiscountedInCartLiveData();
                } else {
                    campaignActiveData = null;
                }
                updateLiveDataRegistration(17, campaignActiveData);
                campaignActive = ViewDataBinding.safeUnbox(campaignActiveData != null ? (Boolean) campaignActiveData.getValue() : null);
            } else {
                campaignActive = false;
            }
            // Only when there is no discount is VAT re-read under field 24. The non-VAT price then
            // gets the small font.
            if (noDiscountFlags != 0L) {
                LiveData vatData = viewModel != null ? viewModel.isVatIncluded() : vatIncludedData;
                updateLiveDataRegistration(24, vatData);
                vatIncluded = ViewDataBinding.safeUnbox(vatData != null ? (Boolean) vatData.getValue() : vatIncludedValue);
                if ((dirtyFlags & 0x30001000040L) != 0L) {
                    dirtyFlags1 = vatIncluded ? dirtyFlags1 | 0x2000L : dirtyFlags1 | 0x1000L;
                }
                // Together with the forced value applied when there is a discount, this gives
                // smallPriceFont = hasDiscount || !vatIncluded. For example, no discount with VAT
                // included gives the regular size.
                smallPriceFont = !vatIncluded;
            } else {
                smallPriceFont = false;
            }
        }
        // The same mask as the brand-badge group. The image shows only when storeMatches and
        // brandBadgeVisible are both true.
        long storeImageFlags = dirtyFlags & 0x30100000000L;
        int storeImageVisibility;
        if (storeImageFlags != 0L) {
            if (!storeMatches) {
                brandBadgeVisible = false;
            }
            if (storeImageFlags != 0L) {
                dirtyFlags |= brandBadgeVisible ? 144115188075855872L : 72057594037927936L;
            }
            if (!brandBadgeVisible) {
                storeImageVisibility = 8;
            } else {
                storeImageVisibility = 0;
            }
        } else {
            storeImageVisibility = 0;
        }
        // Recomputed when the discount (bit 27) or VAT (bit 24) group is dirty. A discount always
        // picks font_size_product_detail_last_price_small.
        long textSizeFlags = dirtyFlags & 0x30009000000L;
        float lastPriceTextSize;
        if (textSizeFlags != 0L) {
            if (hasDiscount) {
                smallPriceFont = true;
            }
            if (textSizeFlags != 0L) {
                dirtyFlags |= smallPriceFont ? 562949953421312L : 281474976710656L;
            }
            Resources resources;
            int dimenId;
            if (smallPriceFont) {
                resources = tvLastPrice.getResources();
                dimenId = com.welvomex.androidbase.avvacom.R.dimen.font_size_product_detail_last_price_small;
            } else {
                resources = tvLastPrice.getResources();
                dimenId = com.welvomex.androidbase.avvacom.R.dimen.font_size_product_detail_last_price;
            }
            // getDimension returns pixels, and setTextSize then applies them to tvLastPrice.
            lastPriceTextSize = resources.getDimension(dimenId);
        } else {
            lastPriceTextSize = 0.0F;
        }
        // Because safeUnbox(Boolean.TRUE) is true, rvAccessoryList's visibility simply follows
        // accessoryListShown from the previous step.
        long accessoryListFlags = dirtyFlags & 0x30000000001L;
        int accessoryListVisibility;
        if (accessoryListFlags != 0L) {
            Integer featureFlag = BuildConfig.CONFIG_NUMBER;
            boolean showAccessoryList;
            if (ViewDataBinding.safeUnbox(Boolean.TRUE)) {
                showAccessoryList = accessoryListShown;
            } else {
                showAccessoryList = false;
            }
            if (accessoryListFlags != 0L) {
                dirtyFlags = showAccessoryList ? dirtyFlags | 0x8000000000000L : dirtyFlags | 0x4000000000000L;
            }
            if (!showAccessoryList) {
                accessoryListVisibility = 8;
            } else {
                accessoryListVisibility = 0;
            }
        } else {
            accessoryListVisibility = 0;
        }
        long singleDisplayFlags = dirtyFlags & 0x30010000001L;
        int singleDisplayVisibility;
        if (singleDisplayFlags != 0L) {
            // mboundView29 shows only when the display type is 1 and the accessory list is not
            // hidden. With any other type, accessoryListShown is forced to false here.
            if (singleDisplay == 0) {
                accessoryListShown = false;
            }
            if (singleDisplayFlags != 0L) {
                dirtyFlags |= accessoryListShown ? 576460752303423488L : 288230376151711744L;
            }
            singleDisplayVisibility = accessoryListShown ? 0 : 8;
        } else {
            singleDisplayVisibility = 0;
        }
        // The combination list and its container mboundView31 get one shared visibility. They show
        // unless the hidden value is true.
        long combinationListFlags = dirtyFlags & 0x30000000002L;
        int combinationListVisibility;
        if (combinationListFlags != 0L) {
            Integer featureFlag = BuildConfig.CONFIG_NUMBER;
            if (!ViewDataBinding.safeUnbox(Boolean.TRUE)) {
                combinationListShown = false;
            }
            if (combinationListFlags != 0L) {
                dirtyFlags |= combinationListShown ? 9007199254740992L : 4503599627370496L;
            }
            combinationListVisibility = combinationListShown ? 0 : 8;
        } else {
            combinationListVisibility = 0;
        }
        long campaignFlags = dirtyFlags & 0x30000020080L;
        int campaignBadgeVisibility;
        if (campaignFlags != 0L) {
            // The badge shows only when both reads of getDiscountedInCartLiveData (fields 7 and
            // 17) are true. For example, if the field-7 read is false, campaignActive is forced to
            // false.
            if (!campaignBadgeVisible) {
                campaignActive = false;
            }
            if (campaignFlags != 0L) {
                dirtyFlags1 |= campaignActive ? 524288L : 262144L;
            }
            campaignBadgeVisibility = campaignActive ? 0 : 8;
        } else {
            campaignBadgeVisibility = 0;
        }
        long priceOptionsFlags = dirtyFlags & 0x30000000820L;
        int priceOptionsVisibility;
        if (priceOptionsFlags != 0L) {
            // mboundView17 shows when either the price alarm or the options are visible. A visible
            // price alarm overrides optionsVisible here.
            if (priceAlarmVisible) {
                optionsVisible = true;
            }
            if (priceOptionsFlags != 0L) {
                dirtyFlags1 |= optionsVisible ? 144115188075855872L : 72057594037927936L;
            }
            priceOptionsVisibility = optionsVisible ? 0 : 8;
        } else {
            priceOptionsVisibility = 0;
        }
        String priceWithVatText;
        String priceText;
        // Bits 12 and 13 of dirtyFlags1 come from the VAT checks. Whichever one is set, the
        // discounted price text is registered under field 6 and read.
        if ((dirtyFlags1 & 0x3000L) != 0L) {
            LiveData priceTextData;
            if (viewModel != null) {
                priceTextData = viewModel.getDiscountedPrice();
            } else {
                priceTextData = null;
            }
            updateLiveDataRegistration(6, priceTextData);
            if (priceTextData != null) {
                priceText = (String) priceTextData.getValue();
            } else {
                priceText = null;
            }
            if ((dirtyFlags1 & 0x1000L) != 0L) {
                // Only the VAT-excluded marker (0x1000) builds the suffixed text. For example,
                // "250" becomes "250 " followed by the plus_vat string.
                priceWithVatText = (priceText + " ") + tvLastPrice.getResources().getString(com.welvomex.androidbase.avvacom.R.string.plus_vat);
            } else {
                priceWithVatText = null;
            }
        } else {
            priceWithVatText = null;
            priceText = null;
        }
        // The mask covers bits 6 and 24. When VAT is included, tvLastPrice shows the raw
        // discounted price text; otherwise it shows the suffixed form.
        long lastPriceTextFlags = dirtyFlags & 0x30001000040L;
        if (lastPriceTextFlags != 0L) {
            if (!vatIncluded) {
                priceText = priceWithVatText;
            }
        } else {
            priceText = null;
        }
        // The same listener, or null, goes to all nine views, so a new handler or a null handler
        // replaces or clears every one of them at once.
        if ((dirtyFlags & 0x28000000000L) != 0L) {
            fabProductDetail.setOnClickListener(handlerOnClickListener);
            ibtnCounterDecrease.setOnClickListener(handlerOnClickListener);
            ibtnCounterIncrease.setOnClickListener(handlerOnClickListener);
            llDetailAction.setOnClickListener(handlerOnClickListener);
            llPriceAlarm.setOnClickListener(handlerOnClickListener);
            llAddToCart.setOnClickListener(handlerOnClickListener);
            llOptions.setOnClickListener(handlerOnClickListener);
            toolbar.setOnClickListener(handlerOnClickListener);
            tvBrand.setOnClickListener(handlerOnClickListener);
        }
        if ((dirtyFlags & 0x30000004000L) != 0L) {
            ivProductImage.setVisibility(imageVisibility);
        }
        // Image loading checks field 30 separately from the visibility in field 14, so a change in
        // visibility alone does not reload the image.
        if ((dirtyFlags & 0x30040000000L) != 0L) {
            ImageBindingAdapter.loadImage(ivProductImage, imageUrl);
        }
        // Both price rows depend only on field 13. For a price of 0.0 llZeroPrice shows and
        // mboundView33 hides.
        if ((dirtyFlags & 0x30000002000L) != 0L) {
            llZeroPrice.setVisibility(zeroPriceVisibility);
            mboundView33.setVisibility(pricedVisibility);
        }
        if ((dirtyFlags & 0x30020000000L) != 0L) {
            llDetailOption.setVisibility(detailOptionVisibility);
        }
        // llOptions' enabled state is passed to ViewBindingAdapters.applyEnabled from the
        // price-alarm value, and is refreshed only when field 11 (or bits 40 and 41) is dirty.
        if ((dirtyFlags & 0x30000000800L) != 0L) {
            llPriceAlarm.setVisibility(priceAlarmVisibility);
            ViewBindingAdapters.applyEnabled(llOptions, priceAlarmVisible);
        }
        // Bit 41 alone means a full invalidation, which includes the constructor's first pass. The
        // click callbacks and the THEME_COLOR colours are applied only then, and a null colour
        // unboxes to 0.
        if ((dirtyFlags & 0x20000000000L) != 0L) {
            llPriceAlarmButton.setOnClickListener(mCallback40);
            llEvmeRiaButton.setOnClickListener(mCallback41);
            LinearLayout boundView34 = this.mboundView34;
            Integer themeColor = BuildConfig.THEME_COLOR;
            ViewBindingAdapters.applyBackgroundColor(boundView34, ViewDataBinding.safeUnbox(themeColor));
            ViewBindingAdapters.applyTextColor(tvPriceLabel, ViewDataBinding.safeUnbox(themeColor));
        }
        // Background, llEvmeRia's visibility and button text change together, all from the stock
        // value.
        if ((dirtyFlags & 0x30200000000L) != 0L) {
            ViewBindingAdapter.setBackground(llAddToCart, addToCartBackground);
            llEvmeRia.setVisibility(evmeRiaVisibility);
            TextViewBindingAdapter.setText(tvAddToCart, addToCartText);
        }
        if ((dirtyFlags & 0x30000000020L) != 0L) {
            llOptions.setVisibility(optionsVisibility);
        }
        // The loading value may be null, and it is passed to the include unchanged.
        if ((dirtyFlags & 0x30080000000L) != 0L) {
            mboundView0.setLoading(loading);
        }
        // Both are written whenever field 32 (or bits 40 and 41) is dirty. tvBrandBadge's value
        // comes from showBrandBadge.
        if ((dirtyFlags & 0x30100000000L) != 0L) {
            mboundView1.setVisibility(storeImageVisibility);
            tvBrandBadge.setVisibility(brandBadgeVisibility);
        }
        // Uses the mask saved earlier (bits 5 and 11) so the write matches when the value was
        // computed.
        if (priceOptionsFlags != 0L) {
            mboundView17.setVisibility(priceOptionsVisibility);
        }
        if ((dirtyFlags & 0x30800000000L) != 0L) {
            TextViewBindingAdapter.setText(mboundView21, priceAlarmText);
        }
        if ((dirtyFlags & 0x30000100000L) != 0L) {
            TextViewBindingAdapter.setText(mboundView24, evmeRiaText);
        }
        if ((dirtyFlags & 0x30000800000L) != 0L) {
            mboundView27.setVisibility(extraInfoVisibility);
        }
        if ((dirtyFlags & 0x30010000001L) != 0L) {
            mboundView29.setVisibility(singleDisplayVisibility);
        }
        // The container and the list always get the same visibility value.
        if ((dirtyFlags & 0x30000000002L) != 0L) {
            mboundView31.setVisibility(combinationListVisibility);
            rvCombinationList.setVisibility(combinationListVisibility);
        }
        if ((dirtyFlags & 0x30000040000L) != 0L) {
            mboundView37.setVisibility(vatNoteVisibility);
        }
        if ((dirtyFlags & 0x30000000400L) != 0L) {
            TextViewBindingAdapter.setText(mboundView38, descriptionText);
        }
        if ((dirtyFlags & 0x32000000000L) != 0L) {
            ratingBarProduct.setVisibility(ratingVisibility);
        }
        if ((dirtyFlags & 0x30000000001L) != 0L) {
            rvAccessoryList.setVisibility(accessoryListVisibility);
        }
        if ((dirtyFlags & 0x30000000008L) != 0L) {
            TextViewBindingAdapter.setText(tvBarcode, barcodeText);
        }
        if ((dirtyFlags & 0x30002000000L) != 0L) {
            TextViewBindingAdapter.setText(tvBrand, brandText);
        }
        // Visibility (field 36) and text (field 16) are checked separately, so either can change
        // without the other being rewritten.
        if ((dirtyFlags & 0x31000000000L) != 0L) {
            tvEstimatedDelivery.setVisibility(estimatedDeliveryVisibility);
        }
        if ((dirtyFlags & 0x30000010000L) != 0L) {
            TextViewBindingAdapter.setText(tvEstimatedDelivery, estimatedDeliveryText);
        }
        // Style and old-price visibility follow the discount only. The text and size are written
        // in the two blocks below under their own masks.
        if ((dirtyFlags & 0x30008000000L) != 0L) {
            ViewBindingAdapter.setBackground(tvLastPrice, lastPriceBackground);
            tvLastPrice.setTextColor(lastPriceColor);
            tvOldPrice.setVisibility(oldPriceVisibility);
        }
        if (lastPriceTextFlags != 0L) {
            TextViewBindingAdapter.setText(tvLastPrice, priceText);
        }
        // The size is written when either the discount or the VAT state changed, matching the
        // inputs of smallPriceFont.
        if ((dirtyFlags & 0x30009000000L) != 0L) {
            TextViewBindingAdapter.setTextSize(tvLastPrice, lastPriceTextSize);
        }
        if ((dirtyFlags & 0x30004000000L) != 0L) {
            TextViewBindingAdapter.setText(tvPriceLabel, priceLabelText);
        }
        if ((dirtyFlags & 0x30000000010L) != 0L) {
            tvPriceLabel.setVisibility(priceLabelVisibility);
        }
        if ((dirtyFlags & 0x30000008000L) != 0L) {
            TextViewBindingAdapter.setText(tvOldPrice, oldPriceText);
        }
        if ((dirtyFlags & 0x30000000200L) != 0L) {
            TextViewBindingAdapter.setText(tvProductCount, productCountText);
        }
        if ((dirtyFlags & 0x30000001000L) != 0L) {
            TextViewBindingAdapter.setText(tvProductNumber, productNumberText);
        }
        // Text and visibility both come from the single discount-rate read.
        if ((dirtyFlags & 0x30000000004L) != 0L) {
            TextViewBindingAdapter.setText(tvDiscount, discountText);
            tvDiscount.setVisibility(discountVisibility);
        }
        // Reuses the saved mask for fields 7 and 17 that the badge value was computed under.
        if (campaignFlags != 0L) {
            tvCampaignBadge.setVisibility(campaignBadgeVisibility);
        }
        if ((dirtyFlags & 0x30000400000L) != 0L) {
            tvInfoBadge.setVisibility(infoBadgeVisibility);
        }
        if ((dirtyFlags & 0x30000000100L) != 0L) {
            TextViewBindingAdapter.setText(tvProductName, productNameText);
        }
        if ((dirtyFlags & 0x30400000000L) != 0L) {
            tvRatingText.setVisibility(ratingTextVisibility);
        }
        if ((dirtyFlags & 0x30000200000L) != 0L) {
            TextViewBindingAdapter.setText(tvStockCode, stockCodeText);
        }
        // The included bindings run their own pending work after this binding's views are written.
        // They do this even when only their own flags were dirty.
        ViewDataBinding.executeBindingsOn(mboundView0);
        ViewDataBinding.executeBindingsOn(includeDynamicForm);
    }

    /**
     * Reports pending work when either flag word is non-zero, or when either included binding has
     * pending work. The flag read is done under the same lock used to set the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L || mDirtyFlags_1 != 0L) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (includeDynamicForm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Marks everything stale and also invalidates both included bindings, then schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 41. Every view-writing mask contains bit 41, so the next pass
            // recomputes and writes all values and also runs the block that runs only on a full
            // invalidation.
            mDirtyFlags = 2199023255552L;
            mDirtyFlags_1 = 0L;
        }
        mboundView0.invalidateAll();
        includeDynamicForm.invalidateAll();
        requestRebind();
    }

    /**
     * Shared click listener that forwards clicks to the fragment's handler. executeBindings
     * creates it once and only reattaches it when a non-null handler is bound.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ProductDetailFragment.ClickHandler value;

        public OnClickListenerImpl() {
        }

        @NonNull
        public ProductDetailBindingImpl.OnClickListenerImpl setValue(ProductDetailFragment.ClickHandler value) {
            // Returns this so the call can be chained. executeBindings uses it to point the
            // existing instance at a new handler.
            this.value = value;
            return this;
        }

        @Override
        public void onClick(View arg0) {
            // The listener reaches views only after setValue has received a non-null handler. When
            // the handler becomes null, the views get a null listener instead.
            value.onClick(arg0);
        }
    }
}

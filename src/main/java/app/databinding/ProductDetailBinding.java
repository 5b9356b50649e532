/*
 * Abstract base of the product detail screen binding. It holds every mapped view, the nested
 * binding of the included dynamic form, and the two variables, a click handler and a view model. A
 * subclass builds the views, passes them into the long constructor and implements the two abstract
 * setters, which store into mHandler and mViewModel. setVariable here routes a variable by its BR
 * id to those setters, so callers that only know ids, such as generic binding code, reach the same
 * path as direct calls. The getters return what the setters last stored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rd.PageIndicatorView;
import com.welvomex.androidbase.avvacom.BR;
import com.welvomex.androidbase.presentation.ui.productdetail.ProductDetailFragment;
import productdetail.ProductDetailViewModel;

/**
 * Base of ProductDetailBindingImpl, the binding of layout/fragment_product_detail, in the shape the
 * data-binding compiler generates. includeDynamicForm is the included layout/view_dynamic_form, whose
 * binding class is ViewDynamicFormBinding2.
 */
public abstract class ProductDetailBinding extends ViewDataBinding {

    /**
     * View fields are final and filled only by the constructor, so they cannot be swapped after
     * construction.
     */
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final FloatingActionButton fabProductDetail;
    @NonNull
    public final FrameLayout flViewPager;
    @NonNull
    public final ImageButton ibtnFavoriteProductDetail;
    @NonNull
    public final ImageButton ibtnCounterDecrease;
    @NonNull
    public final ImageButton ibtnCounterIncrease;
    @NonNull
    public final ImageButton ibtnShareProductDetail;
    /**
     * A nested binding rather than a view, so the included form's views and variables are reached
     * through it.
     */
    @NonNull
    public final ViewDynamicFormBinding2 includeDynamicForm;
    @NonNull
    public final ImageView ivProductImage;
    @NonNull
    public final LinearLayout llZeroPrice;
    @NonNull
    public final LinearLayout llDetailAction;
    @NonNull
    public final LinearLayout llDetailOption;
    @NonNull
    public final LinearLayout llPriceAlarm;
    @NonNull
    public final LinearLayout llPriceAlarmButton;
    @NonNull
    public final LinearLayout llPriceAlarmLayout;
    @NonNull
    public final LinearLayout llPriceContainer;
    @NonNull
    public final LinearLayout llAddToCart;
    @NonNull
    public final LinearLayout llProductDetailCounter;
    @NonNull
    public final LinearLayout llEvmeRiaButton;
    @NonNull
    public final LinearLayout llEvmeRia;
    @NonNull
    public final LinearLayout llOptions;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final PageIndicatorView pageIndicatorView;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final RatingBar ratingBarProduct;
    @NonNull
    public final RecyclerView rvProductAccessory;
    @NonNull
    public final RecyclerView rvProductAccessoryVariants;
    @NonNull
    public final RecyclerView rvProductDetailTabs;
    @NonNull
    public final RecyclerView rvRelatedProducts;
    @NonNull
    public final RecyclerView rvAccessoryList;
    @NonNull
    public final RecyclerView rvCombinationList;
    @NonNull
    public final RecyclerView rvVariants;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvBarcode;
    @NonNull
    public final TextView tvBrand;
    @NonNull
    public final TextView tvCoverLetter;
    @NonNull
    public final TextView tvEstimatedDelivery;
    @NonNull
    public final TextView tvLastPrice;
    @NonNull
    public final TextView tvPriceLabel;
    @NonNull
    public final TextView tvPhoneNumber;
    @NonNull
    public final TextView tvOldPrice;
    @NonNull
    public final TextView tvAddToCart;
    @NonNull
    public final TextView tvProductCount;
    @NonNull
    public final TextView tvProductNumber;
    @NonNull
    public final TextView tvDiscount;
    @NonNull
    public final TextView tvCampaignBadge;
    @NonNull
    public final TextView tvInfoBadge;
    @NonNull
    public final TextView tvBrandBadge;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final TextView tvRatingText;
    @NonNull
    public final TextView tvStockCode;
    /**
     * The image slider sits next to pageIndicatorView and flViewPager, though none of them is
     * wired together in this class.
     */
    @NonNull
    public final ViewPager2 vpImageSlider;

    /**
     * Stored by the subclass's setHandler; protected so the subclass's bind pass can read it.
     */
    @Nullable
    protected ProductDetailFragment.ClickHandler mHandler;
    /**
     * Stored by setViewModel in the subclass; null until set.
     */
    @Nullable
    protected ProductDetailViewModel mViewModel;

    /**
     * Arguments are matched by position, and many share a type (eighteen are TextView), so a
     * swapped pair still compiles but leaves two fields pointing at each other's views.
     */
    protected ProductDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , AppBarLayout appbar
            , CollapsingToolbarLayout collapsingToolbar
            , FloatingActionButton fabProductDetail
            , FrameLayout flViewPager
            , ImageButton ibtnFavoriteProductDetail
            , ImageButton ibtnCounterDecrease
            , ImageButton ibtnCounterIncrease
            , ImageButton ibtnShareProductDetail
            , ViewDynamicFormBinding2 includeDynamicForm
            , ImageView ivProductImage
            , LinearLayout llZeroPrice
            , LinearLayout llDetailAction
            , LinearLayout llDetailOption
            , LinearLayout llPriceAlarm
            , LinearLayout llPriceAlarmButton
            , LinearLayout llPriceAlarmLayout
            , LinearLayout llPriceContainer
            , LinearLayout llAddToCart
            , LinearLayout llProductDetailCounter
            , LinearLayout llEvmeRiaButton
            , LinearLayout llEvmeRia
            , LinearLayout llOptions
            , CoordinatorLayout coordinatorLayout
            , NestedScrollView nestedScrollView
            , PageIndicatorView pageIndicatorView
            , RatingBar ratingBar
            , RatingBar ratingBarProduct
            , RecyclerView rvProductAccessory
            , RecyclerView rvProductAccessoryVariants
            , RecyclerView rvProductDetailTabs
            , RecyclerView rvRelatedProducts
            , RecyclerView rvAccessoryList
            , RecyclerView rvCombinationList
            , RecyclerView rvVariants
            , Toolbar toolbar
            , TextView tvBarcode
            , TextView tvBrand
            , TextView tvCoverLetter
            , TextView tvEstimatedDelivery
            , TextView tvLastPrice
            , TextView tvPriceLabel
            , TextView tvPhoneNumber
            , TextView tvOldPrice
            , TextView tvAddToCart
            , TextView tvProductCount
            , TextView tvProductNumber
            , TextView tvDiscount
            , TextView tvCampaignBadge
            , TextView tvInfoBadge
            , TextView tvBrandBadge
            , TextView tvProductName
            , TextView tvRatingText
            , TextView tvStockCode
            , ViewPager2 vpImageSlider
    ) {
        // localFieldCount comes from the subclass and sizes the base class's table of observed
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.appbar = appbar;
        this.collapsingToolbar = collapsingToolbar;
        this.fabProductDetail = fabProductDetail;
        this.flViewPager = flViewPager;
        this.ibtnFavoriteProductDetail = ibtnFavoriteProductDetail;
        this.ibtnCounterDecrease = ibtnCounterDecrease;
        this.ibtnCounterIncrease = ibtnCounterIncrease;
        this.ibtnShareProductDetail = ibtnShareProductDetail;
        // The included form's binding is kept as given; its own rebinds belong to that binding.
        this.includeDynamicForm = includeDynamicForm;
        this.ivProductImage = ivProductImage;
        this.llZeroPrice = llZeroPrice;
        this.llDetailAction = llDetailAction;
        this.llDetailOption = llDetailOption;
        this.llPriceAlarm = llPriceAlarm;
        this.llPriceAlarmButton = llPriceAlarmButton;
        this.llPriceAlarmLayout = llPriceAlarmLayout;
        this.llPriceContainer = llPriceContainer;
        this.llAddToCart = llAddToCart;
        this.llProductDetailCounter = llProductDetailCounter;
        this.llEvmeRiaButton = llEvmeRiaButton;
        this.llEvmeRia = llEvmeRia;
        this.llOptions = llOptions;
        this.coordinatorLayout = coordinatorLayout;
        this.nestedScrollView = nestedScrollView;
        this.pageIndicatorView = pageIndicatorView;
        this.ratingBar = ratingBar;
        this.ratingBarProduct = ratingBarProduct;
        this.rvProductAccessory = rvProductAccessory;
        this.rvProductAccessoryVariants = rvProductAccessoryVariants;
        this.rvProductDetailTabs = rvProductDetailTabs;
        this.rvRelatedProducts = rvRelatedProducts;
        this.rvAccessoryList = rvAccessoryList;
        this.rvCombinationList = rvCombinationList;
        this.rvVariants = rvVariants;
        this.toolbar = toolbar;
        this.tvBarcode = tvBarcode;
        this.tvBrand = tvBrand;
        this.tvCoverLetter = tvCoverLetter;
        this.tvEstimatedDelivery = tvEstimatedDelivery;
        this.tvLastPrice = tvLastPrice;
        this.tvPriceLabel = tvPriceLabel;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvOldPrice = tvOldPrice;
        this.tvAddToCart = tvAddToCart;
        this.tvProductCount = tvProductCount;
        this.tvProductNumber = tvProductNumber;
        this.tvDiscount = tvDiscount;
        this.tvCampaignBadge = tvCampaignBadge;
        this.tvInfoBadge = tvInfoBadge;
        this.tvBrandBadge = tvBrandBadge;
        this.tvProductName = tvProductName;
        this.tvRatingText = tvRatingText;
        this.tvStockCode = tvStockCode;
        this.vpImageSlider = vpImageSlider;
    }

    /**
     * A subclass must store the handler in mHandler so getHandler can return it.
     */
    public abstract void setHandler(@Nullable ProductDetailFragment.ClickHandler handler);

    /**
     * A subclass must store the model in mViewModel so getViewModel can return it.
     */
    public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);

    @Nullable
    public ProductDetailFragment.ClickHandler getHandler() {
        // Returns the last handler stored by the subclass, or null.
        return mHandler;
    }

    @Nullable
    public ProductDetailViewModel getViewModel() {
        // Returns the last view model stored, or null.
        return mViewModel;
    }

    /**
     * The implementation does not declare setVariable (abstract in ViewDataBinding), so it is here, by the
     * BR ids of the variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The handler id is checked first; a value of the wrong type fails the cast with
        // ClassCastException, while null passes and is handed to the setter.
        if (BR.handler == variableId) {
            setHandler((ProductDetailFragment.ClickHandler) variable);
        } else if (BR.viewModel == variableId) {
            // Reached only when the id is not BR.handler, so each call sets at most one variable.
            setViewModel((ProductDetailViewModel) variable);
        } else {
            // An unknown id leaves both variables untouched and reports that it was not used.
            return false;
        }
        // True means one of the two setters ran with the given value.
        return true;
    }
}

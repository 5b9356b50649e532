/*
 * Keeps the views and variable fields that two product item bindings share, so code holding the
 * base type can reach either layout's views through one set of fields. Each of the two
 * constructors first builds the ViewDataBinding and then assigns all 44 final view fields: views
 * its layout has come from the parameters, and the rest are set to null. The event handler and
 * view model reach subclasses only through the abstract setters. The getters read the protected
 * fields product, eventHandler and viewModel, which nothing in this class assigns.
 */
package app.databinding;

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
import androidx.viewpager2.widget.ViewPager2;
import app.model.Product;
import app.product.ProductEvents;
import app.product.ProductViewModel;
import com.rd.PageIndicatorView;

/**
 * Base of two product list item bindings, in the shape the data-binding compiler generates:
 * ProductDetailBinding2 (layout/grid_item_product_list, 30 views) and ProductDetailBinding3
 * (layout/list_item_product_single, 31 views). The views with an id are the same in both; the views found by
 * tag have one name in each layout, so each constructor fills its own names and leaves the other ones null.
 */
public abstract class ProductDetailBindingBase extends ViewDataBinding {

    /**
     * Fields marked NonNull are parameters of both constructors, so they hold a view whichever
     * layout was inflated. Nothing here checks them against null, so the subclass must pass real
     * views.
     */
    @NonNull
    public final ImageButton btnDecrease;
    @NonNull
    public final ImageButton btnIncrease;
    @NonNull
    public final ImageButton btnRemoveFromCart;
    /**
     * Set only by the first constructor and null under the second. The same holds for
     * favoriteIcon, discountContainer, cartCountLayout, rootLayout and the Nullable text views
     * brandText through stockText, so check them for null before use.
     */
    @Nullable
    public final FrameLayout favoriteFrame;
    @Nullable
    public final ImageButton favoriteIcon;
    @NonNull
    public final ImageButton ibtnDecrease;
    @NonNull
    public final ImageButton ibtnIncrease;
    @NonNull
    public final ImageView ivAddToCart;
    @Nullable
    public final LinearLayout discountContainer;
    @NonNull
    public final LinearLayout llAddToCartCounter;
    @Nullable
    public final LinearLayout cartCountLayout;
    @NonNull
    public final LinearLayout llPrice;
    @NonNull
    public final LinearLayout llPriceContainer;
    @NonNull
    public final LinearLayout llProductDetail;
    @Nullable
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout llSetProductCounter;
    @NonNull
    public final LinearLayout llTransitionContainer;
    @NonNull
    public final PageIndicatorView pageIndicatorView;
    @Nullable
    public final TextView brandText;
    @Nullable
    public final TextView priceText;
    @Nullable
    public final TextView oldPriceText;
    @Nullable
    public final TextView skuText;
    @NonNull
    public final TextView tvProductCartCount;
    @NonNull
    public final TextView tvProductCount;
    @NonNull
    public final TextView tvProductCounter;
    @Nullable
    public final TextView nameText;
    @Nullable
    public final TextView labelText;
    @Nullable
    public final TextView unitText;
    @Nullable
    public final TextView stockText;
    @NonNull
    public final ViewPager2 vpProductListImageSlider;
    /**
     * This field and each one below it, down to tvDescription, are set only by the second
     * constructor and are null under the first; for example, tvName is null in a binding built by
     * the first constructor.
     */
    @Nullable
    public final FrameLayout flOptionalContainer;
    @Nullable
    public final ImageButton ibtnFavorite;
    @Nullable
    public final LinearLayout llAddToCart;
    @Nullable
    public final LinearLayout llOutOfStock;
    @Nullable
    public final LinearLayout llRoot;
    @Nullable
    public final TextView tvName;
    @Nullable
    public final TextView tvTotalPrice;
    @Nullable
    public final TextView tvPrice;
    @Nullable
    public final TextView tvDiscountedPrice;
    @Nullable
    public final TextView tvDiscountRate;
    @Nullable
    public final TextView tvThirdBadge;
    @Nullable
    public final TextView tvSecondBadge;
    @Nullable
    public final TextView tvFirstBadge;
    @Nullable
    public final TextView tvDescription;

    /**
     * Only a subclass can assign product, because no setter for it is declared here, so getProduct
     * returns null until a subclass stores one.
     */
    @Nullable
    protected Product product;
    /**
     * Read back by getEventHandler; whether it changes when setEventHandler is called depends on
     * the subclass's implementation.
     */
    @Nullable
    protected ProductEvents.ProductEventListener eventHandler;
    @Nullable
    protected ProductViewModel viewModel;

    /**
     * Builds the binding for the 30 views of the first layout, taken in the order the parameters
     * are listed. It passes bindingComponent, root and localFieldCount to ViewDataBinding
     * unchanged.
     */
    protected ProductDetailBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageButton btnDecrease
            , ImageButton btnIncrease
            , ImageButton btnRemoveFromCart
            , FrameLayout favoriteFrame
            , ImageButton favoriteIcon
            , ImageButton ibtnDecrease
            , ImageButton ibtnIncrease
            , ImageView ivAddToCart
            , LinearLayout discountContainer
            , LinearLayout llAddToCartCounter
            , LinearLayout cartCountLayout
            , LinearLayout llPrice
            , LinearLayout llPriceContainer
            , LinearLayout llProductDetail
            , LinearLayout rootLayout
            , LinearLayout llSetProductCounter
            , LinearLayout llTransitionContainer
            , PageIndicatorView pageIndicatorView
            , TextView brandText
            , TextView priceText
            , TextView oldPriceText
            , TextView skuText
            , TextView tvProductCartCount
            , TextView tvProductCount
            , TextView tvProductCounter
            , TextView nameText
            , TextView labelText
            , TextView unitText
            , TextView stockText
            , ViewPager2 vpProductListImageSlider
    ) {
        // The superclass must be constructed before any field is assigned; localFieldCount sizes
        // the observers it keeps for the subclass's observable variables.
        super(bindingComponent, root, localFieldCount);
        this.btnDecrease = btnDecrease;
        this.btnIncrease = btnIncrease;
        this.btnRemoveFromCart = btnRemoveFromCart;
        this.favoriteFrame = favoriteFrame;
        this.favoriteIcon = favoriteIcon;
        this.ibtnDecrease = ibtnDecrease;
        this.ibtnIncrease = ibtnIncrease;
        this.ivAddToCart = ivAddToCart;
        this.discountContainer = discountContainer;
        this.llAddToCartCounter = llAddToCartCounter;
        this.cartCountLayout = cartCountLayout;
        this.llPrice = llPrice;
        this.llPriceContainer = llPriceContainer;
        this.llProductDetail = llProductDetail;
        this.rootLayout = rootLayout;
        this.llSetProductCounter = llSetProductCounter;
        this.llTransitionContainer = llTransitionContainer;
        this.pageIndicatorView = pageIndicatorView;
        this.brandText = brandText;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.skuText = skuText;
        this.tvProductCartCount = tvProductCartCount;
        this.tvProductCount = tvProductCount;
        this.tvProductCounter = tvProductCounter;
        this.nameText = nameText;
        this.labelText = labelText;
        this.unitText = unitText;
        this.stockText = stockText;
        this.vpProductListImageSlider = vpProductListImageSlider;
        // The 14 views that only the second layout has are set to null, because Java requires
        // every final field to be assigned exactly once on each constructor path.
        this.flOptionalContainer = null;
        this.ibtnFavorite = null;
        this.llAddToCart = null;
        this.llOutOfStock = null;
        this.llRoot = null;
        this.tvName = null;
        this.tvTotalPrice = null;
        this.tvPrice = null;
        this.tvDiscountedPrice = null;
        this.tvDiscountRate = null;
        this.tvThirdBadge = null;
        this.tvSecondBadge = null;
        this.tvFirstBadge = null;
        this.tvDescription = null;
    }

    /** The views of list_item_product_single (ProductDetailBinding3). */
    protected ProductDetailBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageButton btnDecrease
            , ImageButton btnIncrease
            , ImageButton btnRemoveFromCart
            , FrameLayout flOptionalContainer
            , ImageButton ibtnFavorite
            , ImageButton ibtnDecrease
            , ImageButton ibtnIncrease
            , ImageView ivAddToCart
            , LinearLayout llAddToCart
            , LinearLayout llAddToCartCounter
            , LinearLayout llOutOfStock
            , LinearLayout llPrice
            , LinearLayout llPriceContainer
            , LinearLayout llProductDetail
            , LinearLayout llRoot
            , LinearLayout llSetProductCounter
            , LinearLayout llTransitionContainer
            , PageIndicatorView pageIndicatorView
            , TextView tvName
            , TextView tvTotalPrice
            , TextView tvPrice
            , TextView tvDiscountedPrice
            , TextView tvProductCartCount
            , TextView tvProductCount
            , TextView tvProductCounter
            , TextView tvDiscountRate
            , TextView tvThirdBadge
            , TextView tvSecondBadge
            , TextView tvFirstBadge
            , TextView tvDescription
            , ViewPager2 vpProductListImageSlider
    ) {
        // Same order as the other constructor: the superclass first, then the 31 views of the
        // second layout.
        super(bindingComponent, root, localFieldCount);
        this.btnDecrease = btnDecrease;
        this.btnIncrease = btnIncrease;
        this.btnRemoveFromCart = btnRemoveFromCart;
        this.flOptionalContainer = flOptionalContainer;
        this.ibtnFavorite = ibtnFavorite;
        this.ibtnDecrease = ibtnDecrease;
        this.ibtnIncrease = ibtnIncrease;
        this.ivAddToCart = ivAddToCart;
        this.llAddToCart = llAddToCart;
        this.llAddToCartCounter = llAddToCartCounter;
        this.llOutOfStock = llOutOfStock;
        this.llPrice = llPrice;
        this.llPriceContainer = llPriceContainer;
        this.llProductDetail = llProductDetail;
        this.llRoot = llRoot;
        this.llSetProductCounter = llSetProductCounter;
        this.llTransitionContainer = llTransitionContainer;
        this.pageIndicatorView = pageIndicatorView;
        this.tvName = tvName;
        this.tvTotalPrice = tvTotalPrice;
        this.tvPrice = tvPrice;
        this.tvDiscountedPrice = tvDiscountedPrice;
        this.tvProductCartCount = tvProductCartCount;
        this.tvProductCount = tvProductCount;
        this.tvProductCounter = tvProductCounter;
        this.tvDiscountRate = tvDiscountRate;
        this.tvThirdBadge = tvThirdBadge;
        this.tvSecondBadge = tvSecondBadge;
        this.tvFirstBadge = tvFirstBadge;
        this.tvDescription = tvDescription;
        this.vpProductListImageSlider = vpProductListImageSlider;
        // The 13 views that only the first layout has are nulled, so 31 parameters plus these 13
        // cover the same 44 fields.
        this.favoriteFrame = null;
        this.favoriteIcon = null;
        this.discountContainer = null;
        this.cartCountLayout = null;
        this.rootLayout = null;
        this.brandText = null;
        this.priceText = null;
        this.oldPriceText = null;
        this.skuText = null;
        this.nameText = null;
        this.labelText = null;
        this.unitText = null;
        this.stockText = null;
    }

    /**
     * Each subclass supplies the body. Callers holding the base type reach either layout's handler
     * through this one method, and the annotation permits null.
     */
    public abstract void setEventHandler(@Nullable ProductEvents.ProductEventListener eventHandler);

    /**
     * Implemented per subclass, like setEventHandler; getViewModel reports only what the subclass
     * keeps in the viewModel field.
     */
    public abstract void setViewModel(@Nullable ProductViewModel viewModel);

    @Nullable
    public Product getProduct() {
        return product;
    }

    @Nullable
    public ProductEvents.ProductEventListener getEventHandler() {
        return eventHandler;
    }

    @Nullable
    public ProductViewModel getViewModel() {
        // Returns null until a subclass has stored a view model in the field.
        return viewModel;
    }
}

/*
 * Holds the 28 views of a product list item for the subclass binding, with every field taken
 * straight from the constructor parameter of the same name. The class declares no variable fields
 * and no setters, and setVariable here rejects every id unless a subclass overrides it. The rest
 * of ViewDataBinding's abstract work, such as executeBindings, hasPendingBindings and
 * onFieldChange, is left to the subclass, which is why the class stays abstract.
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

/**
 * Base of ProductListItemBinding, the binding of layout/list_item_product, in the shape the data-binding
 * compiler generates. The layout has no variables.
 */
public abstract class ProductListBaseBinding extends ViewDataBinding {

    /**
     * Each field is marked NonNull, but the constructor stores its parameter as given, so a null
     * passed by the subclass would stay null.
     */
    @NonNull
    public final ImageButton btnDecrease;
    @NonNull
    public final ImageButton btnIncrease;
    @NonNull
    public final ImageButton favoriteImage;
    @NonNull
    public final ImageButton btnRemoveFromCart;
    @NonNull
    public final FrameLayout cartCounterLayout;
    @NonNull
    public final ImageButton ibtnProductListDecrease;
    @NonNull
    public final ImageButton ibtnProductListIncrease;
    @NonNull
    public final ImageView ivAddToCart;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final LinearLayout llAddToCartCounter;
    @NonNull
    public final LinearLayout priceRow;
    @NonNull
    public final LinearLayout llPriceContainer;
    @NonNull
    public final LinearLayout llProductDetail;
    @NonNull
    public final LinearLayout addToCartLayout;
    @NonNull
    public final LinearLayout llProductListCounter;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final TextView installmentText;
    @NonNull
    public final TextView discountBadge;
    @NonNull
    public final TextView tvProductCartCount;
    @NonNull
    public final TextView tvProductCounter;
    @NonNull
    public final TextView tvProductListAddToCart;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tvProductListCount;
    @NonNull
    public final TextView vatText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView lastPriceText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView oldPriceText;


    /**
     * Takes the 28 views in field order and hands bindingComponent, root and localFieldCount to
     * ViewDataBinding before assigning any field, since the superclass must be constructed first.
     */
    protected ProductListBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageButton btnDecrease
            , ImageButton btnIncrease
            , ImageButton favoriteImage
            , ImageButton btnRemoveFromCart
            , FrameLayout cartCounterLayout
            , ImageButton ibtnProductListDecrease
            , ImageButton ibtnProductListIncrease
            , ImageView ivAddToCart
            , ImageView productImage
            , LinearLayout llAddToCartCounter
            , LinearLayout priceRow
            , LinearLayout llPriceContainer
            , LinearLayout llProductDetail
            , LinearLayout addToCartLayout
            , LinearLayout llProductListCounter
            , LinearLayout itemLayout
            , TextView installmentText
            , TextView discountBadge
            , TextView tvProductCartCount
            , TextView tvProductCounter
            , TextView tvProductListAddToCart
            , TextView titleText
            , TextView tvProductListCount
            , TextView vatText
            , TextView noteText
            , TextView lastPriceText
            , TextView priceText
            , TextView oldPriceText
    ) {
        super(bindingComponent, root, localFieldCount);
        // Plain one-to-one copies. Reordering the parameters without changing the subclass's call
        // would put the wrong view into a field of the same type, with no error raised.
        this.btnDecrease = btnDecrease;
        this.btnIncrease = btnIncrease;
        this.favoriteImage = favoriteImage;
        this.btnRemoveFromCart = btnRemoveFromCart;
        this.cartCounterLayout = cartCounterLayout;
        this.ibtnProductListDecrease = ibtnProductListDecrease;
        this.ibtnProductListIncrease = ibtnProductListIncrease;
        this.ivAddToCart = ivAddToCart;
        this.productImage = productImage;
        this.llAddToCartCounter = llAddToCartCounter;
        this.priceRow = priceRow;
        this.llPriceContainer = llPriceContainer;
        this.llProductDetail = llProductDetail;
        this.addToCartLayout = addToCartLayout;
        this.llProductListCounter = llProductListCounter;
        this.itemLayout = itemLayout;
        this.installmentText = installmentText;
        this.discountBadge = discountBadge;
        this.tvProductCartCount = tvProductCartCount;
        this.tvProductCounter = tvProductCounter;
        this.tvProductListAddToCart = tvProductListAddToCart;
        this.titleText = titleText;
        this.tvProductListCount = tvProductListCount;
        this.vatText = vatText;
        this.noteText = noteText;
        this.lastPriceText = lastPriceText;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
    }

    /**
     * The implementation does not declare setVariable (abstract in ViewDataBinding), so it is here, by the
     * BR ids of the variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every variableId, including any BR id, which tells the caller the
        // variable was not taken; nothing is stored.
        return false;
    }
}

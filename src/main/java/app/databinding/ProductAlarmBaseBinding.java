/*
 * Abstract base of the stock alarm row binding, which holds its ten views and the product and
 * handler variables. A subclass passes the views in through the constructor in the declared order
 * and implements setHandler. The getters return whatever the subclass last stored in the two
 * protected fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model.EvmeRiaListProduct;
import evmeria.EvmeRiaListViewModel;

/**
 * Base of ProductAlarmItemBinding, a binding of layout/list_item_stock_alarm (a stock alarm row), in the shape
 * the data-binding compiler generates. The mapper builds databinding.ListItemStockAlarmBinding for that layout.
 */
public abstract class ProductAlarmBaseBinding extends ViewDataBinding {

    /**
     * All ten view fields are final and assigned only by the constructor below.
     */
    @NonNull
    public final ImageButton favoriteButton;
    @NonNull
    public final ImageButton ibtnProductAlarmListDecrease;
    @NonNull
    public final ImageButton ibtnProductAlarmListIncrease;
    @NonNull
    public final ImageButton removeButton;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final LinearLayout llProductAlarmListCounter;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView tvProductAlarmListCount;
    @NonNull
    public final TextView nameText;

    /**
     * No setter for product is declared here, so only a subclass assigns it.
     */
    @Nullable
    protected EvmeRiaListProduct product;
    /**
     * Stored by the subclass's setHandler, and read back through getHandler.
     */
    @Nullable
    protected EvmeRiaListViewModel handler;

    protected ProductAlarmBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageButton favoriteButton
            , ImageButton ibtnProductAlarmListDecrease
            , ImageButton ibtnProductAlarmListIncrease
            , ImageButton removeButton
            , ImageView productImage
            , LinearLayout llProductAlarmListCounter
            , LinearLayout itemLayout
            , TextView priceText
            , TextView tvProductAlarmListCount
            , TextView nameText
    ) {
        // The subclass decides how many observable fields the base class tracks.
        super(bindingComponent, root, localFieldCount);
        this.favoriteButton = favoriteButton;
        this.ibtnProductAlarmListDecrease = ibtnProductAlarmListDecrease;
        this.ibtnProductAlarmListIncrease = ibtnProductAlarmListIncrease;
        this.removeButton = removeButton;
        this.productImage = productImage;
        this.llProductAlarmListCounter = llProductAlarmListCounter;
        this.itemLayout = itemLayout;
        this.priceText = priceText;
        this.tvProductAlarmListCount = tvProductAlarmListCount;
        this.nameText = nameText;
    }

    /**
     * Each subclass must store the handler and schedule whatever rebind it needs.
     */
    public abstract void setHandler(@Nullable EvmeRiaListViewModel handler);

    @Nullable
    public EvmeRiaListProduct getProduct() {
        // Null until a subclass stores a product.
        return product;
    }

    @Nullable
    public EvmeRiaListViewModel getHandler() {
        // Null until setHandler stores one in the subclass.
        return handler;
    }
}

/*
 * Binds a price-alarm list row. The constructor maps the row's views into fields, and the product
 * and viewModel setters each store a value, set a dirty bit and ask for a rebind. When the rebind
 * runs, executeBindings takes and clears the dirty bits under the lock and writes the product's
 * name, cart price and notification price into the three text views. The favourite and remove
 * buttons are only exposed as fields, and nothing here sets them. A change to viewModel alone sets
 * bit 0x2, which no text update checks.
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
 * Binding of layout/list_item_price_alarm, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: product, viewModel.
 */
public class ListItemPriceAlarmBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slots 1 to 5 here must
     * match the casts in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_price_alarm_product_name, 1);
        sViewsWithIds.put(R.id.tv_price_alarm_product_price, 2);
        sViewsWithIds.put(R.id.tv_price_alarm_notification_price, 3);
        sViewsWithIds.put(R.id.ibtn_price_alarm_favorite, 4);
        sViewsWithIds.put(R.id.btn_remove_price_alarm, 5);
    }

    @NonNull
    public final android.widget.TextView tvPriceAlarmProductName;
    @NonNull
    public final android.widget.TextView tvPriceAlarmProductPrice;
    @NonNull
    public final android.widget.TextView tvPriceAlarmNotificationPrice;
    @NonNull
    public final android.widget.ImageButton ibtnPriceAlarmFavorite;
    @NonNull
    public final android.widget.Button btnRemovePriceAlarm;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Nullable
    protected app.model.PriceAlarmListProduct mProduct;
    @Nullable
    protected app.favorites.FavoriteViewModel mViewModel;
    /** Dirty bits: 0x1L product, 0x2L viewModel, 0x4L full rebind. */
    private long mDirtyFlags = -1L;

    public ListItemPriceAlarmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root in slot 0 plus the five views with ids, so adding an id to
        // sViewsWithIds means raising this count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ListItemPriceAlarmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The last argument 0 means no observable fields are tracked, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0);
        this.tvPriceAlarmProductName = (android.widget.TextView) bindings[1];
        this.tvPriceAlarmProductPrice = (android.widget.TextView) bindings[2];
        this.tvPriceAlarmNotificationPrice = (android.widget.TextView) bindings[3];
        this.ibtnPriceAlarmFavorite = (android.widget.ImageButton) bindings[4];
        this.btnRemovePriceAlarm = (android.widget.Button) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to root so the binding can
        // later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so the first pass fills the text views even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the full-rebind bit 0x4 on its own makes every
            // block in executeBindings run.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings clears the flags, since
            // invalidateAll leaves 0x4 set.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout does not declare; a value of the wrong type for
        // product or viewModel fails its cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.product == variableId) {
            setProduct((app.model.PriceAlarmListProduct) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((app.favorites.FavoriteViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProduct(@Nullable app.model.PriceAlarmListProduct product) {
        this.mProduct = product;
        synchronized (this) {
            // Setting the bit under the lock keeps it from being lost while executeBindings reads
            // and clears the flags; a bit set late waits for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners observing this binding that product changed, before the rebind is
        // queued.
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Nullable
    public app.model.PriceAlarmListProduct getProduct() {
        return mProduct;
    }

    public void setViewModel(@Nullable app.favorites.FavoriteViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public app.favorites.FavoriteViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (see the super call with 0), so this reports that no field
        // change was handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and reset happen together, so a setter that runs afterwards sets a
            // fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is product (0x1) plus full rebind (0x4). For example, flags of 0x2 from setViewModel
        // alone give 0x2 & 0x5 = 0, so this write is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            app.model.PriceAlarmListProduct product = mProduct;
            // A null product passes null, which clears the text instead of showing a value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceAlarmProductName, product != null ? String.valueOf(product.getProductName()) : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            app.model.PriceAlarmListProduct product = mProduct;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceAlarmProductPrice, product != null ? String.valueOf(product.getProductCartPriceKDVIncludedStr()) : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            app.model.PriceAlarmListProduct product = mProduct;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceAlarmNotificationPrice, product != null ? String.valueOf(product.getNotificationPriceStr()) : null);
        }
    }
}

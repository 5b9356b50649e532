/*
 * Holds the views of one favorite-product row and writes a FavoriteProduct's name and formatted
 * price into two of its text views. Each setter stores its variable, sets a dirty bit and requests
 * a rebind. executeBindings later takes those bits under the object's lock and rewrites the texts
 * when the product bit or the full-rebind bit is set. The attribute text, the item layout and the
 * remove button are exposed as fields, but nothing here writes to them or gives them a listener.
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
 * Binding of layout/list_item_favorite_product, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: viewModel, product.
 */
public class ListItemFavoriteProductBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slots 1 to 5 must
        // match the indexes the private constructor casts, so changing one means changing the
        // other.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_favorite_product_name, 1);
        sViewsWithIds.put(R.id.tv_favorite_product_price, 2);
        sViewsWithIds.put(R.id.attribute_text, 3);
        sViewsWithIds.put(R.id.item_layout, 4);
        sViewsWithIds.put(R.id.btn_remove_favorite, 5);
    }

    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView attributeText;
    @NonNull
    public final android.widget.LinearLayout itemLayout;
    @NonNull
    public final android.widget.Button btnRemoveFavorite;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Read only through getViewModel; executeBindings never uses it.
     */
    @Nullable
    protected ui.favorites.FavoriteProductListViewModel mViewModel;
    @Nullable
    protected app.model.FavoriteProduct mProduct;
    /** Dirty bits: 0x1L viewModel, 0x2L product, 0x4L full rebind. */
    private long mDirtyFlags = -1L;

    public ListItemFavoriteProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the five ids in sViewsWithIds plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ListItemFavoriteProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to listen to. That is why
        // onFieldChange can always return false, and why changes inside a product show only after
        // setProduct or invalidateAll.
        super(bindingComponent, root, 0);
        this.nameText = (android.widget.TextView) bindings[1];
        this.priceText = (android.widget.TextView) bindings[2];
        this.attributeText = (android.widget.TextView) bindings[3];
        this.itemLayout = (android.widget.LinearLayout) bindings[4];
        this.btnRemoveFavorite = (android.widget.Button) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag records this binding on the root so the
        // binding can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills every bound view, even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 0x4 alone already selects every block in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Lets callers set a variable by its BR id without knowing this class. An id this layout
        // does not declare returns false and stores nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ui.favorites.FavoriteProductListViewModel) variable);
        } else if (BR.product == variableId) {
            setProduct((app.model.FavoriteProduct) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1, which lies outside the 0x6 mask, so the rebind this asks for writes no view.
     */
    public void setViewModel(@Nullable ui.favorites.FavoriteProductListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the change at once; the views update later, when the
        // scheduled rebind runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public ui.favorites.FavoriteProductListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Bit 0x2 is inside the 0x6 mask, so a new product rewrites both texts on the next pass.
     */
    public void setProduct(@Nullable app.model.FavoriteProduct product) {
        this.mProduct = product;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Nullable
    public app.model.FavoriteProduct getProduct() {
        return mProduct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets its bit again for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x6 is product (0x2) or full rebind (0x4). For example, flags 0x1 from setViewModel
        // alone give 0x1 & 0x6 = 0, so this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            app.model.FavoriteProduct product = mProduct;
            // A null product sets null text, which leaves the name view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, product != null ? String.valueOf(product.getDetail() != null ? product.getDetail().getName() : null) : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            app.model.FavoriteProduct product = mProduct;
            // Same null rule as the name, but the price passes through formatPrice before it is
            // shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, product != null ? String.valueOf(product.getDetail() != null ? app.ui.ImageBindingAdapter.formatPrice(product.getDetail().getPrice()) : null) : null);
        }
    }
}

/*
 * Holds typed references to the views of one stock alarm row and sets nothing on them: mapBindings
 * fills a ten-slot array from the root, the private constructor casts each slot to its field, and
 * executeBindings only clears the dirty flags. The layout has no variables, so callers write to
 * the views directly through the public fields.
 */
package databinding;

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
 * Binding of layout/list_item_stock_alarm, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 */
public class ListItemStockAlarmBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings walks only this row's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 6 to 9 are found by view id; slots 0 to 5 are not in this table, so the layout has
        // to tag those views for mapBindings to place them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_product_alarm_list_counter, 6);
        sViewsWithIds.put(R.id.ibtn_product_alarm_list_increase, 7);
        sViewsWithIds.put(R.id.tv_product_alarm_list_count, 8);
        sViewsWithIds.put(R.id.ibtn_product_alarm_list_decrease, 9);
    }

    @NonNull
    public final android.widget.ImageView productImage;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.ImageButton removeButton;
    @NonNull
    public final android.widget.ImageButton favoriteButton;
    @NonNull
    public final android.widget.LinearLayout llProductAlarmListCounter;
    @NonNull
    public final android.widget.ImageButton ibtnProductAlarmListIncrease;
    @NonNull
    public final android.widget.TextView tvProductAlarmListCount;
    @NonNull
    public final android.widget.ImageButton ibtnProductAlarmListDecrease;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /** Dirty bits: no variables, 0x1L full rebind. */
    private long mDirtyFlags = -1L;

    public ListItemStockAlarmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, one more than the highest index 9; a new view needs a new slot
        // here and an entry in the table or a tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ListItemStockAlarmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says the binding observes no local fields, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0);
        this.productImage = (android.widget.ImageView) bindings[1];
        // Clears the tag mapBindings used to find this view, leaving the tag free for other use;
        // the id-found views in slots 6 to 9 keep theirs.
        this.productImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[3];
        this.priceText.setTag(null);
        this.removeButton = (android.widget.ImageButton) bindings[4];
        this.removeButton.setTag(null);
        this.favoriteButton = (android.widget.ImageButton) bindings[5];
        this.favoriteButton.setTag(null);
        this.llProductAlarmListCounter = (android.widget.LinearLayout) bindings[6];
        this.ibtnProductAlarmListIncrease = (android.widget.ImageButton) bindings[7];
        this.tvProductAlarmListCount = (android.widget.TextView) bindings[8];
        this.ibtnProductAlarmListDecrease = (android.widget.ImageButton) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root to this binding, so DataBindingUtil.getBinding on the root view returns
        // it.
        setRootTag(root);
        // Marks a first pass as pending; that pass writes no views, since executeBindings only
        // clears flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        boolean variableSet = true;
        // Returns false for every id, BR.viewModel included, as the layout declares no variables.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock makes hasPendingBindings false once a pass has
            // run.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Keeps an empty-list TextView's visibility tied to a LiveData<Boolean> from an order-list view
 * model, beside a RecyclerView under a root LinearLayout. Setting the view model, or a change in
 * that LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings then swaps the
 * bits out under the lock and, if any is set, re-registers the LiveData in observed slot 0 and
 * shows or hides the text.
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
 * Binding of layout/fragment_order_list, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: viewModel.
 */
public class FragmentOrderListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.tv_empty_order_list, 2);
    }

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvEmptyOrderList;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Nullable
    protected app.orders.OrderListViewModel mViewModel;
    /** Dirty bits: 0x1L viewModel, 0x2L full rebind, 0x4L viewModel.getIsListEmpty(). */
    private long mDirtyFlags = -1L;

    public FragmentOrderListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-entry array: the root at 0, and the two id'd views at their slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentOrderListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observed-field slot, which executeBindings fills with the
        // LiveData.
        super(bindingComponent, root, 1);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.tvEmptyOrderList = (android.widget.TextView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding there, so the binding can be
        // found from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((app.orders.OrderListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable app.orders.OrderListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public app.orders.OrderListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is viewModel.getIsListEmpty(); a change marks its bit.
        if (fieldId == BR._all && localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The empty-list text shows once the first page came back with no orders.
        app.orders.OrderListViewModel viewModel = mViewModel;
        // 0x7L is the OR of all three bits, so any one of them re-runs the whole visibility step.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> live0 = viewModel != null ? viewModel.getIsListEmpty() : null;
            // Re-registering on each pass moves the observer to a new view model's LiveData, and
            // drops it when viewModel is null.
            updateLiveDataRegistration(0, live0);
            // safeUnbox maps a null holder or a null value to false, so the text stays GONE until
            // the LiveData holds true.
            boolean value0 = safeUnbox(live0 != null ? live0.getValue() : null);
            this.tvEmptyOrderList.setVisibility(value0 ? View.VISIBLE : View.GONE);
        }
    }
}

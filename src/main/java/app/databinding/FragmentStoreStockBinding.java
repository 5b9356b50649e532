/*
 * Connects the store-stock screen's views to its click listener. The constructor maps the inflated
 * view tree into typed fields. Setters record which variable changed as a bit in mDirtyFlags and
 * schedule a rebind, and executeBindings later applies the pending bits to the views. The bit word
 * is shared by the setters and executeBindings and is only read or written while holding the
 * binding's own lock. The only bound effect is one reusable OnClickListenerImpl, wrapping the
 * current ClickListener, set on the country, city, district and variant rows, or null on all four
 * when no listener is present.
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
 * Binding of layout/fragment_store_stock, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: clickListener, viewModel.
 */
public class FragmentStoreStockBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each entry maps a layout id to its slot in the array mapBindings fills. The slot numbers
        // must match the casts in the private constructor, or a field would receive the wrong
        // view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_country, 1);
        sViewsWithIds.put(R.id.ll_district, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.tv_country, 4);
        sViewsWithIds.put(R.id.tv_city, 5);
        sViewsWithIds.put(R.id.tv_district, 6);
        sViewsWithIds.put(R.id.ll_variant, 7);
        sViewsWithIds.put(R.id.tv_variant, 8);
        sViewsWithIds.put(R.id.tv_empty, 9);
        sViewsWithIds.put(R.id.ll_city, 10);
    }

    @NonNull
    public final android.widget.LinearLayout llCountry;
    @NonNull
    public final android.widget.LinearLayout llDistrict;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvCountry;
    @NonNull
    public final android.widget.TextView tvCity;
    @NonNull
    public final android.widget.TextView tvDistrict;
    @NonNull
    public final android.widget.LinearLayout llVariant;
    @NonNull
    public final android.widget.TextView tvVariant;
    @NonNull
    public final android.widget.TextView tvEmpty;
    @NonNull
    public final android.widget.LinearLayout llCity;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Holding a new listener here does not change any view; the rows only pick it up on the next
     * executeBindings pass.
     */
    @Nullable
    protected com.welvomex.androidbase.presentation.ui.storestock.StoreStockFragment.ClickListener mClickListener;
    @Nullable
    protected storestock.StoreStockViewModel mViewModel;
    /**
     * Created on first need and kept for later passes, so a new ClickListener is swapped into the
     * same wrapper instead of allocating another one.
     */
    @Nullable
    private OnClickListenerImpl mClickListenerOnClickListener;
    /** Dirty bits: 0x1L clickListener, 0x2L viewModel, 0x4L full rebind. */
    private long mDirtyFlags = -1L;

    public FragmentStoreStockBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one more than the highest slot in sViewsWithIds (10), so slots 0 through 10 all
        // exist for the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentStoreStockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is the number of observed local fields; none are registered here, and
        // onFieldChange matches that by reporting no change.
        super(bindingComponent, root, 0);
        this.llCountry = (android.widget.LinearLayout) bindings[1];
        this.llDistrict = (android.widget.LinearLayout) bindings[2];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.tvCountry = (android.widget.TextView) bindings[4];
        this.tvCity = (android.widget.TextView) bindings[5];
        this.tvDistrict = (android.widget.TextView) bindings[6];
        this.llVariant = (android.widget.LinearLayout) bindings[7];
        this.tvVariant = (android.widget.TextView) bindings[8];
        this.tvEmpty = (android.widget.TextView) bindings[9];
        this.llCity = (android.widget.LinearLayout) bindings[10];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then stores this binding on the
        // root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with just the full-rebind bit and
        // schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x4 lies inside the only mask executeBindings
            // checks (0x5), so other pending bits would add nothing.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the word, and again
            // after any setter call.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An id this layout does not declare is ignored and reported as false.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((com.welvomex.androidbase.presentation.ui.storestock.StoreStockFragment.ClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((storestock.StoreStockViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable com.welvomex.androidbase.presentation.ui.storestock.StoreStockFragment.ClickListener clickListener) {
        // The field is written before the bit is set under the lock, so a pass that sees the bit
        // also reads the new listener.
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        // Only schedules executeBindings; the views change on the next pass, not inside this call.
        super.requestRebind();
    }

    @Nullable
    public com.welvomex.androidbase.presentation.ui.storestock.StoreStockFragment.ClickListener getClickListener() {
        return mClickListener;
    }

    public void setViewModel(@Nullable storestock.StoreStockViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public storestock.StoreStockViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock. A setter that runs during this pass then sets its
            // bit again and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvomex.androidbase.presentation.ui.storestock.StoreStockFragment.ClickListener clickListener = mClickListener;
        View.OnClickListener clickListenerOnClickListener = null;
        // 0x5 is the clickListener bit (0x1) plus the full-rebind bit (0x4). For example, after
        // only setViewModel the word is 0x2, 0x2 & 0x5 is 0, and no listener is touched.
        if ((dirtyFlags & 0x5L) != 0 && clickListener != null) {
            if (mClickListenerOnClickListener == null) {
                mClickListenerOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns the same kept instance, so every row shares one listener whose
            // target is the latest ClickListener.
            clickListenerOnClickListener = mClickListenerOnClickListener.setValue(clickListener);
        }
        // Also runs when clickListener is null; the local then stays null and all four rows lose
        // their click listener.
        if ((dirtyFlags & 0x5L) != 0) {
            // All four rows share one listener, so the ClickListener gets the tapped row as its
            // View argument.
            this.llCity.setOnClickListener(clickListenerOnClickListener);
            this.llCountry.setOnClickListener(clickListenerOnClickListener);
            this.llDistrict.setOnClickListener(clickListenerOnClickListener);
            this.llVariant.setOnClickListener(clickListenerOnClickListener);
        }
    }

    /**
     * Adapts the screen's ClickListener to View.OnClickListener by forwarding the tapped view.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.welvomex.androidbase.presentation.ui.storestock.StoreStockFragment.ClickListener value;

        public OnClickListenerImpl setValue(com.welvomex.androidbase.presentation.ui.storestock.StoreStockFragment.ClickListener value) {
            this.value = value;
            // Returning null for a null target lets the caller install no listener at all instead
            // of a wrapper around nothing.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            // Forwards to the listener from the latest setValue. executeBindings installs this
            // instance only after setValue with a non-null listener.
            this.value.onClick(v);
        }
    }
}

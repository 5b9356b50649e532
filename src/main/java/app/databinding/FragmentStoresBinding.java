/*
 * Binds the stores screen: the presenter handles clicks on the country and city rows, and the view
 * model's selected-country and selected-city LiveData fill the two text views. Setters and
 * LiveData changes both mark bits in mDirtyFlags under the binding's lock and schedule a rebind.
 * executeBindings then snapshots the bits and updates only the views whose mask matches. Each
 * LiveData holds a numbered observer slot, 0 for country and 1 for city, which executeBindings
 * re-registers on each matching pass and onFieldChange maps back to a dirty bit.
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
 * Binding of layout/fragment_stores, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: presenter, viewModel.
 */
public class FragmentStoresBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers index the array mapBindings returns and must match the casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_list, 1);
        sViewsWithIds.put(R.id.tv_country, 2);
        sViewsWithIds.put(R.id.tv_city, 3);
        sViewsWithIds.put(R.id.ll_city, 4);
        sViewsWithIds.put(R.id.ll_country, 5);
    }

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final android.widget.TextView tvCountry;
    @NonNull
    public final android.widget.TextView tvCity;
    @NonNull
    public final android.widget.LinearLayout llCity;
    @NonNull
    public final android.widget.LinearLayout llCountry;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Nullable
    protected com.welvomex.androidbase.presentation.ui.stores.StoresFragment.CountryCityClickListener mPresenter;
    @Nullable
    protected stores.StoresViewModel mViewModel;
    /**
     * Created on first need and reused, so a new presenter is swapped into the same wrapper.
     */
    @Nullable
    private OnClickListenerImpl mPresenterOnClickListener;
    /** Dirty bits: 0x1L presenter, 0x2L viewModel, 0x4L full rebind, 0x8L viewModel.getSelectedCountry(), 0x10L viewModel.getSelectedCity(). */
    private long mDirtyFlags = -1L;

    public FragmentStoresBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is one past the highest slot (5).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentStoresBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves the two observer slots that executeBindings fills with
        // updateLiveDataRegistration(0, ...) and (1, ...).
        super(bindingComponent, root, 2);
        this.rvList = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.tvCountry = (android.widget.TextView) bindings[2];
        this.tvCity = (android.widget.TextView) bindings[3];
        this.llCity = (android.widget.LinearLayout) bindings[4];
        this.llCountry = (android.widget.LinearLayout) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-rebind bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough, because it lies in every mask executeBindings checks (0x5, 0xe
            // and 0x16).
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until a pass clears the word; setters and LiveData changes set it again.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.welvomex.androidbase.presentation.ui.stores.StoresFragment.CountryCityClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((stores.StoresViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable com.welvomex.androidbase.presentation.ui.stores.StoresFragment.CountryCityClickListener presenter) {
        // The field is written before its bit is set, so the pass that sees 0x1 reads this
        // presenter.
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Nullable
    public com.welvomex.androidbase.presentation.ui.stores.StoresFragment.CountryCityClickListener getPresenter() {
        return mPresenter;
    }

    public void setViewModel(@Nullable stores.StoresViewModel viewModel) {
        // Marking 0x2 reruns both text blocks, so they re-register on the new model's LiveData and
        // read its values.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public stores.StoresViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId j is the j-th LiveData registered in executeBindings; its change marks its bit.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 2) {
            // Shifting 0x8 gives 0x8 for slot 0 (country) and 0x10 for slot 1 (city). A specific
            // fieldId or any other slot is not handled here.
            synchronized (this) {
                mDirtyFlags |= 0x8L << localFieldId;
            }
            // Returning true tells the base class the change matters, so it schedules a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set during this pass are kept for the
            // next one.
            mDirtyFlags = 0;
        }
        com.welvomex.androidbase.presentation.ui.stores.StoresFragment.CountryCityClickListener presenter = mPresenter;
        View.OnClickListener presenterOnClickListener = null;
        // 0x5 is presenter (0x1) or full rebind (0x4); a LiveData-only change such as 0x10 skips
        // both click blocks.
        if ((dirtyFlags & 0x5L) != 0 && presenter != null) {
            if (mPresenterOnClickListener == null) {
                mPresenterOnClickListener = new OnClickListenerImpl();
            }
            presenterOnClickListener = mPresenterOnClickListener.setValue(presenter);
        }
        // With no presenter the local is still null here, so both rows lose their click listener.
        if ((dirtyFlags & 0x5L) != 0) {
            this.llCountry.setOnClickListener(presenterOnClickListener);
            this.llCity.setOnClickListener(presenterOnClickListener);
        }
        // 0xe is viewModel (0x2), full rebind (0x4) or the country LiveData (0x8). For example, a
        // city change alone gives 0x10, 0x10 & 0xe is 0, and tvCountry is left as it is.
        if ((dirtyFlags & 0xeL) != 0) {
            stores.StoresViewModel owner0 = mViewModel;
            androidx.lifecycle.LiveData<java.lang.String> live0 = owner0 != null ? owner0.getSelectedCountry() : null;
            // Points slot 0 at the current model's LiveData, so a replaced model no longer drives
            // tvCountry; a null model puts null in the slot.
            updateLiveDataRegistration(0, live0);
            // Reads the value once; later changes come back through onFieldChange. A null model or
            // LiveData passes null text.
            java.lang.String value0 = live0 != null ? live0.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountry, value0);
        }
        // 0x16 is viewModel (0x2), full rebind (0x4) or the city LiveData (0x10).
        if ((dirtyFlags & 0x16L) != 0) {
            stores.StoresViewModel owner1 = mViewModel;
            androidx.lifecycle.LiveData<java.lang.String> live1 = owner1 != null ? owner1.getSelectedCity() : null;
            // Slot 1 must stay paired with bit 0x10, which onFieldChange derives as 0x8 << 1.
            updateLiveDataRegistration(1, live1);
            java.lang.String value1 = live1 != null ? live1.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, value1);
        }
    }

    /**
     * Adapts the CountryCityClickListener to View.OnClickListener by forwarding the tapped view.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.welvomex.androidbase.presentation.ui.stores.StoresFragment.CountryCityClickListener value;

        public OnClickListenerImpl setValue(com.welvomex.androidbase.presentation.ui.stores.StoresFragment.CountryCityClickListener value) {
            this.value = value;
            // Null in gives null out, so the caller can clear the rows' listeners directly.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            // Reached only after executeBindings has set a non-null presenter on this instance.
            this.value.onClick(v);
        }
    }
}

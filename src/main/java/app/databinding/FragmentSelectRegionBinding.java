/*
 * Binds the region-selection layout: four clickable rows for country, city, district and
 * neighborhood, each with a name TextView, plus divider views and a save button, all taken from
 * the twelve slots mapBindings fills. Two variables drive it. clickListener is placed, through one
 * cached OnClickListenerImpl, on the four rows and the save button. The view model has eight
 * LiveData values, four names and four active flags, registered under local field ids 0 to 7. When
 * one of them changes, onFieldChange sets bit 0x8L shifted by its id and returns true so a rebind
 * follows. executeBindings then runs only the blocks whose mask holds that bit, the viewModel bit
 * or the full-rebind bit.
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
 * Binding of layout/fragment_select_region, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: clickListener, viewModel.
 */
public class FragmentSelectRegionBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_country, 1);
        sViewsWithIds.put(R.id.tv_country_name, 2);
        sViewsWithIds.put(R.id.view_line_country, 3);
        sViewsWithIds.put(R.id.ll_city, 4);
        sViewsWithIds.put(R.id.tv_city_name, 5);
        sViewsWithIds.put(R.id.ll_district, 6);
        sViewsWithIds.put(R.id.tv_district_name, 7);
        sViewsWithIds.put(R.id.ll_neighborhood, 8);
        sViewsWithIds.put(R.id.tv_neighborhood_name, 9);
        sViewsWithIds.put(R.id.ll_neighborhood_line, 10);
        // Slot numbers must match the indexes the private constructor reads; the largest slot, 11,
        // plus the root slot gives the count 12 passed to mapBindings.
        sViewsWithIds.put(R.id.btn_save, 11);
    }

    @NonNull
    public final android.widget.LinearLayout llCountry;
    @NonNull
    public final android.widget.TextView tvCountryName;
    @NonNull
    public final android.view.View viewLineCountry;
    @NonNull
    public final android.widget.LinearLayout llCity;
    @NonNull
    public final android.widget.TextView tvCityName;
    @NonNull
    public final android.widget.LinearLayout llDistrict;
    @NonNull
    public final android.widget.TextView tvDistrictName;
    @NonNull
    public final android.widget.LinearLayout llNeighborhood;
    @NonNull
    public final android.widget.TextView tvNeighborhoodName;
    @NonNull
    public final android.widget.LinearLayout llNeighborhoodLine;
    @NonNull
    public final android.widget.Button btnSave;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Nullable
    protected com.welvomex.androidbase.presentation.ui.selectregion.SelectRegionFragment.RegionClickListener mClickListener;
    @Nullable
    protected app.address.StoreSaleAreaViewModel mViewModel;
    @Nullable
    private OnClickListenerImpl mClickListenerOnClickListener;
    /** Dirty bits: 0x1L clickListener, 0x2L viewModel, 0x4L full rebind, 0x8L viewModel.getCountryName(), 0x10L viewModel.getCityName(), 0x20L viewModel.getDistrictName(), 0x40L viewModel.getNeighborhoodName(), 0x80L viewModel.getIsActiveCountrySelection(), 0x100L viewModel.getIsActiveCitySelection(), 0x200L viewModel.getIsActiveDistrictSelection(), 0x400L viewModel.getIsActiveNeighborhoodSelection(). */
    private long mDirtyFlags = -1L;

    public FragmentSelectRegionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentSelectRegionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local fields reserve observer ids 0 to 7, the same ids passed to
        // updateLiveDataRegistration and the range onFieldChange accepts.
        super(bindingComponent, root, 8);
        this.llCountry = (android.widget.LinearLayout) bindings[1];
        this.tvCountryName = (android.widget.TextView) bindings[2];
        this.viewLineCountry = (android.view.View) bindings[3];
        this.llCity = (android.widget.LinearLayout) bindings[4];
        this.tvCityName = (android.widget.TextView) bindings[5];
        this.llDistrict = (android.widget.LinearLayout) bindings[6];
        this.tvDistrictName = (android.widget.TextView) bindings[7];
        this.llNeighborhood = (android.widget.LinearLayout) bindings[8];
        this.tvNeighborhoodName = (android.widget.TextView) bindings[9];
        this.llNeighborhoodLine = (android.widget.LinearLayout) bindings[10];
        this.btnSave = (android.widget.Button) bindings[11];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared, and setRootTag then stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4L drops any partial bits. Every mask in executeBindings includes 0x4L,
            // so the next pass rewrites listeners, visibility and texts and re-registers every
            // LiveData.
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
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((com.welvomex.androidbase.presentation.ui.selectregion.SelectRegionFragment.RegionClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((app.address.StoreSaleAreaViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable com.welvomex.androidbase.presentation.ui.selectregion.SelectRegionFragment.RegionClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // 0x1L is the clickListener bit, tested together with the full-rebind bit by mask
            // 0x5L.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Nullable
    public com.welvomex.androidbase.presentation.ui.selectregion.SelectRegionFragment.RegionClickListener getClickListener() {
        return mClickListener;
    }

    public void setViewModel(@Nullable app.address.StoreSaleAreaViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2L is in every LiveData mask (0x86L, 0xeL and the rest), so a new view model
            // reruns each block and moves the LiveData registrations from the old model to the new
            // one. A null model registers null, which drops those observers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public app.address.StoreSaleAreaViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId j is the j-th LiveData registered in executeBindings; its change marks its bit.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 8) {
            synchronized (this) {
                mDirtyFlags |= 0x8L << localFieldId;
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
            // The flags are snapshotted and cleared under the lock, so bits set by LiveData
            // callbacks while views are being updated survive to the next pass.
            mDirtyFlags = 0;
        }
        com.welvomex.androidbase.presentation.ui.selectregion.SelectRegionFragment.RegionClickListener clickListener = mClickListener;
        View.OnClickListener clickListenerOnClickListener = null;
        // Mask 0x5L is the clickListener bit or the full-rebind bit. With a null listener the
        // wrapper is left alone and null is set below, which clears the listeners on the rows and
        // the save button.
        if ((dirtyFlags & 0x5L) != 0 && clickListener != null) {
            if (mClickListenerOnClickListener == null) {
                mClickListenerOnClickListener = new OnClickListenerImpl();
            }
            clickListenerOnClickListener = mClickListenerOnClickListener.setValue(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // All four rows and the save button share one listener, and the View passed to onClick
            // is whichever of them was tapped.
            this.llCountry.setOnClickListener(clickListenerOnClickListener);
            this.llCity.setOnClickListener(clickListenerOnClickListener);
            this.llDistrict.setOnClickListener(clickListenerOnClickListener);
            this.llNeighborhood.setOnClickListener(clickListenerOnClickListener);
            this.btnSave.setOnClickListener(clickListenerOnClickListener);
        }
        // Mask 0x86L is the country-active bit 0x80L plus the viewModel and full-rebind bits.
        // Example: a change to id 4 sets 0x8L << 4 = 0x80L, so this block and the next one run
        // while no text block does.
        if ((dirtyFlags & 0x86L) != 0) {
            app.address.StoreSaleAreaViewModel viewModel = mViewModel;
            androidx.lifecycle.LiveData<java.lang.Boolean> live4 = viewModel != null ? viewModel.getIsActiveCountrySelection() : null;
            // Registering under id 4 keeps one observer on this LiveData, so its later changes
            // reach onFieldChange with localFieldId 4; passing null drops the registration.
            updateLiveDataRegistration(4, live4);
            // Boolean.TRUE.equals treats a null value as false, so the row stays GONE unless a
            // view model is set and its flag is explicitly true.
            this.llCountry.setVisibility(viewModel != null && (Boolean.TRUE.equals(viewModel.getIsActiveCountrySelection().getValue())) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            app.address.StoreSaleAreaViewModel viewModel = mViewModel;
            // The name text follows the same flag, so the country row and its TextView show and
            // hide together.
            this.tvCountryName.setVisibility(viewModel != null && (Boolean.TRUE.equals(viewModel.getIsActiveCountrySelection().getValue())) ? View.VISIBLE : View.GONE);
        }
        // The city flag follows the same pattern: id 5, bit 0x8L << 5 = 0x100L, mask 0x106L.
        if ((dirtyFlags & 0x106L) != 0) {
            app.address.StoreSaleAreaViewModel viewModel = mViewModel;
            androidx.lifecycle.LiveData<java.lang.Boolean> live5 = viewModel != null ? viewModel.getIsActiveCitySelection() : null;
            updateLiveDataRegistration(5, live5);
            this.llCity.setVisibility(viewModel != null && (Boolean.TRUE.equals(viewModel.getIsActiveCitySelection().getValue())) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x106L) != 0) {
            app.address.StoreSaleAreaViewModel viewModel = mViewModel;
            this.tvCityName.setVisibility(viewModel != null && (Boolean.TRUE.equals(viewModel.getIsActiveCitySelection().getValue())) ? View.VISIBLE : View.GONE);
        }
        // District flag: id 6, bit 0x200L, mask 0x206L.
        if ((dirtyFlags & 0x206L) != 0) {
            app.address.StoreSaleAreaViewModel viewModel = mViewModel;
            androidx.lifecycle.LiveData<java.lang.Boolean> live6 = viewModel != null ? viewModel.getIsActiveDistrictSelection() : null;
            updateLiveDataRegistration(6, live6);
            this.llDistrict.setVisibility(viewModel != null && (Boolean.TRUE.equals(viewModel.getIsActiveDistrictSelection().getValue())) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x206L) != 0) {
            app.address.StoreSaleAreaViewModel viewModel = mViewModel;
            this.tvDistrictName.setVisibility(viewModel != null && (Boolean.TRUE.equals(viewModel.getIsActiveDistrictSelection().getValue())) ? View.VISIBLE : View.GONE);
        }
        // Neighborhood flag: id 7, bit 0x400L, mask 0x406L. This is the highest bit onFieldChange
        // can set.
        if ((dirtyFlags & 0x406L) != 0) {
            app.address.StoreSaleAreaViewModel viewModel = mViewModel;
            androidx.lifecycle.LiveData<java.lang.Boolean> live7 = viewModel != null ? viewModel.getIsActiveNeighborhoodSelection() : null;
            updateLiveDataRegistration(7, live7);
            this.llNeighborhood.setVisibility(viewModel != null && (Boolean.TRUE.equals(viewModel.getIsActiveNeighborhoodSelection().getValue())) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x406L) != 0) {
            app.address.StoreSaleAreaViewModel viewModel = mViewModel;
            this.tvNeighborhoodName.setVisibility(viewModel != null && (Boolean.TRUE.equals(viewModel.getIsActiveNeighborhoodSelection().getValue())) ? View.VISIBLE : View.GONE);
        }
        // Mask 0xeL is the country-name bit 0x8L (id 0) plus the viewModel and full-rebind bits,
        // so a posted country name rewrites only this TextView.
        if ((dirtyFlags & 0xeL) != 0) {
            app.address.StoreSaleAreaViewModel owner0 = mViewModel;
            androidx.lifecycle.LiveData<java.lang.String> live0 = owner0 != null ? owner0.getCountryName() : null;
            updateLiveDataRegistration(0, live0);
            // The text is the LiveData's current value, or null when there is no view model or no
            // LiveData.
            java.lang.String value0 = live0 != null ? live0.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryName, value0);
        }
        // City name: id 1, bit 0x10L, mask 0x16L.
        if ((dirtyFlags & 0x16L) != 0) {
            app.address.StoreSaleAreaViewModel owner1 = mViewModel;
            androidx.lifecycle.LiveData<java.lang.String> live1 = owner1 != null ? owner1.getCityName() : null;
            updateLiveDataRegistration(1, live1);
            java.lang.String value1 = live1 != null ? live1.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCityName, value1);
        }
        // District name: id 2, bit 0x20L, mask 0x26L.
        if ((dirtyFlags & 0x26L) != 0) {
            app.address.StoreSaleAreaViewModel owner2 = mViewModel;
            androidx.lifecycle.LiveData<java.lang.String> live2 = owner2 != null ? owner2.getDistrictName() : null;
            updateLiveDataRegistration(2, live2);
            java.lang.String value2 = live2 != null ? live2.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistrictName, value2);
        }
        // Neighborhood name: id 3, bit 0x40L, mask 0x46L.
        if ((dirtyFlags & 0x46L) != 0) {
            app.address.StoreSaleAreaViewModel owner3 = mViewModel;
            androidx.lifecycle.LiveData<java.lang.String> live3 = owner3 != null ? owner3.getNeighborhoodName() : null;
            updateLiveDataRegistration(3, live3);
            java.lang.String value3 = live3 != null ? live3.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNeighborhoodName, value3);
        }
    }

    /**
     * Forwards clicks to the fragment's RegionClickListener. One instance is reused across
     * rebinds, and setValue swaps its target.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.welvomex.androidbase.presentation.ui.selectregion.SelectRegionFragment.RegionClickListener value;

        public OnClickListenerImpl setValue(com.welvomex.androidbase.presentation.ui.selectregion.SelectRegionFragment.RegionClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller clear the listeners with the same
            // setOnClickListener calls.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            this.value.onClick(v);
        }
    }
}

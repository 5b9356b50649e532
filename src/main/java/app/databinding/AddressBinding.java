/*
 * Keeps a screen's views and an AddressViewModel's LiveData fields in step in both directions. It
 * also wires a click handler into eight views and feeds a loading flag to an included overlay
 * binding. Changes are recorded as bits in mDirtyFlags under the object's lock from three sources:
 * setViewModel and setHandler, onFieldChange when an observed LiveData fires, and invalidateAll.
 * Each executeBindings pass takes and clears those bits, re-reads and re-registers only the
 * LiveData whose bits are set, then writes the values into the views. In the other direction, the
 * InverseBindingListener fields copy edited text or the corporate radio state back into the
 * matching MutableLiveData, whose observer then marks that field dirty again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.welvomex.androidbase.avvacom.BR;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.welvomex.androidbase.avvacom.R;
import com.welvomex.androidbase.presentation.ui.address.AddressFragment;
import app.address2.AddressViewModel;

/**
 * Bit layout of mDirtyFlags: 0x1 to 0x10000 give one bit per observed LiveData (local ids 0 to
 * 16). 0x20000 means the view model was replaced, 0x80000 the handler was replaced, and 0x100000
 * asks for a full refresh. Masks such as 0x120001 combine one field bit with the view-model and
 * full-refresh bits, so a field is rebound when it changes, when the view model changes, or on a
 * full refresh.
 */
public class AddressBinding extends DataBindingBase {

    /**
     * Describes the single included layout, so that mapBindings builds its child binding and
     * stores it in slot 37 of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry an id but no binding expression to their slots in the 48-entry
     * bindings array, so mapBindings still collects them for the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root view taken from slot 0; it only has its tag cleared and takes no bound values.
     */
    private final RelativeLayout mboundView01;
    /**
     * LinearLayout from slot 4, held only so its tag can be cleared in the constructor.
     */
    private final LinearLayout mboundView4;
    /**
     * Child binding for the included overlay. It receives the dataLoading value and follows this
     * binding through invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindingsOn.
     */
    private final ViewProgressDialogFullscreenWhiteBinding mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll then overwrites it with 0x100000,
     * which every mask in executeBindings contains, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;
    /**
     * Click adapter created on the first pass that sees a non-null handler; later passes reuse it
     * and only change its target.
     */
    private AddressClickListener mAddressClickListener;

    // Two-way bindings: push view changes back into the view model
    private InverseBindingListener etAddressDetailandroidTextAttrChanged = new InverseBindingListener() {
        // Called through the text watcher attached in executeBindings whenever etAddressDetail's
        // text changes, including changes made by the binding itself.
        @Override
        public void onChange() {
            // getTextString converts the view's CharSequence to a String, so the LiveData holds a
            // plain String rather than the live editable buffer.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etAddressDetail);
            // Reads the field once, so the null check and the getter call below act on the same
            // view model even if setViewModel runs in between.
            AddressViewModel viewModel = mViewModel;
            // With no view model, or a null LiveData, the edit is dropped; the view keeps its text
            // until a later rebind overwrites it.
            if (viewModel != null) {
                MutableLiveData<java.lang.String> ViewModelAddressDetail = viewModel.getAddressDetail();
                if (ViewModelAddressDetail != null) {
                    // setValue notifies the observer registered in slot 7 (while a lifecycle owner
                    // is set), which sets bit 0x80 and schedules a rebind. That rebind's setText
                    // then finds the text already equal and stops there.
                    ViewModelAddressDetail.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same path for etAddressTitle, except its text is written into viewModel.addressDescription,
     * which is observed in slot 9.
     */
    private InverseBindingListener etAddressTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etAddressTitle);
            AddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> ViewModelAddressDescription = viewModel.getAddressDescription();
                if (ViewModelAddressDescription != null) {
                    ViewModelAddressDescription.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies etCompanyName's text into viewModel.companyName, observed in slot 10.
     */
    private InverseBindingListener etCompanyNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etCompanyName);
            AddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> ViewModelCompanyName = viewModel.getCompanyName();
                if (ViewModelCompanyName != null) {
                    ViewModelCompanyName.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies etFinNo's text into viewModel.finCode, observed in slot 11; this runs whether or not
     * llFinNo is currently shown.
     */
    private InverseBindingListener etFinNoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etFinNo);
            AddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> ViewModelFinCode = viewModel.getFinCode();
                if (ViewModelFinCode != null) {
                    ViewModelFinCode.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies etFullName's text into viewModel.fullName, observed in slot 15.
     */
    private InverseBindingListener etFullNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etFullName);
            AddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> ViewModelFullName = viewModel.getFullName();
                if (ViewModelFullName != null) {
                    ViewModelFullName.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies etPostCode's text into viewModel.postCode, observed in slot 5.
     */
    private InverseBindingListener etPostCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPostCode);
            AddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> ViewModelPostCode = viewModel.getPostCode();
                if (ViewModelPostCode != null) {
                    ViewModelPostCode.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies etTaxNo's text into viewModel.taxID, observed in slot 8.
     */
    private InverseBindingListener etTaxNoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etTaxNo);
            AddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> ViewModelTaxID = viewModel.getTaxID();
                if (ViewModelTaxID != null) {
                    ViewModelTaxID.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies etTaxOffice's text into viewModel.taxOffice, observed in slot 14.
     */
    private InverseBindingListener etTaxOfficeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etTaxOffice);
            AddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> ViewModelTaxOffice = viewModel.getTaxOffice();
                if (ViewModelTaxOffice != null) {
                    ViewModelTaxOffice.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies etTcNo's text into viewModel.tcNo, observed in slot 6.
     */
    private InverseBindingListener etTcNoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etTcNo);
            AddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> ViewModelTcNo = viewModel.getTcNo();
                if (ViewModelTcNo != null) {
                    ViewModelTcNo.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies rbCorporate's checked state into viewModel.isCorporate, observed in slot 2. It is
     * attached through CompoundButtonBindingAdapter.setListeners instead of a text watcher.
     */
    private InverseBindingListener rbCorporateandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // isChecked returns a primitive that autoboxes into the Boolean LiveData, so this
            // direction never stores null; the view-model-to-view direction maps null to false
            // through safeUnbox.
            boolean callbackArg_0 = rbCorporate.isChecked();
            AddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.Boolean> ViewModelIsCorporate = viewModel.getIsCorporate();
                if (ViewModelIsCorporate != null) {
                    ViewModelIsCorporate.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * tvCountry is a plain TextView, but its watcher still fires whenever its text is set. When
     * the binding writes the country here, the same string is stored back into viewModel.country
     * (slot 16), and the resulting rebind stops because setText skips unchanged text.
     */
    private InverseBindingListener tvCountryandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvCountry);
            AddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> ViewModelCountry = viewModel.getCountry();
                if (ViewModelCountry != null) {
                    ViewModelCountry.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies tvDistrict's text into viewModel.district, observed in slot 13.
     */
    private InverseBindingListener tvDistrictandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvDistrict);
            AddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> ViewModelDistrict = viewModel.getDistrict();
                if (ViewModelDistrict != null) {
                    ViewModelDistrict.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies tvNeighborhood's text into viewModel.neighborhood, observed in slot 3.
     */
    private InverseBindingListener tvNeighborhoodandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvNeighborhood);
            AddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> ViewModelNeighborhood = viewModel.getNeighborhood();
                if (ViewModelNeighborhood != null) {
                    ViewModelNeighborhood.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies tvProvince's text into viewModel.city (slot 1), the same LiveData that fills
     * tvProvince in executeBindings.
     */
    private InverseBindingListener tvProvinceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvProvince);
            AddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> ViewModelCity = viewModel.getCity();
                if (ViewModelCity != null) {
                    ViewModelCity.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies tvZone's text into viewModel.zone, observed in slot 0.
     */
    private InverseBindingListener tvZoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvZone);
            AddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> ViewModelZone = viewModel.getZone();
                if (ViewModelZone != null) {
                    ViewModelZone.setValue(callbackArg_0);
                }
            }
        }
    };

    static {
        // 48 is the length of the bindings array. Slots 0 to 47 cover every bound view, every
        // id-only view and the included binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(48);
        // The root in slot 0 includes one layout; its binding goes to slot 37 and is inflated from
        // R.layout.view_progress_dialog_fullscreen_white.
        sIncludes.setIncludes(0, new String[]{"view_progress_dialog_fullscreen_white"}, new int[]{37}, new int[]{R.layout.view_progress_dialog_fullscreen_white});
        sViewsWithIds = new SparseIntArray();
        // Slots 34 to 47, except 37, belong to views with only an id. They have no binding
        // expression, but the constructor still passes them to DataBindingBase as typed
        // references.
        sViewsWithIds.put(R.id.line_country, 34);
        sViewsWithIds.put(R.id.line_zone, 35);
        sViewsWithIds.put(R.id.line_neighborhood, 36);
        sViewsWithIds.put(R.id.fl_toolbar_address, 38);
        sViewsWithIds.put(R.id.countryCodePicker, 39);
        sViewsWithIds.put(R.id.hbb_countryCodePicker, 40);
        sViewsWithIds.put(R.id.et_phone, 41);
        sViewsWithIds.put(R.id.iv_phone_valid, 42);
        sViewsWithIds.put(R.id.tv_region_country, 43);
        sViewsWithIds.put(R.id.tv_region_city_district, 44);
        sViewsWithIds.put(R.id.tv_region_neighborhood, 45);
        sViewsWithIds.put(R.id.rb_group_corporate, 46);
        sViewsWithIds.put(R.id.rb_individual, 47);
    }

    /**
     * mapBindings walks the inflated tree once. It places each tagged view, each id-listed view
     * and the included binding in its slot, then hands the array to the private constructor.
     */
    public AddressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }

    /**
     * Unpacks the slot array. The order of the casts must match the DataBindingBase constructor's
     * parameters, and a slot whose view type disagrees with its cast throws ClassCastException
     * here.
     */
    private AddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of observable slots this binding uses: local ids 0 to 16, matching
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 17
                , (Button) bindings[3]
                , (Button) bindings[33]
                , (CountryCodePicker) bindings[39]
                , (MaterialEditText) bindings[19]
                , (MaterialEditText) bindings[5]
                , (MaterialEditText) bindings[26]
                , (MaterialEditText) bindings[32]
                , (MaterialEditText) bindings[6]
                , (MaterialEditText) bindings[41]
                , (MaterialEditText) bindings[21]
                , (MaterialEditText) bindings[30]
                , (MaterialEditText) bindings[28]
                , (MaterialEditText) bindings[24]
                , (FrameLayout) bindings[38]
                , (com.hbb20.CountryCodePicker) bindings[40]
                , (ImageButton) bindings[2]
                , (ImageView) bindings[42]
                , (View) bindings[34]
                , (View) bindings[36]
                , (View) bindings[35]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[31]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[29]
                , (LinearLayout) bindings[27]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[14]
                , (RadioButton) bindings[22]
                , (RadioGroup) bindings[46]
                , (RadioButton) bindings[47]
                , (TextView) bindings[9]
                , (TextView) bindings[13]
                , (TextView) bindings[17]
                , (TextView) bindings[11]
                , (TextView) bindings[44]
                , (TextView) bindings[43]
                , (TextView) bindings[45]
                , (TextView) bindings[1]
                , (TextView) bindings[15]
        );
        // Clears the tags that mapBindings used to find the bound views, so those binding tags do
        // not stay on the views.
        this.btnHeader.setTag(null);
        this.btnSave.setTag(null);
        this.etAddressDetail.setTag(null);
        this.etAddressTitle.setTag(null);
        this.etCompanyName.setTag(null);
        this.etFinNo.setTag(null);
        this.etFullName.setTag(null);
        this.etPostCode.setTag(null);
        this.etTaxNo.setTag(null);
        this.etTaxOffice.setTag(null);
        this.etTcNo.setTag(null);
        this.ibBack.setTag(null);
        this.llAddressInfo.setTag(null);
        this.llCompanyName.setTag(null);
        this.llCountry.setTag(null);
        this.llDistrict.setTag(null);
        this.llFinNo.setTag(null);
        this.llNeighborhood.setTag(null);
        this.llPostCode.setTag(null);
        this.llProvince.setTag(null);
        this.llStreetAddress.setTag(null);
        this.llTaxNo.setTag(null);
        this.llTaxOffice.setTag(null);
        this.llTcNo.setTag(null);
        this.llZone.setTag(null);
        // The included binding from slot 37. setContainedBinding links it to this binding, so its
        // rebind requests are routed through this object.
        this.mboundView0 = (app.databinding.ViewProgressDialogFullscreenWhiteBinding) bindings[37];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rbCorporate.setTag(null);
        this.tvCountry.setTag(null);
        this.tvDistrict.setTag(null);
        this.tvNeighborhood.setTag(null);
        this.tvProvince.setTag(null);
        this.tvTitle.setTag(null);
        this.tvZone.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where DataBindingUtil.getBinding
        // looks it up later.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full pass. Without it, no values, text watchers or checked listener
        // would be applied until some other bit was set.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the flags with 0x100000. Because every mask includes that bit,
     * the next pass re-reads all LiveData, re-attaches the watchers and rebinds the title and
     * click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        // The included overlay keeps its own flags, so it has to be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any bit of this binding is set; the lock keeps the read
        // consistent with setters running on other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The overlay's own pending work also counts, because executeBindings runs it at the end
        // of each pass.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores the view model and sets bit 0x20000, which all 17 LiveData masks contain, so the next
     * pass re-reads and re-registers every field from the new instance. A null view model leaves
     * all values null or false and drops every observer registration.
     */
    @Override
    public void setViewModel(AddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Reports property id 4 as changed to any listeners on this binding. requestRebind then
        // schedules the pass instead of running it immediately.
        notifyPropertyChanged(4);
        requestRebind();
    }

    /**
     * Stores the click handler under bit 0x80000. Only the 0x180000 blocks read that bit, so
     * swapping the handler leaves the text fields untouched.
     */
    @Override
    public void setHandler(AddressFragment.ButtonClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    /**
     * Passes the owner on to the included binding as well; LiveData registered by either binding
     * delivers updates only while an owner is set.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Routes an observer callback by the local id given to updateLiveDataRegistration, so the ids
     * here must match the slots in executeBindings. A true result lets the library schedule a
     * rebind; any id outside 0 to 16 falls through to false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelZone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsCorporate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelNeighborhood((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDataLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelPostCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTcNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAddressDetail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelTaxID((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelAddressDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelCompanyName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelFinCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelIsShowFinCode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelDistrict((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelTaxOffice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelFullName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelCountry((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 for zone only when fieldId is BR._all, the id that LiveData changes are
     * reported with. Any other id changes nothing and returns false.
     */
    private boolean onChangeViewModelZone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelZone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * City maps to bit 0x2, read by the block that fills tvProvince.
     */
    private boolean onChangeViewModelCity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * isCorporate maps to bit 0x4, which drives the checked state of rbCorporate.
     */
    private boolean onChangeViewModelIsCorporate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCorporate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Neighborhood maps to bit 0x8, which fills tvNeighborhood.
     */
    private boolean onChangeViewModelNeighborhood(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNeighborhood, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * dataLoading maps to bit 0x10, whose value goes to the included overlay's setLoading.
     */
    private boolean onChangeViewModelDataLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDataLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * postCode maps to bit 0x20, which fills etPostCode.
     */
    private boolean onChangeViewModelPostCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPostCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * tcNo maps to bit 0x40, which fills etTcNo.
     */
    private boolean onChangeViewModelTcNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTcNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * addressDetail maps to bit 0x80, which fills etAddressDetail.
     */
    private boolean onChangeViewModelAddressDetail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddressDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * taxID maps to bit 0x100, which fills etTaxNo.
     */
    private boolean onChangeViewModelTaxID(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTaxID, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * addressDescription maps to bit 0x200, which fills etAddressTitle.
     */
    private boolean onChangeViewModelAddressDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddressDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * companyName maps to bit 0x400, which fills etCompanyName.
     */
    private boolean onChangeViewModelCompanyName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCompanyName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * finCode maps to bit 0x800, which fills etFinNo.
     */
    private boolean onChangeViewModelFinCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFinCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * isShowFinCode maps to bit 0x1000, which decides whether llFinNo is VISIBLE or GONE.
     */
    private boolean onChangeViewModelIsShowFinCode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowFinCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * District maps to bit 0x2000, which fills tvDistrict.
     */
    private boolean onChangeViewModelDistrict(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDistrict, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * taxOffice maps to bit 0x4000, which fills etTaxOffice.
     */
    private boolean onChangeViewModelTaxOffice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTaxOffice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * fullName maps to bit 0x8000, which fills etFullName.
     */
    private boolean onChangeViewModelFullName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFullName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Country maps to bit 0x10000, which fills tvCountry.
     */
    private boolean onChangeViewModelCountry(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First every dirty LiveData is read and re-registered into locals; then
     * only the views whose masks match are written, and last the overlay binding runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A callback that sets a bit while this
        // pass runs lands in the fresh field and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model and handler are each read once, so the whole pass works from one
        // consistent pair even if a setter runs meanwhile.
        AddressViewModel viewModel = mViewModel;
        // Every value starts as null, false or 0. When the view model or a LiveData is null, a
        // dirty view is therefore written with that default, which empties its text, rather than
        // keeping stale content.
        java.lang.String ViewModelZoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelZone = null;
        java.lang.String ViewModelCityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCity = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCorporate = null;
        java.lang.Boolean ViewModelIsCorporateGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsCorporateGetValue = false;
        java.lang.String ViewModelNeighborhoodGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNeighborhood = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDataLoading = null;
        java.lang.Boolean ViewModelDataLoadingGetValue = null;
        java.lang.String ViewModelPostCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPostCode = null;
        java.lang.String ViewModelTcNoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTcNo = null;
        java.lang.String ViewModelAddressDetailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddressDetail = null;
        java.lang.String ViewModelTaxIDGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTaxID = null;
        java.lang.String ViewModelAddressDescriptionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddressDescription = null;
        java.lang.String ViewModelCompanyNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCompanyName = null;
        java.lang.String ViewModelFinCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFinCode = null;
        java.lang.Boolean ViewModelIsShowFinCodeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowFinCodeGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowFinCode = null;
        int ViewModelIsShowFinCodeViewVISIBLEViewGONE = 0;
        java.lang.String ViewModelDistrictGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDistrict = null;
        java.lang.String ViewModelTaxOfficeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTaxOffice = null;
        java.lang.String ViewModelFullNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFullName = null;
        java.lang.String ViewModelCountryGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountry = null;
        java.lang.String tvTitleAndroidStringAddAddress = null;
        app.databinding.AddressBinding.AddressClickListener androidViewViewOnClickListenerAndroidxDatabindingDataBindingBaseAddressFragmentButtonClickHandler = null;
        com.welvomex.androidbase.presentation.ui.address.AddressFragment.ButtonClickHandler handler = mHandler;

        // 0x13ffff is the union of all 17 LiveData bits with the view-model and full-refresh bits;
        // when none is set, every read is skipped.
        if ((dirtyFlags & 0x13ffffL) != 0) {

            // Example: a zone change sets only 0x1, and 0x1 & 0x120001 is nonzero, so zone is
            // re-read. A city-only change (0x2) gives 0x2 & 0x120001 = 0 and skips this block.
            if ((dirtyFlags & 0x120001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.zone
                    ViewModelZone = viewModel.getZone();
                }
                // Puts the current zone LiveData in slot 0, replacing whatever was observed there.
                // A null here removes the old registration, so a discarded view model's field
                // stops triggering rebinds.
                updateLiveDataRegistration(0, ViewModelZone);

                // A missing LiveData leaves the value null, which the later setText writes into
                // tvZone as empty text.
                if (ViewModelZone != null) {
                    // read viewModel.zone.getValue()
                    ViewModelZoneGetValue = ViewModelZone.getValue();
                }
            }
            // City block; despite the name, its value fills tvProvince.
            if ((dirtyFlags & 0x120002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.city
                    ViewModelCity = viewModel.getCity();
                }
                updateLiveDataRegistration(1, ViewModelCity);

                if (ViewModelCity != null) {
                    // read viewModel.city.getValue()
                    ViewModelCityGetValue = ViewModelCity.getValue();
                }
            }
            // isCorporate block, registered in slot 2.
            if ((dirtyFlags & 0x120004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isCorporate
                    ViewModelIsCorporate = viewModel.getIsCorporate();
                }
                updateLiveDataRegistration(2, ViewModelIsCorporate);

                // safeUnbox afterwards maps a null value, or a missing LiveData, to false, so
                // rbCorporate ends up unchecked in that case.
                if (ViewModelIsCorporate != null) {
                    // read viewModel.isCorporate.getValue()
                    ViewModelIsCorporateGetValue = ViewModelIsCorporate.getValue();
                }

                // read safeUnbox(viewModel.isCorporate.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsCorporateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsCorporateGetValue);
            }
            // Neighborhood block, registered in slot 3.
            if ((dirtyFlags & 0x120008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.neighborhood
                    ViewModelNeighborhood = viewModel.getNeighborhood();
                }
                updateLiveDataRegistration(3, ViewModelNeighborhood);

                if (ViewModelNeighborhood != null) {
                    // read viewModel.neighborhood.getValue()
                    ViewModelNeighborhoodGetValue = ViewModelNeighborhood.getValue();
                }
            }
            // dataLoading is kept as a Boolean and never unboxed, so a null value reaches the
            // overlay's setLoading unchanged.
            if ((dirtyFlags & 0x120010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dataLoading
                    ViewModelDataLoading = viewModel.getDataLoading();
                }
                updateLiveDataRegistration(4, ViewModelDataLoading);

                if (ViewModelDataLoading != null) {
                    // read viewModel.dataLoading.getValue()
                    ViewModelDataLoadingGetValue = ViewModelDataLoading.getValue();
                }
            }
            // postCode block, registered in slot 5.
            if ((dirtyFlags & 0x120020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.postCode
                    ViewModelPostCode = viewModel.getPostCode();
                }
                updateLiveDataRegistration(5, ViewModelPostCode);

                if (ViewModelPostCode != null) {
                    // read viewModel.postCode.getValue()
                    ViewModelPostCodeGetValue = ViewModelPostCode.getValue();
                }
            }
            // tcNo block, registered in slot 6.
            if ((dirtyFlags & 0x120040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tcNo
                    ViewModelTcNo = viewModel.getTcNo();
                }
                updateLiveDataRegistration(6, ViewModelTcNo);

                if (ViewModelTcNo != null) {
                    // read viewModel.tcNo.getValue()
                    ViewModelTcNoGetValue = ViewModelTcNo.getValue();
                }
            }
            // addressDetail block, registered in slot 7.
            if ((dirtyFlags & 0x120080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.addressDetail
                    ViewModelAddressDetail = viewModel.getAddressDetail();
                }
                updateLiveDataRegistration(7, ViewModelAddressDetail);

                if (ViewModelAddressDetail != null) {
                    // read viewModel.addressDetail.getValue()
                    ViewModelAddressDetailGetValue = ViewModelAddressDetail.getValue();
                }
            }
            // taxID block, registered in slot 8; its value fills etTaxNo.
            if ((dirtyFlags & 0x120100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.taxID
                    ViewModelTaxID = viewModel.getTaxID();
                }
                updateLiveDataRegistration(8, ViewModelTaxID);

                if (ViewModelTaxID != null) {
                    // read viewModel.taxID.getValue()
                    ViewModelTaxIDGetValue = ViewModelTaxID.getValue();
                }
            }
            // addressDescription block, registered in slot 9; its value fills etAddressTitle.
            if ((dirtyFlags & 0x120200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.addressDescription
                    ViewModelAddressDescription = viewModel.getAddressDescription();
                }
                updateLiveDataRegistration(9, ViewModelAddressDescription);

                if (ViewModelAddressDescription != null) {
                    // read viewModel.addressDescription.getValue()
                    ViewModelAddressDescriptionGetValue = ViewModelAddressDescription.getValue();
                }
            }
            // companyName block, registered in slot 10.
            if ((dirtyFlags & 0x120400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.companyName
                    ViewModelCompanyName = viewModel.getCompanyName();
                }
                updateLiveDataRegistration(10, ViewModelCompanyName);

                if (ViewModelCompanyName != null) {
                    // read viewModel.companyName.getValue()
                    ViewModelCompanyNameGetValue = ViewModelCompanyName.getValue();
                }
            }
            // finCode block, registered in slot 11.
            if ((dirtyFlags & 0x120800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.finCode
                    ViewModelFinCode = viewModel.getFinCode();
                }
                updateLiveDataRegistration(11, ViewModelFinCode);

                if (ViewModelFinCode != null) {
                    // read viewModel.finCode.getValue()
                    ViewModelFinCodeGetValue = ViewModelFinCode.getValue();
                }
            }
            // isShowFinCode is read through getShowFinCode and registered in slot 12, then
            // unboxed; null or a missing LiveData counts as false.
            if ((dirtyFlags & 0x121000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowFinCode
                    ViewModelIsShowFinCode = viewModel.getShowFinCode();
                }
                updateLiveDataRegistration(12, ViewModelIsShowFinCode);

                if (ViewModelIsShowFinCode != null) {
                    // read viewModel.isShowFinCode.getValue()
                    ViewModelIsShowFinCodeGetValue = ViewModelIsShowFinCode.getValue();
                }

                // read safeUnbox(viewModel.isShowFinCode.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowFinCodeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsShowFinCodeGetValue);
                // The inner test repeats the outer mask, so it always holds here. It records in
                // the local copy which outcome was chosen: 0x1000000 for visible, 0x800000 for
                // gone.
                if ((dirtyFlags & 0x121000L) != 0) {
                    // Example: TRUE gives View.VISIBLE; FALSE or null gives View.GONE, which
                    // removes llFinNo from the layout instead of leaving an empty gap.
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowFinCodeGetValue) {
                        dirtyFlags |= 0x1000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000L;
                    }
                }

                // read safeUnbox(viewModel.isShowFinCode.getValue()) ? View.VISIBLE : View.GONE
                ViewModelIsShowFinCodeViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowFinCodeGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // District block, registered in slot 13.
            if ((dirtyFlags & 0x122000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.district
                    ViewModelDistrict = viewModel.getDistrict();
                }
                updateLiveDataRegistration(13, ViewModelDistrict);

                if (ViewModelDistrict != null) {
                    // read viewModel.district.getValue()
                    ViewModelDistrictGetValue = ViewModelDistrict.getValue();
                }
            }
            // taxOffice block, registered in slot 14.
            if ((dirtyFlags & 0x124000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.taxOffice
                    ViewModelTaxOffice = viewModel.getTaxOffice();
                }
                updateLiveDataRegistration(14, ViewModelTaxOffice);

                if (ViewModelTaxOffice != null) {
                    // read viewModel.taxOffice.getValue()
                    ViewModelTaxOfficeGetValue = ViewModelTaxOffice.getValue();
                }
            }
            // fullName block, registered in slot 15.
            if ((dirtyFlags & 0x128000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.fullName
                    ViewModelFullName = viewModel.getFullName();
                }
                updateLiveDataRegistration(15, ViewModelFullName);

                if (ViewModelFullName != null) {
                    // read viewModel.fullName.getValue()
                    ViewModelFullNameGetValue = ViewModelFullName.getValue();
                }
            }
            // Country block, registered in slot 16.
            if ((dirtyFlags & 0x130000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.country
                    ViewModelCountry = viewModel.getCountry();
                }
                updateLiveDataRegistration(16, ViewModelCountry);

                if (ViewModelCountry != null) {
                    // read viewModel.country.getValue()
                    ViewModelCountryGetValue = ViewModelCountry.getValue();
                }
            }
        }
        // The title depends only on 0x40000 and the full-refresh bit, never on the view model, so
        // it is rebuilt on a full refresh but not when fields change.
        if ((dirtyFlags & 0x140000L) != 0) {
            if ((dirtyFlags & 0x140000L) != 0) {
                dirtyFlags |= 0x200000L;
            }

            // Loaded through tvTitle's own resources, so the string follows the view's context and
            // configuration.
            tvTitleAndroidStringAddAddress = tvTitle.getResources().getString(R.string.add_address);
        }
        // Runs on a full refresh or after setHandler set 0x80000. With a null handler the listener
        // local stays null.
        if ((dirtyFlags & 0x180000L) != 0) {

            if (handler != null) {
                // read handler::onClick
                if (mAddressClickListener == null) {
                    // Created once and reused; setValue retargets it and returns the same
                    // instance, so the views keep one listener object across handler changes.
                    mAddressClickListener = new AddressClickListener();
                }
                androidViewViewOnClickListenerAndroidxDatabindingDataBindingBaseAddressFragmentButtonClickHandler = mAddressClickListener.setValue(handler);
            }
        }
        // The same listener goes to eight views, and the handler tells them apart through the View
        // argument. With a null handler these calls pass null and remove the views' click
        // listeners.
        if ((dirtyFlags & 0x180000L) != 0) {

            this.btnHeader.setOnClickListener(androidViewViewOnClickListenerAndroidxDatabindingDataBindingBaseAddressFragmentButtonClickHandler);
            this.btnSave.setOnClickListener(androidViewViewOnClickListenerAndroidxDatabindingDataBindingBaseAddressFragmentButtonClickHandler);
            this.ibBack.setOnClickListener(androidViewViewOnClickListenerAndroidxDatabindingDataBindingBaseAddressFragmentButtonClickHandler);
            this.llCountry.setOnClickListener(androidViewViewOnClickListenerAndroidxDatabindingDataBindingBaseAddressFragmentButtonClickHandler);
            this.llDistrict.setOnClickListener(androidViewViewOnClickListenerAndroidxDatabindingDataBindingBaseAddressFragmentButtonClickHandler);
            this.llNeighborhood.setOnClickListener(androidViewViewOnClickListenerAndroidxDatabindingDataBindingBaseAddressFragmentButtonClickHandler);
            this.llProvince.setOnClickListener(androidViewViewOnClickListenerAndroidxDatabindingDataBindingBaseAddressFragmentButtonClickHandler);
            this.llZone.setOnClickListener(androidViewViewOnClickListenerAndroidxDatabindingDataBindingBaseAddressFragmentButtonClickHandler);
        }
        // setText through the adapter writes only when the new text differs from what the view
        // shows. This keeps the cursor in place and ends the loop started by an inverse listener's
        // setValue.
        if ((dirtyFlags & 0x120080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddressDetail, ViewModelAddressDetailGetValue);
        }
        // The watchers and the checked listener are attached only on a full refresh, normally once
        // after construction. They read mViewModel on every change, so replacing the view model
        // needs no re-attachment.
        if ((dirtyFlags & 0x100000L) != 0) {

            // Before, on and after callbacks are passed as null, so the watcher exists only to run
            // the inverse listener that feeds the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddressDetail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressDetailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddressTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressTitleandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCompanyName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCompanyNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFinNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFinNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFullName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFullNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPostCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPostCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTaxNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTaxNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTaxOffice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTaxOfficeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTcNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTcNoandroidTextAttrChanged);
            // The null OnCheckedChangeListener leaves the inverse listener as the only reaction to
            // rbCorporate's check changes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbCorporate, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbCorporateandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCountry, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCountryandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDistrict, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvDistrictandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvNeighborhood, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvNeighborhoodandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvProvince, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvProvinceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvZone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvZoneandroidTextAttrChanged);
        }
        // etAddressTitle is filled from addressDescription, the same LiveData its watcher writes
        // to.
        if ((dirtyFlags & 0x120200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddressTitle, ViewModelAddressDescriptionGetValue);
        }
        if ((dirtyFlags & 0x120400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCompanyName, ViewModelCompanyNameGetValue);
        }
        // etFinNo is written even while llFinNo is GONE, so its content is already current when
        // the row is shown again.
        if ((dirtyFlags & 0x120800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFinNo, ViewModelFinCodeGetValue);
        }
        if ((dirtyFlags & 0x128000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFullName, ViewModelFullNameGetValue);
        }
        if ((dirtyFlags & 0x120020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPostCode, ViewModelPostCodeGetValue);
        }
        // etTaxNo is filled from taxID.
        if ((dirtyFlags & 0x120100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTaxNo, ViewModelTaxIDGetValue);
        }
        if ((dirtyFlags & 0x124000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTaxOffice, ViewModelTaxOfficeGetValue);
        }
        if ((dirtyFlags & 0x120040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTcNo, ViewModelTcNoGetValue);
        }
        // Applies the VISIBLE or GONE choice computed in the isShowFinCode block.
        if ((dirtyFlags & 0x121000L) != 0) {

            this.llFinNo.setVisibility(ViewModelIsShowFinCodeViewVISIBLEViewGONE);
        }
        // Passes the Boolean, null included, to the overlay; how null is displayed is up to the
        // overlay binding.
        if ((dirtyFlags & 0x120010L) != 0) {

            this.mboundView0.setLoading(ViewModelDataLoadingGetValue);
        }
        // The adapter calls setChecked only when the state differs, so writing the value just read
        // from isCorporate does not start another inverse update.
        if ((dirtyFlags & 0x120004L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbCorporate, androidxDatabindingViewDataBindingSafeUnboxViewModelIsCorporateGetValue);
        }
        if ((dirtyFlags & 0x130000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountry, ViewModelCountryGetValue);
        }
        if ((dirtyFlags & 0x122000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistrict, ViewModelDistrictGetValue);
        }
        if ((dirtyFlags & 0x120008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNeighborhood, ViewModelNeighborhoodGetValue);
        }
        // tvProvince is filled from the city LiveData.
        if ((dirtyFlags & 0x120002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProvince, ViewModelCityGetValue);
        }
        // Writes the add_address string fetched above into tvTitle.
        if ((dirtyFlags & 0x140000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleAndroidStringAddAddress);
        }
        if ((dirtyFlags & 0x120001L) != 0) {

            // tvZone gets the zone value, or empty text when the view model or LiveData was null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZone, ViewModelZoneGetValue);
        }
        // Runs the overlay's own pending bindings at the end of this pass, so a dataLoading value
        // set above is applied in the same pass.
        executeBindingsOn(mboundView0);
    }
    /**
     * OnClickListener that forwards every click to the current ButtonClickHandler. executeBindings
     * creates it only when a handler exists and calls setValue before handing it to any view.
     */
    public static class AddressClickListener implements android.view.View.OnClickListener{
        /**
         * Target of the forwarded clicks, replaced on every pass that rebinds the handler.
         */
        private com.welvomex.androidbase.presentation.ui.address.AddressFragment.ButtonClickHandler value;
        /**
         * Returns this, so creating or retargeting the listener and passing it on fit into one
         * expression in executeBindings.
         */
        public AddressClickListener setValue(com.welvomex.androidbase.presentation.ui.address.AddressFragment.ButtonClickHandler value) {
            this.value = value;
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands over the clicked View, so a single handler method can serve the back button,
            // both buttons and the five location rows.
            this.value.onClick(arg0);
        }
    }
}

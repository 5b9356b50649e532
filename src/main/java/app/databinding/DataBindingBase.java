/*
 * Abstract base for the address form's binding: it holds every form view the subclass passes in,
 * extra names for some of them, and the viewModel and handler variables. The subclass supplies the
 * views in constructor order and implements setViewModel and setHandler. setVariable here routes
 * the generic data-binding call to those two setters by BR id. AddressFragment can use
 * setOnClickHandler and setAddressViewModel, which only forward, and read the view model back
 * through either getter. Six further views are not passed in but looked up by id in the root
 * during construction.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import app.address2.AddressViewModel;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.welvomex.androidbase.avvacom.BR;
import com.welvomex.androidbase.avvacom.R;
import com.welvomex.androidbase.presentation.ui.address.AddressFragment;

/**
 * Base of AddressBinding, the binding of layout/fragment_address (the address form), in the shape the
 * data-binding compiler generates. Views found by tag or id are fields in the order the implementation
 * passes them; viewModel and handler are its variables.
 */
public abstract class DataBindingBase extends ViewDataBinding {

    /**
     * Every field from btnHeader to tvZone is the object the subclass passed at the matching
     * constructor position.
     */
    @NonNull
    public final Button btnHeader;
    @NonNull
    public final Button btnSave;
    /**
     * One of two country code picker fields, each of a different widget class. The phone number
     * alias below, ccpPhoneNumber, uses the other one, hbbCountryCodePicker.
     */
    @NonNull
    public final com.rilixtech.widget.countrycodepicker.CountryCodePicker countryCodePicker;
    @NonNull
    public final MaterialEditText etAddressDetail;
    @NonNull
    public final MaterialEditText etAddressTitle;
    @NonNull
    public final MaterialEditText etCompanyName;
    @NonNull
    public final MaterialEditText etFinNo;
    @NonNull
    public final MaterialEditText etFullName;
    @NonNull
    public final MaterialEditText etPhone;
    @NonNull
    public final MaterialEditText etPostCode;
    @NonNull
    public final MaterialEditText etTaxNo;
    @NonNull
    public final MaterialEditText etTaxOffice;
    @NonNull
    public final MaterialEditText etTcNo;
    @NonNull
    public final FrameLayout flToolbarAddress;
    @NonNull
    public final com.hbb20.CountryCodePicker hbbCountryCodePicker;
    @NonNull
    public final ImageButton ibBack;
    @NonNull
    public final ImageView ivPhoneValid;
    @NonNull
    public final View lineCountry;
    @NonNull
    public final View lineNeighborhood;
    @NonNull
    public final View lineZone;
    @NonNull
    public final LinearLayout llAddressInfo;
    @NonNull
    public final LinearLayout llCompanyName;
    @NonNull
    public final LinearLayout llCountry;
    @NonNull
    public final LinearLayout llDistrict;
    @NonNull
    public final LinearLayout llFinNo;
    @NonNull
    public final LinearLayout llNeighborhood;
    @NonNull
    public final LinearLayout llPostCode;
    @NonNull
    public final LinearLayout llProvince;
    @NonNull
    public final LinearLayout llStreetAddress;
    @NonNull
    public final LinearLayout llTaxNo;
    @NonNull
    public final LinearLayout llTaxOffice;
    @NonNull
    public final LinearLayout llTcNo;
    @NonNull
    public final LinearLayout llZone;
    @NonNull
    public final RadioButton rbCorporate;
    /**
     * rbGroupCorporate is the RadioGroup that two aliases below also point at.
     */
    @NonNull
    public final RadioGroup rbGroupCorporate;
    @NonNull
    public final RadioButton rbIndividual;
    @NonNull
    public final TextView tvCountry;
    @NonNull
    public final TextView tvDistrict;
    @NonNull
    public final TextView tvNeighborhood;
    @NonNull
    public final TextView tvProvince;
    @NonNull
    public final TextView tvRegionCityDistrict;
    @NonNull
    public final TextView tvRegionCountry;
    @NonNull
    public final TextView tvRegionNeighborhood;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvZone;

    // The form's views under the names AddressFragment and AddressObserver give them: the first five are
    // views above under another name, the others are found by id in the layout.
    @NonNull
    public final com.hbb20.CountryCodePicker ccpPhoneNumber;
    @NonNull
    public final MaterialEditText edittextPhoneNumber;
    @NonNull
    public final LinearLayout layoutPostalCode;
    @NonNull
    public final RadioGroup rgCorporateIndividual;
    @NonNull
    public final RadioGroup llCorporateIndividual;
    @NonNull
    public final View llTxtZone;
    @NonNull
    public final View llTxtNeighborhood;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final LinearLayout layoutRegionInfo;
    @NonNull
    public final TextView address;
    @NonNull
    public final TextView locationText;
    @NonNull
    public final TextView addressDetailText;
    @NonNull
    public final View divider;

    /**
     * Both variables stay null until a subclass stores one. The getters read these fields
     * directly.
     */
    @Nullable
    protected AddressViewModel mViewModel;
    @Nullable
    protected AddressFragment.ButtonClickHandler mHandler;

    /**
     * The parameters follow the field order above. Two views of the same type passed in swapped
     * places would still compile and bind to the wrong fields.
     */
    protected DataBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , Button btnHeader
            , Button btnSave
            , com.rilixtech.widget.countrycodepicker.CountryCodePicker countryCodePicker
            , MaterialEditText etAddressDetail
            , MaterialEditText etAddressTitle
            , MaterialEditText etCompanyName
            , MaterialEditText etFinNo
            , MaterialEditText etFullName
            , MaterialEditText etPhone
            , MaterialEditText etPostCode
            , MaterialEditText etTaxNo
            , MaterialEditText etTaxOffice
            , MaterialEditText etTcNo
            , FrameLayout flToolbarAddress
            , com.hbb20.CountryCodePicker hbbCountryCodePicker
            , ImageButton ibBack
            , ImageView ivPhoneValid
            , View lineCountry
            , View lineNeighborhood
            , View lineZone
            , LinearLayout llAddressInfo
            , LinearLayout llCompanyName
            , LinearLayout llCountry
            , LinearLayout llDistrict
            , LinearLayout llFinNo
            , LinearLayout llNeighborhood
            , LinearLayout llPostCode
            , LinearLayout llProvince
            , LinearLayout llStreetAddress
            , LinearLayout llTaxNo
            , LinearLayout llTaxOffice
            , LinearLayout llTcNo
            , LinearLayout llZone
            , RadioButton rbCorporate
            , RadioGroup rbGroupCorporate
            , RadioButton rbIndividual
            , TextView tvCountry
            , TextView tvDistrict
            , TextView tvNeighborhood
            , TextView tvProvince
            , TextView tvRegionCityDistrict
            , TextView tvRegionCountry
            , TextView tvRegionNeighborhood
            , TextView tvTitle
            , TextView tvZone
    ) {
        // localFieldCount comes from the subclass, which knows how many observables it watches.
        super(bindingComponent, root, localFieldCount);
        this.btnHeader = btnHeader;
        this.btnSave = btnSave;
        this.countryCodePicker = countryCodePicker;
        this.etAddressDetail = etAddressDetail;
        this.etAddressTitle = etAddressTitle;
        this.etCompanyName = etCompanyName;
        this.etFinNo = etFinNo;
        this.etFullName = etFullName;
        this.etPhone = etPhone;
        this.etPostCode = etPostCode;
        this.etTaxNo = etTaxNo;
        this.etTaxOffice = etTaxOffice;
        this.etTcNo = etTcNo;
        this.flToolbarAddress = flToolbarAddress;
        this.hbbCountryCodePicker = hbbCountryCodePicker;
        this.ibBack = ibBack;
        this.ivPhoneValid = ivPhoneValid;
        this.lineCountry = lineCountry;
        this.lineNeighborhood = lineNeighborhood;
        this.lineZone = lineZone;
        this.llAddressInfo = llAddressInfo;
        this.llCompanyName = llCompanyName;
        this.llCountry = llCountry;
        this.llDistrict = llDistrict;
        this.llFinNo = llFinNo;
        this.llNeighborhood = llNeighborhood;
        this.llPostCode = llPostCode;
        this.llProvince = llProvince;
        this.llStreetAddress = llStreetAddress;
        this.llTaxNo = llTaxNo;
        this.llTaxOffice = llTaxOffice;
        this.llTcNo = llTcNo;
        this.llZone = llZone;
        this.rbCorporate = rbCorporate;
        this.rbGroupCorporate = rbGroupCorporate;
        this.rbIndividual = rbIndividual;
        this.tvCountry = tvCountry;
        this.tvDistrict = tvDistrict;
        this.tvNeighborhood = tvNeighborhood;
        this.tvProvince = tvProvince;
        this.tvRegionCityDistrict = tvRegionCityDistrict;
        this.tvRegionCountry = tvRegionCountry;
        this.tvRegionNeighborhood = tvRegionNeighborhood;
        this.tvTitle = tvTitle;
        this.tvZone = tvZone;
        // The aliases reuse objects just assigned. ccpPhoneNumber is hbbCountryCodePicker,
        // edittextPhoneNumber is etPhone and layoutPostalCode is llPostCode. rgCorporateIndividual
        // and llCorporateIndividual are both rbGroupCorporate, so a change through any of these
        // names changes the same view.
        this.ccpPhoneNumber = hbbCountryCodePicker;
        this.edittextPhoneNumber = etPhone;
        this.layoutPostalCode = llPostCode;
        this.rgCorporateIndividual = rbGroupCorporate;
        this.llCorporateIndividual = rbGroupCorporate;
        // llTxtZone and llTxtNeighborhood are lineZone and lineNeighborhood under another name.
        this.llTxtZone = lineZone;
        this.llTxtNeighborhood = lineNeighborhood;
        // These six are looked up in the root's subtree. findViewById returns null for an id that
        // the inflated layout does not contain, and the field then holds that null.
        this.nestedScrollView = root.findViewById(R.id.nested_scroll_view);
        this.layoutRegionInfo = root.findViewById(R.id.layout_region_info);
        this.address = root.findViewById(R.id.address);
        this.locationText = root.findViewById(R.id.location_text);
        this.addressDetailText = root.findViewById(R.id.address_detail_text);
        this.divider = root.findViewById(R.id.divider);
    }

    /**
     * Implemented by the subclass; setVariable and setAddressViewModel both end here.
     */
    public abstract void setViewModel(@Nullable AddressViewModel viewModel);

    /**
     * Implemented by the subclass; setVariable and setOnClickHandler both end here.
     */
    public abstract void setHandler(@Nullable AddressFragment.ButtonClickHandler handler);

    /** The handler, under the name AddressFragment sets it by. */
    public void setOnClickHandler(@Nullable AddressFragment.ButtonClickHandler handler) {
        // Forwards the argument unchanged, null included, so both names have the same effect.
        setHandler(handler);
    }

    /** The view model, under the name AddressFragment sets it by. */
    public void setAddressViewModel(@Nullable AddressViewModel viewModel) {
        // Forwards the argument unchanged, null included, so both names have the same effect.
        setViewModel(viewModel);
    }

    @Nullable
    public AddressViewModel getAddressViewModel() {
        // Same field as getViewModel: both names return mViewModel, null unless a subclass has
        // stored a view model.
        return mViewModel;
    }

    @Nullable
    public AddressViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public AddressFragment.ButtonClickHandler getHandler() {
        // Returns mHandler, null unless a subclass has stored a handler.
        return mHandler;
    }

    /**
     * The implementation does not declare setVariable (abstract in ViewDataBinding), so it is here, by the
     * BR ids of the variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Compares the id to the two BR constants. setVariable(BR.handler, h) calls setHandler(h)
        // and returns true. An unknown id returns false and leaves both variables as they were. An
        // object of the wrong type for a known id throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((AddressViewModel) variable);
        } else if (BR.handler == variableId) {
            setHandler((AddressFragment.ButtonClickHandler) variable);
        } else {
            // False tells the caller the id belongs to no variable of this layout.
            return false;
        }
        return true;
    }
}

/*
 * Lets the user create or edit an address by choosing a country, city, district, zone and
 * neighborhood from server lists, then saving or deleting it. Each list arrives through an
 * AddressViewModel LiveData observed in onPreInit, where the JSON is parsed into a cached response
 * field. The open*List methods send that cache's names to a selection screen. The choice returns
 * through the activity-scoped area selection model, whose position indexes back into the same
 * cache to set an id, load the next level and reset lower ids. After a successful save or delete,
 * the result id goes to the shared CompleteOrderViewModel according to addressType, and the
 * fragment pops back. onPreInit reads addressSelectionViewModel, which initView assigns, so
 * initView has to run first.
 */
package com.welvomex.androidbase.presentation.ui.address

import timber.log.Timber
import android.app.Dialog
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import extensions.navController as findNavController
import app.address2.AddressUtils
import app.address2.AddressViewModel
import app.address.AreaSelectionViewModel as AddressSelectionViewModel
import app.databinding.DataBindingBase
import app.databinding.ViewErrorDialogBinding as SummaryBaseBinding
import app.model.DeliveryAddress
import app.model.ResultStatus
import app.model.SavedRegion
import app.model.SelectedArea
import checkout.CompleteOrderViewModel
import app.ui.AdjustEventLogger
import app.ui.BackNavigationListener
import app.ui.EventObserver
import app.ui.SnackbarUtils
import navigation.NavigationHelper.getViewModel
import api.response.ApiResult
import api.response.BaseResponse
import api.response.CityListResponse
import api.response.CountryListResponse
import api.response.DistrictListResponse
import api.response.NeighborhoodListResponse
import api.response.SaveMemberAddressResponse
import api.response.ZoneListResponse
import ui.base.BaseBindingFragment
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.welvomex.androidbase.Application
import com.welvomex.androidbase.avvacom.R
import javax.inject.Inject

/**
 * Implements BackNavigationListener so that a back press navigates up through the navigation graph
 * of this fragment's root view.
 */
class AddressFragment : BaseBindingFragment<DataBindingBase>(), BackNavigationListener {

    /**
     * Built lazily with getViewModel and viewModelFactory the first time any method touches it,
     * and reused for the life of the fragment.
     */
    val addressViewModel: AddressViewModel by lazy {
        getViewModel(this, viewModelFactory, AddressViewModel::class)
    }
    private var isNeighborhoodActive = false
    private var isZoneActive = false

    /**
     * Each cache stays null until its list arrives with a successful parse. The matching open*List
     * method does nothing while its cache is null or empty.
     */
    private var countryListResponse: CountryListResponse? = null
    private var cityListResponse: CityListResponse? = null
    private var districtListResponse: DistrictListResponse? = null
    private var neighborhoodListResponse: NeighborhoodListResponse? = null
    private var zoneListResponse: ZoneListResponse? = null
    private var baseResponse: BaseResponse? = null
    private var saveMemberAddressResponse: SaveMemberAddressResponse? = null

    /**
     * Holds the currently selected country's postalCodeRequired flag. It is combined with the
     * corporate flag before being passed to the view model.
     */
    private var postalCodeRequired: Boolean = false
    /**
     * Selected ids use 0 for no choice. Saving refuses to go on while the country or city is still
     * 0, but district, zone and neighborhood may stay 0.
     */
    private var selectedCountryId: Int = 0
    private var selectedCityId: Int = 0
    private var selectedDistrictId: Int = 0
    private var selectedZoneId: Int = 0
    private var selectedNeighborhoodId: Int = 0

    /**
     * Both models come from the activity's ViewModelProvider, so the same instances survive
     * navigation to the selection list and back.
     */
    private lateinit var addressSelectionViewModel: AddressSelectionViewModel
    private lateinit var completeOrderSharedViewModel: CompleteOrderViewModel
    @Inject
    lateinit var adjustEventLogger: AdjustEventLogger

    /**
     * Each key serves twice: as the Bundle key for the names array sent to the selection screen,
     * and as the value matched against SelectedArea.key to route the returned choice.
     */
    private val countryKey = "country"
    private val cityKey = "city"
    private val districtKey = "district"
    private val zoneKey = "zone"
    private val neighborhoodKey = "neighborhood"

    /**
     * Read from the "address_type" argument in initView. UNSET (0) matches none of the types that
     * reportSelectedAddress handles.
     */
    private var addressType = UNSET
    /**
     * Assigned only when an "address" argument is present, so any read on the new-address path
     * would throw.
     */
    private lateinit var address: DeliveryAddress

    /**
     * Kept as a field so that onDestroyView can dismiss a dialog that is still showing.
     */
    private var deleteAddressDialog: Dialog? = null
    private lateinit var errorDialogBinding: SummaryBaseBinding

    /**
     * Applies a region stored as JSON under "selectedRegionJSON" in the default shared
     * preferences. It does this only when the string is non-empty, siteSettings exists and
     * AddressUtils.isUserEligible() passes. It then overwrites the selected ids, replaces the form
     * with a summary panel and returns true. Otherwise it changes nothing and returns false.
     */
    fun restoreSavedRegion(): Boolean = run {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(
            requireContext()
        )
        val json = sharedPreferences.getString("selectedRegionJSON", "")!!
        if (json.isNotEmpty() && Application.siteSettings != null && AddressUtils.isUserEligible()) {

            // A stored string that Gson cannot parse throws out of this method, because nothing
            // here catches it.
            val savedRegion: SavedRegion =
                Gson().fromJson(json, SavedRegion::class.java)

            selectedCountryId = savedRegion.countryId
            selectedCityId = savedRegion.cityId
            selectedDistrictId = savedRegion.districtId
            // Zone and neighborhood share the saved region's lowest area id
            if (Application.siteSettings != null) {
                if (Application.siteSettings!!.addressSettings.isZoneEnabled) {
                    selectedZoneId = savedRegion.lowerAreaId
                }
                if (Application.siteSettings!!.addressSettings.isNeighborhoodEnabled) {
                    selectedNeighborhoodId = savedRegion.lowerAreaId
                }
            }

            // Hides the scrollable form and shows the region summary panel, so the user sees the
            // restored region rather than empty pickers.
            binding.nestedScrollView.visibility = View.GONE
            binding.layoutRegionInfo.visibility = View.VISIBLE
            binding.address.text = savedRegion.title
            // For example, a countryName of "A" and a cityName of "B" are shown as "A / B".
            binding.locationText.text =
                savedRegion.countryName + " / " + savedRegion.cityName
            binding.addressDetailText.text = savedRegion.detail

            true
        } else false
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_address
    }


    /**
     * Wires the click handler and view model into the binding, requests countries, and for
     * logged-in users preselects the site's default country and loads its cities. It then reads
     * the arguments. An address argument switches to edit mode, prefilling ids and the phone and
     * requesting every list level. Without one, the form starts as an individual address.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.setOnClickHandler(ButtonClickHandler())
        binding.addressViewModel = addressViewModel

        addressViewModel.loadCountries()
        updateFieldVisibility()
        if (Application.siteSettings != null && Application.siteSettings!!.isLoggedIn) {
            selectedCountryId = Application.siteSettings!!.defaultCountryId
            addressViewModel.loadCities(selectedCountryId)
        }
        // The !! makes a detached fragment (activity null) fail here immediately, rather than
        // later at the first lateinit read.
        addressSelectionViewModel = activity?.let {
            ViewModelProvider(it).get(AddressSelectionViewModel::class.java)
        }!!
        // Links the country-code picker to the phone field. The validity listener only clears an
        // existing error when the number becomes valid; it never sets one.
        binding.ccpPhoneNumber.setEditText_registeredCarrierNumber(binding.edittextPhoneNumber)
        binding.ccpPhoneNumber.setPhoneNumberValidityChangeListener { isValidNumber: Boolean ->
            if (isValidNumber) binding.edittextPhoneNumber.setError(null)
        }

        if ("https://www.brand.example/".contains("brand")) {
            SnackbarUtils.setDefaultCountry(binding.ccpPhoneNumber, "TR")
        } else if ("brand" == "otherbrand") {
            SnackbarUtils.setDefaultCountry(binding.ccpPhoneNumber, "RO")
            binding.edittextPhoneNumber.setHint(
                binding.edittextPhoneNumber.getResources()
                    .getString(R.string.phone_number_format)
            )
            binding.edittextPhoneNumber.setFloatingLabelText(
                binding.edittextPhoneNumber.getResources()
                    .getString(R.string.phone_number_format)
            )
        }

        requireArguments().getInt("address_type")
        // getInt returns 0 (UNSET) when the "address_type" key is missing.
        addressType = requireArguments().getInt("address_type")

        if (arguments!!.getSerializable("address") != null) {
            address = arguments?.getSerializable("address") as DeliveryAddress
            addressViewModel.loadAddress(address)
            binding.ccpPhoneNumber.setFullNumber(address.phoneNumber)
            // A restored saved region takes precedence. The address's own ids are used only when
            // restoreSavedRegion returns false.
            if (!restoreSavedRegion()) {
                selectedCountryId = address.countryId
                selectedCityId = address.cityId
                selectedDistrictId = address.districtId
                selectedZoneId = address.zoneId
                selectedNeighborhoodId = address.neighborhoodId
            }
            // Address type 1 marks a corporate address and 0 an individual one. The same encoding
            // is written back when saving.
            binding.rbCorporate.setChecked(address.type == 1)
            binding.rbIndividual.setChecked(address.type == 0)
            addressViewModel.setCorporate(address.type == 1)
            // Requests every level at once for the prefilled ids, so each picker has its list
            // ready without the user walking down from the country.
            addressViewModel.loadCities(selectedCountryId)
            addressViewModel.loadDistricts(selectedCountryId, selectedCityId)
            addressViewModel.loadZones(selectedCountryId, selectedCityId, selectedDistrictId)
            addressViewModel.loadNeighborhoods(
                selectedCountryId,
                selectedCityId,
                selectedDistrictId
            )

            // Only country id 8 turns on the fin code field. The country branch of the selection
            // observer applies the same rule.
            if (selectedCountryId == 8) {
                addressViewModel.setShowFinCode(true)
            } else {
                addressViewModel.setShowFinCode(false)
            }
        } else {
            binding.rbIndividual.setChecked(true)
            binding.rbCorporate.setChecked(false)
            addressViewModel.setCorporate(false)
            // The || short-circuits, so restoreSavedRegion runs only when siteSettings exists and
            // the user is eligible. When nothing is restored, countries are requested.
            if (Application.siteSettings == null || !AddressUtils.isUserEligible() || !restoreSavedRegion()) {
                addressViewModel.loadCountries()
            }
        }
    }

    /**
     * Registers every observer against the view lifecycle owner. Each list observer parses the
     * result's data string with Gson into its cache. Parse failures are logged and leave the
     * previous cache in place.
     */
    override fun onPreInit() {
        addressViewModel.getCountryListLiveData().observe(
            getViewLifecycleOwner(),
            Observer<ApiResult?> { b ->
                if (b!!.status == ResultStatus.SUCCESS) {
                    try {
                        // Because b.data is passed through toString(), the payload must serialize
                        // to the JSON shape of the response class.
                        countryListResponse = Gson().fromJson(
                            b.data.toString(),
                            CountryListResponse::class.java
                        )
                        // selectedCountryId may already be set, by login default, edit mode or a
                        // restored region, before the country list arrives. So the postal-code
                        // requirement is recomputed as soon as the list exists.
                        updatePostalCodeRequirement()
                        Timber.d(countryListResponse.toString())
                    } catch (e: Exception) {
                        Timber.e(e.localizedMessage)
                    }
                }
            }
        )
        addressViewModel.getCityListLiveData().observe(
            getViewLifecycleOwner(),
            Observer<ApiResult?> { b ->
                if (b!!.status == ResultStatus.SUCCESS) {
                    try {
                        cityListResponse = Gson().fromJson(
                            b.data.toString(),
                            CityListResponse::class.java
                        )
                        Timber.d(cityListResponse.toString())
                    } catch (e: Exception) {
                        Timber.e(e.localizedMessage)
                    }
                }
            }
        )
        addressViewModel.getDistrictListLiveData().observe(
            getViewLifecycleOwner(),
            Observer<ApiResult?> { b ->
                if (b!!.status == ResultStatus.SUCCESS) {
                    try {
                        districtListResponse = Gson().fromJson(
                            b.data.toString(),
                            DistrictListResponse::class.java
                        )
                        Timber.d(districtListResponse.toString())
                    } catch (e: Exception) {
                        Timber.e(e.localizedMessage)
                    }
                }
            }
        )
        // Unlike the country, city and district observers, this one parses every emission
        // regardless of its status.
        addressViewModel.getZoneListLiveData().observe(
            getViewLifecycleOwner(),
            Observer<ApiResult?> { b ->
                try {
                    // Example: choosing a district calls loadZones, an empty zoneList arrives, and
                    // neighborhoods are then requested with the same country, city and district
                    // ids.
                    zoneListResponse = Gson().fromJson(
                        b!!.data.toString(),
                        ZoneListResponse::class.java
                    )
                    Timber.d(zoneListResponse.toString())
                    // Without zones the neighborhoods are loaded directly
                    if (zoneListResponse == null || zoneListResponse!!.zoneList.size <= 0) {
                        addressViewModel.loadNeighborhoods(
                            selectedCountryId,
                            selectedCityId,
                            selectedDistrictId
                        )
                    }
                } catch (e: Exception) {
                    Timber.e(e.localizedMessage)
                }
            }
        )
        // Parses every emission regardless of status. A failed parse leaves the previous
        // neighborhood cache in place.
        addressViewModel.getNeighborhoodListLiveData().observe(
            getViewLifecycleOwner(),
            Observer<ApiResult?> { b ->
                try {
                    neighborhoodListResponse = Gson().fromJson(
                        b!!.data.toString(),
                        NeighborhoodListResponse::class.java
                    )
                    Timber.d(neighborhoodListResponse.toString())
                } catch (e: Exception) {
                    Timber.e(e.localizedMessage)
                }
            }
        )
        // The position refers to the names array built from the same cache, so the cache must not
        // change between opening the list and the choice returning. For example, tapping the
        // second city gives position 1, and the id is taken from cityList[1].
        addressSelectionViewModel.selectedArea.observe(getViewLifecycleOwner(), EventObserver<SelectedArea> {
            selectedArea ->
            if (selectedArea.key == countryKey) {
                selectedCountryId = countryListResponse!!.countryList[selectedArea.position].id
                addressViewModel.selectCountry(countryListResponse!!.countryList[selectedArea.position].name)
                // The field becomes required when the chosen country demands it or the address is
                // corporate.
                postalCodeRequired =
                    countryListResponse!!.countryList[selectedArea.position].postalCodeRequired
                addressViewModel.setPostalCodeRequired(postalCodeRequired || addressViewModel.isCorporate.value == true)
                updateFieldVisibility()
                addressViewModel.loadCities(selectedCountryId)
                // Choosing a country clears only the city id here. Lower levels are cleared when a
                // city is chosen.
                selectedCityId = 0
                if (selectedCountryId == 8) {
                    addressViewModel.setShowFinCode(true)
                } else {
                    addressViewModel.setShowFinCode(false)
                }
            } else if (selectedArea.key == cityKey) {
                selectedCityId = cityListResponse!!.cityList[selectedArea.position].id
                addressViewModel.selectCity(cityListResponse!!.cityList[selectedArea.position].name)
                addressViewModel.loadDistricts(selectedCountryId, selectedCityId)
                // A new city invalidates the district, zone and neighborhood, so their ids go back to 0.
                selectedDistrictId = 0
                selectedZoneId = 0
                selectedNeighborhoodId = 0
            } else if (selectedArea.key == districtKey) {
                selectedDistrictId = districtListResponse!!.districtList[selectedArea.position].id
                addressViewModel.selectDistrict(districtListResponse!!.districtList[selectedArea.position].name)
                // The zone observer may chain on to a neighborhood load when the district has no
                // zones.
                addressViewModel.loadZones(
                    selectedCountryId,
                    selectedCityId,
                    selectedDistrictId
                )
                selectedNeighborhoodId = 0
                selectedZoneId = 0
            } else if (selectedArea.key == zoneKey) {
                selectedZoneId = zoneListResponse!!.zoneList[selectedArea.position].id
                addressViewModel.selectZone(zoneListResponse!!.zoneList[selectedArea.position].name)
                // Neighborhoods are requested by country, city and district only; the chosen zone
                // id is not passed.
                addressViewModel.loadNeighborhoods(selectedCountryId, selectedCityId, selectedDistrictId)
                selectedNeighborhoodId = 0
            } else if (selectedArea.key == neighborhoodKey) {
                selectedNeighborhoodId =
                    neighborhoodListResponse!!.neighborhoodList[selectedArea.position].id
                addressViewModel.selectNeighborhood(neighborhoodListResponse!!.neighborhoodList[selectedArea.position].name)
            }
        })
        // On a successful delete, id 0 is reported to the shared checkout model before the
        // fragment leaves the back stack. Any other status is ignored.
        addressViewModel.getDeleteAddressLiveData().observe(getViewLifecycleOwner())
        { b: ApiResult? ->
            if (b!!.status == ResultStatus.SUCCESS) {
                try {
                    baseResponse = Gson()
                        .fromJson(
                            b.data.toString(),
                            BaseResponse::class.java
                        )
                    Timber.d(baseResponse.toString())
                    reportSelectedAddress(0)
                    findNavController().popBackStack()
                } catch (e: Exception) {
                    Timber.e(e.localizedMessage)
                }
            }
        }
        // A SUCCESS response can still carry isIsError. In that case its errorMessage is shown and
        // the fragment stays open. Otherwise the new addressID is reported and the fragment pops.
        // An ERROR status shows a generic retry message.
        addressViewModel.getSaveAddressResponseLiveData().observe(getViewLifecycleOwner())
        { b: ApiResult? ->
            if (b!!.status == ResultStatus.SUCCESS) {
                try {
                    saveMemberAddressResponse = Gson()
                        .fromJson(
                            b.data.toString(),
                            SaveMemberAddressResponse::class.java
                        )
                    Timber.d(saveMemberAddressResponse.toString())

                    if (saveMemberAddressResponse!!.isIsError()) {
                        val view = getView()
                        if (view != null) {
                            SnackbarUtils.showSnackbar(
                                view,
                                saveMemberAddressResponse!!.errorMessage,
                                Snackbar.LENGTH_SHORT
                            )
                        }
                    } else {
                        reportSelectedAddress(
                            saveMemberAddressResponse!!.addressID.toInt()
                        )
                        findNavController().popBackStack()
                    }
                } catch (e: Exception) {
                    Timber.e(e.localizedMessage)
                }
            } else if (b.status == ResultStatus.ERROR) {
                view?.let { SnackbarUtils.showSnackbar(it, getString(R.string.something_went_wrong_try_again), Snackbar.LENGTH_SHORT) }
            }
            // Sits outside the status checks, so the event is logged for every emission, including
            // errors and statuses that are neither SUCCESS nor ERROR.
            adjustEventLogger.onEvent()
        }
        // Here the site-wide postal-code setting also makes the field required, in addition to the
        // country flag and the corporate choice. Visibility is then refreshed.
        addressViewModel.isCorporate.observe(getViewLifecycleOwner(), Observer<Boolean?> { isCorporate ->
            addressViewModel.setPostalCodeRequired(
                postalCodeRequired || (Application.siteSettings != null && Application.siteSettings!!.addressSettings.isPostalCodeEnabled) || isCorporate == true
            )
            updateFieldVisibility()
        })
    }

    /**
     * Connects the view model's snackbarText to snackbars on this view. It also gives the binding
     * the view lifecycle owner, so that LiveData expressions in the layout update.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Timber.d("onActivityCreated")
        val view = getView()
        if (view != null) {
            SnackbarUtils.setupSnackbar(
                view,
                getViewLifecycleOwner(),
                addressViewModel.snackbarText,
                Snackbar.LENGTH_SHORT
            )
        }
        binding.setLifecycleOwner(getViewLifecycleOwner())
    }

    /**
     * Each open*List method maps its cache to names in list order. That order is what lets the
     * returned position index straight back into the same list.
     */
    private fun openCountryList() {
        if (countryListResponse != null && countryListResponse!!.countryList.size > 0) {
            openSelectionList(
                countryKey,
                countryListResponse!!.countryList.map { it.name }.toTypedArray()
            )
        }
    }

    private fun openCityList() {
        if (cityListResponse != null && cityListResponse!!.cityList.size > 0) {
            openSelectionList(
                cityKey,
                cityListResponse!!.cityList.map { it.name }.toTypedArray()
            )
        }
    }

    private fun openDistrictList() {
        if (districtListResponse != null && districtListResponse!!.districtList.size > 0) {
            openSelectionList(
                districtKey,
                districtListResponse!!.districtList.map { it.name }.toTypedArray()
            )
        }
    }

    private fun openZoneList() {
        if (zoneListResponse != null && zoneListResponse!!.zoneList.size > 0) {
            openSelectionList(
                zoneKey,
                zoneListResponse!!.zoneList.map { it.name }.toTypedArray()
            )
        }
    }

    private fun openNeighborhoodList() {
        if (neighborhoodListResponse != null && neighborhoodListResponse!!.neighborhoodList.size > 0) {
            openSelectionList(
                neighborhoodKey,
                neighborhoodListResponse!!.neighborhoodList.map { it.name }.toTypedArray()
            )
        }
    }

    /**
     * Puts the names under the given key in a fresh Bundle and navigates to the selection list.
     * The choice comes back through the area selection model, not as a result of this call.
     */
    fun openSelectionList(key: String?, array: Array<String?>) {
        val bundle = Bundle()
        bundle.putStringArray(key, array)
        findNavController().navigate(
            R.id.action_addressFragment_to_addressSelectionListFragment,
            bundle,
            null
        )
    }

    /**
     * Does nothing while siteSettings is null. Each boolean flag is turned into a view visibility
     * through SnackbarUtils.toVisibility. The corporate/individual toggle and its divider are
     * shown only to users who are not logged in.
     */
    fun updateFieldVisibility() {
        if (Application.siteSettings != null) {
            binding.llProvince.setVisibility(
                SnackbarUtils.toVisibility(Application.siteSettings!!.isCityEnabled))
            binding.layoutPostalCode.setVisibility(
                SnackbarUtils.toVisibility(
                    Application.siteSettings!!.addressSettings.isPostalCodeEnabled || postalCodeRequired
                )
            )
            binding.llZone.setVisibility(
                SnackbarUtils.toVisibility(Application.siteSettings!!.addressSettings.isZoneEnabled))
            binding.llTxtZone.setVisibility(
                SnackbarUtils.toVisibility(Application.siteSettings!!.addressSettings.isZoneEnabled))
            binding.llNeighborhood.setVisibility(
                SnackbarUtils.toVisibility(Application.siteSettings!!.addressSettings.isNeighborhoodEnabled))
            binding.llTxtNeighborhood.setVisibility(
                SnackbarUtils.toVisibility(Application.siteSettings!!.addressSettings.isNeighborhoodEnabled))
            binding.llCorporateIndividual.setVisibility(
                SnackbarUtils.toVisibility(!Application.siteSettings!!.isLoggedIn))
            binding.divider.setVisibility(
                SnackbarUtils.toVisibility(!Application.siteSettings!!.isLoggedIn))
        }
    }

    // Address types 4 and 6 report the delivery address, 3 and 5 the billing address
    fun reportSelectedAddress(id: Int) {
        // Any other type, including UNSET, reports nothing. This depends on onPostInit having
        // assigned completeOrderSharedViewModel.
        if (addressType == 4 || addressType == 6) {
            completeOrderSharedViewModel.setSelectedDeliveryAddressId(id)
        } else if (addressType == 3 || addressType == 5) {
            completeOrderSharedViewModel.setSelectedBillingAddressId(id)
        }
    }

    /**
     * Scans the cached countries for selectedCountryId. If none matches (for example while the id
     * is still 0), the requirement and visibility are left as they were. Callers must make sure
     * the country cache is non-null.
     */
    fun updatePostalCodeRequirement() {
        countryListResponse!!.countryList.forEach { country ->
            if (country.id == selectedCountryId) {
                postalCodeRequired = country.postalCodeRequired
                addressViewModel.setPostalCodeRequired(postalCodeRequired || addressViewModel.isCorporate.value == true)
                updateFieldVisibility()
            }
        }
    }

    /**
     * Must run before any save or delete result arrives, because reportSelectedAddress reads this
     * lateinit field.
     */
    override fun onPostInit() {
        completeOrderSharedViewModel = activity?.let {
            ViewModelProvider(it)[CompleteOrderViewModel::class.java]
        }!!
    }

    override fun onBackPressed() {
        Navigation.findNavController(binding.getRoot()).navigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Populates the @Inject field adjustEventLogger. The save observer calls it on every
        // emission, so injection must happen before the view is set up.
        dagger.android.support.AndroidSupportInjection.inject(this)
    }

    /**
     * Builds a new dialog binding and Dialog on each call, replacing the previous reference. The
     * primary row confirms and starts deleteAddress, and the second row only dismisses. The third
     * row is made visible but gets no click listener.
     */
    private fun showDeleteDialog() {
        errorDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_error_dialog,
            null, false
        )

        deleteAddressDialog = Dialog(requireContext())

        deleteAddressDialog!!.setContentView(errorDialogBinding.getRoot())
        errorDialogBinding.hintText.setText(
            getString(R.string.do_you_want_to_delete_this_address)
        )
        errorDialogBinding.thirdRow.setVisibility(View.VISIBLE)
        errorDialogBinding.primaryRow.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(view: View?): Unit {
                    deleteAddressDialog!!.dismiss()
                    addressViewModel.deleteAddress()
                }
            })
        errorDialogBinding.secondRow.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?): Unit {
                deleteAddressDialog!!.dismiss()
            }
        })
        deleteAddressDialog!!.show()
    }

    /**
     * Bound through setOnClickHandler in initView and dispatched by view id. Any exception from a
     * branch is logged and swallowed, so a failed click leaves the screen unchanged.
     */
    inner class ButtonClickHandler {
        fun onClick(view: View) {


            try {
                when (view.getId()) {
                    R.id.btn_save_address -> {
                        Timber.d("isValid: " + binding.ccpPhoneNumber.isValidFullNumber())
                        // Checks run in order: missing country or city first, then the phone
                        // number. Only when both pass are the ids and the save request sent.
                        if (selectedCityId == 0 || selectedCountryId == 0) {
                            Timber.d("fields can not be empty")
                            var errorText =
                                getString(R.string.all_fields_must_be_filled)
                            SnackbarUtils.showSnackbar(view, errorText, Snackbar.LENGTH_SHORT)
                        } else if (!binding.ccpPhoneNumber.isValidFullNumber()) {
                            binding.edittextPhoneNumber.setError(getString(R.string.invalid_phone_number))
                        } else {
                            // The arguments are passed in the order country, city, district,
                            // neighborhood, zone, with neighborhood before zone.
                            addressViewModel.setLocationIds(
                                selectedCountryId,
                                selectedCityId,
                                selectedDistrictId,
                                selectedNeighborhoodId,
                                selectedZoneId
                            )
                            // Sends 1 when the corporate radio button is checked and 0 otherwise,
                            // matching how initView reads address.type.
                            addressViewModel.saveAddress(
                                binding.ccpPhoneNumber.getFullNumber(),
                                if (binding.rgCorporateIndividual.getCheckedRadioButtonId() == R.id.rb_corporate) 1 else 0
                            )
                        }
                    }

                    R.id.ll_province -> {
                        openCityList()
                    }

                    R.id.ll_country -> {
                        openCountryList()
                    }

                    R.id.ll_district -> {
                        openDistrictList()
                    }

                    R.id.btn_address_delete -> {
                        showDeleteDialog()
                    }

                    R.id.ll_zone -> {
                        openZoneList()
                    }

                    R.id.ll_neighborhood -> {
                        openNeighborhoodList()
                    }

                    R.id.ibtn_address_back -> {
                        Navigation.findNavController(binding.getRoot()).navigateUp()
                    }
                }
            } catch (e: Exception) {
                Timber.e(e.localizedMessage)
            }
        }
    }

    /**
     * Dismisses a dialog that is still showing before the view goes away, and drops the reference,
     * so a later call starts from null.
     */
    override fun onDestroyView() {
        deleteAddressDialog?.dismiss()
        deleteAddressDialog = null
        super.onDestroyView()
    }

    companion object {
        const val UNSET: Int = 0
    }
}

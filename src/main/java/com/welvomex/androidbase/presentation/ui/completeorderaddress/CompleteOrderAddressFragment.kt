/*
 * Lets the user choose a country, city and district, then saves that address before the order
 * continues. Countries always load on start, and an `Address` passed in the arguments also
 * preloads its cities and districts. Each list comes back through an `AddressViewModel` LiveData
 * as JSON, which Gson parses into a cached response field. A picker opens with the names of a
 * cached list. The tapped position returns through the activity-scoped `AddressSelectionViewModel`
 * and is looked up in that same cached list to get an id. Save runs only when all three ids are
 * set, and a successful save response moves on to the complete-order screen.
 */
package com.welvomex.androidbase.presentation.ui.completeorderaddress

import addressselection.AddressSelectionViewModel
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import address.AddressViewModel
import ui.base.BaseBindingFragment
import com.welvomex.androidbase.Application
import com.welvomex.androidbase.avvacom.R
import com.welvomex.androidbase.data.entities.Address
import app.model.ResultStatus
import databinding.FragmentCompleteOrderAddressBinding
import helper.NavigationHelper
import com.google.gson.Gson
import timber.log.Timber
import mf.a_2
import com.google.gson.internal.Primitives
import api.response.BaseResponse
import api.response.CityListResponse
import api.response.CountryListResponse
import api.response.DistrictListResponse
import api.response.SaveMemberAddressResponse
import app.ui.EventObserver
import app.ui.SnackbarUtils

/**
 * Lets the user pick the country, city and district of the order address
 * (or a store) and saves the address before continuing the order.
 */

class CompleteOrderAddressFragment : BaseBindingFragment<FragmentCompleteOrderAddressBinding>() {

    /**
     * Created on first access from `viewModelFactory`, so it is not built before the fragment asks
     * for it.
     */
    val addressViewModel: AddressViewModel by lazy {
        NavigationHelper.getViewModel(this, viewModelFactory, AddressViewModel::class)
    }
    /**
     * Taken from the activity's ViewModel store, which lets the selection list fragment and this
     * one share one instance and pass the chosen position back.
     */
    private lateinit var addressSelectionViewModel: AddressSelectionViewModel

    /**
     * These keys name the picked list both as the bundle key of the options and as the key
     * compared in the `selectedArea` event.
     */
    private val cityKey: String = "city"
    private val countryKey: String = "country"
    private val districtKey: String = "district"
    /**
     * Zero means nothing is chosen at that level, and the save button refuses to run while any of
     * the three ids is zero.
     */
    private var selectedCityId: Int = 0
    private var selectedCountryId: Int = 0
    private var selectedDistrictId: Int = 0



    private lateinit var address: Address

    /**
     * Each of these stays null until its matching load succeeds, and it keeps its last parsed
     * value if a later load fails.
     */
    private var baseResponse: BaseResponse? = null
    private var countryListResponse: CountryListResponse? = null
    private var districtListResponse: DistrictListResponse? = null
    private var cityListResponse: CityListResponse? = null
    private var saveMemberAddressResponse: SaveMemberAddressResponse? = null


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Timber.d("onActivityCreated")
        view?.run {
            SnackbarUtils.showSnackbar(this, viewLifecycleOwner, addressViewModel.snackbarMessage, -1)
        }
        mBinding.appBar.attachToolbar(mBinding.toolbar)
        mBinding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initView(savedInstanceState: Bundle?) {

        mBinding.clickListener = ButtonClickListener()
        mBinding.viewModel = addressViewModel
        // The store option is shown only when the app settings enable stores.
        mBinding.storeLayout.visibility = if (Application.appSettings!!.isStoreEnabled) View.VISIBLE else View.GONE
        addressSelectionViewModel = activity?.let { ViewModelProviders.of(it).get(AddressSelectionViewModel::class.java) }!!
        arguments?.run {
            // The `isInitialized` check applies the argument address only while `address` is still
            // unset. A later call keeps the user's current selection instead of restoring the
            // original ids.
            if (getSerializable("address") != null && !this@CompleteOrderAddressFragment::address.isInitialized) {
                address = getSerializable("address") as Address
                addressViewModel.setAddress(address)
                selectedCountryId = address.countryId
                selectedCityId = address.cityId
                selectedDistrictId = address.districtId
                // Loading cities and districts for the stored ids lets the city and district
                // pickers open without picking a country again.
                addressViewModel.loadCities(selectedCountryId)
                addressViewModel.loadDistricts(selectedCountryId, selectedCityId)
            }
        }
        addressViewModel.loadCountries()

    }

    inner class ButtonClickListener {
        fun onClick(view: View) {
            try {
                when (view.id) {
                    R.id.btn_select_store -> {
                        NavigationHelper.navigate(this@CompleteOrderAddressFragment,
                                R.id.action_completeOrderAddressFragment_to_completeOrderStoresFragment)
                    }
                    R.id.ibtn_address_back->{
                        Navigation.findNavController(mBinding.root).n()
                    }
                    R.id.ll_country -> {
                        showCountrySelection()
                    }
                    R.id.ll_province -> {
                        showCitySelection()
                    }
                    R.id.ll_district -> {
                        showDistrictSelection()
                    }
                    R.id.btn_save_and_go -> {
                        // For example, changing the country resets `selectedCityId` to 0. Pressing
                        // save before a new city is picked only logs a message.
                        if (selectedCityId != 0 &&
                                selectedCountryId != 0 &&
                                selectedDistrictId != 0) {

                            addressViewModel.saveAddress(selectedCountryId, selectedCityId, selectedDistrictId)
                            addressViewModel.refresh()


                        } else {
                            Timber.d("fields can not be empty")
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception from a click, such as a failed navigation, is logged and not
                // rethrown.
                Timber.e(e.localizedMessage)
            }
        }
    }




    override fun getLayoutId2(): Int = R.layout.fragment_complete_order_address

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        a_2.a(this)
    }

     override fun onPreInit() {

        // Each observer uses the view lifecycle, so it stops receiving updates when the view is
        // destroyed.
        addressViewModel.baseResponse.observe(viewLifecycleOwner, Observer { result ->
            if (result!!.status === ResultStatus.SUCCESS) {
                try {
                    // The data is turned into a string and parsed again by Gson. `Primitives.wrap`
                    // returns a non-primitive class unchanged, so the cast only types the parsed
                    // object.
                    baseResponse = Primitives.wrap(BaseResponse::class.java).cast(
                        Gson().fromJson(result.data.toString(), BaseResponse::class.java)
                    )
                    Timber.d(baseResponse.toString())
                    NavigationHelper.findNavController(this).o()
                } catch (e: Exception) {
                    Timber.e(e.localizedMessage)

                }
            }
        })

        addressViewModel.countryResponse.observe(viewLifecycleOwner, Observer { result ->
            if (result!!.status === ResultStatus.SUCCESS) {

                try {
                    // Only SUCCESS is handled. Other statuses leave the cached list as it was, so
                    // the country picker keeps showing the previous list or stays closed.
                    countryListResponse = Primitives.wrap(CountryListResponse::class.java).cast(
                        Gson().fromJson(result.data.toString(), CountryListResponse::class.java)
                    )
                    Timber.d(countryListResponse.toString())

                } catch (e: Exception) {
                    Timber.e(e.localizedMessage)

                }
            }
        })

        addressViewModel.districtResponse.observe(viewLifecycleOwner, Observer { result ->
            if (result!!.status === ResultStatus.SUCCESS) {
                try {
                    districtListResponse = Primitives.wrap(DistrictListResponse::class.java).cast(
                        Gson().fromJson(result.data.toString(), DistrictListResponse::class.java)
                    )
                    Timber.d(districtListResponse.toString())
                } catch (e: Exception) {
                    Timber.e(e.localizedMessage)

                }
            }
        })


         // Observed with the view lifecycle as owner, like the other observers. Each position indexes
         // the list this fragment last loaded, and the picker options were built from that same
         // list in the same order.
         addressSelectionViewModel.selectedArea.observe( viewLifecycleOwner, EventObserver {
             if ( it.key == countryKey ) {
                 selectedCountryId = countryListResponse!!.countryList[ it.position ].id
                 addressViewModel.setCountryName(countryListResponse!!.countryList[ it.position ].name)
                 // The old city list is cleared before the new load is requested, so the city
                 // picker cannot offer cities of the previous country. It also means a city
                 // response that arrives later is not wiped.
                 cityListResponse = null
                 addressViewModel.loadCities(selectedCountryId)
                 // Only the city id is reset here. The district id and district list keep their
                 // values until a new city is picked.
                 selectedCityId = 0
             } else if ( it.key == cityKey ) {
                 selectedCityId = cityListResponse!!.cityList[it.position].id
                 addressViewModel.setCityName(cityListResponse!!.cityList[ it.position ].name)
                 addressViewModel.loadDistricts(selectedCountryId, selectedCityId)
                 // Picking a city resets the district to unset, so save is blocked until a
                 // district of the new city is chosen.
                 selectedDistrictId = 0
             } else if ( it.key == districtKey ) {
                 selectedDistrictId = districtListResponse!!.districtList[ it.position ].id
                 addressViewModel.setDistrictName(districtListResponse!!.districtList[ it.position ].name)
             }
         })

        addressViewModel.cityResponse.observe(viewLifecycleOwner, Observer { result ->
            if (result!!.status === ResultStatus.SUCCESS) {
                try {
                    cityListResponse = Primitives.wrap(CityListResponse::class.java).cast(
                        Gson().fromJson(result.data.toString(), CityListResponse::class.java)
                    )
                    Timber.d(cityListResponse.toString())

                } catch (e: Exception) {
                    Timber.e(e.localizedMessage)
                }
            }
        })


        // A successful save parses the response and then leaves for the complete-order screen. A
        // parse error is logged, and the fragment stays on this screen.
        addressViewModel.saveResponse.observe(viewLifecycleOwner, Observer { result ->
            if (result!!.status === ResultStatus.SUCCESS) {
                try {
                    saveMemberAddressResponse = Primitives.wrap(SaveMemberAddressResponse::class.java).cast(
                        Gson().fromJson(result.data.toString(), SaveMemberAddressResponse::class.java)
                    )

                    Timber.d(saveMemberAddressResponse.toString())
                    NavigationHelper.navigate(this, R.id.action_completeOrderAddressFragment_to_completeOrderFragment)
                } catch (e: Exception) {
                    Timber.e(e.localizedMessage)
                }

            }
        })


    }

    fun showCountrySelection() {
        // The picker opens only when the list has loaded and is not empty. Otherwise tapping the
        // row does nothing.
        if ( countryListResponse != null && countryListResponse!!.countryList.size > 0) {
            openAddressSelectionList(countryKey, countryListResponse!!.countryList.map { it.name }.toTypedArray())
        }
    }

    fun showCitySelection() {
        if ( cityListResponse != null && cityListResponse!!.cityList.size > 0) {
            openAddressSelectionList(cityKey, cityListResponse!!.cityList.map { it.name }.toTypedArray())
        }
    }

    fun showDistrictSelection() {
        if ( districtListResponse != null && districtListResponse!!.districtList.size > 0) {
            openAddressSelectionList(districtKey, districtListResponse!!.districtList.map { it.name }.toTypedArray())
        }
    }

    /**
     * The options are stored under `key`, so the selection list can tell which level it shows and
     * return that key with the tapped index.
     */
    fun openAddressSelectionList(key: String, options: Array<String>) {
        val bundle = Bundle()
        bundle.putStringArray(key, options)
        NavigationHelper.findNavController(this).navigate(R.id.action_completeOrderAddressFragment_to_addressSelectionListFragment, bundle, null)
    }


}

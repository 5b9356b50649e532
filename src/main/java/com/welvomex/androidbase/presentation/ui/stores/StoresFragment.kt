/*
 * Shows a list of stores that the user can narrow by country and then by city, and opens the
 * dialer or a map for a chosen store. onCreate asks the stores view model for data. The stores
 * observer turns the result into a StoresResponse, fills the adapter and collects the distinct
 * countries. Tapping the country or city row opens the address selection list with a string array.
 * The activity-scoped AddressSelectionViewModel then sends back a key and a position, which index
 * countryList or cityList. Filtering, the pickers and map navigation all read storesResponse with
 * !!, so they assume the stores have already loaded.
 */
package com.welvomex.androidbase.presentation.ui.stores

import app.address.AreaSelectionViewModel as AddressSelectionViewModel
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import extensions.findNavController
import extensions.navController as findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import ui.base.BaseBindingFragment
import com.google.gson.Gson
import com.welvomex.androidbase.avvacom.R
import app.ui.BackNavigationListener
import app.ui.EventObserver
import app.databinding.FragmentStoresBinding
import extensions.getViewModel
import extensions.navigate
import dagger.android.support.AndroidSupportInjection as FragmentInjector
import timber.log.Timber
import app.model.Store
import api.response.ApiResult
import api.response.CityListResponse
import api.response.CountryListResponse
import api.response.StoresResponse
import stores.StoresAdapter
import stores.StoresViewModel

class StoresFragment : BaseBindingFragment<FragmentStoresBinding>(), BackNavigationListener {


    /**
     * Lazy, so the view model is first built by getStores() in onCreate, after inject has set
     * viewModelFactory.
     */
    private val storesViewModel: StoresViewModel by lazy {
        getViewModel(viewModelFactory, StoresViewModel::class)
    }
    /**
     * Scoped to the activity, so the selection screen and this fragment share one instance; that
     * is how the picked position gets back here.
     */
    private lateinit var addressSelectionViewModel: AddressSelectionViewModel
    private var storesResponse: StoresResponse? = null
    private lateinit var storesAdapter: StoresAdapter

    private var countryListResponse: CountryListResponse? = null
    private var cityListResponse: CityListResponse? = null

    override fun getLayoutId2(): Int = R.layout.fragment_stores

    /**
     * Each key is both the bundle key for the array passed to the selection screen and the key
     * that comes back, which tells the observer which list the position indexes.
     */
    private val countryKey = "country"
    private val cityKey = "city"

    /**
     * An empty string means nothing is selected; refreshStores and getFilteredStores both test for
     * "".
     */
    private var selectedCountry = ""
    private var selectedCity = ""

    /**
     * countryList only grows and keeps the order in which countries first appear. cityList is
     * rebuilt for each country. A returned position is only valid against the same list that was
     * sent to the picker.
     */
    private val countryList by lazy { mutableListOf<String>() }
    private val cityList by lazy { mutableListOf<String>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FragmentInjector.inject(this)
        addressSelectionViewModel = ViewModelProvider(
            activity!!)[AddressSelectionViewModel::class.java]
        storesViewModel.getStores()
    }

    override fun onBackPressed() {
        binding.root.findNavController().navigateUp()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.presenter = CountryCityClickListener()
        binding.viewModel = storesViewModel
        binding.rvList.layoutManager = LinearLayoutManager(context)
        binding.rvList.setHasFixedSize(true)
        storesAdapter = StoresAdapter(storesViewModel)
        binding.rvList.adapter = storesAdapter
    }

    override fun onPreInit() {
        storesViewModel.stores.observe(viewLifecycleOwner, { apiResult ->
            onStoresLoaded(apiResult)
        })

        addressSelectionViewModel.addressPositionLiveData.observe(
            viewLifecycleOwner, EventObserver { selectedArea ->
                when (selectedArea.key) {
                    // Picking a country clears the city, rebuilds cityList for that country and
                    // then refilters, so a city from the previous country is never kept.
                    countryKey -> {
                        selectedCountry = countryList[selectedArea.position]
                        selectedCity = ""
                        storesViewModel.updateSelectedCountry(selectedCountry)
                        storesViewModel.updateSelectedCity(selectedCity)
                        populateCityList(selectedCountry)
                        refreshStores()
                    }
                    cityKey -> {
                        // Indexes cityList as built by the last populateCityList call.
                        selectedCity = cityList[selectedArea.position]
                        storesViewModel.updateSelectedCity(selectedCity)
                        refreshStores()
                    }
                }
            })

        storesViewModel.callAction.observe(viewLifecycleOwner, EventObserver { phone ->
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:"+phone)
            activity!!.startActivity(intent)
        })

        // If the filter matches nothing, for example when no country has been picked yet, the map
        // gets the full list. storePosition then lines up with the unfiltered list that
        // refreshStores showed.
        storesViewModel.showStoreAction.observe(viewLifecycleOwner, EventObserver { storePosition ->
            val filteredStores = getFilteredStores()
            if (filteredStores.size>0){
                navigate(
                    R.id.action_storesFragment_to_mapFragment,
                    Bundle().apply {
                        putSerializable("stores", filteredStores)
                        putInt("storePosition",storePosition)
                    })
            } else{
                navigate(
                    R.id.action_storesFragment_to_mapFragment,
                    Bundle().apply {
                        putSerializable("stores", storesResponse!!.stores)
                        putInt("storePosition",storePosition)
                    })
            }

        })
    }

    override fun onPostInit() {
        binding.lifecycleOwner = viewLifecycleOwner
    }

    private fun onStoresLoaded(result: ApiResult?) {
        // Round-trip the raw result data through JSON to get a typed response
        val gson = Gson()
        // result must be non-null. Serializing data to JSON and parsing it again maps it onto
        // StoresResponse fields by name.
        val response = gson.fromJson(gson.toJson(result!!.data), StoresResponse::class.java)
        storesResponse = response
        refreshStores()

        // Countries are gathered after the first refresh; duplicates are skipped. Stores in A, B,
        // A give [A, B].
        for (store in storesResponse!!.stores) {
            if (!containsItem(store.country, countryList)) {
                countryList.add(store.country)
            }
        }
    }

    private fun populateCityList(country: String) {
        // Cleared first, so only cities from the given country stay.
        cityList.clear()
        for (store in storesResponse!!.stores) {
            if (country == store.country) {
                if (!containsItem(store.city, cityList)) {
                    cityList.add(store.city)
                }
            }
        }
    }

    private fun showCountryPicker() {
        if (countryList.size > 0) {
            navigateToAddressList(
                countryKey,
                countryList.toTypedArray()
            )
        } else {
            Timber.d("countryList is empty")
        }
    }

    private fun showCityPicker() {
        if (cityList.size > 0) {
            navigateToAddressList(
                cityKey,
                cityList.toTypedArray()
            )
        } else {
            Timber.d("cityList is empty")
        }
    }

    private fun navigateToAddressList(
        key: String,
        arrayLinkedHashMap: Array<String>
    ) {
        val address = Bundle()
        address.putStringArray(key, arrayLinkedHashMap)
        // Navigates only while this fragment is the current destination, so a second quick tap
        // does not try to run the action from the selection screen.
        if (findNavController().currentDestination
                ?.id == R.id.storesFragment
        ) {
            findNavController()
                .navigate(R.id.action_storesFragment_to_addressSelectionListFragment, address, null)
        }
    }

    /**
     * With no city, filters by country alone; otherwise by both. Country "X" and city "" give
     * every store in X. With country "" this usually returns nothing.
     */
    private fun getFilteredStores(): ArrayList<Store> {
        val stores = storesResponse!!.stores
        val filteredStores = arrayListOf<Store>()
        if (selectedCity == "") {
            for (store in stores) {
                if (store.country == selectedCountry) {
                    filteredStores.add(store)
                }
            }
        } else {
            for (store in stores) {
                if (store.country == selectedCountry && store.city == selectedCity) {
                    filteredStores.add(store)
                }
            }
        }

        return filteredStores
    }

    /**
     * A linear equality scan that stops at the first match. An empty list returns false.
     */
    private fun containsItem(item: String, list: MutableList<String>): Boolean {
        var isContains = false
        for (i in list.indices) {
            if (item == list[i]) {
                isContains = true
                break
            }
        }
        return isContains
    }

    private fun refreshStores() {
        val list: ArrayList<Store>
        // Both empty shows every store. A country with an empty city goes through
        // getFilteredStores, filtered by country only.
        if (selectedCountry == "" && selectedCity == ""){
            list = storesResponse!!.stores
        } else{
            list = getFilteredStores()
        }
        // Sets the empty-state flag from the size, hands the list to the adapter and scrolls back
        // to the top.
        storesViewModel.setEmptyList(list.size == 0)
        storesAdapter.addItems(list)
        binding.rvList.scrollToPosition(DEFAULT_POSITION)

    }

    inner class CountryCityClickListener {
        /**
         * Bound through binding.presenter; views with other ids are ignored.
         */
        fun onClick(view: View) {
            when (view.id) {
                R.id.ll_country -> {
                    showCountryPicker()
                }
                R.id.ll_city -> {
                    showCityPicker()
                }
            }
        }

    }

    companion object {
        /**
         * The list is scrolled to this position after every refresh.
         */
        const val DEFAULT_POSITION = 0
    }
}

/*
 * Lists stores, filters them by country and city, and leads from a chosen store either to the map,
 * to a delivery time picker or to order completion. onCreate starts loading the stores, and the
 * observers set up in onPreInit react to the loaded response, to selections from the area list, to
 * picker results and to store events. Country and city choices come back as positions, which are
 * looked up in countryList and cityList. Those lists therefore must not change between sending
 * them to the selection screen and getting the result. selectedCountry and selectedCity are shared
 * by getFilteredStores, updateStoresList and the store click handler, so all three apply the same
 * filter.
 */
package com.welvomex.androidbase.presentation.ui.completeorderstores

import com.google.gson.Gson
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import api.response.ApiResult
import api.response.CityListResponse
import api.response.CountryListResponse
import api.response.ShoppingCartResponse
import api.response.StoresResponse
import app.databinding.FragmentCompleteOrderStoresBinding as CompleteOrderStoresBinding
import app.model.SelectedPickerItem
import app.model.Store
import app.model.TimeRange
import app.address.AreaSelectionViewModel as AddressSelectionViewModel
import com.welvomex.androidbase.avvacom.R
import app.ui.EventObserver
import timber.log.Timber
import navigation.NavigationHelper
import picker.PickerDialogViewModel
import storelist.StoresAdapter
import stores.StoresViewModel
import ui.base.BaseBindingFragment

class CompleteOrderStoresFragment : BaseBindingFragment<CompleteOrderStoresBinding>() {

    var viewCache: MutableMap<Int, View> = mutableMapOf()

    override fun getLayoutId(): Int {
        return R.layout.fragment_complete_order_stores
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Both view models are taken from the activity rather than from this fragment, so they stay
     * alive while another destination covers this screen.
     */
    private lateinit var addressSelectionViewModel: AddressSelectionViewModel
    private lateinit var pickerDialogViewModel: PickerDialogViewModel

    /**
     * Created on first use, which happens in onCreate after injection has supplied
     * viewModelFactory.
     */
    val storesViewModel by lazy {
        NavigationHelper.getViewModel(this, viewModelFactory, StoresViewModel::class)
    }

    private lateinit var storesAdapter: StoresAdapter
    private var storesResponse: StoresResponse? = null
    private var cityListResponse: CityListResponse? = null
    private var countryListResponse: CountryListResponse? = null

    /**
     * These keys serve as bundle keys when the selection list or picker is opened, and they are
     * compared with result keys to tell which request a result answers.
     */
    private val countryKey = "country"
    private val cityKey = "city"
    private val deliveryTimeKey = "storeDeliveryTimeKey"

    /**
     * An empty string means that this filter is not set.
     */
    private var selectedCountry = ""
    private var selectedCity = ""

    val countryList: MutableList<String> by lazy {
        mutableListOf()
    }

    val cityList: MutableList<String> by lazy {
        mutableListOf()
    }

    /**
     * Holds the available time ranges of the last selected store, in the order shown in the
     * picker. PickerRunnable resolves the chosen label against this list.
     */
    private val deliveryTimeRangeList = arrayListOf<TimeRange>()

    private var selectedStore: Store? = null
    private var shoppingCartResponse: ShoppingCartResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dagger.android.support.AndroidSupportInjection.inject(this)
        addressSelectionViewModel =
            ViewModelProvider(activity!!).get(AddressSelectionViewModel::class.java)
        pickerDialogViewModel =
            ViewModelProvider(requireActivity()).get(PickerDialogViewModel::class.java)

        // Loading starts in onCreate, so it runs once per fragment instance and not again when
        // only the view is recreated.
        storesViewModel.loadStores()
    }

    override fun initView(savedInstance: Bundle?) {
        binding.setClickListener(AddressCategoryClickListener())
        binding.setViewModel(storesViewModel)

        // The cart is optional; when it is absent the field stays null, and null is passed on in
        // every navigation bundle.
        if (requireArguments().getSerializable("shoppingCartResponse") != null) {
            shoppingCartResponse =
                requireArguments().getSerializable("shoppingCartResponse") as ShoppingCartResponse
        }

        binding.rvStores.layoutManager = LinearLayoutManager(context)
        binding.rvStores.setHasFixedSize(true)
        storesAdapter = StoresAdapter(storesViewModel)
        binding.rvStores.adapter = storesAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun onPreInit() {
        storesViewModel.storesLiveData.observe(viewLifecycleOwner, Observer<ApiResult> { result ->
            val jsonParser = Gson()

            // Serialising result.data to JSON and parsing it again turns the untyped payload into
            // a StoresResponse.
            storesResponse = jsonParser.fromJson(jsonParser.toJson(result!!.data),
                StoresResponse::class.java)
            updateStoresList()

            // Adds only countries not seen before, in the order they first appear; stores in A, B,
            // A give [A, B].
            storesResponse!!.getStores().forEach {
                if (!containsValue(
                        it.getCountry(),
                        countryList
                    )
                ) {
                    countryList.add(it.getCountry())
                }
            }
        })
        addressSelectionViewModel.selectionLiveData.observe(viewLifecycleOwner,
            EventObserver { selectedArea ->
                val key = selectedArea.getKey()
                // The position indexes countryList, the array sent to the selection screen.
                // Picking a country clears the city and rebuilds cityList for that country only.
                if (key == countryKey) {
                    selectedCountry = countryList[selectedArea.getPosition()]
                    selectedCity = ""
                    storesViewModel.setCountry(selectedCountry)
                    storesViewModel.setCity(selectedCity)
                    updateCityList(selectedCountry)
                    updateStoresList()
                } else if (key == cityKey) {
                    selectedCity = cityList[selectedArea.getPosition()]
                    storesViewModel.setCity(selectedCity)
                    updateStoresList()
                }
            })

        pickerDialogViewModel.resultLiveData.observe(viewLifecycleOwner,
            EventObserver { selectedPickerItem ->
                if (selectedPickerItem.getKey() == deliveryTimeKey) {
                    // Runs the navigation 50 ms later on the main thread instead of inside the
                    // picker result callback.
                    val handler = Handler()
                    handler.postDelayed(PickerRunnable(selectedPickerItem), 50)
                }
            })

        storesViewModel.dialPhoneEvent.observe(viewLifecycleOwner, EventObserver {
            val intent = Intent(Intent.ACTION_DIAL)
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            intent.data = Uri.parse("tel:$it")
            requireActivity().startActivity(intent)
        })

        storesViewModel.storeClickEvent.observe(viewLifecycleOwner, EventObserver {
            // The adapter position is sent together with the filtered list when that list is
            // non-empty, otherwise with the full list. With no filters set, getFilteredStores
            // matches only stores whose country is "", so it usually returns nothing and the full
            // list is sent, which is what updateStoresList displays in that state.
            val filteredStores = getFilteredStores()
            if (filteredStores.size > 0) {
                val bundle = Bundle()
                bundle.putSerializable("stores", filteredStores)
                bundle.putInt("storePosition", it)
                // the map hands the cart on to the checkout with the store picked there
                bundle.putSerializable("shoppingCartResponse", shoppingCartResponse)
                NavigationHelper.navigate(this@CompleteOrderStoresFragment,
                    R.id.action_completeOrderStoresFragment_to_completeOrderMapFragment,
                    bundle)
            } else {
                val bundle = Bundle()
                bundle.putSerializable("stores", storesResponse!!.getStores())
                bundle.putInt("storePosition", it)
                // the map hands the cart on to the checkout with the store picked there
                bundle.putSerializable("shoppingCartResponse", shoppingCartResponse)
                NavigationHelper.navigate(this@CompleteOrderStoresFragment,
                    R.id.action_completeOrderStoresFragment_to_completeOrderMapFragment,
                    bundle)
            }
        })

        storesViewModel.storeSelectedEvent.observe(viewLifecycleOwner, EventObserver { store ->
            selectedStore = store
            // Stores with delivery time groups open the time picker; all other stores go straight
            // to order completion without a time range.
            if (store.hasDeliveryTimeGroups() && store.getDeliveryTimeGroups().size > 0) {
                deliveryTimeRangeList.clear()
                selectedStore?.let {
                    it.getDeliveryTimeGroups().forEach { timeRangeGroup ->
                        timeRangeGroup.getTimeRanges().forEach { timeRange ->
                            if (timeRange.isAvailable) {
                                // Each available range is given its group's date and a label such
                                // as "day name - time". The picker shows this label and
                                // PickerRunnable later matches it.
                                timeRange.date = timeRangeGroup.date
                                timeRange.label =
                                    "${timeRangeGroup.getDayName()} - ${timeRange.getTime()}"
                                deliveryTimeRangeList.add(timeRange)
                            }
                        }
                    }
                }

                // When no range is available, the selection ends here without any navigation.
                if (deliveryTimeRangeList.size > 0) {
                    val deliveryTimeRangeStringList =
                        deliveryTimeRangeList.map { timeRange ->
                            timeRange.getLabel()
                        }
                    val bundle = Bundle()
                    bundle.putStringArray(deliveryTimeKey,
                        deliveryTimeRangeStringList.toTypedArray())
                    NavigationHelper.navigate(this@CompleteOrderStoresFragment,
                        R.id.action_completeOrderStoresFragment_to_pickerDialogFragment,
                        bundle)
                }
            } else {
                navigateToCompleteOrder(null)
            }
        })
    }

    override fun onPostInit() {
        // Needed so that LiveData read in the layout bindings updates the views.
        binding.setLifecycleOwner(viewLifecycleOwner)
    }

    // region Utils
    fun getFilteredStores(): ArrayList<Store> {
        // With country X and no city, this returns every store in X; with city Y as well, it
        // returns only stores in both X and Y. The order of the response is kept.
        val filteredStores = arrayListOf<Store>()
        val stores = storesResponse!!.getStores()
        if (selectedCity == "") {
            stores.forEach {
                if (it.getCountry() == selectedCountry) {
                    filteredStores.add(it)
                }
            }
        } else {
            stores.forEach {
                if (it.getCountry() == selectedCountry && it.getCity() == selectedCity) {
                    filteredStores.add(it)
                }
            }
        }
        return filteredStores
    }

    /**
     * Linear scan by string equality; returns false for an empty list.
     */
    fun containsValue(value: String, list: List<String>): Boolean {
        for (i in list) {
            if (value == i) {
                return true
            }
        }
        return false
    }

    /**
     * Does nothing when no store has been selected yet.
     */
    fun navigateToCompleteOrder(timeRange: TimeRange?) {
        if (selectedStore != null) {
            val bundle = Bundle()
            bundle.putSerializable("store", selectedStore)
            bundle.putSerializable("timeRange", timeRange)
            bundle.putSerializable("shoppingCartResponse", shoppingCartResponse)
            NavigationHelper.navigate(this@CompleteOrderStoresFragment,
                R.id.action_completeOrderStoresFragment_to_completeOrderFragment,
                bundle)
        }
    }

    /**
     * Called after each country change, so cityList only holds cities of that country, without
     * duplicates, in first-seen order.
     */
    private fun updateCityList(selectedCountry: String?) {
        cityList.clear()
        storesResponse!!.getStores().forEach {
            if (it.getCountry() == selectedCountry) {
                if (!containsValue(
                        it.getCity(),
                        cityList
                    )
                ) {
                    cityList.add(it.getCity())
                }
            }
        }
    }

    /**
     * With no filter set, all stores are shown; otherwise the filtered list is shown. The empty
     * state flag follows the size of whichever list is used.
     */
    fun updateStoresList() {
        val filteredStores = if (selectedCountry == "" && selectedCity == "") {
            storesResponse!!.getStores()
        } else {
            getFilteredStores()
        }
        storesViewModel.setEmptyState(filteredStores.size == 0)
        storesAdapter.setStores(filteredStores)
    }
    // endregion

    // region Inner Classes
    inner class PickerRunnable(private val selectedPickerItem: SelectedPickerItem) : Runnable {
        /**
         * The context check skips navigation if the fragment has been detached during the delay.
         * The chosen text is resolved back to its TimeRange by label, and if two ranges share a
         * label, the earlier one is used.
         */
        override fun run() {
            context?.let {
                val deliveryTimeRange = deliveryTimeRangeList.first { timeRange ->
                    timeRange.getLabel() == selectedPickerItem.getSelectedItem()
                }
                navigateToCompleteOrder(deliveryTimeRange)
            }
        }
    }

    /**
     * Opens the shared selection list with either cityList or countryList under its key. An empty
     * list only logs, so the city choice does nothing until a country has been picked.
     */
    inner class AddressCategoryClickListener {
        fun onClick(view: View) {
            val id = view.id
            if (id == R.id.ll_city) {
                if (cityList.size > 0) {
                    val bundle = Bundle()
                    bundle.putStringArray(cityKey,
                        cityList.toTypedArray())
                    NavigationHelper.findNavController(this@CompleteOrderStoresFragment)
                        .navigate(
                            R.id.action_completeOrderStoresFragment_to_addressSelectionListFragment,
                            bundle, null)
                } else {
                    Timber.d("cityList is empty")
                }
            } else if (id == R.id.ll_country) {
                if (countryList.size > 0) {
                    val bundle = Bundle()
                    bundle.putStringArray(countryKey,
                        countryList.toTypedArray())
                    NavigationHelper.findNavController(this@CompleteOrderStoresFragment)
                        .navigate(
                            R.id.action_completeOrderStoresFragment_to_addressSelectionListFragment,
                            bundle, null)
                } else {
                    Timber.d("countryList is empty")
                }
            }
        }
    }
    // endregion
}

/*
 * Lists the stores that stock one product and lets the user narrow the list by country, city,
 * district and variant. When the view is set up, it loads initial data and asks for stock with the
 * starting selection. The stores result fills the area lists, and the stock result feeds the
 * adapter and the empty and variant rows. A row click opens a shared selection screen with one
 * list's names. The picked position comes back through the address selection view model, tagged
 * with that list's key, and updates the selected ids before stock is fetched again.
 */
package com.welvomex.androidbase.presentation.ui.storestock

import app.address.AreaSelectionViewModel as AddressSelectionViewModel
import android.os.Bundle
import android.support.v4.media.d_2
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import api.response.ApiResult
import api.response.CityListResponse
import api.response.CountryListResponse
import api.response.DistrictListResponse
import api.response.StoreStockResponse
import api.response.StoresResponse
import com.google.gson.Gson
import app.databinding.FragmentStoreStockBinding
import app.model.AreaItem
import app.model.Store
import app.model.StoreStock
import app.ui.EventObserver
import com.welvomex.androidbase.avvacom.R
import timber.log.Timber
import dagger.android.support.AndroidSupportInjection
import navigation.NavigationHelper
import com.google.gson.internal.Primitives
import storestock.StoreStockAdapter
import storestock.StoreStockViewModel
import ui.base.BaseBindingFragment

class StoreStockFragment : BaseBindingFragment<FragmentStoreStockBinding>() {

    val storeStockViewModel: StoreStockViewModel by lazy {
        NavigationHelper.getViewModel(this, viewModelFactory, StoreStockViewModel::class)
    }
    /**
     * Set in onCreate from the hosting activity, so it needs an attached activity at that point;
     * its selectedArea events carry the key and position picked on the selection screen.
     */
    private lateinit var addressSelectionViewModel: AddressSelectionViewModel
    /**
     * Read from the "productId" argument in initView; it stays 0 when the fragment has no
     * arguments.
     */
    private var productId: Int = 0
    private lateinit var storeStockAdapter: StoreStockAdapter
    private var storeStockResponse: StoreStockResponse? = null
    private var storesResponse: StoresResponse? = null
    /**
     * Each key is the bundle key for the names sent to the picker and the key of the picked-area
     * event that comes back, so each branch in onPreInit matches one picker.
     */
    private val countryKey = "country"
    private val cityKey = "city"
    private val districtKey = "district"
    private val variantKey = "variant"
    /**
     * Starts at country 1, city 0, district 0 and an empty variant, and these go with productId
     * into every fetchStoreStocks call; handleStoresResult then replaces the country with the
     * first store's.
     */
    private var selectedCountryId = 1
    private var selectedCityId = 0
    private var selectedDistrictId = 0
    private var selectedVariant = ""
    /**
     * Built from storesResponse with one entry per id. Picker positions index straight into these
     * lists, so their order must match the names array sent to navigateToSelection.
     */
    val countryList: MutableList<AreaItem> by lazy { mutableListOf() }
    val cityList: MutableList<AreaItem> by lazy { mutableListOf() }
    val districtList: MutableList<AreaItem> by lazy { mutableListOf() }
    private var countryListResponse: CountryListResponse? = null
    private var cityListResponse: CityListResponse? = null
    private var districtListResponse: DistrictListResponse? = null

    override fun getLayoutId2(): Int {
        return R.layout.fragment_store_stock
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
        addressSelectionViewModel =
            activity?.let { d_2.h(it, AddressSelectionViewModel::class.java) }!!
    }

    override fun onPreInit() {

        // Every observer is bound to viewLifecycleOwner, so it is dropped with the view and
        // registered again for each new view.
        storeStockViewModel.storeStockResult()
            .observe(viewLifecycleOwner, Observer { handleStoreStockResult(it) })

        storeStockViewModel.storesResult()
            .observe(viewLifecycleOwner, Observer { handleStoresResult(it) })

        storeStockViewModel
            .storePositionEvent()
            .observe(viewLifecycleOwner, EventObserver {
                openStoreMap(position = it)
            })

        addressSelectionViewModel.selectedArea
            .observe(viewLifecycleOwner, EventObserver {
                when {
                    it.key == countryKey -> {
                        // A country pick refills the cities from scratch and resets the city id,
                        // but stock is only fetched again once a city is picked.
                        selectedCountryId = countryList[it.position].id()
                        storeStockViewModel.setCountryName(countryList[it.position].name())
                        cityList.clear()
                        addCities(selectedCountryId)
                        selectedCityId = 0
                    }

                    it.key == cityKey -> {
                        selectedCityId = cityList[it.position].id()
                        storeStockViewModel.setCityName(cityList[it.position].name())
                        // Districts are rebuilt for the chosen city and the district id goes back
                        // to 0 before the fetch, so the query covers the whole city.
                        updateDistricts(selectedCityId)
                        selectedDistrictId = 0
                        storeStockViewModel.fetchStoreStocks(
                            cityId = selectedCityId,
                            districtId = selectedDistrictId,
                            productId = productId,
                            variantValue = selectedVariant,
                            countryId = selectedCountryId
                        )
                    }

                    it.key == districtKey -> {
                        selectedDistrictId = districtList[it.position].id()
                        storeStockViewModel.setDistrictName(districtList[it.position].name())
                        storeStockViewModel.fetchStoreStocks(
                            cityId = selectedCityId,
                            districtId = selectedDistrictId,
                            productId = productId,
                            variantValue = selectedVariant,
                            countryId = selectedCountryId
                        )
                    }

                    it.key == variantKey -> {
                        // Variant names come from the last stock response; the variant picker only
                        // opens when that list is non-empty.
                        selectedVariant = storeStockResponse!!.variantGroup[it.position]
                        storeStockViewModel.setVariant(selectedVariant)
                        storeStockViewModel.fetchStoreStocks(
                            cityId = selectedCityId,
                            districtId = selectedDistrictId,
                            productId = productId,
                            variantValue = selectedVariant,
                            countryId = selectedCountryId
                        )
                    }

                    else -> {}
                }
            })

    }

    override fun onPostInit() {
        binding.lifecycleOwner = viewLifecycleOwner
        // The picked area and variant, and the empty state, show in their rows.
        storeStockViewModel.countryName.observe(viewLifecycleOwner, Observer { binding.tvCountry.text = it })
        storeStockViewModel.cityName.observe(viewLifecycleOwner, Observer { binding.tvCity.text = it })
        storeStockViewModel.districtName.observe(viewLifecycleOwner, Observer { binding.tvDistrict.text = it })
        storeStockViewModel.variant.observe(viewLifecycleOwner, Observer { binding.tvVariant.text = it })
        storeStockViewModel.isVariantVisible.observe(viewLifecycleOwner, Observer { binding.llVariant.visibility = if (it) View.VISIBLE else View.GONE })
        // The text is set once here; only its visibility follows isEmpty.
        binding.tvEmpty.setText(R.string.no_store_has_the_product)
        storeStockViewModel.isEmpty.observe(viewLifecycleOwner, Observer { binding.tvEmpty.visibility = if (it) View.VISIBLE else View.GONE })
    }

    override fun initView(savedInstanceState: Bundle?) {

        binding.clickListener = ClickListener()

        binding.viewModel = storeStockViewModel

        if (arguments != null) productId = requireArguments().getInt("productId")

        // Each view gets a new adapter bound to the same view model, which the row items also use.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.setHasFixedSize(true)
        storeStockAdapter = StoreStockAdapter(storeStockViewModel)
        binding.recyclerView.adapter = storeStockAdapter

        // The first fetch uses the defaults, for example country 1, city 0, district 0 and no
        // variant, before the stores result can change them.
        storeStockViewModel.loadInitialData()
        storeStockViewModel.fetchStoreStocks(
            cityId = selectedCityId,
            districtId = selectedDistrictId,
            productId = productId,
            variantValue = selectedVariant,
            countryId = selectedCountryId
        )

    }

    /**
     * The result data is turned into a string and parsed with Gson; any exception, such as a null
     * parse result reaching the !! below, is only logged, and the list is left as it was.
     */
    private fun handleStoreStockResult(result: ApiResult) {
        try {
            val jsonConverter = Gson()
            // For a non-primitive class, Primitives.wrap returns the same class, so the cast only
            // checks the type.
            storeStockResponse = Primitives.wrap(StoreStockResponse::class.java).cast(
                jsonConverter.fromJson(
                    result.getData().toString(),
                    StoreStockResponse::class.java
                )
            )
            Timber.d(storeStockResponse.toString())
            showStoreStocks(storeStockResponse!!.stores)
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }
    }

    /**
     * Collects distinct countries in the order they first appear. Example: stores in countries 3,
     * 3 and 5 give countryList [3, 5].
     */
    private fun handleStoresResult(result: ApiResult) {
        val jsonConverter = Gson()
        storesResponse = Primitives.wrap(StoresResponse::class.java).cast(
            d_2.m(result, jsonConverter, StoresResponse::class.java)
        )
        storesResponse!!.stores.forEach {
            if (!containsArea(it.countryId(), countryList))
                countryList.add(AreaItem(it.countryId(), it.countryName()))
        }
        // With exactly one country, its cities are loaded and the country and district rows are
        // hidden.
        if (countryList.size == 1) {
            addCities(countryList[0].id())
            binding.llCountry.visibility = View.GONE
            binding.llDistrict.visibility = View.GONE
        }
        // The selected country becomes the first store's country. addCities skips ids already in
        // cityList, so a second call for the same country adds nothing.
        storesResponse?.let {
            if (it.stores != null && it.stores.size > 0)
                selectedCountryId = it.stores[0].countryId()
        }
        addCities(selectedCountryId)
    }

    /**
     * Appends and never clears, skipping city ids already present; callers clear cityList before a
     * country change.
     */
    fun addCities(countryId: Int) {
        storesResponse!!.stores.forEach {
            if (it.countryId() == countryId && !containsArea(it.cityId(), cityList))
                cityList.add(AreaItem(it.cityId(), it.cityName()))
        }
    }

    /**
     * Clears first, so the list holds only the distinct districts of stores in the given city.
     */
    private fun updateDistricts(cityId: Int) {
        districtList.clear()
        storesResponse!!.stores.forEach {
            if (it.cityId() == cityId && !containsArea(
                    it.districtId(),
                    districtList
                )
            )
                districtList.add(AreaItem(it.districtId(), it.districtName()))
        }
    }

    /**
     * Keeps the records from the stores response whose id appears in the stock response, in stock
     * order; if either response is null, nothing happens. Example: stock ids 7, 2 and store ids 2,
     * 5, 7 give [7, 2]. The tapped position is passed on as storePosition.
     */
    private fun openStoreMap(position: Int) {
        val stores = arrayListOf<Store>()
        storesResponse?.let { st ->
            storeStockResponse?.let { ss ->
                ss.stores.forEach { stockStore ->
                    st.stores.forEach { s ->
                        if (stockStore.storeId() == s.storeId())
                            stores.add(s)
                    }
                }
                val bundle = Bundle()
                bundle.putSerializable("stores", stores)
                bundle.putInt("storePosition", position)
                NavigationHelper.navigate(this, R.id.action_productDetailPagerFragment_to_mapFragment, bundle)

            }
        }
    }

    private fun showCityPicker() {
        // Each picker opens only when its list has names; otherwise the click does nothing.
        if (cityList.size > 0) {
            val names = cityList.map { it.name() }.toTypedArray()
            navigateToSelection(cityKey, names)
        }
    }

    private fun showCountryPicker() {
        if (countryList.size > 0) {
            val names = countryList.map { it.name() }.toTypedArray()
            navigateToSelection(countryKey, names)
        }
    }

    private fun showDistrictPicker() {
        if (districtList.size > 0) {
            val names = districtList.map { it.name() }.toTypedArray()
            navigateToSelection(districtKey, names)
        }
    }

    private fun showVariantPicker() {
        storeStockResponse?.variantGroup?.let {
            if (it.size > 0) {
                navigateToSelection(variantKey, it.toTypedArray())
            }
        }

    }

    /**
     * A linear scan by id, so each list-building loop grows with both the store count and the list
     * size.
     */
    fun containsArea(id: Int, list: MutableList<AreaItem>): Boolean {
        for (item in list) {
            if (id == item.id()) return true
        }
        return false
    }

    /**
     * The type string is the bundle key of the names array; the selection screen returns the
     * picked position under the same key.
     */
    fun navigateToSelection(type: String, values: Array<String>) {
        val bundle = Bundle()
        bundle.putStringArray(type, values)
        NavigationHelper.navigate(this, R.id.action_productDetailPagerFragment_to_addressSelectionListFragment, bundle)
    }

    fun showStoreStocks(stores: ArrayList<StoreStock>) {
        // The adapter gets new items only once a variant is picked, or when the product has no
        // variants. Example: with variantGroup ["S", "M"] and no pick, the rows keep their old
        // items, but the empty state still follows this list and the variant row is shown.
        if (selectedVariant.isNotEmpty() || storeStockResponse!!.variantGroup.isEmpty() == true)
            storeStockAdapter.updateItems(storeStocks = stores)
        storeStockViewModel.setEmptyState(stores.isEmpty())
        storeStockViewModel.setVariantVisible(!storeStockResponse!!.variantGroup.isEmpty() == true)
    }

    /** ClickListener **/
    inner class ClickListener {
        /**
         * Set on the binding in initView; views with any other id are ignored.
         */
        fun onClick(view: View) {
            when (view.id) {
                R.id.ll_city -> showCityPicker()
                R.id.ll_country -> showCountryPicker()
                R.id.ll_district -> showDistrictPicker()
                R.id.ll_variant -> showVariantPicker()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}

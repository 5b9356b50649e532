/*
 * Shows product filter groups, collects the user's choices and passes them to the product list
 * screen as navigation arguments. Category, object type and sorting arrive as arguments. A
 * successful filter response is parsed with Gson into groups and pushed into the adapter. The
 * request is made only while no response is held and is keyed by the category or object type.
 * Selections and the price range live in the process-wide FilterState object, which the adapter
 * shares through its selected list. buildFilterParams turns that state into a ProductFilter when
 * the filter button is clicked, and the clear button empties it before navigating.
 */
package com.welvomex.androidbase.presentation.ui.filterlist

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import ui.base.BaseBindingFragment
import com.welvomex.androidbase.avvacom.R
import app.databinding.FragmentFilterListBinding
import app.model.Category
import app.model.FilterElement
import app.model.FilterItem as FilterGroup
import app.model.FilterObjectItem
import app.model.ProductFilter
import app.model.ProductListObjectType
import app.model.ResultStatus
import app.model.SelectedFilter
import app.ui.BackNavigationListener
import app.ui.EventObserver
import extensions.navController
import extensions.getViewModel as obtainViewModel
import filter.FilterListAdapter
import filter.FilterListViewModel
import filter.FilterToProductListAction
import dagger.android.support.AndroidSupportInjection as Injector
import com.google.gson.Gson
import timber.log.Timber
import api.response.FilterListResponse
import util.toIntId

class FilterListFragment : BaseBindingFragment<FragmentFilterListBinding>(), BackNavigationListener {

    /**
     * Built on first access from viewModelFactory, so it relies on the injection in onCreate
     * having already run.
     */
    val filterListViewModel: FilterListViewModel by lazy {
        obtainViewModel(viewModelFactory, FilterListViewModel::class)
    }

    private lateinit var adapter: FilterListAdapter

    /**
     * A non-null value means filters are already loaded, so onPostInit skips the network request.
     */
    private var filterListResponse: FilterListResponse? = null

    private var selectedCategory: Category? = null

    private var selectedObjectType: ProductListObjectType? = null
    private var selectedFilterList: ArrayList<FilterElement>? = null
    /**
     * Replaced as a whole on each successful response, and pruned of empty groups in
     * updateFilterList.
     */
    private var filterList: ArrayList<FilterGroup> = arrayListOf()
    /**
     * Sorting choice received from the product list and sent back with every filtered navigation
     * to it. It stays empty when no argument was given.
     */
    private var sortingValue: String = ""
    private var sortingName: String = ""

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Fills the injected fields, including the factory used by the lazy view model.
        Injector.inject(this)
    }

    override fun getLayoutId2() = R.layout.fragment_filter_list

    override fun initView(savedInstanceState: Bundle?) {
        binding.clickHandler = FilterClickHandler()
        binding.viewModel = filterListViewModel
        val arguments = arguments


        // Each argument is read only when present, so a missing key leaves the field's default.
        if (arguments != null && arguments.getSerializable("selectedFilterElements") != null) {
            arguments.getSerializable("selectedFilterElements")!!
            Timber.d("getFilterArguments")

            updateFilterList()
        }
        if (arguments != null && arguments.getSerializable("category") != null) {
            Timber.d("selectedCategoryId1$selectedCategory")
            // The cast assumes the caller stored a Category under this key; any other Serializable
            // type throws ClassCastException.
            selectedCategory = arguments.getSerializable("category") as Category
        }
        if (arguments != null && arguments.getSerializable("productListObjectType") != null) {
            Timber.d("selectedCategoryId1$selectedObjectType")
            selectedObjectType =
                arguments.getSerializable("productListObjectType") as ProductListObjectType
        }
        if (arguments != null && arguments.getString("sortingValue") != null) {
            sortingValue = arguments.getString("sortingValue")!!
        }
        if (arguments != null && arguments.getString("sortingOptionName") != null) {
            sortingName = arguments.getString("sortingOptionName")!!
        }
    }

    override fun onPostInit() {

        binding.lifecycleOwner = viewLifecycleOwner

        // Adds the current sorting values to the bundle the view model supplies, so the product
        // list keeps its sort order.
        filterListViewModel.navigateToProductList.observe(viewLifecycleOwner, EventObserver { bundle: Bundle ->
            bundle.putString("sortingValue", sortingValue)
            bundle.putString("sortingOptionName", sortingName)
            navController().navigate(FilterToProductListAction(bundle))
        })




        // The adapter is assigned only in this block, and updateFilterList depends on it.
        if (binding.filterContainer != null) {
            binding.filterRecycler.layoutManager =
                    LinearLayoutManager(context)

            binding.filterRecycler.setHasFixedSize(true)
            adapter = FilterListAdapter(filterListViewModel)
            binding.filterRecycler.adapter = adapter
        }



        // Request parameters for loadFilters. A category argument sets CategoryId first, and an
        // object type of "Category" then overwrites it. For example, type "Brand" with value 12
        // yields {"BrandId": 12}. An unmatched type adds nothing, and the map is sent empty when
        // neither field is set.
        val hashMap: HashMap<String, Any?> = hashMapOf()

        if (filterListResponse == null) {

            selectedCategory?.let {
                hashMap["CategoryId"] = it.id
            }

            selectedObjectType?.let {
                when (selectedObjectType!!.type) {
                    "Category" -> {
                        hashMap["CategoryId"] = selectedObjectType!!.value
                        Timber.d("get Filter CategoryId" + selectedObjectType!!.value)
                    }
                    "Supplier" -> {
                        hashMap["SupplierId"] = selectedObjectType!!.value
                    }
                    "Brand" -> {
                        hashMap["BrandId"] = selectedObjectType!!.value

                    }
                    "Label" -> {

                        hashMap["TagId"] = selectedObjectType!!.value
                    }
                    "Keyword" -> {
                        // Keyword searches send the keyword field instead of value.
                        hashMap["SearchKeyword"] = selectedObjectType!!.keyword
                    }
                }

            }
            filterListViewModel.loadFilters(hashMap)
        }


    }

    /**
     * Being a Kotlin object, this state outlives the fragment and survives the trip to the product
     * list and back, which keeps selections between visits. The clear button resets only the
     * selection and the prices, not the seekbar visibility flag.
     */
    object FilterState {

        /**
         * Returns the live list itself, so the adapter and the clear button mutate the same shared
         * selection.
         */
        fun getSelectedFilterElementList() = selectedFilterElementList
        private var isVisiblePriceSeekbar = false
        /**
         * Zero for both prices means no range: buildFilterParams then adds no price option.
         */
        private var minPriceValue = 0
        private var maxPriceValue = 0
        private var selectedFilterElementList = ArrayList<SelectedFilter>()

        @JvmStatic
        fun setMaxPriceValue(maxPriceValue: Int) {
            this.maxPriceValue = maxPriceValue
        }

        @JvmStatic
        fun setMinPriceValue(minPriceValue: Int) {
            this.minPriceValue = minPriceValue
        }

        fun getMaxPriceValue() = maxPriceValue

        fun isVisiblePriceSeekbar() = isVisiblePriceSeekbar
        fun getMinPriceValue() = minPriceValue

        fun setVisiblePriceSeekbar(visiblePriceSeekbar: Boolean) {
            this.isVisiblePriceSeekbar = visiblePriceSeekbar

        }

    }

    override fun onPreInit() {

        // Only SUCCESS is handled: result.data is turned into a string and parsed with Gson. A
        // parse error is logged and the previous list stays in place.
        filterListViewModel.filterResponse.observe(viewLifecycleOwner) { result ->

            if (result.status == ResultStatus.SUCCESS) {
                try {
                    filterListResponse =
                            Gson().fromJson(result.data.toString(), FilterListResponse::class.java)
                    Timber.d("filterListResponse$filterListResponse")

                    filterList = filterListResponse!!.filters

                    updateFilterList()
                } catch (e: Exception) {
                    Timber.e(e.localizedMessage)
                } // Update UI according to this response
            }
        }


    }

    /**
     * Bound to the layout through binding.clickHandler and dispatches on the clicked view's id.
     */
    inner class FilterClickHandler {
        fun onClick(view: View) {
            var bundle: Bundle
            when (view.id) {

                // Clears the shared selection and price range, then opens the product list with
                // only category and object type, so no filter or sorting is passed.
                R.id.btn_filter_list_clear -> {
                    FilterState.getSelectedFilterElementList().clear()
                    FilterState.setMinPriceValue(0)
                    FilterState.setMaxPriceValue(0)
                    bundle = Bundle()
                    bundle.putSerializable("category", selectedCategory)
                    bundle.putSerializable("productListObjectType", selectedObjectType)


                    Navigation.findNavController(binding.root).navigate(
                            R.id.action_filterListFragment_to_productListFragment,
                            bundle,
                            null
                    )
                }

                // Same effect as onBackPressed.
                R.id.ibtn_filter_list_back -> {
                    Navigation.findNavController(binding.root).navigateUp()
                }
                R.id.btn_filter_list -> {

                    // Reads FilterState, and needs a context only for the localized price label.
                    val productFilter = buildFilterParams(requireContext())
                    bundle = Bundle()
                    bundle.putSerializable("productFilter", productFilter)
                    bundle.putSerializable("category", selectedCategory)
                    bundle.putSerializable("productListObjectType", selectedObjectType)
                    bundle.putString("sortingValue", sortingValue)
                    bundle.putString("sortingOptionName", sortingName)
                    Navigation.findNavController(binding.root).navigate(
                            R.id.action_filterListFragment_to_productListFragment,
                            bundle,
                            null
                    )
                }


            }


        }
    }

    override fun onBackPressed() {
        Navigation.findNavController(binding.root)
                .navigateUp()
    }

    /**
     * Walks each selected group and dispatches on its lowercased type, converting every valueId
     * with toIntId. For example, a group typed "Marka" with valueIds "5" and "9" adds both
     * converted ids to brands. Types matching no branch are skipped. The flags and the price range
     * are added afterwards.
     */
    fun buildFilterParams(context: Context): ProductFilter {
        val categories = mutableListOf<Int>()
        val brands = mutableListOf<Int>()
        val suppliers = mutableListOf<Int>()
        val tags = mutableListOf<Int>()
        val options = mutableListOf<FilterObjectItem>()

        // -1 means the flag is unset; it becomes 1 when an element named "yeni" or "indirimli" is
        // found.
        var isNew = -1
        var isDiscount = -1

        // Any exception while walking the selections is logged, and the lists gathered up to that
        // point are still used. One example is indexing [0] on an empty group.
        try {
            // Seçimli filtreleri işleyelim
            for (i in FilterState.getSelectedFilterElementList()) {
                // "kategori", "marka" vb. bir tipe göre işlem yapıyoruz.
                when (i.type.lowercase()) {
                    "kategori" -> {
                        Timber.d("kategori")
                        i.selectedFilterElement.forEach { categories.add(it.valueId.toIntId()) }
                    }
                    "marka" -> {
                        Timber.d("marka")
                        i.selectedFilterElement.forEach { brands.add(it.valueId.toIntId()) }
                    }
                    "Supplier".lowercase() -> {
                        Timber.d("Supplier")
                        i.selectedFilterElement.forEach { suppliers.add(it.valueId.toIntId()) }
                    }
                    "Etiket".lowercase() -> {
                        Timber.d("Etiket")
                        i.selectedFilterElement.forEach { tags.add(it.valueId.toIntId()) }
                    }
                    "secenek" -> {
                        Timber.d("secenek")
                        // The first element's id and name identify the option, and the converted
                        // valueIds of all its elements become its values.
                        val firstElement = i.selectedFilterElement[0]
                        val items = mutableListOf<Any>()
                        i.selectedFilterElement.forEach { items.add(it.valueId.toIntId()) }
                        options.add(
                            FilterObjectItem(
                                firstElement.id,
                                firstElement.name,
                                items
                            )
                        )
                    }
                    "tdetay" -> {
                        Timber.d("tdetay")
                        // Built the same way as "secenek", in the same options list.
                        val firstElement = i.selectedFilterElement[0]
                        val items = mutableListOf<Any>()
                        i.selectedFilterElement.forEach { items.add(it.valueId.toIntId()) }
                        options.add(
                            FilterObjectItem(
                                firstElement.id,
                                firstElement.name,
                                items
                            )
                        )
                    }
                    "yeni", "indirimli" -> {
                        // "yeni" ve "indirimli" filtrelerini işlemek
                        val firstElement = i.selectedFilterElement[0]
                        for (item in i.selectedFilterElement) {
                            when (item.name) {
                                "indirimli" -> isDiscount = 1
                                "yeni" -> isNew = 1
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }

        // Fiyat aralığı ekleyelim
        if (FilterState.getMinPriceValue() != 0 || FilterState.getMaxPriceValue() != 0) {
            // Sends the range as a single "min,max" string, e.g. min 100 and max 500 give
            // "100,500", under id 0. The same bounds are also set directly on the builder below.
            val priceRange = mutableListOf<Any>("${FilterState.getMinPriceValue()},${FilterState.getMaxPriceValue()}")
            options.add(
                FilterObjectItem(
                    0,
                    context.resources.getString(R.string.price),
                    priceRange
                )
            )
        }

        // ProductFilter objesini oluşturuyoruz
        return ProductFilter.Builder().apply {
            categories(categories)
            brands(brands)
            suppliers(suppliers)
            tags(tags)
            options(options)
            setDiscount(isDiscount)
            setNew(isNew)
            setMinPrice(FilterState.getMinPriceValue())
            setMaxPrice(FilterState.getMaxPriceValue())
        }.build()
    }



    /**
     * The adapter must already be assigned in onPostInit, since a lateinit property throws if read
     * first. Empty or null groups are removed only on API 24 and up, where removeIf exists, so
     * older devices still pass them to the adapter.
     */
    fun updateFilterList() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            filterList.removeIf { it.filterElements.isNullOrEmpty() }
        }
        // Hands the adapter the groups together with the shared selection list, category and
        // object type.
        adapter.updateItems(filterList, FilterState.getSelectedFilterElementList(), selectedCategory, selectedObjectType)
        Timber.d("selectedFilter" + FilterState.getSelectedFilterElementList().size)
    }

}

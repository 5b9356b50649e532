/*
 * Shows a paged product grid or list for the category, object type, filter or sort choice passed
 * in the fragment arguments, and reacts to the view model's events. onCreateView builds the
 * binding once and reads any passed filter and its chips. It then runs initProductList right away,
 * or only after site settings arrive through onSiteSettingsLoaded; initProductList in turn needs
 * culture settings. getProductList fills the shared ProductFilter and paging from the fields
 * orderBy, orderDirection and page, and asks the view model for a page. Pages come back through
 * productsEvent and are appended to adapterProductList, which the adapter shares. Filter state
 * lives in FilterListFragment.FilterState and the last filter in Application.productFilter, both
 * shared with other screens.
 */
package com.welvomex.androidbase.presentation.ui.productlist

import com.google.android.material.snackbar.Snackbar
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Vibrator
import android.preference.PreferenceManager
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import app.cart.CartBadgeViewModel

import com.google.gson.Gson
import com.welvomex.androidbase.Application
import com.welvomex.androidbase.avvacom.R
import com.welvomex.androidbase.presentation.ui.filterlist.FilterListFragment

import com.welvomex.androidbase.avvacom.BuildConfig

import app.databinding.FragmentProductListBinding
import app.databinding.ViewErrorDialogBinding

import app.model.Category
import app.model.CultureSettings
import app.model.FavoriteProduct
import app.model.FilterElement
import app.model.Paging
import app.model.Product
import app.model.ProductFilter
import app.model.ProductListObjectType
import app.model.ProductListRequestBody
import app.model.ResultStatus
import app.model.VariantTypeItem as VariantClickEvent

import extensions.getActivityViewModel
import extensions.getViewModel as getFragmentViewModel
import extensions.navController
import extensions.navigate as navigateToDestination
import extensions.navigate as navigateToDestinationWithArgs
import extensions.navigate as navigateWithDirections

import com.welvomex.androidbase.presentation.ui.favorite.FavoriteGroupSharedViewModel
import favoriteproducts.FavoriteProductsSharedViewModel

import dagger.android.support.AndroidSupportInjection as Injector

import javax.inject.Inject

import timber.log.Timber
import app.product.ActionProductListToProductDetail as ProductDetailDirections
import app.product.ProductEvents
import app.product.FavoriteGroupDialogOpener
import productlist.ProductListScrollListener
import app.product.ProductViewModel as ProductListViewModel
import app.product.ProductFilterAdapter as SelectedFiltersAdapter

import api.response.ApiResult
import api.response.BaseResponse
import api.response.ProductListResponse
import api.response.SortingVariablesResponse
import api.response.UserSession
import api.response.WebProductListResponse

import app.ui.AdjustEventLogger
import app.ui.BackNavigationListener as BackPressListener
import app.ui.EventObserver
import app.ui.FacebookEventLogger
import app.ui.FirebaseEventLogger
import utils.GridItemDecoration
import utils.MainSharedViewModel
import app.ui.CurrencyPreferences as PreferenceHolder
import app.ui.hideKeyboard
import app.ui.setupSnackbar
import app.ui.showSnackbar
import app.ui.toVisibility
import app.ui.show as visible

import variant.VariantListViewModel

/**
 * Handles the back press by navigating up. The binding is kept once inflated, so most fields here
 * outlive a view recreation; the lateinit fields are set in onCreate or in the first onCreateView.
 */
class ProductListFragment : Fragment(), BackPressListener {

    private lateinit var facebookEventLogger: FacebookEventLogger

    /**
     * Created from the context in the first onCreateView; logAddToCartEvent sends add-to-cart
     * events through it.
     */
    private lateinit var firebaseEventLogger: FirebaseEventLogger

    /**
     * Activity-scoped, so it is shared with the favourite group screens; its favoriteGroupEvent
     * feeds addToFavoritesList here.
     */
    private lateinit var favoriteGroupSharedViewModel: FavoriteGroupSharedViewModel

    private lateinit var favoriteProductsSharedViewModel: FavoriteProductsSharedViewModel

    /**
     * Activity-scoped cart badge model; onCartCountChanged pushes the app-wide cart into it.
     */
    private lateinit var shoppingCartSharedViewModel: CartBadgeViewModel

    /**
     * Read from the mobile site settings in onSiteSettingsLoaded; a value of 2 switches the
     * app-wide category screen action to the vertical category fragment.
     */
    private var categoryDisplayType = 1

    private lateinit var errorDialogBinding: ViewErrorDialogBinding

    /**
     * Replaced each time showAddToCartErrorDialog runs; both dialog buttons dismiss this instance.
     */
    private var addToCartErrorDialog: Dialog? = null

    private var favoriteProductsSameId: ArrayList<FavoriteProduct>? = null

    /**
     * Last response parsed in onBaseResponse; its message is shown in a snackbar only when its
     * success flag is true.
     */
    private var baseResponse: BaseResponse? = null

    /**
     * Filled by Injector.inject in onCreate; it tracks the list view there and the detail view in
     * navigateToProductDetail.
     */
    @Inject
    lateinit var adjustEventLogger: AdjustEventLogger

    /**
     * Copied from the app-wide culture settings in initProductList and sent with every product
     * list request; it stays null until those settings are present.
     */
    private var cultureSettings: CultureSettings? = null

    /**
     * Nullable and never reset, so onCreateView hands back the same view tree when the fragment
     * returns from the back stack instead of inflating again.
     */
    private var binding: FragmentProductListBinding? = null

    /**
     * Its span count toggles between 2 for the grid and 1 for the list; the adapter also receives
     * it.
     */
    private lateinit var layoutManager: GridLayoutManager

    /**
     * Spacing for grid mode only; it is added to the RecyclerView just when the span count is 2,
     * and removed in list mode.
     */
    private lateinit var gridItemDecoration: GridItemDecoration

    /**
     * Backed by adapterProductList, so appending to that list and notifying is how new pages
     * appear.
     */
    private lateinit var adapter: ProductEvents

    /**
     * Latest list response; it supplies the item count text and the category name sent with
     * add-to-cart events.
     */
    private var productListResponse: ProductListResponse? = null

    private var webProductListResponse: WebProductListResponse? = null

    /**
     * Parsed from the site settings result; used here only to check whether favourite groups are
     * on.
     */
    private var siteSettingsResponse: UserSession? = null

    private lateinit var variantListViewModel: VariantListViewModel

    /**
     * Starts as an empty built filter and is replaced by a passed filter or by
     * Application.productFilter; getProductList adds ids to its lists in place.
     */
    private var productFilter = ProductFilter.Builder().build()

    private var isFilter = false

    /**
     * Source of the category id and title; it may come from the filter arguments or the plain
     * category argument.
     */
    private var selectedCategory: Category? = null

    /**
     * Its type string picks which id list getProductList fills and which sorting variables are
     * fetched.
     */
    private var selectedObjectType: ProductListObjectType? = null

    /**
     * Lazy, so the factory is only read after onCreate has injected it; the first access happens
     * in onCreateView.
     */
    private val productListViewModel by lazy {
        getFragmentViewModel(viewModelFactory, ProductListViewModel::class)
    }
    /**
     * orderBy and orderDirection are derived from sortingValue by setSortingOrder before every
     * request.
     */
    private var orderBy = ""
    private var orderDirection = ""
    /**
     * Number of the next page to request; each fetch path raises it after asking, so after the
     * first page it is 2. pageEvent can also overwrite it.
     */
    private var page = 1
    private var mIsFingerOnDesiredPosition = false
    /**
     * Page size sent in Paging; every entry path resets it to 20.
     */
    private var pageItemCount = 20
    /**
     * Shared with the adapter and only appended to by productsEvent; new filters open a fresh
     * fragment through removeSelectedFilter rather than clearing this list.
     */
    private var adapterProductList = arrayListOf<Product>()
    /**
     * Loading flag exposed through isLoading and setIsLoading for the scroll listener, which
     * receives this fragment when created.
     */
    private var mIsLoading = false
    private var mIsLastPage = false
    /**
     * Stored from sortingVariablesEvent; the sort button itself checks
     * Application.sortingVariablesResponse instead.
     */
    private var sortingVariablesResponse: SortingVariablesResponse? = null
    /**
     * Holds a "FIELD|DIRECTION" pair split by setSortingOrder; it is passed on to the filter
     * screen and set again by sortingValueEvent.
     */
    private var sortingValue = ""
    private var defaultSortingValue = ""
    /**
     * Fallback pair used by setSortingOrder whenever sortingValue has no "|" separator, including
     * when it is empty.
     */
    private val categorySortingValue = "KATEGORISIRA|ASC"
    /**
     * Counts products dropped by removeOutOfStockProducts across all pages loaded by this
     * instance.
     */
    private var totalOutOfStockProduct = 0

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * SORTING_TYPE_CATEGORY is a mutable value shared by every instance; getProductList writes it
     * when the object type is "Category", and loadSortingVariables reads it.
     */
    companion object {

        // Kategori sıralama tipleri.
        private var SORTING_TYPE_CATEGORY: Int = 1
        const val ZERO = 0
        /**
         * Length of the buzz in milliseconds when a product is added to favourites.
         */
        private const val VIBRATION_MILLIS = 50L
    }

    /**
     * Bound to the layout in onCreateView; it routes each click by view id.
     */
    inner class ClickHandler {

        fun onClick(view: View) {
            when (view.id) {

                R.id.ibtn_product_list_back, R.id.ibtn_product_list_search -> {

                    // Back and search share one branch. Search opens the search graph unless this
                    // list came from a keyword search (set in getProductList); in that case, and
                    // for back, it navigates up to the previous screen.
                    if (!isPreviousSearchFragment && view.id == R.id.ibtn_product_list_search) {
                        navigateToDestination(R.id.searchGraph)
                    } else {
                        Navigation.findNavController(binding!!.root).navigateUp()
                    }
                }

                // Scrolls to the first item.
                R.id.iv_scroll_back_to_top -> binding!!.rvProductList.smoothScrollToPosition(0)

                R.id.tv_product_list_description_read_more -> {

                    val args = Bundle()
                    // Passes the description already rendered from HTML and trimmed in
                    // updateResultCount.
                    args.putString("description", binding!!.tvProductListDescription.text.toString())

                    navigateToDestinationWithArgs(
                        R.id.action_productListFragment_to_productListDescriptionFullTextFragment,
                        args
                    )
                }

                R.id.fl_product_list_sorting -> {

                    // Opens only when the app-wide sorting variables are loaded and non-empty;
                    // otherwise the tap does nothing.
                    if (Application.sortingVariablesResponse != null && !Application.sortingVariablesResponse!!.sortingVariables
                            .isEmpty() && Application.sortingVariablesResponse!!.sortingVariables.size > 0
                    ) {
                        // Passes the category, object type and current filter so the list can be
                        // rebuilt around the chosen sort.
                        val args = Bundle()
                        args.putSerializable("category", selectedCategory)
                        args.putSerializable("sortingVariables", Application.sortingVariablesResponse)
                        args.putSerializable("productListObjectType", selectedObjectType)
                        args.putSerializable("productFilter", productFilter)

                        Navigation.findNavController(binding!!.root)
                            .navigate(R.id.productSortOptionsFragment, args, null)
                    }
                }

                // Sends the current sort value and label so that the sort still applies after
                // filtering.
                R.id.ll_product_filter -> {
                    val bundle = Bundle()
                    bundle.putSerializable("category", selectedCategory)
                    bundle.putSerializable("productListObjectType", selectedObjectType)
                    bundle.putString("sortingValue", sortingValue)
                    bundle.putString(
                        "sortingOptionName",
                        getViewModel().sortingOptionName.value
                    )

                    navigateToDestinationWithArgs(
                        R.id.action_productListFragment_to_filterListFragment,
                        bundle
                    )
                }

                R.id.ibtn_grid_view -> {
                    // Grid mode: checking the decoration count keeps repeated taps from stacking
                    // the same spacing decoration.
                    layoutManager.spanCount = 2

                    if (binding!!.rvProductList.itemDecorationCount == 0) {
                        binding!!.rvProductList.addItemDecoration(gridItemDecoration)
                    }

                    // setGridView gets the row range, and the range notify makes every bound row
                    // redraw in its new shape.
                    adapter.setGridView(true, 0..adapter.itemCount)

                    adapter.notifyItemRangeChanged(0, adapter.itemCount)

                    // Saved so getSpanCount restores grid mode the next time the view is built.
                    saveSpanCount(2)
                }

                R.id.ibtn_list_view -> {
                    // List mode: one column, and the grid spacing is removed.
                    layoutManager.spanCount = 1
                    binding!!.rvProductList.removeItemDecoration(gridItemDecoration)

                    adapter.setGridView(false, 0..adapter.itemCount)

                    adapter.notifyItemRangeChanged(0, adapter.itemCount)

                    saveSpanCount(1)
                }
            }
        }
    }

    /**
     * Set to true by getProductList for "Keyword" object types; it makes the search button go back
     * rather than open a new search.
     */
    private var isPreviousSearchFragment = false

    private var selectedFiltersAdapter: SelectedFiltersAdapter? = null

    /**
     * Kept so onActivityCreated can detach the old listener before attaching a new one.
     */
    private var scrollListener: ProductListScrollListener? = null

    /**
     * Injection must run first because the activity view models and the event logger below rely on
     * injected values. These models are scoped to the activity, so their state is shared with the
     * other screens that use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Injector.inject(this)

        favoriteGroupSharedViewModel = activity?.let {
            ViewModelProvider(it).get(FavoriteGroupSharedViewModel::class.java)
        }!!

        favoriteProductsSharedViewModel = activity?.let {
            ViewModelProvider(it).get(FavoriteProductsSharedViewModel::class.java)
        }!!

        shoppingCartSharedViewModel = activity?.let {
            ViewModelProvider(it).get(CartBadgeViewModel::class.java)
        }!!

        variantListViewModel = activity!!.getActivityViewModel(viewModelFactory, VariantListViewModel::class)

        // Runs once per fragment instance, not once per view.
        adjustEventLogger.trackProductListView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        Timber.d("onCreateView")

        // All setup below runs only for the first view; later calls fall through to return the
        // kept root.
        if (binding == null) {

            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_product_list,
                container,
                false
            )

            // The layout gets the click handler and view model through data binding.
            binding!!.setClickHandler(ClickHandler())

            binding!!.setViewModel(getViewModel())

            binding!!.setShowHeader(true)

            facebookEventLogger = FacebookEventLogger(requireContext())

            firebaseEventLogger = FirebaseEventLogger(requireContext())

            // Filter path: a filter arrives from the filter screen or from removeSelectedFilter.
            // It is stored app-wide and, when no sort value came with it, page 1 is fetched now.
            // Page then becomes 2 either way; with a sort value, initProductList resets the page
            // and fetches.
            if (arguments?.getSerializable("productFilter") != null) {
                Timber.d("getProductFilter")

                productFilter =
                    arguments!!.getSerializable("productFilter") as ProductFilter
                selectedCategory = arguments!!.getSerializable("category") as Category?
                isFilter = true
                page = 1
                pageItemCount = 20
                Application.productFilter = productFilter
                if (selectedCategory != null) {
                    binding!!.tvProductListTitle.text = selectedCategory!!.name
                }

                if (arguments?.getSerializable("sortingValue") == null) {
                    getProductList(page, pageItemCount, false)
                }
                page++

                // Seçili filtre elemanları listelenip üstte gösteriliyor.
                getViewModel().setProductFilterSelected(FilterListFragment.FilterState.getSelectedFilterElementList().size > 0 || FilterListFragment.FilterState.getMinPriceValue() != 0 || FilterListFragment.FilterState.getMaxPriceValue() != 0)
                // Flattens the chosen elements of every filter group into one list of chips; a
                // price chip may be added after them.
                val items = arrayListOf<FilterElement>()
                FilterListFragment.FilterState.getSelectedFilterElementList().forEach {
                    val filterElementIterator = it.selectedFilterElement.iterator()
                    while (filterElementIterator.hasNext()) {
                        val item = filterElementIterator.next()
                        items.add(item)
                    }
                }
                if (FilterListFragment.FilterState.isVisiblePriceSeekbar()) {
                    // The price chip appears only when both bounds are non-zero; for example, min
                    // 100 and max 500 give "100₺ - 500₺".
                    if (FilterListFragment.FilterState.getMinPriceValue() != 0 && FilterListFragment.FilterState.getMaxPriceValue() != 0) {
                        val priceItem =
                            "${FilterListFragment.FilterState.getMinPriceValue()}₺ - ${FilterListFragment.FilterState.getMaxPriceValue()}₺"
                        items.add(
                            FilterElement(
                                "fiyat",
                                "PriceRange",
                                priceItem,
                                0,
                                0.0,
                                false,
                                "",
                                "",
                                null
                            )
                        )
                    }
                }
                // Horizontal chip strip; tapping a chip removes that filter and reloads the
                // screen.
                binding?.let {
                    val selectedFiltersRecyclerView = it.rvSelectedFilters
                    selectedFiltersRecyclerView?.apply {
                        val horizontalLayoutManager =
                            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                        this.layoutManager = horizontalLayoutManager
                        selectedFiltersAdapter = SelectedFiltersAdapter(items) { filterElement ->
                            removeSelectedFilter(filterElement)
                        }
                        this.adapter = selectedFiltersAdapter
                    }
                }
            }

            // With site settings known, loading starts now; otherwise they are fetched and
            // onSiteSettingsLoaded calls initProductList when they arrive.
            if (Application.siteSettings != null) {

                initProductList()
            } else {
                Timber.d("bbbbbbbby")

                getViewModel().fetchSiteSettings()

                activity!!.window.setBackgroundDrawableResource(R.color.white)
            }

            // The adapter's product tap goes through the view model to this callback, which opens
            // the detail screen.
            getViewModel().onProductClick = { productId ->
                navigateToProductDetail(productId)
            }

            // Adding a favourite vibrates the phone briefly.
            getViewModel().vibratePhone = {
                (requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?)?.vibrate(VIBRATION_MILLIS)
                Unit
            }

            // Same view model instance that was bound at setViewModel above.
            val productListViewModel = binding!!.viewModel

            // 13 dp converted to pixels and truncated; a density of 2.75 gives 35.75, stored as
            // 35.
            val spacing = (resources.displayMetrics.density * 13).toInt()

            gridItemDecoration = GridItemDecoration(
                2,
                spacing,
                requireContext()
            )

            // The layout manager starts with the saved span count, so the decoration is added only
            // when the grid is restored.
            productListViewModel?.let {
                layoutManager = GridLayoutManager(context, getSpanCount())

                if (getSpanCount() == 2) {
                    binding!!.rvProductList.addItemDecoration(gridItemDecoration)
                }

                binding!!.rvProductList.layoutManager = layoutManager

                binding!!.rvProductList.setHasFixedSize(true)

                // The adapter gets the layout manager, the view model, the shared product list and
                // the variant view model.
                adapter = ProductEvents(
                    layoutManager,
                    it,
                    adapterProductList,
                    variantListViewModel
                )

                binding!!.rvProductList.adapter = adapter
            }

            // Plain category entry: the category comes from the arguments when no filter path has
            // already set it.
            if (selectedCategory == null) {
                if (arguments!!.getSerializable("category") != null) {
                    selectedCategory =
                        arguments!!.getSerializable("category") as Category
                }
            }
        }

        // On later calls this is the same root inflated the first time.
        return binding!!.root
    }

    /**
     * Runs after each onCreateView, so all observers are bound to viewLifecycleOwner and end with
     * the view, even though the binding itself is kept.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        Timber.d("onActivityCreated")

        binding!!.lifecycleOwner = viewLifecycleOwner

        // Each list response updates the title, description and item count.
        getViewModel().productListResponseEvent.observe(viewLifecycleOwner, EventObserver { response ->
            productListResponse = response
            updateResultCount(response)
        })

        // Asks the user to select a region before adding to the cart.
        getViewModel().openSelectRegionDialog.observe(viewLifecycleOwner, EventObserver {
            showAddToCartErrorDialog()
        })

        getViewModel().siteSettingsLiveData.observe(viewLifecycleOwner, Observer {
            onSiteSettingsLoaded(it)
        })

        getViewModel().baseResponseResult.observe(viewLifecycleOwner, Observer {
            onBaseResponse(it)
        })

        getViewModel().favoriteProductsSameId.observe(viewLifecycleOwner, Observer {
            onFavoriteProductsSameIdChanged(it)
        })

        // Out-of-stock items are dropped before the page is appended to the shared list.
        getViewModel().productsEvent.observe(viewLifecycleOwner, EventObserver { products ->
            adapterProductList.addAll(removeOutOfStockProducts(products))
            adapter.notifyDataSetChanged()
        })

        // With no home adapter position, -1 is passed as the selected group id.
        favoriteGroupSharedViewModel.favoriteGroupEvent.observe(viewLifecycleOwner, EventObserver {
            // With favourite groups, the product goes into the group picked (FavoriteGroupSelectionHandler).
            getViewModel().addToFavoritesList(it.productId, it.variantId, it.groupId, it.homeAdapterPosition?.selectedGroupId ?: -1)
            adapter.notifyDataSetChanged()
        })

        getViewModel().fingerOnDesiredPosition.observe(viewLifecycleOwner, Observer {
            onFingerOnDesiredPositionChanged(it)
        })

        getViewModel().sortingVariablesEvent.observe(viewLifecycleOwner, EventObserver { response ->
            sortingVariablesResponse = response
            // The first option orders the list; the label says only that it is sorted.
            if (!response.sortingVariables.isNullOrEmpty()) {
                getViewModel().setSortingOptionName(getString(R.string.sorting))
            }
        })

        // Rebinds every row when the view model asks for a refresh.
        getViewModel().productListRefreshEvent.observe(viewLifecycleOwner, EventObserver {
            adapter.notifyDataSetChanged()
        })

        getViewModel().addToCartEvent.observe(viewLifecycleOwner, EventObserver { product ->
            logAddToCartEvent(product)
        })

        // The cart button of a product with variants asks for them; the variant list opens with them.
        getViewModel().variantTypesLiveData.observe(viewLifecycleOwner, EventObserver { response ->
            adapter.setVariantType(response.variantType)
        })

        // With favourite groups, a new favourite goes into the group the user picks.
        getViewModel().addToFavoriteGroupEvent.observe(viewLifecycleOwner, EventObserver { item ->
            FavoriteGroupDialogOpener(this).invoke(item)
        })

        variantListViewModel.selectedVariantTypeItem.observe(viewLifecycleOwner, Observer {
            onProductVariantUpdate(it)
        })

        getViewModel().variantTypeItem.observe(viewLifecycleOwner, Observer {
            onVariantTypeItemSelected(it)
        })

        // The view model can move the page counter, and the next loadNextPageEvent then uses that
        // value.
        getViewModel().pageEvent.observe(viewLifecycleOwner, EventObserver { newPage ->
            page = newPage
        })

        favoriteProductsSharedViewModel.favoriteProductsEvent.observe(viewLifecycleOwner, EventObserver {
            adapter.notifyDataSetChanged()
        })

        // The RecyclerView outlives view recreation, so the old listener is removed first;
        // otherwise listeners would pile up and one scroll could ask for several pages.
        scrollListener?.let { binding!!.rvProductList.removeOnScrollListener(it) }
        scrollListener = ProductListScrollListener(this, layoutManager)
        binding!!.rvProductList.addOnScrollListener(scrollListener!!)

        // Fetches the page the counter names, then moves it on, so successive events load pages 2,
        // 3, 4 and so on.
        getViewModel().loadNextPageEvent.observe(viewLifecycleOwner, EventObserver {
            getProductList(page, pageItemCount, false)
            page++
        })

        // Keeps the latest sort pair so it can be passed to the filter screen and used for chip
        // removal.
        getViewModel().sortingValueEvent.observe(viewLifecycleOwner, EventObserver { value ->
            sortingValue = value
        })

        getViewModel().itemCountEvent.observe(viewLifecycleOwner, EventObserver {
            updateItemCountText()
        })

        val mainSharedViewModel = activity?.let {
            ViewModelProvider(it).get(MainSharedViewModel::class.java)
        }
        // The passed count is not used; onCartCountChanged reads the app-wide cart response.
        mainSharedViewModel!!.cartItemCount.observe(viewLifecycleOwner, Observer {
            onCartCountChanged(it)
        })

        view?.setupSnackbar(viewLifecycleOwner, getViewModel().snackbarText, Snackbar.LENGTH_SHORT)

        // Whether the favourite button shows is fixed at build time.
        getViewModel().setFavoriteButtonVisible(BuildConfig.IS_FAVORITE_BUTTON_VISIBLE)
    }

    /**
     * Needs culture settings whose currency and language are both non-blank; without them it only
     * fetches culture settings. The arguments then pick one or more entry paths: first load,
     * object type and sort value.
     */
    fun initProductList() {

        if (Application.cultureSettingsResponse != null && Application.cultureSettingsResponse!!.cultureSettings != null
            && !Application.cultureSettingsResponse!!.cultureSettings!!.currency.isBlank()
            && !Application.cultureSettingsResponse!!.cultureSettings!!.language.isBlank()
        ) {

            val settings = Application.cultureSettingsResponse!!.cultureSettings!!
            cultureSettings = settings

            // The "empty" default tells a missing key apart from a stored value; in both that case
            // and the blank case the culture settings currency is used.
            var lastSelectedCurrency =
                PreferenceManager.getDefaultSharedPreferences(requireContext()).getString(
                    "SELECTED_CURRENCY",
                    "empty"
                )!!

            if (lastSelectedCurrency == "empty" || lastSelectedCurrency.isEmpty()) {

                if (Application.cultureSettingsResponse == null) {

                    val context = context
                    if (PreferenceHolder.preferences == null) {
                        PreferenceHolder.preferences = PreferenceManager.getDefaultSharedPreferences(context)
                    }
                    val preferences = PreferenceHolder.preferences!!
                    val currency = preferences.getString(
                        "SELECTED_CURRENCY",
                        ""
                    )!!
                    lastSelectedCurrency = currency
                } else {
                    lastSelectedCurrency =
                        Application.cultureSettingsResponse!!.cultureSettings!!.currency
                }
            }

            settings.setSelectedCurrency(lastSelectedCurrency)

            // First load means neither a filter nor a sort value was passed in, so the shared
            // filter state is cleared so the previous screen's choices don't carry over.
            if (arguments!!.getSerializable("productFilter") == null && arguments!!.getSerializable(
                    "sortingValue"
                ) == null
            ) {
                Timber.d("isFirstLoad")

                if (arguments?.getSerializable("category") != null) {
                    Timber.d("getCategoryInfo")

                    selectedCategory = arguments!!.getSerializable("category") as Category
                    isFilter = false
                    page = 1
                    pageItemCount = 20

                    binding!!.tvProductListTitle.text = selectedCategory!!.name

                    // Fetches sorting variables for the category; the page counter moves to 2 like
                    // on the other entry paths.
                    loadSortingVariables()

                    page++
                }

                FilterListFragment.FilterState.setMinPriceValue(0)
                FilterListFragment.FilterState.setMaxPriceValue(0)
                FilterListFragment.FilterState.getSelectedFilterElementList().clear()
            }

            // Object type path: the title shows the type's name, and sorting variables are fetched
            // only when no sort value was passed.
            if (arguments?.getSerializable("productListObjectType") != null) {

                Timber.d("getObjectType")

                selectedObjectType =
                    arguments!!.getSerializable("productListObjectType") as ProductListObjectType
                isFilter = false
                page = 1
                pageItemCount = 20

                binding!!.tvProductListTitle.text = selectedObjectType!!.name

                if (arguments?.getSerializable("sortingValue") == null) {
                    loadSortingVariables()
                }
                page++
            }

            if (arguments?.getString("sortingValue") != null) {
                Timber.d("getSortingVariables")

                // Sıralama ekranı.
                sortingValue = arguments!!.getString("sortingValue")!!

                // The sort screen sends both the pair and its label; the label shows on the sort
                // button.
                getViewModel().setSortingOptionName(requireArguments().getString("sortingOptionName")!!)

                setSortingOrder()

                isFilter = false
                page = 1
                pageItemCount = 20
                Timber.d("123" + Application.productFilter)
                // Reuses the last filter that getProductList stored, so the chosen sort is applied
                // to the same filtered list, starting again at page 1.
                productFilter = Application.productFilter!!
                getProductList(page, pageItemCount, false)

                page++
            }

            // Hides the filter bar and its divider when site settings turn filtering off.
            if (!Application.siteSettings!!.isFilterVisible) {
                binding!!.llProductFilter.visibility = View.GONE
                binding!!.vFilterDivider.visibility = View.GONE
            }
        } else {

            // Missing parts of the culture settings are sent as blank strings.
            val currency = Application.cultureSettingsResponse?.cultureSettings?.currency ?: ""
            val language = Application.cultureSettingsResponse?.cultureSettings?.language ?: ""
            getViewModel().fetchCultureSettings(currency, language)
        }
    }

    fun getViewModel(): ProductListViewModel {
        return productListViewModel
    }

    /**
     * Goes back one step in the navigation graph.
     */
    override fun onBackPressed() {
        Navigation.findNavController(binding!!.root).navigateUp()
    }

    override fun onPause() {
        super.onPause()

        // Hides any open keyboard when the screen pauses.
        hideKeyboard()
    }

    // Sıralama ekranındaki seçilen değişkende gönderdiği değere göre sort edecek.
    fun setSortingOrder() {
        // "PRICE|DESC" gives orderBy "PRICE" and orderDirection "DESC"; "" splits into one part,
        // so the category fallback pair is used instead.
        var sorts = sortingValue.split("|")

        if (sorts.size < 2) {
            sorts = categorySortingValue.split("|")
        }

        orderBy = sorts[0]
        orderDirection = sorts[1]
    }

    /**
     * Returns the last-page flag; it is read but not set within this fragment.
     */
    fun isLastPage(): Boolean {
        return mIsLastPage
    }

    fun isLoading(): Boolean {
        return mIsLoading
    }

    fun setIsLoading(isLoading: Boolean) {
        mIsLoading = isLoading
    }

    override fun onResume() {
        super.onResume()

        // Rebinds rows on return, since the cart and favourites may have changed on other screens.
        adapter.notifyDataSetChanged()
    }

    override fun onStop() {
        super.onStop()

        // Marks the page as stopped in the view model.
        getViewModel().setPageStopped(true)
    }

    /**
     * Shows the total count followed by the localized suffix, for example "42" plus a space and
     * the suffix; nothing changes until a response exists.
     */
    fun updateItemCountText() {
        if (productListResponse != null) {
            binding!!.tvProductListItemCount.text =
                "${productListResponse!!.totalCount} ${getString(
                    R.string.items_found
                )}"
        }
    }

    /**
     * The default of 2 means the grid is shown until the user picks list mode.
     */
    fun getSpanCount(): Int {
        return PreferenceManager.getDefaultSharedPreferences(context!!)
            .getInt("spanCount", 2)
    }

    /**
     * Without a sort value, it fetches the sorting variables for the category or for the object
     * type; an unknown type fetches nothing. With a sort value, it fetches page 1 with 20 items
     * directly and leaves the page counter alone.
     */
    fun loadSortingVariables() {
        if (arguments?.getSerializable("sortingValue") == null) {

            if (selectedCategory != null) {
                getViewModel().fetchSortingVariables(SORTING_TYPE_CATEGORY)
            }

            if (selectedObjectType != null) {
                when (selectedObjectType!!.type) {
                    "Category" -> getViewModel().fetchSortingVariables(SORTING_TYPE_CATEGORY)
                    "Brand" -> getViewModel().fetchSortingVariables(2)
                    "Supplier" -> getViewModel().fetchSortingVariables(4)
                    "Label" -> getViewModel().fetchSortingVariables(5)
                    "Keyword" -> getViewModel().fetchSortingVariables(10)
                }
            }
        } else {
            getProductList(1, 20, false)
        }
    }

    /**
     * When isApply is false, the filter is seeded from the category or object type. Each id is
     * added only while its list is empty, so repeated page loads and passed filters keep their ids
     * unduplicated. setSortingOrder runs first so that every request carries the current order.
     */
    fun getProductList(page: Int, itemCount: Int, isApply: Boolean) {
        Timber.d("page : $page")

        Timber.d("pageItemCount : $itemCount")

        val viewModel = getViewModel()
        setSortingOrder()

        if (!isApply) {

            if (selectedCategory != null && productFilter.categoryIds.size == 0) {
                productFilter.categoryIds.add(selectedCategory!!.id)
                getViewModel().setCategoryId(selectedCategory!!.id)
            }

            if (selectedObjectType != null) {

                when (selectedObjectType!!.type) {

                    "Category" -> {
                        if (selectedObjectType!!.id == 3202 && "https://www.store-one.example/" == "https://shop.store-two.example") {
                            productFilter.setProductListType(1)
                            SORTING_TYPE_CATEGORY = 0

                            viewModel.fetchProductList(
                                ProductListRequestBody(
                                    productFilter,
                                    Paging(itemCount, page, "uk.ID", "DESC"),
                                    cultureSettings
                                )
                            )
                            return
                        }

                        // Normal category object types set the shared sorting type back to 1.
                        SORTING_TYPE_CATEGORY = 1

                        if (productFilter.categoryIds.size == 0) {
                            productFilter.categoryIds.add(selectedObjectType!!.id)
                            getViewModel().setCategoryId(selectedObjectType!!.id)
                        }
                    }

                    "Brand" -> {
                        if (productFilter.brandIds.size == 0) {
                            productFilter.brandIds.add(selectedObjectType!!.id)
                        }
                    }

                    "Supplier" -> {
                        if (productFilter.supplierIds.size == 0) {
                            productFilter.supplierIds.add(selectedObjectType!!.id)
                        }
                    }

                    "Label" -> {
                        if (productFilter.labelIds.size == 0) {
                            productFilter.labelIds.add(selectedObjectType!!.id)
                        }
                    }

                    "Keyword" -> {
                        // Marks the list as coming from a keyword search and makes the keyword
                        // part of the filter.
                        isPreviousSearchFragment = true
                        productFilter.setKeyword(selectedObjectType!!.name)
                    }
                }
            }
        }

        // Stored app-wide so the sort path in initProductList can rebuild the same filter. With
        // page 3 and 20 items, for example, the request asks for the third page of 20 in the
        // current order.
        Application.productFilter = productFilter
        viewModel.fetchProductList(
            ProductListRequestBody(
                productFilter,
                Paging(itemCount, page, orderBy, orderDirection),
                cultureSettings
            )
        )
    }

    /**
     * A new binding and dialog are built on every call; the buttons either go to region selection
     * or just dismiss.
     */
    private fun showAddToCartErrorDialog() {
        errorDialogBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_error_dialog,
                null,
                false
            )
        addToCartErrorDialog = Dialog(context!!)
        addToCartErrorDialog!!.setContentView(errorDialogBinding.root)

        errorDialogBinding.tvErrorDialogMessage.text =
            getString(R.string.you_must_select_region_before_add_to_cart)

        errorDialogBinding.btnErrorDialogConfirm.setOnClickListener {
            onSelectRegionClick(it)
        }

        errorDialogBinding.btnErrorDialogCancel.setOnClickListener { onDismissErrorDialogClick(it) }

        addToCartErrorDialog!!.show()
    }

    fun onDismissErrorDialogClick(cView: View) {
        addToCartErrorDialog!!.dismiss()
    }

    fun onSelectRegionClick(v: View) {
        // Navigates first and then dismisses the dialog that this fragment stored.
        navigateToDestination(R.id.action_productListFragment_to_selectRegionFragment)
        addToCartErrorDialog!!.dismiss()
    }

    /**
     * Removes a chip's element from every filter group, then reloads the whole screen with a
     * rebuilt filter. selected stays true only if every group is empty afterwards, and in that
     * case the group list is cleared. Removing through the iterator avoids a
     * concurrent-modification error during the walk.
     */
    private fun removeSelectedFilter(filterElement: FilterElement) {
        var selected = true

        FilterListFragment.FilterState.getSelectedFilterElementList().forEach { selectedFilter ->

            val filterElementIterator = selectedFilter.selectedFilterElement.iterator()
            while (filterElementIterator.hasNext()) {
                val fe = filterElementIterator.next()
                if (fe == filterElement) {
                    filterElementIterator.remove()
                    // A removed element of type "fiyat" also resets both price bounds to 0.
                    if (filterElement.type == "fiyat") {
                        FilterListFragment.FilterState.setMinPriceValue(0)
                        FilterListFragment.FilterState.setMaxPriceValue(0)
                    }
                }
            }

            if (selectedFilter.selectedFilterElement.isNotEmpty()) {
                selected = false
            }
        }

        // The price chip is built in onCreateView and is not stored in any group, so its removal
        // resets the bounds here too.
        if (FilterListFragment.FilterState.isVisiblePriceSeekbar() && filterElement.type == "fiyat") {
            FilterListFragment.FilterState.setMinPriceValue(0)
            FilterListFragment.FilterState.setMaxPriceValue(0)
        }

        if (selected) {
            FilterListFragment.FilterState.getSelectedFilterElementList().clear()
        }

        val bundle = Bundle()
        // A throwaway FilterListFragment builds filter parameters from the now-updated shared
        // FilterState.
        bundle.putSerializable("productFilter", FilterListFragment().buildFilterParams(requireContext()))
        bundle.putSerializable("category", selectedCategory)
        bundle.putSerializable("productListObjectType", selectedObjectType)
        bundle.putString("sortingValue", sortingValue)
        bundle.putString(
            "sortingOptionName",
            getViewModel().sortingOptionName.value
        )

        // Pops this instance inclusively, so a fresh list fragment replaces it and starts again at
        // page 1 instead of stacking.
        val options = NavOptions.Builder()
            .setPopUpTo(R.id.productListFragment, true)
            .build()
        navController()
            .navigate(
                R.id.productListFragment,
                bundle,
                options
            )
    }

    // Açıklama birden fazla satırsa devamını oku alanları gösteriliyor.
    private fun updateReadMoreVisibility() {
        // Shows the read-more controls only when descriptions are enabled, the text is non-empty
        // and it wraps past one line.
        if (Application.mobileSiteSettingsKeys != null && Application.mobileSiteSettingsKeys!!.settings
                .productListDescription.isActive
        ) {
            if (binding!!.tvProductListDescription.text.isNotEmpty()) {

                if (binding!!.tvProductListDescription.lineCount > 1) {

                    binding!!.ibtnProductListDescriptionEvent.visible()
                    binding!!.tvProductListDescriptionReadMore.visible()
                }
            }
        }
    }

    /**
     * The badge is updated from the app-wide cart response, and rows are rebound to refresh their
     * cart state; nothing happens while no cart response is stored.
     */
    fun onCartCountChanged(it: Int) {
        if (Application.shoppingCartResponse != null) {
            shoppingCartSharedViewModel.setShoppingCartBadgeValue(Application.shoppingCartResponse!!.cart)
            adapter.notifyDataSetChanged()
        }
    }

    fun onFingerOnDesiredPositionChanged(it: Boolean) {
        Timber.d("isFingerOnDesiredPosition : $it")

        // Stored only; nothing else in this fragment reads it.
        mIsFingerOnDesiredPosition = it
    }

    /**
     * Only a SUCCESS result is handled: the data is turned back into JSON text and parsed by Gson,
     * and loading then continues through initProductList.
     */
    fun onSiteSettingsLoaded(response: ApiResult) {
        if (response.status == ResultStatus.SUCCESS) {
            siteSettingsResponse =
                Gson().fromJson(
                    response.data.toString(),
                    UserSession::class.java
                )

            Timber.d("siteSettings: $siteSettingsResponse")

            initProductList()

            // With favourite groups on, the app-wide favourites action points at the group list.
            if (siteSettingsResponse!!.productSettings.favoriteSettings.isFavoriteGroupEnabled) {
                Application.favoriteListFragmentId = R.id.action_global_favoriteGroupListFragment
            }

            if (Application.mobileSiteSettingsKeys!!.settings.categoryDisplayType != null) {

                categoryDisplayType =
                    Application.mobileSiteSettingsKeys!!.settings.categoryDisplayType!!

                if (categoryDisplayType == 2) {
                    Application.categoryListFragmentId = R.id.action_global_categoryVerticalFragment
                }
            }
        }
    }

    /**
     * Applies the chosen variant to the matching row through the adapter.
     */
    fun onVariantTypeItemSelected(variantTypeItem: VariantClickEvent) {
        adapter.applyVariant(variantTypeItem)
    }

    // Varyant listesi açıkken gelen seçim uygulanmıyor; seçim tamamlanmadıysa kısa süre sonra tekrar uygulanıyor.
    fun onProductVariantUpdate(b: VariantClickEvent) {
        if (!getViewModel().isVariantListVisible()) {

            if (b.isSelected) {
                adapter.applyVariant(b)
            } else {
                // After 50 ms the item is applied unconditionally through
                // onVariantTypeItemSelected.
                Handler().postDelayed({ onVariantTypeItemSelected(b) }, 50)
            }
        }
    }

    /**
     * The title comes from the response. The description shows only if it is non-empty and enabled
     * in settings, and it is rendered from HTML and trimmed.
     */
    private fun updateResultCount(response: ProductListResponse) {
        Timber.d("productListTitle: " + response.info.title)
        binding!!.tvProductListTitle.text = response.info.title

        val isDescriptionVisible = response.info.description.length > 0 &&
                Application.mobileSiteSettingsKeys != null &&
                Application.mobileSiteSettingsKeys!!.settings.productListDescription.isActive
        binding!!.tvProductListDescription.visibility = isDescriptionVisible.toVisibility()
        binding!!.tvProductListDescription.text = Html.fromHtml(response.info.description)
        updateItemCountText()

        val handler = Handler()
        val trimmedText = binding!!.tvProductListDescription.text.trim()

        binding!!.tvProductListDescription.text = trimmedText
        Timber.d("bnbnb, " + Application.mobileSiteSettingsKeys)

        // lineCount is only known after the text is laid out, so the read-more check runs 25 ms
        // later on the main thread.
        handler.postDelayed({ updateReadMoreVisibility() }, 25)
    }

    /**
     * Changes the passed list in place and returns it. Items with stock count 0 are dropped only
     * when site settings hide out-of-stock products; for example, 20 items with 3 at zero leave 17
     * and add 3 to totalOutOfStockProduct.
     */
    fun removeOutOfStockProducts(productList: ArrayList<Product>): ArrayList<Product> {

        if (Application.siteSettings != null && !Application.siteSettings!!.productSettings.isOutOfStockProductsVisible) {
            val iterator = productList.iterator()

            while (iterator.hasNext()) {
                val item = iterator.next()

                if (item.stockCount == 0) {
                    iterator.remove()
                    totalOutOfStockProduct++
                }
            }
        }

        return productList
    }

    /**
     * Only a SUCCESS result is parsed; a parse failure is logged and shows nothing.
     */
    fun onBaseResponse(response: ApiResult?) {
        if (response!!.status == ResultStatus.SUCCESS) {
            try {
                baseResponse = Gson().fromJson(
                    response.data.toString(),
                    BaseResponse::class.java
                )

                if (baseResponse!!.success) {
                    requireView().showSnackbar(baseResponse!!.message, -1)
                }
            } catch (ex: Exception) {
                Timber.e(ex.localizedMessage)
            }
        }
    }

    fun onFavoriteProductsSameIdChanged(b: ArrayList<FavoriteProduct>) {
        // Keeps the latest list from the view model.
        favoriteProductsSameId = b
    }

    /**
     * Sends the stored currency (with a literal default), the category id and name, and the unit
     * value including tax; for example, a price of 100 with tax of 18 is logged as 118.
     */
    private fun logAddToCartEvent(product: Product) {
        val context = requireContext()
        if (PreferenceHolder.preferences == null) {
            PreferenceHolder.preferences = PreferenceManager.getDefaultSharedPreferences(context)
        }
        val preferences = PreferenceHolder.preferences!!
        val currency = preferences.getString("SELECTED_CURRENCY", "TRY")!!

        // The category id comes first, then the object type id, else 0; for example, an object
        // type id of 7 with no category gives "7".
        val categoryId = (selectedCategory?.id ?: (selectedObjectType?.id ?: 0)).toString()

        val categoryName =
            if (productListResponse != null && productListResponse!!.info != null && productListResponse!!.info.title != null) {
                productListResponse!!.info.title
            } else {
                ""
            }

        firebaseEventLogger.logAddToCart(
            categoryId,
            categoryName,
            product.id.toString(),
            product.name,
            product.taxAmount + product.price,
            currency,
            product.brand
        )
    }

    /**
     * Tracks the detail view before navigating with the product id.
     */
    private fun navigateToProductDetail(productId: Int) {
        adjustEventLogger.trackProductDetailView()
        navigateWithDirections(ProductDetailDirections(productId))
    }

    /**
     * commit writes synchronously, so getSpanCount sees the new value right away.
     */
    private fun saveSpanCount(spanCount: Int) {
        val settings = PreferenceManager.getDefaultSharedPreferences(context!!)
        val editor = settings.edit()
        editor.putInt("spanCount", spanCount)
        editor.commit()
    }
}

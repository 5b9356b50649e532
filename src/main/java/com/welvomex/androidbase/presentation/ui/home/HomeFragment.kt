/*
 * Runs the home screen. onCreate connects activity-scoped shared view models and sends launcher
 * shortcuts, notification extras and view links to other screens. onCreateView inflates a
 * data-bound layout on its first call and returns the same view on later calls. onViewCreated
 * observes HomeViewModel's live data, parses each successful JSON result with Gson, passes counts
 * to the shared cart, notification and login view models, and then starts the loads those
 * observers handle. The home list and banners are built once, from the first content-blocks result
 * that parses, because that response is kept in a field. Helper handlers in app.home reach this
 * fragment through the companion's static functions.
 */
package com.welvomex.androidbase.presentation.ui.home

import timber.log.Timber
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.preference.PreferenceManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.JsonNull
import com.rengwuxian.materialedittext.MaterialEditText
import com.squareup.picasso.Picasso
import com.welvomex.androidbase.Application
import com.welvomex.androidbase.avvacom.BuildConfig
import com.welvomex.androidbase.avvacom.R
import app.databinding.FragmentHomeBinding as SummaryBaseBinding
import app.databinding.ViewErrorDialogBinding as ViewErrorBinding
import app.model.Banner
import app.model.ContentBlockItem
import app.model.NotificationEntity
import app.model.ProductListObjectType
import app.model.ResultStatus
import app.model.SelectedRegion
import dao.NotificationDao
import api.response.BaseResponse
import api.response.ContentBlocksResponse
import api.response.FavoriteProductResponse
import api.response.MobileDesignPageObject
import api.response.ShoppingCartResponse
import api.response.UrlInformationResponse
import api.response.UserResponse
import navigation.NavigationHelper
import app.address2.AddressUtils
import app.cart.CartBadgeViewModel
import com.welvomex.androidbase.presentation.ui.favorite.FavoriteGroupSharedViewModel
import app.login.LoginSharedViewModel
import com.welvomex.androidbase.presentation.ui.notification.NotificationSharedViewModel
import app.ui.BitmapHeightTarget
import app.home.ContentNavigation
import app.home.FavoriteGroupDialogHandler
import app.home.FavoriteGroupNavigation
import app.home.HomeViewModel
import app.home.IntNavigationAction
import app.home.LoginResultHandler
import app.home.ProductListNavigation
import app.home.RegionPromptAction
import app.home.UrlInfoLoader
import app.home.ProductListAdapter as HomeProductAdapter
import app.ui.EventObserver
import com.makeramen.roundedimageview.RoundedTransformationBuilder
import util.screenWidth
import app.ui.SnackbarUtils
import dagger.android.support.AndroidSupportInjection
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject

class HomeFragment : Fragment() {

    val viewCache: MutableMap<Int, View> = mutableMapOf()
    /**
     * Inflated on the first onCreateView only. Every binding!! below relies on onCreateView having
     * run before it.
     */
    private var binding : SummaryBaseBinding? = null

    /**
     * Stays null until setupHomeRecycler runs on the first parsed content blocks, so code that
     * runs before then reaches it through safe calls.
     */
    private var homeAdapter: ProductListAdapter? = null
    private var bestSellerAdapter: HomeProductAdapter? = null
    private var baseResponse: BaseResponse? = null
    private var favoriteProductResponse: FavoriteProductResponse? = null
    private var selectedProductAdapter: HomeProductAdapter? = null
    /**
     * Serves as the loaded flag. While it is null, onViewCreated requests the home page and the
     * response observer builds the list. Once it is set, both steps are skipped, so coming back to
     * the screen keeps the first list.
     */
    private var contentBlocksResponse: ContentBlocksResponse? = null
    private var homeSliderAdapter: HomeSliderAdapter? = null
    /**
     * Cleared at the end of the first onViewCreated, so the required-region check runs once per
     * fragment instance and not on each view recreation.
     */
    private var isFirstLoad = true
    private var shoppingCartResponse: ShoppingCartResponse? = null
    /**
     * Left public so the companion's get and set functions can read and replace it on a given
     * fragment.
     */
    var urlInformationResponse: UrlInformationResponse? = null
    var userResponse: UserResponse? = null
    private lateinit var homeContainer: LinearLayout
    /**
     * Follows loginState: AUTHENTICATED sets it and UNAUTHENTICATED clears it. Any other state
     * leaves the previous value in place.
     */
    private var isAuthenticated = false

    /**
     * Obtained from the activity's ViewModelProvider in onCreate, so the fragment shares these
     * instances with other fragments of the same activity.
     */
    private lateinit var shoppingCartSharedViewModel: CartBadgeViewModel
    lateinit var loginSharedViewModel: LoginSharedViewModel
    private lateinit var notificationSharedViewModel : NotificationSharedViewModel
    private lateinit var favoriteGroupSharedViewModel : FavoriteGroupSharedViewModel

    private lateinit var errorDialogBinding: ViewErrorBinding
    /**
     * Replaced each time the error dialog is built, and dismissed and cleared in onDestroyView so
     * it does not outlive the view.
     */
    private var addToCartErrorDialog: Dialog? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var notificationDao: NotificationDao

    /**
     * Fragment-scoped and created on first access. That access must come after the injection in
     * onCreate, because viewModelFactory is lateinit.
     */
    val homeViewModel: HomeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[HomeViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything below uses notificationDao or homeViewModel, since both are
        // filled by this injection.
        AndroidSupportInjection.inject(this)

        // The !! throws if the fragment has no activity. Here in onCreate it is attached.
        shoppingCartSharedViewModel = activity?.run { ViewModelProvider(this)[CartBadgeViewModel::class.java] }!!
        loginSharedViewModel = activity?.run { ViewModelProvider(this)[LoginSharedViewModel::class.java] }!!
        notificationSharedViewModel = activity?.run { ViewModelProvider(this)[NotificationSharedViewModel::class.java] }!!
        favoriteGroupSharedViewModel = activity?.run { ViewModelProvider(this)[FavoriteGroupSharedViewModel::class.java] }!!

        // Launcher shortcuts carry their target in the intent action. The orders shortcut does
        // nothing for a guest, and unknown actions fall through.
        when (requireActivity().intent.action) {
            "navigate_to_search" -> {
                Timber.d("shortcut : Search")
                navigateWithBackground(R.id.searchFragment)
            }
            "navigate_to_cart" -> {
                Timber.d("shortcut : Cart")
                navigateWithBackground(R.id.shoppingCartFragment)
            }
            "navigate_to_orders" -> {
                Timber.d("shortcut : Orders")
                if (Application.isUserLoggedIn()) {
                    navigateWithBackground(R.id.myOrdersFragment)
                }
            }
        }

        // Handled only when targetId, targetType, caption and message are all present. Any
        // exception is logged, and the rest of onCreate still runs.
        val extras = requireActivity().intent.extras
        if (null != extras) {
            try {
                if (extras.getString("targetId") != null && extras.getString("targetType") != null) {
                    if (extras.getString("caption") != null && extras.getString("message") != null) {
                        // toInt throws on a value such as "abc". Because the parsing happens
                        // before the insert, nothing is stored in that case.
                        val targetId = extras.getString("targetId").toString().toInt()
                        val targetType = extras.getString("targetType").toString().toInt()
                        val caption = extras.getString("caption").toString()
                        val message = extras.getString("message").toString()
                        val imageUrl = extras.getString("imageUrl").toString()
                        // The notification is saved before navigating, so it is kept even when its
                        // target type maps to no screen.
                        notificationDao.insert(
                            NotificationEntity(
                                imageUrl, targetId, targetType,
                                caption, message, true
                            )
                        )
                        notificationDao.refreshNotifications()
                        // Uses the product-target mapping, in which type 2 opens product detail.
                        // For example, targetId "7" with targetType "2" opens product 7.
                        navigateToProductTarget(targetId, targetType)
                    }
                }
            } catch (exception: Exception) {
                Timber.e("handling notification data went wrong: " + exception.localizedMessage)
            }
        }

        // Calling toString on a null data Uri gives the text "null", which is why the check below
        // also rejects "null".
        var deepLink = requireActivity().intent?.data.toString()

        Timber.d("deepLink: $deepLink")

        if (requireActivity().intent.action == Intent.ACTION_VIEW) {
            if (deepLink.startsWith(resources.getString(R.string.fb_deeplink_scheme))) {
                deepLink = deepLink.substringAfter("target_url=")
                deepLink = URLDecoder.decode(deepLink, "UTF-8")
            }
            try {
                if (deepLink.isNotEmpty() && deepLink != "null") {
                    val paramsLen: Int
                    val index: Int
                    val startsWithHTTPS = deepLink.startsWith("https")

                    if (startsWithHTTPS) {
                        paramsLen = 24
                        index = paramsLen // excluding the https host prefix
                    } else {

                        val firebaseDynamicLinkScheme = resources.getString(R.string.fb_deeplink_scheme)
                        index = if (deepLink.startsWith(firebaseDynamicLinkScheme))
                            (resources.getString(R.string.fb_deeplink_scheme) + "://").length // excluding the scheme and ://
                        else
                            23 // excluding the host prefix
                    }

                    // A link shorter than index makes substring throw
                    // StringIndexOutOfBoundsException. The catch below only logs it.
                    var urlInfoKey = deepLink.substring(index)

                    // Gives the key exactly one leading slash, so "p/1" and "/p/1" both become
                    // "/p/1".
                    if (!urlInfoKey.startsWith("/")) {
                        urlInfoKey = "/$urlInfoKey"
                    }

                    // only the shop's own pages open in the web view
                    if ((urlInfoKey.contains("SifremiUnuttum") || urlInfoKey.contains("UyelikOnay"))
                        && "www.shop.example".equals(Uri.parse(deepLink).host, ignoreCase = true)) {
                        // Opened only when the key contains one of the two page names and the
                        // parsed host matches, ignoring case. The web view receives the full
                        // decoded link, not the trimmed key.
                        val bundle = Bundle()
                        val url = deepLink
                        bundle.putString("url", url)
                        NavigationHelper.navigate(
                            this,
                            R.id.action_homeFragment_to_webViewFragment,
                            bundle
                        )
                    } else {
                        // The result comes back on urlInformationResponse, which onViewCreated
                        // observes with UrlInfoLoader. LiveData gives the latest value to an
                        // observer when it attaches, so a result that arrives before the view
                        // exists is still delivered.
                        homeViewModel.loadUrlInformation(urlInfoKey)
                    }

                    Timber.d("pathPrefix: $urlInfoKey")
                }
            } catch (exception: Exception) {
                Timber.e(exception.localizedMessage)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only the first call inflates and wires the layout. Later calls reuse the binding and
        // skip the listeners, the date stamp and the login-state reset.
        if (null == binding) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
            binding!!.vm = homeViewModel
            binding!!.onClick = HomeClickHandler()
            binding!!.cartBadge.bringToFront()
            // The listener returns true for every event, so the field never takes focus or opens
            // the keyboard. Lifting the finger opens search.
            binding!!.root.findViewById<MaterialEditText>(R.id.et_home_search_text)
                .setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_UP) {
                        NavigationHelper.navigate(this, R.id.searchFragment)
                    }
                    true
                }
            homeContainer = binding!!.root.findViewById(R.id.ll_home_container)

            // Formatted to the second in the default locale and stored globally. loadBannerImages
            // appends it as "?v=", so banner URLs change with each new fragment instance.
            val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(Calendar.getInstance().time)
            Application.dateForImageUrl = date

            // show the search hint from the mobile settings once they are available
            Handler().postDelayed({
                // Checked a single time, 5 ms later on the current looper. If the settings are
                // still null or the hint is blank, the layout's own hint stays.
                if (Application.mobileSiteSettings != null) {
                    if (Application.mobileSiteSettings!!.settings.searchHint.isNotEmpty()) {
                        binding!!.etHomeSearchText.hint = Application.mobileSiteSettings!!.settings.searchHint
                    }
                }
            }, 5)

            // savedUserName returns "" when no name is stored, so a device that has never saved a
            // user starts in the UNAUTHENTICATED state.
            if (TextUtils.isEmpty(savedUserName)) {
                loginSharedViewModel.setLoginState(LoginSharedViewModel.LoginState.UNAUTHENTICATED)
            }
        }

        // Runs on every onCreateView, not only the first. The delivery-region row is shown to
        // guests who pass AddressUtils.isUserEligible.
        if (null != Application.getUserSession()) {
            val isUserEligible = AddressUtils.isUserEligible()
            val isUserLoggedIn: Boolean = Application.getUserSession()?.isLoggedIn ?: false

            if (!isUserLoggedIn && isUserEligible) {
                binding!!.llDeliveryRegion.visibility = View.VISIBLE
                // The label is read from the JSON kept under "selectedRegionJSON", while the
                // checks elsewhere read "selectedRegion".
                val selectedRegion = PreferenceManager.getDefaultSharedPreferences(context!!)
                    .getString("selectedRegionJSON", "")

                if (selectedRegion.isNullOrEmpty().not()) {
                    val region = Gson().fromJson(
                        selectedRegion!!, SelectedRegion::class.java
                    )
                    // Each part is trimmed, and the neighbourhood segment is added only when
                    // present. City " A " with district "B" gives "A/B", and a neighbourhood "C"
                    // makes it "A/B/C".
                    binding!!.selectedRegionNameTextView.text =
                        "${region.city?.trim()}/${region.district?.trim()}${if (region.neighborhood
                                .isNullOrEmpty()
                        )
                            ""
                        else "/${region.neighborhood?.trim()}"}"
                }
            }
        }

        return binding!!.root
    }

    /**
     * The dialog is dismissed before the view is torn down, and viewCache is cleared after the
     * super call.
     */
    override fun onDestroyView() {
        addToCartErrorDialog?.dismiss()
        addToCartErrorDialog = null
        super.onDestroyView()
        viewCache.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binding expressions on the view model's live data update only while this view's
        // lifecycle is active.
        binding!!.lifecycleOwner = viewLifecycleOwner
        // Adding a favourite vibrates the phone briefly, as on the product list.
        homeViewModel.vibratePhone = {
            (requireContext().getSystemService(android.content.Context.VIBRATOR_SERVICE) as android.os.Vibrator?)
                ?.vibrate(50L)
            Unit
        }

        // Skipped once content is loaded, so a recreated view shows the existing adapter instead
        // of fetching the page again.
        if (contentBlocksResponse == null) {
            homeViewModel.loadHomePage()
        }

        homeViewModel.responseLiveData.observe(viewLifecycleOwner, Observer { result ->
            if (result!!.status == ResultStatus.SUCCESS) {
                try {
                    if (contentBlocksResponse == null) {
                        val response = Gson().fromJson(result.data.toString(), ContentBlocksResponse::class.java)
                        contentBlocksResponse = response
                        // The expired-license warning does not stop the code: the list is still
                        // built from whatever blocks came back.
                        if (response != null && response.isError && response.errorMessage == "ERR_LICENSE_PRODUCT") {
                            NavigationHelper.showDialog(
                                activity!!,
                                R.string.warning,
                                R.string.expired_license_warning,
                                false
                            )
                        }
                        // Sorts the blocks by their order field, then drops blocks whose data is
                        // null or JSON null. For example, orders 3, 1, 2 with block 1 empty give
                        // [2, 3]. Both calls below take this same list, so a banner's index i is
                        // also its adapter position.
                        val items = contentBlocksResponse!!.blocks
                            .sortedBy { it.order }
                            .filter { it.data != null && it.data !is JsonNull }
                        loadBannerImages(items)
                        setupHomeRecycler(items)
                    }
                } catch (exception: Exception) {
                    Timber.e(exception.localizedMessage)
                }
            }
        })
        homeViewModel.memberResponse.observe(viewLifecycleOwner, EventObserver(LoginResultHandler(this)))
        homeViewModel.addToShoppingCartResult.observe(viewLifecycleOwner, Observer { result ->
            if (result!!.status == ResultStatus.SUCCESS) {
                try {
                    // A successful call with isError set shows the server's message. A call
                    // without isError shows nothing here.
                    baseResponse = Gson().fromJson(result.data.toString(), BaseResponse::class.java)
                    if (baseResponse!!.isError) {
                        SnackbarUtils.showSnackbar(
                            requireView(),
                            baseResponse!!.errorMessage,
                            Snackbar.LENGTH_SHORT
                        )
                    }
                } catch (exception: Exception) {
                    Timber.e(exception.localizedMessage)
                }
            }
        })
        // Unlike the other observers, this one accepts a null result. The parsed cart is stored
        // globally, and that global is what the notifyAdapterLiveData observer passes to
        // updateCartItem.
        homeViewModel.shoppingCartResponse.observe(viewLifecycleOwner, Observer { result ->
            if (result != null && result.status == ResultStatus.SUCCESS) {
                try {
                    shoppingCartResponse = Gson().fromJson(result.data.toString(), ShoppingCartResponse::class.java)
                    Timber.d(shoppingCartResponse.toString())
                    Application.shoppingCartResponse = shoppingCartResponse
                    shoppingCartSharedViewModel.setShoppingCartBadgeValue(shoppingCartResponse!!.cart)
                    selectedProductAdapter?.notifyDataSetChanged()
                    bestSellerAdapter?.notifyDataSetChanged()
                } catch (exception: Exception) {
                    Timber.e(exception.localizedMessage)
                }
            }
        })
        homeViewModel.favoriteProductsResult.observe(viewLifecycleOwner, Observer { result ->
            if (result!!.status == ResultStatus.SUCCESS) {
                try {
                    favoriteProductResponse = Gson().fromJson(result.data.toString(), FavoriteProductResponse::class.java)
                    Timber.d(favoriteProductResponse.toString())
                    // The count is set only when the list is present. An empty list sets 0, and a
                    // missing list leaves the previous count.
                    if (favoriteProductResponse != null && favoriteProductResponse!!.favoriteProducts != null) {
                        shoppingCartSharedViewModel.setFavoriteProductCount(favoriteProductResponse!!.favoriteProducts!!.size)
                    }
                } catch (exception: Exception) {
                    Timber.e(exception.localizedMessage)
                }
            }
        })
        homeViewModel.notificationCountLiveData.observe(viewLifecycleOwner, Observer {
            notificationSharedViewModel.setNotificationCount(it)
        })
        loginSharedViewModel.loginState.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                LoginSharedViewModel.LoginState.AUTHENTICATED -> {
                    Timber.d("authenticated")
                    isAuthenticated = true
                }
                LoginSharedViewModel.LoginState.UNAUTHENTICATED -> {
                    Timber.d("unauthenticated")
                    isAuthenticated = false
                }
                else -> {
                }
            }
        })
        favoriteGroupSharedViewModel.favoriteGroupEvent
            .observe(viewLifecycleOwner, EventObserver(FavoriteGroupDialogHandler(this)))
        // Each emitted design array is applied through applyNotificationStyles.
        homeViewModel.mobileDesignObjects.observe(viewLifecycleOwner, Observer { applyNotificationStyles(it) })
        homeViewModel.openSelectRegionDialog.observe(viewLifecycleOwner, EventObserver(RegionPromptAction(this)))
        homeViewModel.notifyAdapterLiveData.observe(viewLifecycleOwner, Observer {
            // Passes the changed item together with the latest cart that the shoppingCartResponse
            // observer stored globally.
            homeAdapter?.updateCartItem(it, Application.shoppingCartResponse!!)
        })
        homeViewModel.urlInformationResponse.observe(viewLifecycleOwner, EventObserver(UrlInfoLoader(this)))
        // These loads start after their result observers are attached. Favourites are requested
        // only for a logged-in user.
        homeViewModel.loadShoppingCart()

        if (Application.isUserLoggedIn()) {
            homeViewModel.loadFavoriteProducts()
        }

        homeViewModel.loadMobilePageDesign()
        homeViewModel.loadNotifications()
        homeViewModel.loadMemberInfo()
        homeViewModel.setFavoriteButtonVisible(true)
        homeViewModel.updateDeliveryTimeVisibility()

        homeViewModel.productDetailEvent.observe(viewLifecycleOwner, EventObserver(IntNavigationAction(this)))
        homeViewModel.productListEvent.observe(viewLifecycleOwner, EventObserver(ProductListNavigation(this)))
        homeViewModel.addToFavoriteGroupEvent.observe(viewLifecycleOwner, EventObserver(FavoriteGroupNavigation(this)))
        homeViewModel.contentPageEvent.observe(viewLifecycleOwner, EventObserver(ContentNavigation(this)))

        // On the first view only, the region screen opens when the session's settings require a
        // region and nothing is stored under "selectedRegion".
        if (isFirstLoad) {
            if (null != Application.getUserSession()) {
                val preferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
                val savedCities = preferences.getString("selectedRegion", "")
                var showCityNotSelectedDialog = false
                if (null != Application.getUserSession()) {
                    if (Application.getUserSession()!!.settings.region.isRequired && savedCities.isNullOrEmpty()) {
                        showCityNotSelectedDialog = true
                    }
                }
                if (showCityNotSelectedDialog) {
                    NavigationHelper.navigate(this, R.id.action_homeFragment_to_selectRegionFragment)
                }
            }
        }

        isFirstLoad = false

        SnackbarUtils.hideKeyboard(this)


        // Shows the view model's snackbarText messages as short snackbars, tied to the view
        // lifecycle.
        this.view?.let {
            SnackbarUtils.setupSnackbar(
                it,
                viewLifecycleOwner,
                homeViewModel.snackbarText, Snackbar.LENGTH_SHORT
            )
        }

        // Does nothing before the first list is built. On a recreated view it refreshes the
        // existing adapter.
        homeAdapter?.refreshItems()
    }

    /**
     * Returns "" when no name is stored. context!! throws if the fragment is detached.
     */
    val savedUserName: String
        get() {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context!!)
            return preferences.getString("userName", "")!!
        }

    /**
     * commit writes synchronously. A null userName fails the `as String` cast with an exception
     * before anything is written.
     */
    fun saveUserName(userName: String?) {
        val editor = PreferenceManager.getDefaultSharedPreferences(context!!).edit()
        editor.putString("userName", userName as String)
        editor.commit()
    }

    /**
     * Each call inflates a new layout and replaces the dialog reference. The select-region button
     * navigates first and then dismisses.
     */
    fun showAddToCartErrorDialog(messageRes: Int) {
        errorDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_error_dialog, null, false
        )
        addToCartErrorDialog = Dialog(context!!)
        addToCartErrorDialog!!.setContentView(errorDialogBinding.root)
        errorDialogBinding.tvErrorMessage.text = resources.getString(messageRes)
        errorDialogBinding.btnSelectRegion.setOnClickListener {
            NavigationHelper.navigate(this, R.id.action_homeFragment_to_selectRegionFragment)
            addToCartErrorDialog!!.dismiss()
        }
        errorDialogBinding.btnClose.setOnClickListener {
            addToCartErrorDialog!!.dismiss()
        }
        addToCartErrorDialog!!.show()
    }

    /**
     * Only blocks of type 5 become banners. Each target is stored under the block's index in the
     * global map, because Picasso holds a Target only weakly and would otherwise let it be
     * collected before the bitmap arrives.
     */
    fun loadBannerImages(items: List<ContentBlockItem>) {
        for (i in items.indices) {
            if (items[i].type == 5) {
                if (items[i].data != null) {
                    val banner = items[i].parseData()
                    Application.picassoTargetList[i] = BitmapHeightTarget(
                        requireContext().contentResolver, i, 0
                    )
                    val config = RoundedTransformationBuilder()
                    config.cornerRadius(BuildConfig.BANNER_CORNER_RADIUS)
                    config.oval(false)

                    val renderer = config.build()

                    // A height of 0 in resize keeps the aspect ratio at the computed width. The
                    // rounded-corner transform is applied before the bitmap reaches the target.
                    Picasso.get()
                        .load(banner.imageUrl + "?v=" + Application.dateForImageUrl)
                        .resize(
                            screenWidth(requireContext().resources.displayMetrics.widthPixels),
                            0
                        )
                        .transform(renderer)
                        .into((Application.picassoTargetList[i])!!)
                }
            }
        }
    }

    /**
     * A single handler receives clicks from the data-bound layout. Views whose ids are not listed
     * are ignored.
     */
    inner class HomeClickHandler {

        fun onClick(view: View) {
            when (view.id) {
                R.id.ll_delivery_region -> {
                    NavigationHelper.navigate(this@HomeFragment, R.id.action_homeFragment_to_selectRegionFragment)
                }
                R.id.ll_delivery_time -> {
                    Timber.d("Delivery Time!")
                    val app = Application.instance
                    // The delivery-time dialog opens only when a region is stored under
                    // "selectedRegion". Otherwise a long snackbar asks for one.
                    val savedCities =
                        PreferenceManager.getDefaultSharedPreferences(app!!.applicationContext)
                            .getString("selectedRegion", "")

                    if (savedCities.isNullOrEmpty()) {
                        SnackbarUtils.showSnackbar(
                            requireView(),
                            getString(R.string.you_should__select_region_for_delivery_time),
                            Snackbar.LENGTH_LONG
                        )

                    } else {
                        NavigationHelper.navigate(this@HomeFragment, R.id.action_homeFragment_to_deliveryTimeDialogFragment)
                    }
                }
            }

        }

    }

    /**
     * Maps type 1 to Category, 2 to Brand, 3 to product detail, 4 to Supplier and 5 to Label. Any
     * other type does nothing. In navigateToProductTarget, types 2 and 3 are swapped: type 2 with
     * id 7 opens a brand list here but product 7 there.
     */
    fun navigateToContentTarget(targetId: Int, targetType: Int) {
        val bundle = Bundle()
        val productListObjectType: ProductListObjectType
        when (targetType) {
            1 -> productListObjectType = ProductListObjectType(targetId, "Category", "")
            2 -> productListObjectType = ProductListObjectType(targetId, "Brand", "")
            3 -> {
                bundle.putInt("productId", targetId)
                NavigationHelper.navigate(this, R.id.action_homeFragment_to_product_detail_graph, bundle)
                return
            }
            4 -> productListObjectType = ProductListObjectType(targetId, "Supplier", "")
            5 -> productListObjectType = ProductListObjectType(targetId, "Label", "")
            else -> return
        }
        bundle.putSerializable("productListObjectType", productListObjectType)
        NavigationHelper.navigate(this, R.id.action_homeFragment_to_product_list_graph, bundle)
    }

    /**
     * Used for notification extras. Type 2 goes straight to product detail, types 1, 3, 4 and 5
     * open a filtered product list, and any other type returns without navigating.
     */
    fun navigateToProductTarget(targetId: Int, targetType: Int) {
        val bundle = Bundle()
        val productListObjectType: ProductListObjectType
        when (targetType) {
            1 -> productListObjectType = ProductListObjectType(targetId, "Category", "")
            2 -> {
                bundle.putInt("productId", targetId)
                NavigationHelper.navigate(this, R.id.action_homeFragment_to_product_detail_graph, bundle)
                return
            }
            3 -> productListObjectType = ProductListObjectType(targetId, "Brand", "")
            4 -> productListObjectType = ProductListObjectType(targetId, "Supplier", "")
            5 -> productListObjectType = ProductListObjectType(targetId, "Label", "")
            else -> return
        }
        bundle.putSerializable("productListObjectType", productListObjectType)
        NavigationHelper.navigate(this, R.id.action_homeFragment_to_product_list_graph, bundle)
    }

    /**
     * Sets the activity window's background to white before the screen changes. The change stays
     * on the window after navigation.
     */
    fun navigateWithBackground(destinationId: Int) {
        activity!!.window.setBackgroundDrawableResource(R.color.white)
        NavigationHelper.navigate(this, destinationId)
    }

    /**
     * Each call builds a new adapter over the given items and replaces the old one. The list is
     * made visible only here.
     */
    fun setupHomeRecycler(items: List<ContentBlockItem>) {
        homeAdapter = ProductListAdapter(context!!, items, homeViewModel)
        binding!!.homeRecyclerView.layoutManager = LinearLayoutManager(context)
        binding!!.homeRecyclerView.setHasFixedSize(true)
        binding!!.homeRecyclerView.adapter = homeAdapter
        binding!!.homeRecyclerView.visibility = View.VISIBLE
    }

    /**
     * Any bad value, such as a non-numeric size or an invalid colour, throws. The catch then skips
     * all the objects that follow in the array.
     */
    fun applyNotificationStyles(objects: Array<MobileDesignPageObject>) {
        try {
            for (obj in objects) {
                when (obj.name) {
                    "notificationText" -> {
                        // The text row is shown only when the value has characters besides
                        // whitespace. The original value is shown, not the stripped one.
                        val text = obj.value.replace(Regex("\\s"), "")
                        if (text.isNotEmpty()) {
                            binding?.tvNotificationText?.visibility = View.VISIBLE
                            binding?.tvNotificationText?.text = obj.value
                        }
                    }
                    "nofiticationFontSize" -> if (obj.value.isNotEmpty()) binding?.tvNotificationText?.setTextSize(
                        obj.value.toFloat()
                    )
                    "notificationFontColor" -> if (obj.value.isNotEmpty()) binding?.tvNotificationText?.setTextColor(
                        Color.parseColor("#${obj.value}")
                    )
                    "notificationBackgroundColor" -> if (obj.value.isNotEmpty()) binding?.tvNotificationText?.setBackgroundColor(
                        Color.parseColor("#${obj.value}")
                    )
                }
            }


        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }
    }

    /**
     * user is a single static value for the whole process, separate from each fragment's
     * userResponse field.
     */
    companion object CurrentUser {
        var user: UserResponse? = null

        /** The login and register screens store the member under the setter's name. */
        @JvmName("userBySetter")
        fun setUser(value: UserResponse?) {
            user = value
        }

        // The home screen's handlers in app.home reach its state through these.
        @JvmStatic
        fun getUserResponse(fragment: HomeFragment): UserResponse? = fragment.userResponse

        @JvmStatic
        fun setUserResponse(fragment: HomeFragment, response: UserResponse?) {
            fragment.userResponse = response
        }

        @JvmStatic
        fun getUrlInformationResponse(fragment: HomeFragment): UrlInformationResponse? = fragment.urlInformationResponse

        @JvmStatic
        fun setUrlInformationResponse(fragment: HomeFragment, response: UrlInformationResponse?) {
            fragment.urlInformationResponse = response
        }

        @JvmStatic
        fun getLoginSharedViewModel(fragment: HomeFragment): LoginSharedViewModel = fragment.loginSharedViewModel

        @JvmStatic
        fun saveUserName(fragment: HomeFragment, userName: String?) = fragment.saveUserName(userName)

        @JvmStatic
        fun navigateToProductTarget(fragment: HomeFragment, targetId: Int, targetType: Int) =
            fragment.navigateToProductTarget(targetId, targetType)

        @JvmStatic
        fun showErrorDialog(fragment: HomeFragment, messageRes: Int) = fragment.showAddToCartErrorDialog(messageRes)
    }

}

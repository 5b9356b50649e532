/*
 * Runs the app's splash screen: it checks connectivity, asks for analytics consent, starts the
 * start-up loads, and handles their results before moving on. initView checks for a usable network
 * and then fires the view model's loads, and onPreInit ties each result LiveData to an observer
 * built with this fragment and an integer. The companion's static handlers take the fragment as a
 * parameter and write its fields or Application's global state. Depending on the version check,
 * the user sees a forced-update panel, a recommended-update dialog, or is moved on through
 * navigateAfterDelay. Culture, region and license results are stored in preferences or Application
 * fields, or shown as warning dialogs.
 */
package com.welvomex.androidbase.presentation.ui.splash

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import dagger.android.support.AndroidSupportInjection
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import ui.base.BaseBindingFragment
import app.cart.ResponseObserver
import com.google.firebase.analytics.FirebaseAnalytics
import com.welvomex.androidbase.Application
import com.welvomex.androidbase.avvacom.R
import app.databinding.FragmentSplashBinding
import app.databinding.ViewAnalyticsTrackingDialogBinding
import app.databinding.ViewUpdateDialogBinding
import app.ui.AdjustEventLogger
import app.ui.CurrencyPreferences
import utility.AppEventBus
import app.ui.SnackbarUtils
import com.google.gson.Gson
import timber.log.Timber
import app.model.ResultStatus
import navigation.NavigationHelper
import api.response.ApiResult
import api.response.AppUpdateResponse
import api.response.BaseResponse
import api.response.MobileSiteSettingsResponse
import api.response.UserSession
import app.splash.SplashResponseObserver
import splash.SplashViewModel
import tasks.NavigationRunnable
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.URLEncoder
import java.security.SecureRandom
import java.util.Collections
import java.util.EnumMap
import java.util.Random
import javax.inject.Inject
import kotlin.math.min

class SplashFragment : BaseBindingFragment<FragmentSplashBinding>() {
    private lateinit var updateDialogBinding: ViewUpdateDialogBinding
    private lateinit var analyticsDialogBinding: ViewAnalyticsTrackingDialogBinding
    private var updateCartDialog: Dialog? = null
    private var analyticsCartDialog: Dialog? = null
    /**
     * Lazy, so the view model and its factory are resolved on first access, which must come after
     * injection in onCreate.
     */
    val splashViewModel: SplashViewModel by lazy {
        NavigationHelper.getViewModel(this, viewModelFactory, SplashViewModel::class)
    }

    private var cultureSettingsParams: HashMap<String, Any> = HashMap()

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    private var socialMediaResponse: MobileSiteSettingsResponse? = null
    private var siteSettingsResponse: UserSession? = null

    /**
     * Starts at 1; only a value of 2 from the mobile settings changes the category destination.
     */
    private var categoryDisplayType: Int = 1

    private var balanceResponse: BaseResponse? = null


    companion object {
        const val NONE = 0

        @JvmStatic
        fun onVersionCheckResponse(fragment: SplashFragment, result: ApiResult) {
            if (result.status == ResultStatus.SUCCESS) {
                val response =
                    Gson().fromJson(result.data.toString(), AppUpdateResponse::class.java)
                if (response.isError.not()) {
                    // The installed version is split on both "." and "-", so "1.2.10-beta" becomes
                    // [1, 2, 10, beta]. The server's version is split only on ".", and the
                    // installed version stands in for it when the field is null, which makes the
                    // two compare equal.
                    val appVersion =
                        NavigationHelper.getAppVersion(fragment).split(".", "-")

                    val apiVersion =
                        response.versionInfo.versionNumber?.split(".") ?: NavigationHelper.getAppVersion(
                            fragment
                        ).split(".", "-")

                    // Ordering result: 1 when the API version is newer, -1 when the installed one
                    // is newer, 0 when equal. Segments are compared as numbers when both are
                    // numeric, otherwise as strings, one pair at a time, and the first differing
                    // pair decides.
                    var status = 0
                    val minVersionLength = min(appVersion.size, apiVersion.size)
                    for (i in 0 until minVersionLength) {
                        val appNumber = appVersion[i].toIntOrNull()
                        val apiNumber = apiVersion[i].toIntOrNull()
                        // Example: installed [1, 2, 10, beta] against server [1, 3] compares 1
                        // with 1, then 2 with 3, and gives status 1 (update available). When
                        // either segment is non-numeric, the strings are compared, so "beta"
                        // against "2" orders by character codes.
                        val comparison = if (appNumber != null && apiNumber != null)
                            appNumber.compareTo(apiNumber)
                        else
                            appVersion[i].compareTo(apiVersion[i])
                        if (comparison < 0) {
                            status = 1
                            break
                        } else if (comparison > 0) {
                            status = -1
                            break
                        }
                    }
                    // Equal common prefix: the longer list counts as newer, e.g. installed "1.2"
                    // against server "1.2.1" gives status 1.
                    if (status == 0) {
                        if (appVersion.size != apiVersion.size) {
                            status = if (appVersion.size > apiVersion.size)
                                -1
                            else
                                1
                        }
                    }

                    // Forced path: the panel offers update or later, and the early return skips
                    // the automatic navigation, so the screen waits for a tap. Choosing "later"
                    // navigates after only 1 ms.
                    if (status == 1 && response.versionInfo.versionPriorityStr == "Critical") {
                        Timber.i("isUpdateForced")
                        SnackbarUtils.show(fragment.binding.llForceUpdate)
                        fragment.binding.updateNowButton.setOnClickListener {
                            fragment.openMarketPage()
                        }
                        fragment.binding.updateLaterButton.setOnClickListener {
                            fragment.navigateAfterDelay(1)
                        }
                        return
                    } else if (status == 1 && response.versionInfo.versionPriorityStr == "Important") {
                        Timber.i("isUpdateRecommended")
                        fragment.updateDialogBinding =
                            DataBindingUtil.inflate(
                                LayoutInflater.from(fragment.context),
                                R.layout.view_update_dialog,
                                null,
                                false
                            )
                        // Needs an attached context, because the !! throws if the fragment has
                        // been detached. The dialog cannot be dismissed by touching outside it, so
                        // one of the two rows must be tapped.
                        fragment.updateCartDialog = Dialog(fragment.context!!)
                        fragment.updateCartDialog!!.setContentView(fragment.updateDialogBinding.root)
                        fragment.updateCartDialog!!.setCanceledOnTouchOutside(false)
                        fragment.updateDialogBinding.thirdRow.visibility = View.VISIBLE
                        // First row opens the store listing, second row continues into the app;
                        // both dismiss the dialog first.
                        fragment.updateDialogBinding.firstRow.setOnClickListener {
                            fragment.updateCartDialog!!.dismiss()
                            fragment.openMarketPage()
                        }
                        fragment.updateDialogBinding.secondRow.setOnClickListener {
                            fragment.updateCartDialog!!.dismiss()
                            fragment.navigateAfterDelay(1)
                        }
                        fragment.updateCartDialog!!.show()
                        return
                    } else
                        fragment.navigateAfterDelay(1000)
                } else
                    fragment.navigateAfterDelay(1000)
            } else
                fragment.navigateAfterDelay(1000)
        }

        @JvmStatic
        fun onSiteSettingsResponse(fragment: SplashFragment, result: ApiResult?) {
            if (result != null && result.status == ResultStatus.SUCCESS) {

                fragment.siteSettingsResponse =
                    Gson().fromJson(result.data.toString(), UserSession::class.java)

                Timber.i("siteSettings: ${fragment.siteSettingsResponse}")

                // The region settings are posted on the app event bus before any local state
                // changes.
                AppEventBus.post(fragment.siteSettingsResponse!!.storeSettings.regionSettings)

                // The same currency and language go to both setCulture and setCultureCookie.
                fragment.splashViewModel.setCulture(
                    Application.cultureSettingsResponse!!.cultureInfo.currency,
                    Application.cultureSettingsResponse!!.cultureInfo.language
                )
                fragment.splashViewModel.setCultureCookie(
                    Application.cultureSettingsResponse!!.cultureInfo.currency,
                    Application.cultureSettingsResponse!!.cultureInfo.language
                )

                // When group lists are enabled, the favorites destination switches to the group
                // list action; otherwise Application.favoriteListFragmentId keeps its current
                // value.
                if (fragment.siteSettingsResponse!!.generalSettings.favoriteSettings.isGroupListEnabled)
                    Application.favoriteListFragmentId =
                        R.id.action_global_favoriteGroupListFragment

                if (Application.mobileSiteSettingsKeys!!.mobileSettings.categoryDisplayType != null) {
                    fragment.categoryDisplayType =
                        Application.mobileSiteSettingsKeys!!.mobileSettings.categoryDisplayType!!

                    if (fragment.categoryDisplayType == 2)
                        Application.categoryListFragmentId =
                            R.id.action_global_categoryVerticalFragment
                }

                // With region selection disabled, both stored region keys are removed so no
                // earlier choice lingers.
                if (fragment.siteSettingsResponse != null && !fragment.siteSettingsResponse!!.storeSettings.regionSettings.isRegionSelectionEnabled) {
                    PreferenceManager.getDefaultSharedPreferences(fragment.context!!).edit()
                        .remove("selectedRegion").apply()
                    PreferenceManager.getDefaultSharedPreferences(fragment.context!!).edit()
                        .remove("selectedRegionJSON").apply()
                }

                // Only when the site uses a default region with selection type 1. A fixed region
                // is stored in two forms: "selectedRegion" holds "magazaBolgeSecimi=" plus the
                // URL-encoded JSON, and "selectedRegionJSON" holds the raw JSON.
                if (Application.siteSettings?.useDefaultRegion == true && Application.siteSettings?.storeSettings?.regionSettings?.regionSelectionType == 1) {
                    val regionJSON = "{\"UlkeID\":215,\"Ulke\":\"Romania\"}"
                    val encodedRegionJSON = URLEncoder.encode(regionJSON, "UTF-8")
                    val preferences =
                        PreferenceManager.getDefaultSharedPreferences(fragment.requireContext())
                    val selectedRegionFromPrefs = "magazaBolgeSecimi=${encodedRegionJSON}"

                    // commit() writes synchronously, so the values are on disk before the handler
                    // returns.
                    preferences.edit().apply {
                        putString("selectedRegion", selectedRegionFromPrefs)
                        commit()
                    }
                    preferences.edit().apply {
                        putString(
                            "selectedRegionJSON",
                            regionJSON
                        )
                        commit()
                    }
                }

            }
        }


        @JvmStatic
        fun onBalanceResponse(fragment: SplashFragment, result: ApiResult) {
            try {
                if (result.status == ResultStatus.SUCCESS) {

                    fragment.balanceResponse = Gson().fromJson(
                        result.data.toString(),
                        BaseResponse::class.java
                    )

                    // Only the ERR_LICENSE_PRODUCT error code raises the expired-license dialog;
                    // other error codes are ignored here.
                    if (fragment.balanceResponse?.isError == true) {
                        if (fragment.balanceResponse?.errorCode == "ERR_LICENSE_PRODUCT") {

                            NavigationHelper.showDialog(
                                fragment.activity!!,
                                R.string.warning,
                                R.string.expired_license_warning,
                                false
                            )
                        }
                    }

                } else {
                    // A failed balance call falls back to checking the culture settings response
                    // for the same license error.
                    fragment.showLicenseWarningIfExpired()
                }


            } catch (e: Exception) {
                Timber.e(e.localizedMessage)
            }
        }
    }

    override fun initView(bundle: Bundle?) {

        // Set to true for cellular and ethernet connections as well as Wi-Fi.
        var haveConnectedWifi = false
        val cm = context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // On API 23+ the active network's capabilities are checked; a null capabilities
                // object (no active network) counts as offline.
                val activeNetwork = cm.getNetworkCapabilities(cm.activeNetwork)
                haveConnectedWifi =
                    activeNetwork != null && (activeNetwork.hasTransport(
                        NetworkCapabilities.TRANSPORT_WIFI
                    )
                            || activeNetwork.hasTransport(
                        NetworkCapabilities.TRANSPORT_CELLULAR
                    ) || activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            } else {
                // Before API 23, a null active network info makes !! throw, and the catch below
                // turns that into offline.
                val ni = cm.activeNetworkInfo!!
                haveConnectedWifi =
                    ni.type == ConnectivityManager.TYPE_WIFI || ni.type == ConnectivityManager.TYPE_MOBILE
            }

        } catch (e: Exception) {
            Timber.i(e.localizedMessage)
            haveConnectedWifi = false
        }

        //if not connected to a network or Wi-Fi, display a dialog to the user
        if (haveConnectedWifi) {

            firebaseAnalytics = FirebaseAnalytics.getInstance(Application.appContext)

            // A null or empty "PREF_COOKIES" set shows the consent dialog; neither button writes
            // that preference here.
            val tracking =
                PreferenceManager.getDefaultSharedPreferences(context)
                    .getStringSet("PREF_COOKIES", HashSet<String>())
            if (tracking.isNullOrEmpty()) {
                analyticsDialogBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.view_analytics_tracking_dialog,
                        null,
                        false
                    )
                analyticsCartDialog = Dialog(context!!)
                analyticsCartDialog!!.setContentView(analyticsDialogBinding.root)
                analyticsCartDialog!!.setCanceledOnTouchOutside(false)
                analyticsDialogBinding.contentLayout.visibility = View.VISIBLE
                // Accepting turns on collection and grants both analytics and ad storage consent
                // in one setConsent call; declining only closes the dialog.
                analyticsDialogBinding.acceptButton.setOnClickListener {
                    analyticsCartDialog!!.dismiss()
                    try {
                        firebaseAnalytics.setAnalyticsCollectionEnabled(true)
                        val consentSettings: MutableMap<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus> =
                            EnumMap<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus>(FirebaseAnalytics.ConsentType::class.java)
                        consentSettings[FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE] =
                            FirebaseAnalytics.ConsentStatus.GRANTED
                        consentSettings[FirebaseAnalytics.ConsentType.AD_STORAGE] =
                            FirebaseAnalytics.ConsentStatus.GRANTED
                        firebaseAnalytics.setConsent(consentSettings)
                    } catch (e: Exception) {
                        Timber.e("ANALYTICS_TRACKING_ERROR->" + e.localizedMessage)
                    }
                }
                analyticsDialogBinding.declineButton.setOnClickListener {
                    analyticsCartDialog!!.dismiss()
                }

                analyticsCartDialog!!.show()
            }




            // These loads are fired in order, but their results arrive separately through the
            // observers set up in onPreInit.
            splashViewModel.loadSiteSettings()
            splashViewModel.loadBalance()

            // First non-loopback IPv4 address, or an empty string
            fun getIPAddress(): String {
                try {
                    val interfaces: List<NetworkInterface> =
                        Collections.list(NetworkInterface.getNetworkInterfaces())
                    for (intf in interfaces) {
                        val addrs: List<InetAddress> = Collections.list(intf.inetAddresses)
                        for (addr in addrs) {
                            if (!addr.isLoopbackAddress) {
                                val sAddr = addr.hostAddress
                                val isIPv4 = sAddr.indexOf(':') < 0
                                if (isIPv4) return sAddr
                            }
                        }
                    }
                } catch (ignored: Exception) {
                }
                return ""
            }

            // The address is only logged.
            val addressIpv4: String = getIPAddress()
            Timber.i("ip address: $addressIpv4")

            splashViewModel.loadAppSettings()

            // User data and the cart are requested only for a logged-in user.
            if (Application.isUserLoggedIn()) {
                splashViewModel.loadUserData()
                splashViewModel.loadCart()
            }

            splashViewModel.loadSortingVariables()
            splashViewModel.loadContentPages()

        } else {
            Timber.i("No Connection")
            // Offline: no loads are started, so none of the observers receive a result.
            NavigationHelper.showDialog(activity!!, R.string.warning, R.string.no_internet_connection, true)
        }
    }

    /**
     * The double negation makes the condition true when isError is true, so the dialog shows only
     * for an error response carrying ERR_LICENSE_PRODUCT. A null isError makes the !! throw.
     */
    fun showLicenseWarningIfExpired() {
        if (Application.cultureSettingsResponse != null) {
            if (!Application.cultureSettingsResponse!!.isError!!
                    .not() && Application.cultureSettingsResponse!!.errorCode == "ERR_LICENSE_PRODUCT"
            ) {
                NavigationHelper.showDialog(
                    activity!!,
                    R.string.warning,
                    R.string.expired_license_warning,
                    false
                )
            }
        }
    }

    /**
     * Saves a currency through CurrencyPreferences, chosen by fallback. A stored SELECTED_CURRENCY
     * is used unless it is missing (read as the "empty" default) or blank. Next comes the culture
     * settings currency, and last the value read through CurrencyPreferences' own preferences.
     */
    fun applyStoredRegion() {
        val selectedCurrency = PreferenceManager.getDefaultSharedPreferences(requireContext())
            .getString("SELECTED_CURRENCY", "empty")

        if (selectedCurrency == "empty" || selectedCurrency?.length == 0) {
            if (Application.cultureSettingsResponse == null) {
                // When CurrencyPreferences has no preferences yet, it gets the default ones. Their
                // SELECTED_CURRENCY was just found missing or blank, so "" or that blank value is
                // saved.
                if (CurrencyPreferences.getSharedPreference() == null) {
                    CurrencyPreferences.setSharedPreference(
                        PreferenceManager.getDefaultSharedPreferences(context)
                    )
                }
                CurrencyPreferences.saveCurrency(
                    requireContext(),
                    CurrencyPreferences.getSharedPreference()!!.getString("SELECTED_CURRENCY", "")!!
                )
            } else {
                CurrencyPreferences.saveCurrency(
                    requireContext(),
                    Application.cultureSettingsResponse!!.cultureInfo.currency
                )
            }
        } else {
            CurrencyPreferences.saveCurrency(
                requireContext(),
                selectedCurrency!!
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs right after super.onCreate, so @Inject fields such as eventLogger are set
        // before any view code runs.
        AndroidSupportInjection.inject(this)
    }

    override fun getLayoutId2(): Int = R.layout.fragment_splash

    override fun onPreInit() {
        // Every observer is bound to the view lifecycle, so it is dropped when the view is
        // destroyed and needs the view to exist when this runs. The cart result goes to the shared
        // ResponseObserver.cartInstance instead of an observer built with this fragment.
        splashViewModel.versionCheckResult.observe(
            viewLifecycleOwner, SplashResponseObserver(
                this,
                2
            )
        )
        splashViewModel.siteSettingsResult.observe(
            viewLifecycleOwner, SplashResponseObserver(
                this,
                1
            )
        )
        splashViewModel.splashCartResult.observe(
            viewLifecycleOwner, ResponseObserver.cartInstance
        )
        splashViewModel.balanceResult.observe(
            viewLifecycleOwner, SplashResponseObserver(
                this,
                3
            )
        )
        splashViewModel.cultureSettingsResult.observe(
            viewLifecycleOwner, SplashResponseObserver(
                this,
                0
            )
        )
    }


    @Inject
    lateinit var eventLogger: AdjustEventLogger

    private val mRandom: Random = SecureRandom()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        super.onViewCreated(view, savedInstanceState)



        // Back presses navigate up in the nav graph instead of using the default activity back
        // handling. The callback is tied to the view lifecycle and is removed with the view.
        val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                NavigationHelper.findNavController(this@SplashFragment).navigateUp()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }


    /**
     * Posts to the main looper, so the NavigationRunnable runs on the UI thread after delay
     * milliseconds, and the caller returns at once.
     */
    fun navigateAfterDelay(delay: Long) {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(NavigationRunnable(this, 22), delay)
    }

    fun openMarketPage() {
        val appPackageName = requireActivity().packageName
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName"))
        startActivity(intent)
        requireActivity().finish()
    }
}

package com.welvomex.androidbase

import android.content.Context
import android.content.res.Configuration
import android.preference.PreferenceManager
import android.text.TextUtils
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.google.common.collect.ImmutableMap
import com.welvomex.androidbase.avvacom.R
import image.ImageTarget
import java.util.Locale
import api.response.CartDiscountResponse
import api.response.CultureSettingsResponse
import api.response.FavoriteProductResponse
import api.response.MobileDesignPageObject
import api.response.MobileSiteSettingsResponse
import api.response.ShoppingCartResponse
import api.response.SortingVariablesResponse
import api.response.UserResponse
import api.response.UserSession
import app.model.ContentResponse
import app.model.CultureSettings
import app.model.PriceAlarmListProduct
import app.model.ProductFilter
import app.model.EvmeRiaListProduct
import di.DaggerAppComponent
import lf.b_2
import lf.d_2
import lifecycle.ActivityLifecycleHandler
import mf.c_2
import app.ui.LocaleManager
import kotlin.reflect.KClass
import ve.k_2
import ve.n_2
import ve.q_2

/**
 * Process-wide state lives in the companion and lasts as long as the process. Helpers using
 * instance!! throw if called before this object is constructed.
 */
class Application : android.app.Application(), c_2, d_2 {
    companion object AppUtils {
        var instance: Application? = null
            private set
        var dateForImageUrl = ""
        var previousScreen = ""
        var currentScreen = ""
        var user: UserResponse? = null
        var siteSettings: UserSession? = null
        var mobileSiteSettingsKeys: MobileSiteSettingsResponse? = null
        var mobileDesignPageKeys: Array<MobileDesignPageObject>? = null
        var cultureSettingsCookieResponse: CultureSettingsResponse? = null
        var cultureSettingsResponse: CultureSettingsResponse? =
            CultureSettingsResponse(CultureSettings())
        var sortingVariablesResponse: SortingVariablesResponse? = null
        var productFilter: ProductFilter? = null
        var favoriteListFragmentId: Int = R.id.action_global_favoriteListFragment
        var categoryListFragmentId: Int = R.id.action_global_categories_graph

        var priceAlarmListResponse: ArrayList<PriceAlarmListProduct>? =
            null
        var evmeRiaListResponse: ArrayList<EvmeRiaListProduct>? =
            null
        var shoppingCartResponse: ShoppingCartResponse? = null
        var cartDiscountResponse: CartDiscountResponse? = null
        var favoriteProductListResponse: FavoriteProductResponse? =
            null
        val homeBannerHeight = HashMap<Int/*KEY*/, Int/*VALUE*/>()
        val contentBannerHeight = HashMap<Int/*KEY*/, Int/*VALUE*/>()
        var deviceIPAddress = ""

        var aboutStaticContent: ContentResponse? = null
        var helpContent: ContentResponse? = null
        var googleSignInClient: n4.a_2? = null

        val appContext: Context
            get() = instance!!.applicationContext

        @Suppress("UNUSED")
        val picassoTargetList = HashMap<Int/*KEY*/, ImageTarget/*VALUE*/>()


        fun getAppColor(@ColorRes color: Int): Int =
            c0.a_2.b(instance!!.applicationContext, color)

        fun getCurrentLanguage(): String {
            val context = instance!!.applicationContext
            // The first call installs the default shared preferences into LocaleManager. Later
            // calls reuse whatever preferences were already set.
            LocaleManager.getPreferences()
                ?: PreferenceManager.getDefaultSharedPreferences(context!!).let {
                    LocaleManager.setPreferences(it)
                }
            val preferences = LocaleManager.getPreferences()!!
            // This key must match the one the language was stored under, or every read falls back
            // to the default.
            val key = "MEW_CURRENT_-- USER_LANGUAGE"
            // The two literals never match, so the default is always the device language, e.g.
            // "tr" on a Turkish-locale device.
            val default: String =
                if ("brandone" == "brandtwo") LocaleManager.getStoredLanguage() else Locale.getDefault().language
            // Reads the stored value according to the requested value type
            val type: KClass<*> = String::class
            // The type is fixed to String, so only the getString branch runs. The other branches'
            // casts would fail on a String default.
            val value: Any? = when (type) {
                Boolean::class -> preferences.getBoolean(key, default as Boolean)
                Float::class -> preferences.getFloat(key, default as Float)
                Int::class -> preferences.getInt(key, default as Int)
                Long::class -> preferences.getLong(key, default as Long)
                String::class -> preferences.getString(key, default)
                else -> if ((default as Any) is Set<*>) {
                    @Suppress("UNCHECKED_CAST")
                    preferences.getStringSet(key, default as Set<String>)
                } else {
                    default
                }
            }
            return (value as String?)!!
        }

        fun getLocalizedString(@StringRes stringId: Int): String {
            val context = instance!!.applicationContext
            // The configuration is copied so the app's own resources keep their locale. Only the
            // temporary context uses the requested language.
            val config = Configuration(context.resources.configuration)
            config.setLocale(Locale(LocaleManager.getAppLanguage()))
            return context.createConfigurationContext(config).resources.getString(stringId)
        }

        fun getLocalizedStringForLocale(@StringRes stringId: Int, language: String): String {
            val context = instance!!.applicationContext
            val config = Configuration(context.resources.configuration)
            config.setLocale(Locale(language))
            return context.createConfigurationContext(config).resources.getString(stringId)
        }

        fun isUserLoggedIn(): Boolean {
            val sharedPref = PreferenceManager.getDefaultSharedPreferences(instance!!.applicationContext)
            // Logged in means a non-empty "userName" is stored. A missing key reads as "" and
            // counts as logged out.
            return !TextUtils.isEmpty(sharedPref.getString("userName", ""))
        }
    }

    /**
     * Set in the initializer so instance is available before attachBaseContext and onCreate run.
     */
    init {
        instance = this
    }

    /**
     * lateinit: reading this before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    lateinit var androidInjector: lf.c_2<Any>

    override fun a(): b_2<Fragment> =
        fragmentInjector

    @Suppress("MemberVisibilityCanBePrivate")
    lateinit var fragmentInjector: lf.c_2<Fragment>

    override fun h(): b_2<Any> =
        androidInjector

    override fun onCreate() {
        super.onCreate()

        val twitterConfigBuilder = q_2.b_2(this)
        twitterConfigBuilder.c(ve.d_2(3))
        twitterConfigBuilder.d(
            n_2(
                resources.getString(R.string.twitter_consumer_key),
                resources.getString(R.string.twitter_consumer_secret)
            )
        )
        twitterConfigBuilder.b(true)
        k_2.h(twitterConfigBuilder.a())

        // Built in onCreate, which runs before any activity starts, so both injectors are assigned
        // before anything asks for them.
        val applicationComponent = DaggerAppComponent.Builder(null).apply {
            application(this@Application)   // Application context passing
        }.build() as DaggerAppComponent

        fragmentInjector = lf.c_2(applicationComponent.injectorFactoryMap(), ImmutableMap.of())
        androidInjector = lf.c_2(applicationComponent.injectorFactoryMap(), ImmutableMap.of())

        gg.a_2.a = d4.n_2.Q

        val appToken = getString(R.string.adjust_app_token)
        val environment = "production"
        val config = AdjustConfig(this, appToken, environment)
        config.setLogLevel(LogLevel.VERBOSE)
        Adjust.onCreate(config)
        // Registered at startup so the callbacks see every activity from the first launch.
        registerActivityLifecycleCallbacks(ActivityLifecycleHandler())

    }

    override fun attachBaseContext(base: Context) {
        // Wrapping the base context applies the stored app language to application-level resources
        // from the start.
        super.attachBaseContext(LocaleManager.wrapContext(base))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies the app locale after a configuration change, which can otherwise bring back
        // the system locale.
        LocaleManager.wrapContext(this)
    }
}

/*
 * Holds the app's process-wide state and runs the startup work done once per process. The
 * Application registers itself as instance from its constructor. The companion's helpers read
 * resources, preferences and the language through that instance, so they work only after the
 * Application object exists. The companion also keeps the responses screens load and read later,
 * such as the user, cart, favourites and settings, as mutable fields any caller can replace.
 * onCreate initialises Twitter, Dagger's injectors, an RxJava error handler, Adjust and activity
 * callbacks, while attachBaseContext and onConfigurationChanged pass contexts through
 * LocaleManager.
 */
package com.welvomex.androidbase

import android.content.Context
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.twitter.sdk.android.core.DefaultLogger
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import io.reactivex.plugins.RxJavaPlugins
import timber.log.Timber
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
import com.squareup.picasso.Target as ImageTarget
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
import app.model.ContentPages
import app.model.ContentResponse
import app.model.CultureSettings
import app.model.PriceAlarmListProduct
import app.model.ProductFilter
import app.model.EvmeRiaListProduct
import di.DaggerAppComponent
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import lifecycle.ActivityLifecycleHandler
import app.ui.LocaleManager
import kotlin.reflect.KClass
import com.twitter.sdk.android.core.Twitter
import com.twitter.sdk.android.core.TwitterAuthConfig
import com.twitter.sdk.android.core.TwitterConfig

class Application : android.app.Application(), HasAndroidInjector {
    companion object AppUtils {
        @JvmStatic
        var instance: Application? = null
            private set
        @JvmStatic
        var dateForImageUrl = ""
        @JvmStatic
        var previousScreen = ""
        @JvmStatic
        var currentScreen = ""
        @JvmStatic
        var user: UserResponse? = null
        @JvmStatic
        var siteSettings: UserSession? = null
        @JvmStatic
        var mobileSiteSettingsKeys: MobileSiteSettingsResponse? = null
        @JvmStatic
        var mobileDesignPageKeys: Array<MobileDesignPageObject>? = null
        @JvmStatic
        var cultureSettingsCookieResponse: CultureSettingsResponse? = null
        /**
         * Starts as a response wrapping default CultureSettings, so readers get defaults rather
         * than null before settings load, while cultureSettingsCookieResponse starts null.
         */
        @JvmStatic
        var cultureSettingsResponse: CultureSettingsResponse? =
            CultureSettingsResponse(CultureSettings())
        @JvmStatic
        var sortingVariablesResponse: SortingVariablesResponse? = null
        @JvmStatic
        var productFilter: ProductFilter? = null
        /**
         * These start at navigation ids from R.id and can be reassigned like the other fields
         * here.
         */
        @JvmStatic
        var favoriteListFragmentId: Int = R.id.action_global_favoriteListFragment
        @JvmStatic
        var categoryListFragmentId: Int = R.id.action_global_categories_graph

        @JvmStatic
        var priceAlarmListResponse: ArrayList<PriceAlarmListProduct>? =
            null
        @JvmStatic
        var evmeRiaListResponse: ArrayList<EvmeRiaListProduct>? =
            null
        /**
         * The cart and its discount are null until something stores a loaded response.
         */
        @JvmStatic
        var shoppingCartResponse: ShoppingCartResponse? = null
        @JvmStatic
        var cartDiscountResponse: CartDiscountResponse? = null
        @JvmStatic
        var favoriteProductListResponse: FavoriteProductResponse? =
            null
        /**
         * These maps are vals, so callers add and read entries instead of replacing the maps.
         */
        @JvmStatic
        val homeBannerHeight = HashMap<Int/*KEY*/, Int/*VALUE*/>()
        @JvmStatic
        val contentBannerHeight = HashMap<Int/*KEY*/, Int/*VALUE*/>()
        @JvmStatic
        var deviceIPAddress = ""

        /** The about-us and help pages the left menu offers. */
        @JvmStatic
        var aboutUsContentPages: ContentPages? = null
        @JvmStatic
        var helpContentPages: ContentPages? = null

        @JvmStatic
        var aboutStaticContent: ContentResponse? = null
        @JvmStatic
        var helpContent: ContentResponse? = null
        @JvmStatic
        var googleSignInClient: GoogleSignInClient? = null

        @JvmStatic
        val appContext: Context
            get() = instance!!.applicationContext

        @Suppress("UNUSED")
        @JvmStatic
        val picassoTargetList = HashMap<Int/*KEY*/, ImageTarget/*VALUE*/>()


        @JvmStatic
        fun getAppColor(@ColorRes color: Int): Int =
            ContextCompat.getColor(instance!!.applicationContext, color)

        /**
         * Reads the saved language from LocaleManager's preferences, or the device locale's
         * language when nothing is stored under the key.
         */
        @JvmStatic
        fun getCurrentLanguage(): String {
            val context = instance!!.applicationContext
            // The default shared preferences are handed to LocaleManager only when it has none
            // yet, so the next getPreferences call can find one.
            LocaleManager.getPreferences()
                ?: PreferenceManager.getDefaultSharedPreferences(context!!).let {
                    LocaleManager.setPreferences(it)
                }
            val preferences = LocaleManager.getPreferences()!!
            val key = "MEW_CURRENT_-- USER_LANGUAGE"
            // The two literals compared here differ, so the condition is false and the default is
            // Locale.getDefault().language, for example "en" on an English device.
            val default: String =
                if ("brandone" == "brandtwo") LocaleManager.getStoredLanguage() else Locale.getDefault().language
            // Reads the stored value according to the requested value type
            val type: KClass<*> = String::class
            // type is fixed to String::class, so only the getString branch runs; it returns the
            // stored string, or the device language when nothing is stored.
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
            // The cast to String? holds because the String branch was taken, and the !! throws if
            // preferences returned null.
            return (value as String?)!!
        }

        @JvmStatic
        fun getLocalizedString(@StringRes stringId: Int): String {
            val context = instance!!.applicationContext
            val config = Configuration(context.resources.configuration)
            config.setLocale(Locale(LocaleManager.getAppLanguage()))
            return context.createConfigurationContext(config).resources.getString(stringId)
        }

        @JvmStatic
        fun getLocalizedStringForLocale(@StringRes stringId: Int, language: String): String {
            val context = instance!!.applicationContext
            val config = Configuration(context.resources.configuration)
            config.setLocale(Locale(language))
            return context.createConfigurationContext(config).resources.getString(stringId)
        }

        /** The companion under the name Java callers give it. */
        @JvmField
        val appUtils: AppUtils = this

        /** The stock alarms, under the name the stock alarm list sets them by. */
        @JvmStatic
        fun setStockAlertProducts(products: ArrayList<EvmeRiaListProduct>?) {
            // Stores the list reference as given, so later changes to that list show through
            // evmeRiaListResponse, and passing null clears it.
            evmeRiaListResponse = products
        }

        /** The native app settings, under the name most of their readers use. */
        @JvmStatic
        val mobileSiteSettings: MobileSiteSettingsResponse?
            @JvmName("mobileSiteSettings") get() = mobileSiteSettingsKeys

        /** The same, as Kotlin callers ask for it by its getter's name. */
        @JvmStatic
        fun getMobileSiteSettings(): MobileSiteSettingsResponse? = mobileSiteSettingsKeys

        /** The site settings, under the name most of their readers use. */
        @JvmStatic
        fun getUserSession(): UserSession? = siteSettings

        /** The same, as Kotlin callers ask for it by its property name (the cart). */
        @JvmStatic
        val userSession: UserSession?
            @JvmName("userSession") get() = siteSettings

        /** The companion under the name Java callers of the cart give it (Application.Companion.isLoggedIn()). */
        @JvmField
        val Companion: AppUtils = this

        /** Whether a member is logged in (the cart's name for isUserLoggedIn). */
        fun isLoggedIn(): Boolean = isUserLoggedIn()

        /** The favourites as last loaded, under the name the cart gives them. */
        @JvmStatic
        fun getFavoriteProductResponse(): FavoriteProductResponse? = favoriteProductListResponse

        @JvmStatic
        fun setFavoriteProductResponse(response: FavoriteProductResponse?) {
            favoriteProductListResponse = response
        }

        /** The delivery region the user chose on the region screen, or null when none is chosen. */
        @JvmStatic
        fun getSelectedRegion(): app.model.DeliveryRegion? {
            // A missing key yields the empty default and returns null, as a stored empty value
            // does. Otherwise Gson parses the JSON and throws JsonSyntaxException if it is
            // malformed.
            val json = PreferenceManager.getDefaultSharedPreferences(appContext).getString("selectedRegionJSON", "")
            return if (json.isNullOrEmpty()) null
            else com.google.gson.Gson().fromJson(json, app.model.DeliveryRegion::class.java)
        }

        /** The language the app shows (the cart writes its minimum amount message in it). */
        @JvmStatic
        fun getLanguage(): String = getCurrentLanguage()

        /** A colour of the app's resources (not static: Context.getColor has that signature). */
        fun getColor(@androidx.annotation.ColorRes colorId: Int): Int =
            androidx.core.content.ContextCompat.getColor(appContext, colorId)

        /*
         * The login and register screens (Kotlin) ask for these by their accessors' Java
         * names; the JVM names differ from the properties' own accessors.
         */
        @JvmName("siteSettingsByGetter")
        fun getSiteSettings(): UserSession? = siteSettings

        @JvmName("mobileSiteSettingsKeysByGetter")
        fun getMobileSiteSettingsKeys(): MobileSiteSettingsResponse? = mobileSiteSettingsKeys

        @JvmName("userByGetter")
        fun getUser(): UserResponse? = user

        @JvmName("userBySetter")
        fun setUser(value: UserResponse?) {
            user = value
        }

        @JvmName("googleSignInClientByGetter")
        fun getGoogleSignInClient(): GoogleSignInClient? = googleSignInClient

        @JvmName("googleSignInClientBySetter")
        fun setGoogleSignInClient(value: GoogleSignInClient?) {
            googleSignInClient = value
        }

        @JvmName("shoppingCartResponseBySetter")
        fun setShoppingCartResponse(value: ShoppingCartResponse?) {
            shoppingCartResponse = value
        }

        /*
         * The getter forms Kotlin callers of the content page use (as Java callers do); their JVM
         * names differ from the properties' own getters.
         */
        @JvmName("shoppingCartResponseValue")
        fun getShoppingCartResponse(): ShoppingCartResponse? = shoppingCartResponse

        @JvmName("dateForImageUrlValue")
        fun getDateForImageUrl(): String = dateForImageUrl

        @JvmName("picassoTargetListValue")
        fun getPicassoTargetList(): HashMap<Int, ImageTarget> = picassoTargetList

        @JvmName("contentBannerHeightValue")
        fun getContentBannerHeight(): HashMap<Int, Int> = contentBannerHeight

        /** Whether a member is logged in, as a property. */
        val isUserLoggedIn: Boolean
            /**
             * The property's default JVM getter would be isUserLoggedIn(), the same signature as
             * the function below, so it is renamed userLoggedIn; both give the same answer.
             */
            @JvmName("userLoggedIn") get() = isUserLoggedIn()

        /**
         * A member counts as logged in when a non-empty userName is stored in the default shared
         * preferences. A missing key reads as the empty default and gives false.
         */
        @JvmStatic
        fun isUserLoggedIn(): Boolean {
            val sharedPref = PreferenceManager.getDefaultSharedPreferences(instance!!.applicationContext)
            return !TextUtils.isEmpty(sharedPref.getString("userName", ""))
        }
    }

    init {
        // Runs during construction, before attachBaseContext and onCreate, so instance is set
        // before the app's components first call a companion helper.
        instance = this
    }

    /**
     * Assigned in onCreate, so calling androidInjector() before then throws
     * UninitializedPropertyAccessException.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Returns fragmentInjector, which is likewise set only in onCreate.
     */
    fun supportFragmentInjector(): AndroidInjector<Fragment> =
        fragmentInjector

    @Suppress("MemberVisibilityCanBePrivate")
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    override fun androidInjector(): AndroidInjector<Any> =
        androidInjector

    override fun onCreate() {
        super.onCreate()

        val twitterConfigBuilder = TwitterConfig.Builder(this)
        twitterConfigBuilder.logger(DefaultLogger(3))
        // The consumer credentials are read from string resources rather than written here.
        twitterConfigBuilder.twitterAuthConfig(
            TwitterAuthConfig(
                resources.getString(R.string.twitter_consumer_key),
                resources.getString(R.string.twitter_consumer_secret)
            )
        )
        twitterConfigBuilder.debug(true)
        Twitter.initialize(twitterConfigBuilder.build())

        // The Dagger component is built with this Application bound to it, before the injectors
        // below are made from its factory map.
        val applicationComponent = DaggerAppComponent.Builder(null).apply {
            application(this@Application)   // Application context passing
        }.build() as DaggerAppComponent

        // Both injectors use the component's class-keyed factory map and an empty string-keyed
        // map, so injecting a type with no factory in that map throws.
        fragmentInjector = DispatchingAndroidInjector_Factory.newInstance(applicationComponent.injectorFactoryMap(), ImmutableMap.of())
        androidInjector = DispatchingAndroidInjector_Factory.newInstance(applicationComponent.injectorFactoryMap(), ImmutableMap.of())

        // Errors RxJava cannot deliver to a subscriber go to Timber instead of the default
        // handling, which rethrows them on the current thread.
        RxJavaPlugins.setErrorHandler { Timber.e(it) }

        val appToken = getString(R.string.adjust_app_token)
        val environment = "production"
        // Adjust is set to the production environment with verbose logging and is started once per
        // process here.
        val config = AdjustConfig(this, appToken, environment)
        config.setLogLevel(LogLevel.VERBOSE)
        Adjust.onCreate(config)
        // Registered last in onCreate, so its callbacks apply to activities started after the
        // setup above.
        registerActivityLifecycleCallbacks(ActivityLifecycleHandler())

    }

    override fun attachBaseContext(base: Context) {
        // The base context is wrapped through LocaleManager before it is attached, so the
        // application's resources use the language LocaleManager selects from the start.
        super.attachBaseContext(LocaleManager.wrapContext(base))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Hands the application to LocaleManager.wrapContext again after each configuration
        // change, such as a system locale change.
        LocaleManager.wrapContext(this)
    }
}

package splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.response.ApiResult
import api.response.CultureSettingsResponse
import api.response.MobileSiteSettingsResponse
import api.response.ShoppingCartResponse
import api.response.SortingVariablesResponse
import api.response.UserResponse
import api.response.UserSession
import app.model.ContentPages
import app.model.ResultStatus
import app.query.AppUpdateUseCase
import app.query.ContentPagesUseCase
import app.query.CultureSettingsCookieUseCase
import app.query.CultureSettingsUseCase
import app.query.GetBalanceUseCase
import app.query.MemberUseCase
import app.query.ShoppingCartUseCase
import app.query.SiteSettingsUseCase
import app.query.SortingVariablesUseCase
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.welvomex.androidbase.Application
import timber.log.Timber

/**
 * Loads what the app needs before the home screen: the app version, the site and culture
 * settings, the member, the cart, the balance and the sorting options. Settings, member, cart and
 * sorting options are kept app-wide on Application; the screen observes the results it acts on.
 */
class SplashViewModel(
    private val appUpdateUseCase: AppUpdateUseCase,
    private val siteSettingsUseCase: SiteSettingsUseCase,
    private val cultureSettingsUseCase: CultureSettingsUseCase,
    private val cultureSettingsCookieUseCase: CultureSettingsCookieUseCase,
    private val memberUseCase: MemberUseCase,
    private val shoppingCartUseCase: ShoppingCartUseCase,
    private val getBalanceUseCase: GetBalanceUseCase,
    private val sortingVariablesUseCase: SortingVariablesUseCase,
    private val contentPagesUseCase: ContentPagesUseCase
) : ViewModel() {

    private val _versionCheckResult = MutableLiveData<ApiResult>()
    val versionCheckResult: LiveData<ApiResult> = _versionCheckResult
    private val _siteSettingsResult = MutableLiveData<ApiResult>()
    val siteSettingsResult: LiveData<ApiResult> = _siteSettingsResult
    private val _splashCartResult = MutableLiveData<ApiResult>()
    val splashCartResult: LiveData<ApiResult> = _splashCartResult
    private val _balanceResult = MutableLiveData<ApiResult>()
    val balanceResult: LiveData<ApiResult> = _balanceResult
    private val _cultureSettingsResult = MutableLiveData<ApiResult>()
    val cultureSettingsResult: LiveData<ApiResult> = _cultureSettingsResult

    private var culture: Pair<String, String>? = null
    private var cultureCookie: Pair<String, String>? = null

    private fun post(target: MutableLiveData<ApiResult>): (JsonElement) -> Unit = {
        target.value = ApiResult(ResultStatus.SUCCESS, it, null, null)
    }

    private fun fail(target: MutableLiveData<ApiResult>): (Throwable) -> Unit = {
        Timber.e(it.localizedMessage)
        target.value = ApiResult(ResultStatus.ERROR, null, it, null)
    }

    fun loadAppSettings() {
        appUpdateUseCase.execute(post(_versionCheckResult), fail(_versionCheckResult))
    }

    /** The site settings answer holds both the site's and the native app's settings. */
    fun loadSiteSettings() {
        siteSettingsUseCase.execute({
            Application.siteSettings = Gson().fromJson(it.toString(), UserSession::class.java)
            Application.mobileSiteSettingsKeys = Gson().fromJson(it.toString(), MobileSiteSettingsResponse::class.java)
            _siteSettingsResult.value = ApiResult(ResultStatus.SUCCESS, it, null, null)
        }, fail(_siteSettingsResult))
    }

    /** Asks for the culture's settings when the currency or language differs from the last asked. */
    fun setCulture(currency: String, language: String) {
        if (culture == Pair(currency, language)) {
            return
        }
        culture = Pair(currency, language)
        cultureSettingsUseCase.setParams(
            hashMapOf(
                "CurrencyISOCode" to currency,
                "LanguageCode" to language,
                "IPAddress" to Application.deviceIPAddress,
                "CountryPriceType" to ""
            )
        )
        cultureSettingsUseCase.execute(post(_cultureSettingsResult), {
            if (culture == Pair(currency, language)) culture = null
            fail(_cultureSettingsResult)(it)
        })
    }

    /** Sets the culture cookie the server keys its prices and texts by. */
    fun setCultureCookie(currency: String, language: String) {
        if (cultureCookie == Pair(currency, language)) {
            return
        }
        cultureCookie = Pair(currency, language)
        cultureSettingsCookieUseCase.setParams(hashMapOf("CurrencyISOCode" to currency, "LanguageCode" to language))
        cultureSettingsCookieUseCase.execute({
            Application.cultureSettingsCookieResponse = Gson().fromJson(it.toString(), CultureSettingsResponse::class.java)
        }, {
            if (cultureCookie == Pair(currency, language)) cultureCookie = null
            Timber.e(it.localizedMessage)
        })
    }

    /** A guest gets JSON null for the member. */
    fun loadUserData() {
        memberUseCase.execute({
            Application.user = if (it.isJsonNull) null else Gson().fromJson(it.toString(), UserResponse::class.java)
        }, { Timber.e(it.localizedMessage) })
    }

    fun loadCart() {
        shoppingCartUseCase.setParams(hashMapOf<String, Any>("ShowCampaign" to true))
        shoppingCartUseCase.execute({
            Application.shoppingCartResponse = Gson().fromJson(it.toString(), ShoppingCartResponse::class.java)
            _splashCartResult.value = ApiResult(ResultStatus.SUCCESS, it, null, null)
        }, fail(_splashCartResult))
    }

    fun loadBalance() {
        getBalanceUseCase.execute(post(_balanceResult), fail(_balanceResult))
    }

    fun loadSortingVariables() {
        sortingVariablesUseCase.setParams(hashMapOf<String, Any>("type" to 1))
        sortingVariablesUseCase.execute({
            Application.sortingVariablesResponse = Gson().fromJson(it.toString(), SortingVariablesResponse::class.java)
        }, { Timber.e(it.localizedMessage) })
    }

    /**
     * The shop's about-us (type 1) and help (type 2) pages, one after the other (the use case keeps
     * one set of parameters), kept on Application; the left menu offers those that are active.
     */
    fun loadContentPages() {
        contentPagesUseCase.setParams(hashMapOf<String, Any>("Type" to 1))
        contentPagesUseCase.execute({
            Application.aboutUsContentPages = Gson().fromJson(it, ContentPages::class.java)
            contentPagesUseCase.setParams(hashMapOf<String, Any>("Type" to 2))
            contentPagesUseCase.execute({ help ->
                Application.helpContentPages = Gson().fromJson(help, ContentPages::class.java)
            }, { Timber.e(it.localizedMessage) })
        }, { Timber.e(it.localizedMessage) })
    }
}

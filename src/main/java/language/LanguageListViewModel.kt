package language

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.response.CultureSettingsResponse
import app.query.CultureSettingsCookieUseCase
import app.query.CultureSettingsUseCase
import app.ui.Event
import com.google.gson.Gson
import com.welvomex.androidbase.Application
import timber.log.Timber

/**
 * Tells the server the culture (currency and language) the user picked in the language list, so
 * its prices and texts come in it; languageState fires once the server has taken it.
 */
class LanguageListViewModel(
    private val cultureSettingsCookieUseCase: CultureSettingsCookieUseCase,
    private val cultureSettingsUseCase: CultureSettingsUseCase
) : ViewModel() {

    private val _languageState = MutableLiveData<Event<Boolean>>()
    val languageState: LiveData<Event<Boolean>> = _languageState

    /** Sets the culture cookie the server keys its answers by. */
    fun setCurrencyAndLanguage(currency: String, language: String) {
        cultureSettingsCookieUseCase.setParams(hashMapOf("CurrencyISOCode" to currency, "LanguageCode" to language))
        cultureSettingsCookieUseCase.execute({
            Application.cultureSettingsCookieResponse = Gson().fromJson(it.toString(), CultureSettingsResponse::class.java)
        }, { Timber.e(it.localizedMessage) })
    }

    /** Loads the culture's settings; the app starts again in them when they are in. */
    fun reloadSettings(currency: String, language: String) {
        cultureSettingsUseCase.setParams(
            hashMapOf(
                "CurrencyISOCode" to currency,
                "LanguageCode" to language,
                "IPAddress" to Application.deviceIPAddress,
                "CountryPriceType" to ""
            )
        )
        cultureSettingsUseCase.execute({
            Application.cultureSettingsResponse = Gson().fromJson(it.toString(), CultureSettingsResponse::class.java)
            _languageState.value = Event(true)
        }, { Timber.e(it.localizedMessage) })
    }
}

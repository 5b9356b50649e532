/*
 * saveCurrency and saveCurrencyForLanguage each send the currency and language through their own
 * use case. Each keeps the server's parsed answer on its own static field of Application. Only
 * saveCurrency reports back: success goes to currencyLiveData, and failure posts a snackbar Event.
 * saveCurrencyForLanguage logs a failure and tells no observer.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.response.ApiResult
import api.response.CultureSettingsResponse
import app.model.ResultStatus
import app.query.CultureSettingsCookieUseCase
import app.query.CultureSettingsUseCase
import app.ui.Event
import com.google.gson.Gson
import com.welvomex.androidbase.Application
import com.welvomex.androidbase.avvacom.R
import timber.log.Timber

/**
 * Tells the server the currency the user picked, so its prices come in it. The culture it answers
 * is kept in Application, where the start of the app reads it again.
 */
class CurrencyListViewModel(
    private val cultureSettingsUseCase: CultureSettingsUseCase,
    private val cultureSettingsCookieUseCase: CultureSettingsCookieUseCase
) : ViewModel() {

    private val _currencyLiveData = MutableLiveData<ApiResult>()
    val currencyLiveData: LiveData<ApiResult> = _currencyLiveData

    private val _snackbarMessage = MutableLiveData<Event<Int>>()
    val snackbarMessage: LiveData<Event<Int>> = _snackbarMessage

    fun saveCurrency(currency: String, language: String) {
        // Besides the user's pick, the request carries the device IP address held on Application
        // and an empty CountryPriceType.
        cultureSettingsUseCase.setParams(
            hashMapOf(
                "CurrencyISOCode" to currency,
                "LanguageCode" to language,
                "IPAddress" to Application.deviceIPAddress,
                "CountryPriceType" to ""
            )
        )
        cultureSettingsUseCase.execute({
            // The answer is turned into text with toString and parsed as a
            // CultureSettingsResponse. It is stored before the LiveData fires, so an observer that
            // reads Application already finds it.
            Application.cultureSettingsResponse = Gson().fromJson(it.toString(), CultureSettingsResponse::class.java)
            _currencyLiveData.value = ApiResult(ResultStatus.SUCCESS, it, null, null)
        }, {
            Timber.e(it.localizedMessage)
            _snackbarMessage.value = Event(R.string.something_went_wrong_try_again)
        })
    }

    /** Sets the culture cookie the server keys its answers by. */
    fun saveCurrencyForLanguage(currency: String, language: String) {
        cultureSettingsCookieUseCase.setParams(hashMapOf("CurrencyISOCode" to currency, "LanguageCode" to language))
        cultureSettingsCookieUseCase.execute({
            // Only the parsed answer is kept and nothing is posted, so callers cannot tell when or
            // whether this call finished.
            Application.cultureSettingsCookieResponse = Gson().fromJson(it.toString(), CultureSettingsResponse::class.java)
        }, { Timber.e(it.localizedMessage) })
    }
}

package stores

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.response.ApiResult
import app.model.ResultStatus
import app.model.Store
import app.query.StoresUseCase
import app.ui.Event
import timber.log.Timber

/**
 * The stores screen: the shop's stores (GetStores), the country and city the list is narrowed to,
 * and the taps on a store's row (call it, show it on the map).
 */
class StoresViewModel(private val storesUseCase: StoresUseCase) : ViewModel() {

    private val _stores = MutableLiveData<ApiResult>()

    /** The stores as the server answered; a failed request is only logged. */
    @get:JvmName("getStoresResult")
    val stores: LiveData<ApiResult> = _stores

    private val selectedCountry = MutableLiveData("")
    private val selectedCity = MutableLiveData("")
    private val emptyList = MutableLiveData(false)

    private val _callAction = MutableLiveData<Event<String>>()
    val callAction: LiveData<Event<String>> = _callAction

    private val _showStoreAction = MutableLiveData<Event<Int>>()
    val showStoreAction: LiveData<Event<Int>> = _showStoreAction

    fun getSelectedCountry(): LiveData<String> = selectedCountry

    fun getSelectedCity(): LiveData<String> = selectedCity

    /** Whether the chosen country and city have no store. */
    fun isEmptyList(): LiveData<Boolean> = emptyList

    fun getStores() {
        storesUseCase.execute({
            _stores.value = ApiResult(ResultStatus.SUCCESS, it, null, null)
        }, {
            Timber.e(it.localizedMessage)
        })
    }

    fun updateSelectedCountry(country: String) {
        selectedCountry.value = country
    }

    fun updateSelectedCity(city: String) {
        selectedCity.value = city
    }

    fun setEmptyList(empty: Boolean) {
        emptyList.value = empty
    }

    /** The store's phone number, for the dialer. */
    fun callStore(phone: String) {
        _callAction.value = Event(phone)
    }

    /** The position of the store in the list shown, for the map. */
    fun showStore(position: Int) {
        _showStoreAction.value = Event(position)
    }

    // The checkout's store list (CompleteOrderStoresFragment) uses this view model too, under its names.

    /** The stores as the server answered, under the checkout's name. */
    val storesLiveData: LiveData<ApiResult> get() = _stores

    private val _storeSelected = MutableLiveData<Event<Store>>()

    /** The store the member picks for delivery. */
    val storeSelectedEvent: LiveData<Event<Store>> = _storeSelected

    val dialPhoneEvent: LiveData<Event<String>> get() = callAction

    val storeClickEvent: LiveData<Event<Int>> get() = showStoreAction

    fun loadStores() = getStores()

    fun setCountry(country: String) = updateSelectedCountry(country)

    fun setCity(city: String) = updateSelectedCity(city)

    fun setEmptyState(empty: Boolean) = setEmptyList(empty)

    fun selectStore(store: Store) {
        _storeSelected.value = Event(store)
    }
}

package storestock

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.response.ApiResult
import app.model.ResultStatus
import app.query.StoreStockUseCase
import app.query.StoresUseCase
import app.ui.Event
import com.google.gson.JsonElement
import timber.log.Timber

/**
 * The store stock tab: the shop's stores (to pick a country, city and district from) and the stores
 * of the picked area that have the product, with how many pieces.
 */
class StoreStockViewModel(
    private val storesUseCase: StoresUseCase,
    private val storeStockUseCase: StoreStockUseCase
) : ViewModel() {
    private val storeStockResult = MutableLiveData<ApiResult>()
    private val storesResult = MutableLiveData<ApiResult>()
    private val storePositionEvent = MutableLiveData<Event<Int>>()
    private val _countryName = MutableLiveData<String>()
    val countryName: LiveData<String> = _countryName
    private val _cityName = MutableLiveData<String>()
    val cityName: LiveData<String> = _cityName
    private val _districtName = MutableLiveData<String>()
    val districtName: LiveData<String> = _districtName
    private val _variant = MutableLiveData<String>()
    val variant: LiveData<String> = _variant
    private val _isEmpty = MutableLiveData(false)
    val isEmpty: LiveData<Boolean> = _isEmpty
    private val _isVariantVisible = MutableLiveData(false)
    val isVariantVisible: LiveData<Boolean> = _isVariantVisible

    fun storeStockResult(): LiveData<ApiResult> = storeStockResult

    fun storesResult(): LiveData<ApiResult> = storesResult

    /** The position of a store tapped in the list, for its place on the map. */
    fun storePositionEvent(): LiveData<Event<Int>> = storePositionEvent

    fun onStoreClicked(position: Int) {
        storePositionEvent.value = Event(position)
    }

    fun setCountryName(name: String) {
        _countryName.value = name
    }

    fun setCityName(name: String) {
        _cityName.value = name
    }

    fun setDistrictName(name: String) {
        _districtName.value = name
    }

    fun setVariant(variant: String) {
        _variant.value = variant
    }

    fun setEmptyState(empty: Boolean) {
        _isEmpty.value = empty
    }

    fun setVariantVisible(visible: Boolean) {
        _isVariantVisible.value = visible
    }

    /** Reads the shop's stores, whose areas the pickers offer. */
    fun loadInitialData() {
        storesUseCase.execute({ response: JsonElement ->
            storesResult.value = ApiResult(ResultStatus.SUCCESS, response, null, null)
        }, { error: Throwable -> Timber.e(error.localizedMessage) })
    }

    /** The stores with the product (one variant of it, when given) in the area; 0 means any. */
    fun fetchStoreStocks(cityId: Int, districtId: Int, productId: Int, variantValue: String, countryId: Int) {
        storeStockUseCase.setParams(hashMapOf<String, Any>(
            "ProductId" to productId, "CountryId" to countryId, "CityId" to cityId,
            "DistrictId" to districtId, "Variant" to variantValue
        ))
        storeStockUseCase.execute({ response: JsonElement ->
            storeStockResult.value = ApiResult(ResultStatus.SUCCESS, response, null, null)
        }, { error: Throwable -> Timber.e(error.localizedMessage) })
    }
}

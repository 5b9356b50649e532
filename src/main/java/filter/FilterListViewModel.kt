package filter

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.response.ApiResult
import app.model.ResultStatus
import app.query.FilterListUseCase
import app.ui.Event
import timber.log.Timber

/**
 * The filter screen's data: the filter groups of the list it was opened from (loadFilters with
 * CategoryId, BrandId, SupplierId, TagId or SearchKeyword), as the raw answer the screen parses.
 */
class FilterListViewModel(private val filterListUseCase: FilterListUseCase) : ViewModel() {

    private val _filterResponse = MutableLiveData<ApiResult>()
    val filterResponse: LiveData<ApiResult> = _filterResponse

    private val _navigateToProductList = MutableLiveData<Event<Bundle>>()
    /** The product list to open, with the arguments of the filtered list. */
    val navigateToProductList: LiveData<Event<Bundle>> = _navigateToProductList

    fun loadFilters(params: HashMap<String, Any?>) {
        val query = HashMap<String, Any>()
        params.forEach { (key, value) -> if (value != null) query[key] = value }
        filterListUseCase.setParams(query)
        filterListUseCase.execute({ payload ->
            _filterResponse.value = ApiResult(ResultStatus.SUCCESS, payload, null, null)
        }, { error ->
            Timber.e(error.localizedMessage)
            _filterResponse.value = ApiResult(ResultStatus.ERROR, null, error, null)
        })
    }

    fun showProductList(arguments: Bundle) {
        _navigateToProductList.value = Event(arguments)
    }
}

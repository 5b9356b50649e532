package returnrequest

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.response.ApiResult
import app.model.ResultStatus
import app.query.CancelCargosUseCase
import app.query.CancelReasonsUseCase
import app.query.CancelTypesUseCase
import app.query.OrderProductListUseCase
import app.query.SaveReturnRequestUseCase
import app.ui.MutableLiveEvent
import com.google.gson.JsonElement
import com.welvomex.androidbase.avvacom.R
import executor.RequestExecutor
import timber.log.Timber
import java.util.TreeSet

/**
 * The return form's state: the order's products still to return (setOrderId), the reasons, types and cargo
 * companies to choose from, the products the member marks, and saving the request. Each answer is handed on as
 * an ApiResult of its LiveData; a request that fails shows the try-again message.
 */
class CreateReturnRequestViewModel(
    private val orderProductListUseCase: OrderProductListUseCase,
    private val cancelReasonsUseCase: CancelReasonsUseCase,
    private val cancelTypesUseCase: CancelTypesUseCase,
    private val cancelCargosUseCase: CancelCargosUseCase,
    private val saveReturnRequestUseCase: SaveReturnRequestUseCase
) : ViewModel() {

    val requestProductsResult = MutableLiveData<ApiResult>()
    val cancelReasonsResult = MutableLiveData<ApiResult>()
    val cancelTypesResult = MutableLiveData<ApiResult>()
    val cancelCargosResult = MutableLiveData<ApiResult>()
    val saveRequestResult = MutableLiveData<ApiResult>()

    /** The position of the product whose reason, or type, the member wants to choose. */
    val cancelReasonClicks = MutableLiveEvent<Int>()
    val cancelTypeClicks = MutableLiveEvent<Int>()

    val snackbarMessage = MutableLiveEvent<Int>()

    private val selectedPositions = TreeSet<Int>()

    /** Takes the order and loads its products still to return. */
    fun setOrderId(orderId: Int) {
        selectedPositions.clear()
        orderProductListUseCase.setParams(hashMapOf("orderId" to orderId))
        load(orderProductListUseCase, requestProductsResult)
    }

    fun loadCancelReasons() = load(cancelReasonsUseCase, cancelReasonsResult)

    fun loadCancelTypes() = load(cancelTypesUseCase, cancelTypesResult)

    fun loadCancelCargos() = load(cancelCargosUseCase, cancelCargosResult)

    fun createReturnRequest(params: HashMap<String, Any>) {
        saveReturnRequestUseCase.setParams(HashMap<String, Any?>(params))
        load(saveReturnRequestUseCase, saveRequestResult)
    }

    private fun load(useCase: RequestExecutor<JsonElement>, result: MutableLiveData<ApiResult>) {
        useCase.execute({
            result.value = ApiResult(ResultStatus.SUCCESS, it, null, null)
        }, {
            Timber.e(it.localizedMessage)
            showMessage(R.string.something_went_wrong_try_again)
        })
    }

    /** The positions of the marked products, in list order. */
    fun selectedProductPositions(): List<Int> = selectedPositions.toList()

    fun setProductSelected(position: Int, selected: Boolean) {
        if (selected) selectedPositions.add(position) else selectedPositions.remove(position)
    }

    fun onCancelReasonClick(position: Int) = cancelReasonClicks.post(position)

    fun onCancelTypeClick(position: Int) = cancelTypeClicks.post(position)

    fun showMessage(@StringRes message: Int) = snackbarMessage.post(message)
}

package returnrequests

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.response.ApiResult
import app.model.ProductActionModel
import app.model.ResultStatus
import app.query.GetOrderListUseCase
import app.query.ReturnRequestsUseCase
import app.ui.MutableLiveEvent
import timber.log.Timber

/**
 * The return requests screen's view model (the screen asks for it as ProductModel): the member's return
 * requests, the orders a new request can be made for, and the request the member opens.
 */
class ProductModel(
    private val returnRequestsUseCase: ReturnRequestsUseCase,
    private val orderListUseCase: GetOrderListUseCase
) : ViewModel() {

    /** The orders with products still to return, as the server lists them; an ERROR result when it could not. */
    val orderListResult = MutableLiveData<ApiResult>()

    /** The member's return requests. */
    val returnRequestsResult = MutableLiveData<ApiResult>()

    /** The return request whose detail the member opens. */
    val selectedReturnRequest = MutableLiveEvent<ProductActionModel>()

    /** Loads both lists afresh. */
    fun loadData() {
        orderListUseCase.execute({
            orderListResult.value = ApiResult(ResultStatus.SUCCESS, it, null, null)
        }, {
            Timber.e(it.localizedMessage)
            orderListResult.value = ApiResult(ResultStatus.ERROR, null, it, null)
        })
        returnRequestsUseCase.execute({
            returnRequestsResult.value = ApiResult(ResultStatus.SUCCESS, it, null, null)
        }, {
            Timber.e(it.localizedMessage)
            returnRequestsResult.value = ApiResult(ResultStatus.ERROR, null, it, null)
        })
    }

    fun selectReturnRequest(returnRequest: ProductActionModel) {
        selectedReturnRequest.post(returnRequest)
    }
}

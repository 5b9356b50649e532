/*
 * loadSupportRequests publishes each outcome on supportRequestListResponse: SUCCESS with the
 * server's answer, or ERROR with the throwable. openSupportRequest is called by the adapter's rows
 * and wraps the tapped ticket in an Event for the screen's observer.
 */
package supportrequest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.response.ApiResult
import app.model.ResultStatus
import app.model.SupportTicket
import app.query.SupportRequestUseCase
import app.ui.Event
import timber.log.Timber

/**
 * The member's support requests: the list's load result, and the request a row was tapped on
 * (the list screen opens its messages).
 */
class SupportRequestListViewModel(private val supportRequestUseCase: SupportRequestUseCase) : ViewModel() {

    private val _supportRequestListResponse = MutableLiveData<ApiResult>()
    val supportRequestListResponse: LiveData<ApiResult> = _supportRequestListResponse

    private val _supportRequestEvent = MutableLiveData<Event<SupportTicket>>()
    val supportRequestEvent: LiveData<Event<SupportTicket>> = _supportRequestEvent

    fun loadSupportRequests() {
        supportRequestUseCase.execute({
            _supportRequestListResponse.value = ApiResult(ResultStatus.SUCCESS, it, null, null)
        }, {
            Timber.e(it.localizedMessage)
            // A failure goes to the same LiveData as a success, with a null payload and the
            // throwable. The screen can therefore tell a failed load apart from an empty list.
            _supportRequestListResponse.value = ApiResult(ResultStatus.ERROR, null, it, null)
        })
    }

    fun openSupportRequest(ticket: SupportTicket) {
        _supportRequestEvent.value = Event(ticket)
    }
}

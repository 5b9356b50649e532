/*
 * Both calls put their parameters on their use case with setParams and then run it, with a success
 * callback and an error callback. A success is wrapped as a SUCCESS ApiResult on that call's own
 * LiveData. Either failure logs and posts the same snackbar text as an Event, and leaves the
 * result LiveData as it was. sendMessage chains into loadMessages once the reply parses with
 * isError false.
 */
package supportrequest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.response.ApiResult
import api.response.BaseResponse
import app.model.ResultStatus
import app.query.SupportRequestMessagesUseCase
import app.query.TicketAnswerUseCase
import app.ui.Event
import com.google.gson.Gson
import com.welvomex.androidbase.avvacom.R
import timber.log.Timber

/**
 * One support request's messages and the answers the member sends to it. An answer the server
 * takes is followed by the messages loaded again, so it shows under the others.
 */
class SupportRequestDetailViewModel(
    private val messagesUseCase: SupportRequestMessagesUseCase,
    private val ticketAnswerUseCase: TicketAnswerUseCase
) : ViewModel() {

    private val _messagesResult = MutableLiveData<ApiResult>()
    val messagesResult: LiveData<ApiResult> = _messagesResult

    private val _ticketAnswerResult = MutableLiveData<ApiResult>()
    val ticketAnswerResult: LiveData<ApiResult> = _ticketAnswerResult

    private val _snackbarMessage = MutableLiveData<Event<Int>>()
    val snackbarMessage: LiveData<Event<Int>> = _snackbarMessage

    fun loadMessages(ticketId: Int) {
        messagesUseCase.setParams(hashMapOf<String, Any>("ticketId" to ticketId))
        messagesUseCase.execute({
            _messagesResult.value = ApiResult(ResultStatus.SUCCESS, it, null, null)
        }, {
            Timber.e(it.localizedMessage)
            _snackbarMessage.value = Event(R.string.something_went_wrong_try_again)
        })
    }

    fun sendMessage(ticketId: Int, message: String) {
        ticketAnswerUseCase.setParams(hashMapOf<String, Any>("ticketId" to ticketId, "message" to message))
        ticketAnswerUseCase.execute({
            // The reply is published before its isError is read, so the screen also gets an answer
            // the server refused and can show its message.
            _ticketAnswerResult.value = ApiResult(ResultStatus.SUCCESS, it, null, null)
            // Only a reply with isError false reloads the thread. A refused answer leaves the
            // shown messages as they are.
            if (!Gson().fromJson(it, BaseResponse::class.java).isError) {
                loadMessages(ticketId)
            }
        }, {
            Timber.e(it.localizedMessage)
            _snackbarMessage.value = Event(R.string.something_went_wrong_try_again)
        })
    }
}

/*
 * The screen fills in subject, title and message through the setters, which only store the values.
 * Nothing is sent until submit, which copies the stored values into the save use case's parameters
 * and runs it. A successful call goes to saveResponse without being read here, so the server's own
 * answer decides what the screen shows. A failed save, like a failed subject load, posts only a
 * snackbar text on message.
 */
package supportrequest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.response.ApiResult
import app.model.ResultStatus
import app.query.SaveSupportRequestUseCase
import app.query.SubjectListUseCase
import app.ui.Event
import com.welvomex.androidbase.avvacom.R
import timber.log.Timber

/**
 * The new support request form: the subjects to pick from, and the request the screen fills in
 * (subject, title, message) and submits. The server checks what is sent; its answer (with its
 * error message) goes to saveResponse.
 */
class SupportRequestViewModel(
    private val subjectListUseCase: SubjectListUseCase,
    private val saveSupportRequestUseCase: SaveSupportRequestUseCase
) : ViewModel() {

    private val _subjectList = MutableLiveData<ApiResult>()
    val subjectList: LiveData<ApiResult> = _subjectList

    private val _saveResponse = MutableLiveData<ApiResult>()
    val saveResponse: LiveData<ApiResult> = _saveResponse

    private val _message = MutableLiveData<Event<Int>>()
    val message: LiveData<Event<Int>> = _message

    /**
     * These start at 0 and empty text. If a setter was never called, submit sends that default as
     * it stands.
     */
    private var subjectId = 0
    private var subjectName = ""
    private var title = ""
    private var requestMessage = ""

    fun loadSubjects() {
        subjectListUseCase.execute({
            _subjectList.value = ApiResult(ResultStatus.SUCCESS, it, null, null)
        }, {
            Timber.e(it.localizedMessage)
            _message.value = Event(R.string.something_went_wrong_try_again)
        })
    }

    fun setSubjectId(id: Int) {
        subjectId = id
    }

    fun setSubjectName(name: String) {
        subjectName = name
    }

    fun setTitle(title: String) {
        this.title = title
    }

    fun setMessage(message: String) {
        requestMessage = message
    }

    fun submit() {
        // The parameters are read from the fields when submit is called. A field changed
        // afterwards goes out only with the next submit.
        saveSupportRequestUseCase.setParams(
            hashMapOf<String, Any>("subjectId" to subjectId, "title" to title, "message" to requestMessage)
        )
        saveSupportRequestUseCase.execute({
            _saveResponse.value = ApiResult(ResultStatus.SUCCESS, it, null, null)
        }, {
            Timber.e(it.localizedMessage)
            _message.value = Event(R.string.something_went_wrong_try_again)
        })
    }
}

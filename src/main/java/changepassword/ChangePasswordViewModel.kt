/*
 * Checks locally only that all three fields are filled, then sends them and publishes the raw
 * answer in changePasswordResult. snackbarMessage carries string resource ids for short messages.
 */
package changepassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.response.ApiResult
import api.response.BaseResponse
import app.model.ResultStatus
import app.query.ChangePasswordUseCase
import app.ui.Event
import com.google.gson.Gson
import com.welvomex.androidbase.avvacom.R
import timber.log.Timber

/**
 * The change-password form (its three fields are bound two-way). The server checks the current
 * password and that the new one is given twice alike; its error message is what the screen shows.
 */
class ChangePasswordViewModel(private val changePasswordUseCase: ChangePasswordUseCase) : ViewModel() {

    val oldPassword = MutableLiveData<String>()
    val newPassword = MutableLiveData<String>()
    val newPasswordAgain = MutableLiveData<String>()

    private val _changePasswordResult = MutableLiveData<ApiResult>()
    val changePasswordResult: LiveData<ApiResult> = _changePasswordResult

    private val _snackbarMessage = MutableLiveData<Event<Int>>()
    val snackbarMessage: LiveData<Event<Int>> = _snackbarMessage

    fun changePassword() {
        val fields = listOf(oldPassword.value, newPassword.value, newPasswordAgain.value)
        // A null or empty field stops here with nothing sent, which is what keeps the !! below
        // from failing.
        if (fields.any { it.isNullOrEmpty() }) {
            _snackbarMessage.value = Event(R.string.all_fields_must_be_filled)
            return
        }
        changePasswordUseCase.setParams(
            hashMapOf<String, Any>(
                "oldPassword" to fields[0]!!,
                "newPassword" to fields[1]!!,
                "newPasswordAgain" to fields[2]!!
            )
        )
        changePasswordUseCase.execute({
            // Published before isError is read, so an answer that reports an error also reaches
            // the observer.
            _changePasswordResult.value = ApiResult(ResultStatus.SUCCESS, it, null, null)
            // The success message is added only when the answer parses to a BaseResponse with
            // isError false.
            if (!Gson().fromJson(it, BaseResponse::class.java).isError) {
                _snackbarMessage.value = Event(R.string.password_changed)
            }
        }, {
            // A failed call leaves changePasswordResult unchanged and only shows the generic retry
            // message.
            Timber.e(it.localizedMessage)
            _snackbarMessage.value = Event(R.string.something_went_wrong_try_again)
        })
    }
}

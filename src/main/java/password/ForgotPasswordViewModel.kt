package password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.response.ApiResult
import app.model.ResultStatus
import app.query.ForgotPasswordUseCase
import app.ui.Event
import com.welvomex.androidbase.avvacom.R
import timber.log.Timber

/**
 * The forgot-password form (its e-mail field is bound two-way): asks the shop to mail a password
 * reset link. The screen shows the server's answer (its error message, or that the mail was sent).
 */
class ForgotPasswordViewModel(private val forgotPasswordUseCase: ForgotPasswordUseCase) : ViewModel() {

    val email = MutableLiveData<String>()

    private val _forgotPasswordResponse = MutableLiveData<ApiResult>()
    val forgotPasswordResponse: LiveData<ApiResult> = _forgotPasswordResponse

    private val _snackbarText = MutableLiveData<Event<Int>>()
    val snackbarText: LiveData<Event<Int>> = _snackbarText

    fun forgotPassword() {
        val address = email.value?.trim()
        if (address.isNullOrEmpty()) {
            _snackbarText.value = Event(R.string.fill_the_necessary_fields)
            return
        }
        forgotPasswordUseCase.setParams(hashMapOf<String, Any>("Email" to address))
        forgotPasswordUseCase.execute({
            _forgotPasswordResponse.value = ApiResult(ResultStatus.SUCCESS, it, null, null)
        }, {
            Timber.e(it.localizedMessage)
            _snackbarText.value = Event(R.string.something_went_wrong_try_again)
        })
    }
}

package settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.response.ApiResult
import app.model.ResultStatus
import app.query.DeleteMemberUseCase
import timber.log.Timber

/**
 * The account settings screen's deletion of the membership: unconfirmed, the server asks for a
 * confirmation (DeleteMemberResponse.askForConfirmation); confirmed, it deletes.
 */
class AccountSettingsViewModel(private val deleteMemberUseCase: DeleteMemberUseCase) : ViewModel() {

    private val _deleteMemberResult = MutableLiveData<ApiResult>()
    val deleteMemberResult: LiveData<ApiResult> = _deleteMemberResult

    fun deleteAccount(confirmed: Boolean) {
        deleteMemberUseCase.setParams(hashMapOf<String, Any>("confirmed" to confirmed))
        deleteMemberUseCase.execute({
            _deleteMemberResult.value = ApiResult(ResultStatus.SUCCESS, it, null, null)
        }, { Timber.e(it.localizedMessage) })
    }
}

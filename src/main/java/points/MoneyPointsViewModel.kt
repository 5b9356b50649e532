package points

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.response.ApiResult
import api.response.BaseResponse
import app.model.ResultStatus
import app.query.CreateGiftCodeUseCase
import app.query.MoneyPointsUseCase
import app.ui.Event
import com.google.gson.Gson
import com.welvomex.androidbase.avvacom.R
import timber.log.Timber

/**
 * The member's money points. Loading them and making a gift code of them both answer the points
 * (api.response.MoneyPointsResponse) on giftCode; a refused gift code carries the server's error
 * message in that answer.
 */
class MoneyPointsViewModel(
    private val moneyPointsUseCase: MoneyPointsUseCase,
    private val createGiftCodeUseCase: CreateGiftCodeUseCase
) : ViewModel() {

    private val _giftCode = MutableLiveData<ApiResult>()
    val giftCode: LiveData<ApiResult> = _giftCode

    private val _messages = MutableLiveData<Event<Int>>()
    val messages: LiveData<Event<Int>> = _messages

    fun loadMoneyPoints() {
        moneyPointsUseCase.execute({
            _giftCode.value = ApiResult(ResultStatus.SUCCESS, it, null, null)
        }, {
            Timber.e(it.localizedMessage)
            _messages.value = Event(R.string.something_went_wrong_try_again)
        })
    }

    fun createGiftCode() {
        createGiftCodeUseCase.execute({
            _giftCode.value = ApiResult(ResultStatus.SUCCESS, it, null, null)
            if (!Gson().fromJson(it, BaseResponse::class.java).isError) {
                _messages.value = Event(R.string.gift_code_created)
            }
        }, {
            Timber.e(it.localizedMessage)
            _messages.value = Event(R.string.something_went_wrong_try_again)
        })
    }
}

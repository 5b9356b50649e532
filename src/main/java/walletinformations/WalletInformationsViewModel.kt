package walletinformations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.response.GetBalanceListResponse
import app.query.GetBalanceUseCase
import com.google.gson.Gson
import timber.log.Timber

/** The member's wallet: the balance and what added to it or took from it (fetch, then balanceInfo). */
class WalletInformationsViewModel(private val getBalanceUseCase: GetBalanceUseCase) : ViewModel() {

    private val _balanceInfo = MutableLiveData<GetBalanceListResponse>()
    val balanceInfo: LiveData<GetBalanceListResponse> = _balanceInfo

    fun fetch() {
        getBalanceUseCase.execute({
            _balanceInfo.value = Gson().fromJson(it, GetBalanceListResponse::class.java)
        }, {
            Timber.e(it.localizedMessage)
        })
    }
}

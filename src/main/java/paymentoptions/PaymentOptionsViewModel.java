/*
 * Runs two requests, payment options and cargo info, and exposes each outcome in its own LiveData,
 * plus one shared loading flag. Each fetch method sets the flag, passes its params map to the use
 * case, then hands the use case to RequestExecutor. The success callback clears the flag and posts
 * a SUCCESS ApiResult, while the failure callback only clears the flag and logs.
 */
package paymentoptions;

import com.google.gson.JsonElement;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.HashMap;

import app.model.ResultStatus;

import app.query.PaymentOptionsUseCases;
import app.query.CargoInfoUseCase;

import kotlin.Unit;

import api.response.ApiResult;

import executor.RequestExecutor;

import timber.log.Timber;

public final class PaymentOptionsViewModel extends ViewModel {
    private final PaymentOptionsUseCases paymentOptionsUseCases;
    private final CargoInfoUseCase cargoInfoUseCase;
    private final MutableLiveData<ApiResult> responseLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult> cargoInfoLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> _dataLoading = new MutableLiveData<>();
    /**
     * Read-only view of _dataLoading for observers. Both request methods write the same flag, so
     * when two requests overlap, the first to finish reports not loading while the other is still
     * pending.
     */
    private final LiveData<Boolean> dataLoading = _dataLoading;

    public PaymentOptionsViewModel(PaymentOptionsUseCases paymentOptionsUseCases, CargoInfoUseCase cargoInfoUseCase) {
        this.paymentOptionsUseCases = paymentOptionsUseCases;
        this.cargoInfoUseCase = cargoInfoUseCase;
    }

    public final MutableLiveData<ApiResult> getCargoInfo() {
        return this.cargoInfoLiveData;
    }

    /**
     * The country id goes in under "countryId". On failure nothing is posted, so getCargoInfo
     * observers keep their last value and learn of the failure only from the loading flag.
     */
    public final void fetchCargoInfo(String str) {
        this._dataLoading.setValue(Boolean.TRUE);
        HashMap hashMap = new HashMap();
        hashMap.put("countryId", str);
        this.cargoInfoUseCase.fetch(hashMap);
        RequestExecutor.execute(this.cargoInfoUseCase, response -> {
            this._dataLoading.setValue(Boolean.FALSE);
            this.cargoInfoLiveData.setValue(new ApiResult(ResultStatus.SUCCESS, (JsonElement) response, null, null));
            return Unit.INSTANCE;
        }, throwable -> {
            this._dataLoading.setValue(Boolean.FALSE);
            Timber.e(((Throwable) throwable).getLocalizedMessage());
            return Unit.INSTANCE;
        }, null, 4, null);
    }

    /**
     * The caller builds the whole request map; as with cargo info, a failed request leaves
     * responseLiveData untouched.
     */
    public final void requestPaymentOptions(HashMap<String, Object> hashMap) {
        this._dataLoading.setValue(Boolean.TRUE);
        this.paymentOptionsUseCases.fetch(hashMap);
        RequestExecutor.execute(this.paymentOptionsUseCases, response -> {
            this._dataLoading.setValue(Boolean.FALSE);
            this.responseLiveData.setValue(new ApiResult(ResultStatus.SUCCESS, (JsonElement) response, null, null));
            return Unit.INSTANCE;
        }, throwable -> {
            this._dataLoading.setValue(Boolean.FALSE);
            Timber.e(((Throwable) throwable).getLocalizedMessage());
            return Unit.INSTANCE;
        }, null, 4, null);
    }

    public final LiveData<Boolean> getDataLoading() {
        return this.dataLoading;
    }

    public final MutableLiveData<ApiResult> getResponseLiveData() {
        return this.responseLiveData;
    }
}

/*
 * Fetches cargo info for one country and publishes the outcome as an ApiResult in LiveData.
 * fetchCargoInfo raises a loading flag, stores a one-entry params map keyed "countryId" on
 * CargoInfoUseCase, then passes the use case to RequestExecutor with a success and a failure
 * callback. Both callbacks clear the flag and post a result to the LiveData returned by
 * getCargoInfo, so observers see one value per completed request.
 */
package paymentoptions;

import com.google.gson.JsonElement;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.HashMap;

import app.model.ResultStatus;

import app.query.CargoInfoUseCase;

import kotlin.Unit;

import api.response.ApiResult;

import executor.RequestExecutor;

import timber.log.Timber;

public final class CargoInfoViewModel extends ViewModel {
    private final CargoInfoUseCase cargoInfoUseCase;
    private final MutableLiveData<ApiResult> cargoInfoLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> _dataLoading = new MutableLiveData<>();
    private final LiveData<Boolean> dataLoading = _dataLoading;

    public CargoInfoViewModel(CargoInfoUseCase cargoInfoUseCase) {
        this.cargoInfoUseCase = cargoInfoUseCase;
    }

    public final MutableLiveData<ApiResult> getCargoInfo() {
        return this.cargoInfoLiveData;
    }

    /**
     * setParams has to come before execute, since the executor runs with whatever params the use
     * case holds at that moment; a second call replaces the country id, and its result replaces
     * the earlier LiveData value.
     */
    public final void fetchCargoInfo(String str) {
        this._dataLoading.setValue(Boolean.TRUE);
        HashMap hashMap = new HashMap();
        hashMap.put("countryId", str);
        this.cargoInfoUseCase.setParams(hashMap);
        RequestExecutor.execute(this.cargoInfoUseCase, response -> {
            this._dataLoading.setValue(Boolean.FALSE);
            this.cargoInfoLiveData.setValue(new ApiResult(ResultStatus.SUCCESS, (JsonElement) response, null, null));
            return Unit.INSTANCE;
        }, throwable -> {
            // On failure the loading flag is cleared, the error is logged and an error ApiResult is
            // posted so observers see the outcome.
            this._dataLoading.setValue(Boolean.FALSE);
            Timber.e(((Throwable) throwable).getLocalizedMessage());
            this.cargoInfoLiveData.setValue(new ApiResult(ResultStatus.ERROR, null, null, null));
            return Unit.INSTANCE;
        }, null, 4, null);
    }
}

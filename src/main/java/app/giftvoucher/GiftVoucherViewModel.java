package app.giftvoucher;

import kotlin.Unit;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import api.response.ApiResult;
import api.response.GiftVoucherResponse;

import com.google.gson.JsonElement;
import com.google.gson.Gson;
import app.address2.AddressUtils;
import app.model.ResultStatus;
import app.query.GiftVoucherListUseCase;
import app.ui.Event;

import com.welvomex.androidbase.avvacom.R;

import com.google.gson.internal.Primitives;

import timber.log.Timber;

import java.util.HashMap;

import executor.RequestExecutor;

import kotlin.jvm.functions.Function1;

/**
 * Each underscored field is the same object as its counterpart without the underscore. Callers get
 * it typed only as LiveData.
 */
public final class GiftVoucherViewModel extends ViewModel {

    private final GiftVoucherListUseCase giftVoucherListUseCase;
    private GiftVoucherResponse giftVoucherListResponse;
    private final MutableLiveData<Boolean> _dataLoading;
    private final LiveData<Boolean> dataLoading;
    private final MutableLiveData<Boolean> _isListEmpty;
    private final LiveData<Boolean> isListEmpty;

    private final MutableLiveData<Event<Integer>> _snackbarText;
    private final LiveData<Event<Integer>> snackbarText;

    private final MutableLiveData<String> _giftCode;
    private final LiveData<String> giftCode;

    private final MutableLiveData<Boolean> _isActive;
    private final LiveData<Boolean> isActive;

    /**
     * Unlike the other fields, this one has no LiveData view; getResponseLiveData returns the q_2
     * itself.
     */
    private final MutableLiveData<ApiResult> responseLiveData;

    /**
     * This class is the intermediary between Model and UI.
     *
     * @param giftVoucherListUseCase GiftVoucherListUseCase
     */
    public GiftVoucherViewModel(GiftVoucherListUseCase giftVoucherListUseCase) {
        super();
        this.giftVoucherListUseCase = giftVoucherListUseCase;
        this._dataLoading = new MutableLiveData<>();
        this.dataLoading = _dataLoading;
        this._isListEmpty = new MutableLiveData<>();
        this.isListEmpty = _isListEmpty;
        this._snackbarText = new MutableLiveData<>();
        this.snackbarText = _snackbarText;
        this._giftCode = new MutableLiveData<>();
        this.giftCode = _giftCode;
        this._isActive = new MutableLiveData<>();
        this.isActive = _isActive;
        this.responseLiveData = new MutableLiveData<>();
    }

    /**
     * Static accessor for responseLiveData.
     *
     * @param giftVoucherViewModel GiftVoucherViewModel
     * @return responseLiveData
     */
    public static final MutableLiveData readResponseLiveData(GiftVoucherViewModel giftVoucherViewModel) {
        return giftVoucherViewModel.responseLiveData;
    }

    /**
     * Static accessor for the loading state.
     *
     * @param giftVoucherViewModel GiftVoucherViewModel
     * @return _dataLoading
     */
    public static final MutableLiveData readDataLoading(GiftVoucherViewModel giftVoucherViewModel) {
        return giftVoucherViewModel._dataLoading;
    }

    /**
     * This method fetches gift vouchers of user.
     *
     * @param dateVolid boolean
     * @param dateStart string
     */
    public final void fetchGiftVouchers(boolean dateVolid, String dateStart) {
        // The loading flag is raised only while responseLiveData.e() returns null.
        if (responseLiveData.getValue() == null) {
            _dataLoading.setValue(true);
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("dateVolid", dateVolid);

        // DateStart is sent only when dateVolid is false. When dateVolid is true the key is left
        // out, and a null dateStart is put as is.
        if (!dateVolid) {
            params.put("DateStart", dateStart);
        }

        giftVoucherListUseCase.setParams(params);

        // The first callback handles success and the second handles failure. Both set _dataLoading
        // to false.
        RequestExecutor.execute$default(giftVoucherListUseCase, new Function1() {
                    @Override
                    public Object invoke(Object o) {
                        JsonElement it = (JsonElement) o;

                        // Posts the success result to responseLiveData.
                        ResultStatus status = ResultStatus.SUCCESS;
                        // The same SUCCESS status and response go to responseLiveData and then
                        // into handleResponse, which updates _isListEmpty.
                        AddressUtils.postResult(status, it, null, null, responseLiveData);

                        // Handles responded data.
                        handleResponse(GiftVoucherViewModel.this, new ApiResult(status, it, null, null));
                        // Runs only after handleResponse has returned.
                        _dataLoading.setValue(false);
                        return Unit.INSTANCE;
                    }
                },
                new Function1() {
                    @Override
                    public Object invoke(Object o) {
                        Throwable it = (Throwable) o;
                        // Failures are only logged. Nothing is posted to responseLiveData or the
                        // snackbar, so both keep their previous values.
                        Timber.e(it.getLocalizedMessage());
                        _dataLoading.setValue(false);
                        return Unit.INSTANCE;
                    }
                }, null, 4, null);
    }

    /**
     * Handles successful data and posts to required LiveData.
     *
     * @param apiResult ApiResult
     */
    public static final void handleResponse(GiftVoucherViewModel giftVoucherViewModel, ApiResult apiResult) {
        Object obj = android.support.v4.media.d_2.m(apiResult, new Gson(), GiftVoucherResponse.class);
        giftVoucherViewModel.giftVoucherListResponse =
                (GiftVoucherResponse) Primitives.wrap(GiftVoucherResponse.class).cast(obj);
        MutableLiveData<Boolean> _isListEmpty = giftVoucherViewModel._isListEmpty;
        // Zero vouchers post true; for example, three vouchers post false. The voucher list must
        // not be null.
        _isListEmpty.setValue(Boolean.valueOf(giftVoucherViewModel.giftVoucherListResponse.getVoucherList().size() == 0));
    }

    /**
     * Publishes the gift code to copy and shows a confirmation message.
     *
     * @param code String
     */
    public final void copyGiftCode(String code) {
        // Each call posts the code and wraps the message in a new Event, even when the same code
        // is copied twice.
        _giftCode.setValue(code);
        _snackbarText.setValue(new Event<>(R.string.gift_code_copied));
    }

    /**
     * Getter method for dataLoading.
     *
     * @return LiveData
     */
    public final LiveData<Boolean> getDataLoading() {
        return dataLoading;
    }

    /**
     * Getter method for giftCode.
     *
     * @return LiveData
     */
    public final LiveData<String> getGiftCode() {
        return giftCode;
    }

    /**
     * Getter method for snackbarText.
     *
     * @return LiveData
     */
    public final LiveData<Event<Integer>> getSnackbarText() {
        return snackbarText;
    }

    /**
     * Getter method for responseLiveData.
     *
     * @return LiveData
     */
    public final MutableLiveData<ApiResult> getResponseLiveData() {
        return responseLiveData;
    }

    /**
     * Getter method for isActive.
     *
     * @return LiveData
     */
    public final LiveData<Boolean> getIsActive() {
        return isActive;
    }

    /**
     * Getter method for isListEmpty.
     *
     * @return LiveData
     */
    public final LiveData<Boolean> getIsListEmpty() {
        return isListEmpty;
    }

    /**
     * Boolean setter method for isActive.
     *
     * @param b boolean
     */
    public final void setActive(boolean b) {
        _isActive.setValue(b);
    }


}

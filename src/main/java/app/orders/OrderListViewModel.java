/*
 * Loads pages of the user's orders and exposes the results as LiveData for the order list screen.
 * fetchOrders builds the request parameters and hands the use case to RequestExecutor with success
 * and error callbacks. On success the raw result is posted to responseLiveData and then parsed to
 * update the empty-list flag. Both callbacks clear the loading flag, which is raised only while no
 * response has been stored.
 */
package app.orders;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import api.response.ApiResult;
import api.response.OrderListResponse;

import com.google.gson.JsonElement;
import com.google.gson.Gson;
import app.address2.AddressUtils;
import app.model.Order;
import app.model.ResultStatus;
import app.query.GetOrderListUseCase;
import app.query.GetOrdersUseCase;
import app.ui.Event;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.HashMap;

import timber.log.Timber;

import kotlin.jvm.internal.Lambda;

import executor.RequestExecutor;

public final class OrderListViewModel extends ViewModel {
    private final MutableLiveData<Boolean> _dataLoading;

    private final LiveData<Boolean> dataLoading;

    private final MutableLiveData<Boolean> _isListEmpty;


    private final LiveData<Boolean> isListEmpty;

    private final MutableLiveData<Event<Integer>> _snackbarText;

    private final LiveData<Event<Integer>> snackbarText;

    private final MutableLiveData<Event<Order>> _openOrderDetailEvent ;

    private final LiveData<Event<Order>> openOrderDetailEvent;

    private final GetOrderListUseCase orderListUseCase;

    private final GetOrdersUseCase ordersUseCase;

    private OrderListResponse orderListResponse;

    /**
     * Latches true once any fetched page held orders and is never reset, so later empty pages do
     * not mark the list empty.
     */
    private boolean isAnyOrderHasBeenFetched;


    private final MutableLiveData<ApiResult> responseLiveData = new MutableLiveData<>();


    public final void fetchOrders(boolean isCompletedOrders, int pageNumber) {
        // Only a fetch made before any result is stored raises the loading flag; later page
        // fetches leave it as is.
        if (responseLiveData.getValue() == null) {
            _dataLoading.setValue(true);
        }
        // Example: fetchOrders(true, 2) sends GetCount=true, IsCompletedOrders=true and
        // PageNumber=2.
        HashMap<String, Object> parameterMap = new HashMap<>();
        parameterMap.put("GetCount", true);
        parameterMap.put("IsCompletedOrders", isCompletedOrders);
        parameterMap.put("PageNumber", pageNumber);
        ordersUseCase.execute(parameterMap);
        RequestExecutor.execute(ordersUseCase, new OnSuccess(),
                new OnError(), null, 4, null);
    }
    final class OnSuccess extends Lambda implements Function1 {

        OnSuccess() {
            super(1);
        }

        final public Object invoke( Object o) {
            this.invoke((JsonElement) o);
            return Unit.INSTANCE;
        }

        /**
         * Order matters: the raw result is posted first, then parsed into orderListResponse, and
         * only then is loading cleared.
         */
        final public void invoke(JsonElement it) {
            final ResultStatus resultStatus = ResultStatus.SUCCESS;
            AddressUtils.postResult (resultStatus, it , null, null, responseLiveData);
            handleResponse( new ApiResult(resultStatus, it, null, null));
            _dataLoading.setValue(false);
        }

    }

    final class OnError extends Lambda implements Function1 {

        OnError() {
            super(1);
        }

        final public Object invoke( Object o) {
            this.invoke((Throwable) o);
            return Unit.INSTANCE;
        }

        /**
         * Failures are only logged; loading is cleared so the screen leaves its loading state,
         * while responseLiveData and the empty flag stay unchanged.
         */
        final public void invoke(Throwable it )  {
            Timber.e(it.getLocalizedMessage());
            _dataLoading.setValue(false);
        }

    }

    public final LiveData<Boolean> getDataLoading() {
        return dataLoading;
    }

    public final LiveData<Event<Order>> getOpenOrderDetailEvent() {
        return openOrderDetailEvent;
    }

    /**
     * Each call sets a new Event, so observers are notified even when the same order is opened
     * twice.
     */
    public final void openOrderDetail(Order order) {
        _openOrderDetailEvent.setValue(new Event<>(order));
    }

    public final LiveData<Boolean> getIsListEmpty() {
        return isListEmpty;
    }

    public final MutableLiveData<ApiResult> getResponseLiveData() {
        return responseLiveData;
    }


    public OrderListViewModel(GetOrderListUseCase orderListUseCase,
                              GetOrdersUseCase ordersUseCase) {
        this.orderListUseCase = orderListUseCase;
        this.ordersUseCase = ordersUseCase;
        _dataLoading = new MutableLiveData<>();

        this.dataLoading = this._dataLoading;

        _isListEmpty = new MutableLiveData<>();
        this.isListEmpty = this._isListEmpty;

        _snackbarText = new MutableLiveData<>();
        this.snackbarText = this._snackbarText;

        _openOrderDetailEvent = new MutableLiveData<>();
        this.openOrderDetailEvent = this._openOrderDetailEvent;

    }
    /**
     * Converts the result into an OrderListResponse with Gson and updates isListEmpty. Example: a
     * first page with 0 orders sets it true, while a first page with 5 orders followed by a page
     * with 0 leaves it false.
     */
    private void handleResponse(ApiResult result) {
        Object o = android.support.v4.media.d_2.m(result, new Gson(), OrderListResponse.class);
        this.orderListResponse = ((OrderListResponse) ((Class<?>)OrderListResponse.class).cast(o));
        if (!this.isAnyOrderHasBeenFetched) {
            if (this.orderListResponse.getOrderList().size() > 0) {
                this.isAnyOrderHasBeenFetched = true;
            }
        }
        this._isListEmpty.setValue(this.orderListResponse.getOrderList().size() == 0 && !this.isAnyOrderHasBeenFetched);
    }



}

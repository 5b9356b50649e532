/*
 * Backs an order detail screen by sending detail, repeat-order and cancel requests through
 * RequestExecutor, each with a success and an error callback, and exposing the outcomes as
 * LiveData for the view to observe. A successful detail load is stored in orderDetail, and
 * applyOrderDetail fans it out into one LiveData per displayed field, covering order, shipment,
 * billing and summary values. One-off signals for the snackbar, the cargo dialog and product
 * detail are posted wrapped in Event. Every LiveData here is written with setValue, so the public
 * methods and the request callbacks must run on the main thread.
 */
package app.order;

import com.google.gson.JsonElement;

import android.support.v4.media.d_2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.welvomex.androidbase.avvacom.R;

import app.ui.Event;

import java.util.HashMap;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.address2.AddressUtils;

import timber.log.Timber;

import app.model.OrderDetail;
import app.model.ResultStatus;

import executor.RequestExecutor;

import api.response.ApiResult;
import api.response.BaseResponse;

import app.query.CancelOrderUseCase;
import app.query.OrderDetailUseCase;
import app.query.OrderProductListUseCase;
import app.query.RepeatOrderUseCase;

public final class OrderDetailViewModel extends ViewModel {

  private final OrderProductListUseCase orderProductListUseCase;
  private final RepeatOrderUseCase repeatOrderUseCase;
  private final OrderDetailUseCase orderDetailUseCase;
  private final CancelOrderUseCase cancelOrderUseCase;

  /**
   * Drives the loading indicator: set to true only before a first detail load, and cleared by both
   * the success and the error callback of that load.
   */
  private final MutableLiveData<Boolean> _dataLoading = new MutableLiveData<>();
  public final LiveData<Boolean> getDataLoading() {
    return _dataLoading;
  }

  private final MutableLiveData<Event<Integer>> _snackbarText = new MutableLiveData<>();
  public final LiveData<Event<Integer>> getSnackbarText() {
    return _snackbarText;
  }

  private final MutableLiveData<Event<Integer>> _productDetailEvent = new MutableLiveData<>();
  public final LiveData<Event<Integer>> getProductDetailEvent() {
    return _productDetailEvent;
  }

  private final MutableLiveData<Event<Integer>> _openCargoDialog = new MutableLiveData<>();
  public final LiveData<Event<Integer>> getOpenCargoDialog() {
    return _openCargoDialog;
  }

  private final MutableLiveData<String> _orderNumber = new MutableLiveData<>();
  public final MutableLiveData<String> getOrderNumber() {
    return _orderNumber;
  }

  private final MutableLiveData<String> _orderDate = new MutableLiveData<>();
  public final MutableLiveData<String> getOrderDate() {
    return _orderDate;
  }

  private final MutableLiveData<String> _orderSummaryTotalAmount = new MutableLiveData<>();
  public final MutableLiveData<String> getOrderSummaryTotalAmount() {
    return _orderSummaryTotalAmount;
  }

  private final MutableLiveData<String> _orderStatus = new MutableLiveData<String>();
  public final MutableLiveData<String> getOrderStatus() {
    return _orderStatus;
  }

  private final MutableLiveData<Integer> _orderStatusCode = new MutableLiveData<Integer>();
  public final MutableLiveData<Integer> getOrderStatusCode() {
    return _orderStatusCode;
  }

  private final MutableLiveData<String> _shipmentAddressCustomerName = new MutableLiveData<>();
  public final MutableLiveData<String> getShipmentAddressCustomerName() {
    return _shipmentAddressCustomerName;
  }

  private final MutableLiveData<String> _shipmentAddress = new MutableLiveData<>();
  public final MutableLiveData<String> getShipmentAddress() {
    return _shipmentAddress;
  }

  private final MutableLiveData<String> _deliveryAddressDistrict = new MutableLiveData<>();
  public final MutableLiveData<String> getDeliveryAddressDistrict() {
    return _deliveryAddressDistrict;
  }

  private final MutableLiveData<String> _deliveryAddressCity = new MutableLiveData<>();
  public final MutableLiveData<String> getDeliveryAddressCity() {
    return _deliveryAddressCity;
  }

  private final MutableLiveData<String> _billingAddressDistrict = new MutableLiveData<>();
  public final MutableLiveData<String> getBillingAddressDistrict() {
    return _billingAddressDistrict;
  }

  private final MutableLiveData<String> _billingAddressCity = new MutableLiveData<>();
  public final MutableLiveData<String> getBillingAddressCity() {
    return _billingAddressCity;
  }

  private final MutableLiveData<String> _shipmentAddressCustomerPhone = new MutableLiveData<>();
  public final MutableLiveData<String> getShipmentAddressCustomerPhone() {
    return _shipmentAddressCustomerPhone;
  }

  private final MutableLiveData<String> _billingAddressCustomerName = new MutableLiveData<>();
  public final MutableLiveData<String> getBillingAddressCustomerName() {
    return _billingAddressCustomerName;
  }

  private final MutableLiveData<String> _billingAddress = new MutableLiveData<>();
  public final MutableLiveData<String> getBillingAddress() {
    return _billingAddress;
  }

  private final MutableLiveData<String> _billingAddressCustomerPhone = new MutableLiveData<>();
  public final MutableLiveData<String> getBillingAddressCustomerPhone() {
    return _billingAddressCustomerPhone;
  }

  private final MutableLiveData<String> _orderSummarySubtotal = new MutableLiveData<>();
  public final MutableLiveData<String> getOrderSummarySubtotal() {
    return _orderSummarySubtotal;
  }

  private final MutableLiveData<String> _orderSummaryTotalKdv = new MutableLiveData<>();
  public final MutableLiveData<String> getOrderSummaryTotalKdv() {
    return _orderSummaryTotalKdv;
  }

  private final MutableLiveData<String> _orderSummaryShipmentAmount = new MutableLiveData<>();
  public final MutableLiveData<String> getOrderSummaryShipmentAmount() {
    return _orderSummaryShipmentAmount;
  }


  /**
   * The last parsed order detail, which is null until the first successful load and replaced by
   * each later one.
   */
  private OrderDetail orderDetail;


  /**
   * The indicator is raised only while responseLiveData holds no value, so a reload after an
   * earlier success refreshes the fields without showing the indicator again.
   */
  public final void loadOrderDetail(final int siparisId) {
    final MutableLiveData<ApiResult> responseLiveData = getResponseLiveData();
    if (responseLiveData.getValue() == null) {
      _dataLoading.setValue(true);
    }

    // The detail request takes the order id under the key "siparisId", while the repeat and cancel
    // requests use "orderId".
    final HashMap<String, Object> paramQuery = new HashMap<>();
    paramQuery.put("siparisId", siparisId);
    orderDetailUseCase.setParams(paramQuery);
    RequestExecutor.execute$default(orderDetailUseCase,
        new Function1<JsonElement, Unit>() {
          @Override
          public Unit invoke(JsonElement it) {
            // The same success payload goes to AddressUtils.postResult together with
            // responseLiveData, and is wrapped again in a new ApiResult for applyOrderDetail.
            AddressUtils.postResult(ResultStatus.SUCCESS, it, null, null, responseLiveData);
            applyOrderDetail(new ApiResult(ResultStatus.SUCCESS, it, null, null));
            // Cleared only after every field has been set, so observers get the new values before
            // the indicator goes away.
            _dataLoading.setValue(false);
            return Unit.INSTANCE;
          }
        },
        new Function1<Throwable, Unit>() {
          @Override
          public Unit invoke(Throwable it) {
            // Failures are only logged: no snackbar is shown, and the fields keep whatever values
            // they held before.
            Timber.e(it.getLocalizedMessage());
            _dataLoading.setValue(false);
            return Unit.INSTANCE;
          }
        }, null, 4, null);

  }

  /**
   * Replaces orderDetail with the object built from the result and copies its values into the
   * field LiveData; shipment values fill the delivery city and district fields, and billing values
   * fill the billing ones.
   */
  private final void applyOrderDetail(ApiResult result) {
    orderDetail = (OrderDetail) d_2.m(result, new Gson(), OrderDetail.class);
    _orderNumber.setValue(orderDetail.getOrderNumber());
    _orderDate.setValue(orderDetail.getOrderDate());
    _orderSummaryTotalAmount.setValue(orderDetail.getTotalAmount());
    _orderStatus.setValue(orderDetail.getOrderStatus());
    _orderStatusCode.setValue(orderDetail.getOrderStatusCode());
    _shipmentAddressCustomerName.setValue(orderDetail.getShipment().getCustomerName());
    _shipmentAddress.setValue(orderDetail.getShipment().getAddress());
    _deliveryAddressCity.setValue(orderDetail.getShipment().getCity());
    _deliveryAddressDistrict.setValue(orderDetail.getShipment().getDistrict());
    _billingAddressCity.setValue(orderDetail.getBilling().getCity());
    _billingAddressDistrict.setValue(orderDetail.getBilling().getDistrict());
    _shipmentAddressCustomerPhone.setValue(orderDetail.getShipment().getCustomerPhone());
    _billingAddressCustomerName.setValue(orderDetail.getBilling().getCustomerName());
    _billingAddress.setValue(orderDetail.getBilling().getAddress());
    _billingAddressCustomerPhone.setValue(orderDetail.getBilling().getCustomerPhone());
    // Summary amounts are passed on as the strings the detail holds, with no formatting or
    // calculation here.
    _orderSummarySubtotal.setValue(orderDetail.getSubtotal());
    _orderSummaryTotalKdv.setValue(orderDetail.getTotalKdv());
    _orderSummaryShipmentAmount.setValue(orderDetail.getShipmentAmount());
  }


  /**
   * Sends the repeat request for orderId; the success callback picks a snackbar message from the
   * response, and failures go to RepeatOrderErrorLogger, which only logs.
   */
  public final void repeatOrder(final int orderId) {
    Timber.d("ffff");
    final HashMap<String, Object> paramQuery = new HashMap<>();
    paramQuery.put("orderId", orderId);
    repeatOrderUseCase.setParams(paramQuery);

    RequestExecutor.execute$default(this.repeatOrderUseCase, new Function1<JsonElement, Unit>() {

      @Override
      public Unit invoke(JsonElement it) {
        Timber.d("ffffx");
        ApiResult repeatResponse = new ApiResult(ResultStatus.SUCCESS, it, null, null);
        // The response is stored in repeatOrderResponseLiveData first and then read back from it
        // for parsing, so the parsed value is exactly the one just set.
        repeatOrderResponseLiveData.setValue(repeatResponse);
            Gson jsonConverter = new Gson();
            BaseResponse baseResponse = (BaseResponse) d_2.m(repeatOrderResponseLiveData.getValue(), jsonConverter, BaseResponse.class);

            // An error flag on the parsed BaseResponse selects the retry message; any other
            // response reports the products as added to the shopping cart.
            if (baseResponse.isError()) {
              showSnackbarMessage(R.string.something_went_wrong_try_again);
            } else {
              showSnackbarMessage(R.string.products_added_shopping_cart);
            }
        return Unit.INSTANCE;
      }
    }, RepeatOrderErrorLogger.INSTANCE, null, 4, null);
  }


  /**
   * Receives its four use cases from OrderDetailViewModelFactory, in the same parameter order.
   */
  public OrderDetailViewModel(OrderProductListUseCase orderProductListUseCase, RepeatOrderUseCase repeatOrderUseCase, OrderDetailUseCase orderDetailUseCase, CancelOrderUseCase cancelOrderUseCase) {
    this.orderProductListUseCase=orderProductListUseCase;
    this.repeatOrderUseCase=repeatOrderUseCase;
    this.orderDetailUseCase=orderDetailUseCase;
    this.cancelOrderUseCase=cancelOrderUseCase;

  }



  /**
   * Holds the raw detail result, and loadOrderDetail reads it to decide whether to show the
   * loading indicator.
   */
  private final MutableLiveData<ApiResult> responseLiveData = new MutableLiveData<>();
  public final MutableLiveData<ApiResult> getResponseLiveData() {
    return responseLiveData;
  }

  private final MutableLiveData<ApiResult> repeatOrderResponseLiveData = new MutableLiveData<>();


  /**
   * cancelOrderResponse is the same instance as _cancelOrderResponse, so the getter hands out the
   * very object that the cancel callback writes.
   */
  private final MutableLiveData<ApiResult> _cancelOrderResponse = new MutableLiveData<>();
  private final MutableLiveData<ApiResult> cancelOrderResponse = _cancelOrderResponse;

  public final MutableLiveData<ApiResult> getCancelOrderResponse() {
    return cancelOrderResponse;
  }


  /**
   * On success, the result is published through getCancelOrderResponse without being inspected, so
   * the observer decides what the response means.
   */
  public final void cancelOrder(int orderId) {
    // The catch covers exceptions thrown while setting the parameters or starting the request;
    // failures reported later through the error callback show the same retry message.
    try {
      final HashMap<String, Object> paramQuery = new HashMap<>();
      paramQuery.put("orderId", orderId);
      cancelOrderUseCase.setParams(paramQuery);

      RequestExecutor.execute$default(cancelOrderUseCase,
              new Function1<JsonElement, Unit>() {
                  @Override
                  public Unit invoke(JsonElement it) {
                    ApiResult apiResult = new ApiResult(ResultStatus.SUCCESS, it, null, null);
                    _cancelOrderResponse.setValue(apiResult);
                    return Unit.INSTANCE;
                  }
                },
              new Function1<Throwable, Unit>() {
                @Override
                public Unit invoke(Throwable it) {
                  Timber.e(it.getLocalizedMessage());
                  showSnackbarMessage(R.string.something_went_wrong_try_again);
                  return Unit.INSTANCE;
                }
              }, null, 4, null);
    } catch (Exception e) {
      _snackbarText.setValue(new Event<>(R.string.something_went_wrong_try_again));
    }
  }


  /**
   * Maps the status code of the given detail, not the stored one, to a color resource: for
   * example, code 3 gives orange, 13 gives green, and 10, 15, 18 or any negative code falls to the
   * default red.
   */
  public final int getOrderStatusColor(OrderDetail orderDetail) {
    int color;
    switch(orderDetail.getOrderStatusCode()) {
      case 1:
      case 3:
      case 4:
      case 5:
      case 12:
      case 14:
      case 16:
        color = R.color.orange;
         break;
      case 0:
      case 2:
      case 6:
      case 7:
      case 8:
      case 9:
      case 11:
      case 13:
      case 17:
        color = R.color.green;
        break;
      default:
        color = R.color.red;
        break;
    }
    return color;
  }

  /**
   * Locale.ROOT keeps the upper-casing independent of the device language, so "kg" and "Kg" both
   * give true, while "kgs", " kg" and null give false.
   */
  public final boolean isKgUnit(String unit) {
    boolean isKg;
    if (unit != null) {
      Locale locale = Locale.ROOT;
      String upperUnit = unit.toUpperCase(locale);
      isKg = upperUnit.equals("KG");
    } else {
      isKg = false;
    }

    return isKg;
  }




  private final void showSnackbarMessage(int messageRes) {
    _snackbarText.setValue(new Event<>(messageRes));
  }

  /**
   * Passes the value through unchanged as an Event; its meaning is left to the observer that opens
   * the dialog.
   */
  public final void showCargoDialog(int value) {
    _openCargoDialog.setValue(new Event<>(value));
  }

  public final void emitProductDetailEvent(int value) {
    _productDetailEvent.setValue(new Event<>(value));
  }

}

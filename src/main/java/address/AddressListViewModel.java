/*
 * Holds the address list screen's state and runs its three server requests: loading the member's
 * addresses, deleting one, and making one the default. Each request sets its use case's
 * parameters, then hands the use case to RequestExecutor with a success callback and a shared
 * error handler that only logs. After a delete or set-default succeeds, the callback publishes the
 * result, raises a snackbar message and reloads with loadAddresses(0). A load that succeeds sets
 * isListEmpty. UI requests such as opening a detail or the deletion dialog go out as Event values,
 * and the underscore-named LiveData are exposed read-only.
 */
package address;

import com.google.gson.internal.Primitives;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import com.welvomex.androidbase.avvacom.R;

import app.address2.AddressUtils;

import api.response.AddressListResponse;
import api.response.ApiResult;

import app.query.DeleteAddressUseCase;
import app.query.MemberAddressUseCase;
import app.query.SetDefaultAddressUseCase;

import app.model.DeliveryAddress;
import app.model.ResultStatus;

import app.ui.Event;

import executor.RequestExecutor;

import kotlin.jvm.functions.Function1;

import java.util.HashMap;
import java.util.Objects;

public final class AddressListViewModel extends ViewModel {
    private final MemberAddressUseCase memberAddressUseCase;
    private final DeleteAddressUseCase deleteAddressUseCase;
    private final SetDefaultAddressUseCase setDefaultAddressUseCase;
    /**
     * Latest successful result of each request, wrapped as an ApiResult with SUCCESS status.
     */
    private final MutableLiveData<ApiResult> responseLiveData;
    private final MutableLiveData<ApiResult> deleteAddressLiveData;
    private final MutableLiveData<ApiResult> defaultAddressLiveData;
    private final MutableLiveData<Event<DeliveryAddress>> _addressDetailEvent;
    private final LiveData<Event<DeliveryAddress>> addressDetailEvent;
    private final MutableLiveData<Event<Integer>> _snackbarText;
    private final LiveData<Event<Integer>> snackbarText;
   private final MutableLiveData<Boolean> _isListEmpty;
    private final LiveData<Boolean> isListEmpty;
    private final MutableLiveData<Event<Integer>> _openAddressDeletionDialog;
    private final LiveData<Event<Integer>> openAddressDeletionDialog;
    /**
     * Last parsed list response; it stays null until the first load succeeds.
     */
    private AddressListResponse addressListResponse;

    public AddressListViewModel(MemberAddressUseCase memberAddressUseCase, DeleteAddressUseCase deleteAddressUseCase, SetDefaultAddressUseCase setDefaultAddressUseCase) {
        Intrinsics.checkNotNullParameter(memberAddressUseCase, "memberAddressUseCase");
        Intrinsics.checkNotNullParameter(deleteAddressUseCase, "deleteAddressUseCase");
        Intrinsics.checkNotNullParameter(setDefaultAddressUseCase, "setDefaultAddressUseCase");
        this.memberAddressUseCase = memberAddressUseCase;
        this.deleteAddressUseCase = deleteAddressUseCase;
        this.setDefaultAddressUseCase = setDefaultAddressUseCase;
        this.responseLiveData = new MutableLiveData<>();
        this.deleteAddressLiveData = new MutableLiveData<>();
        this.defaultAddressLiveData = new MutableLiveData<>();
        this._addressDetailEvent = new MutableLiveData<>();
        this.addressDetailEvent = this._addressDetailEvent;
        this._snackbarText = new MutableLiveData<>();
        this.snackbarText = this._snackbarText;
        this._isListEmpty = new MutableLiveData<>();
        this.isListEmpty = this._isListEmpty;
        this._openAddressDeletionDialog = new MutableLiveData<>();
        this.openAddressDeletionDialog = this._openAddressDeletionDialog;
    }

    /**
     * The argument reaches the use case boxed as an Integer; the delete and set-default callbacks
     * always reload with 0.
     */
    public final void loadAddresses(int i) {
        this.memberAddressUseCase.setParams(Integer.valueOf(i));
        final class LoadAddressCallback extends Lambda implements Function1 {
            public LoadAddressCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                JsonElement response = (JsonElement) o;
                Intrinsics.checkNotNullParameter(response, "it");
                // The raw response goes to responseLiveData through AddressUtils before it is
                // parsed for the empty-list flag.
                AddressUtils.postResult(ResultStatus.SUCCESS, response, null, null, AddressListViewModel.getResponseLiveDataOf(AddressListViewModel.this));
                AddressListViewModel.handleAddressListResponse(AddressListViewModel.this, new ApiResult(ResultStatus.SUCCESS, response, null, null));
                return Unit.INSTANCE;
            }
        }

        // Failures reach LoadAddressErrorHandler, which only logs, so on error no LiveData in this
        // class changes.
        RequestExecutor.execute(this.memberAddressUseCase, new LoadAddressCallback(), LoadAddressErrorHandler.instance, null, 4, null);
    }

    public final MutableLiveData<ApiResult> getResponseLiveData() {
        return this.responseLiveData;
    }

    /**
     * Parses the result with Gson into an AddressListResponse and stores it; a null parse result
     * fails at checkNotNull with a NullPointerException. For example, a response with 3 addresses
     * sets isListEmpty to false, and one with 0 sets it to true.
     */
    public static final void handleAddressListResponse(AddressListViewModel viewModel, ApiResult apiResult) {
        Objects.requireNonNull(viewModel);
        Object parsed = android.support.v4.media.d_2.m(apiResult, new Gson(), AddressListResponse.class);
        AddressListResponse addressListResponse = (AddressListResponse) Primitives.wrap(AddressListResponse.class).cast(parsed);
        viewModel.addressListResponse = addressListResponse;
        MutableLiveData<Boolean> isListEmptyData = viewModel._isListEmpty;
        Intrinsics.checkNotNull(addressListResponse);
        // LiveData.setValue may only be called on the main thread, so this method and every
        // callback here that uses setValue depend on running there.
        isListEmptyData.setValue(addressListResponse.getAddressList().size() == 0);
    }

    public final LiveData<Event<DeliveryAddress>> getAddressDetailEvent() {
        return this.addressDetailEvent;
    }

    public final LiveData<Event<Integer>> getOpenAddressDeletionDialog() {
        return this.openAddressDeletionDialog;
    }

    public final LiveData<Event<Integer>> getSnackbarText() {
        return this.snackbarText;
    }

    public final LiveData<Boolean> isListEmpty() {
        return this.isListEmpty;
    }

    /**
     * Sends the id under the key "addressId"; on success, the deletion result and the
     * address_deleted message are published before the list reloads, so observers see them in that
     * order.
     */
    public final void deleteAddress(int addressId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("addressId", addressId);
        this.deleteAddressUseCase.setParams(hashMap);
        final class DeleteAddressCallback extends Lambda implements Function1 {
            public DeleteAddressCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                JsonElement response = (JsonElement) o;
                Intrinsics.checkNotNullParameter(response, "it");
                AddressListViewModel.getDeleteAddressLiveData(AddressListViewModel.this).setValue(new ApiResult(ResultStatus.SUCCESS, response, null, null));
                AddressListViewModel.showSnackbar(AddressListViewModel.this, R.string.address_deleted);
                AddressListViewModel.this.loadAddresses(0);
                return Unit.INSTANCE;
            }
        }

        RequestExecutor.execute(this.deleteAddressUseCase, new DeleteAddressCallback(), DeleteAddressErrorHandler.instance, null, 4, null);
    }

    /**
     * Follows the same flow as deleteAddress, with its own use case, LiveData and success message.
     */
    public final void setDefaultAddress(int addressId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("addressId", addressId);
        this.setDefaultAddressUseCase.setParams(hashMap);
        final class SetDefaultAddressCallback extends Lambda implements Function1 {
            public SetDefaultAddressCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                JsonElement response = (JsonElement) o;
                Intrinsics.checkNotNullParameter(response, "it");
                AddressListViewModel.getDefaultAddressLiveData(AddressListViewModel.this).setValue(new ApiResult(ResultStatus.SUCCESS, response, null, null));
                AddressListViewModel.showSnackbar(AddressListViewModel.this, R.string.default_address_changed_succesfully);
                AddressListViewModel.this.loadAddresses(0);
                return Unit.INSTANCE;
            }
        }

        RequestExecutor.execute(this.setDefaultAddressUseCase, new SetDefaultAddressCallback(), SetDefaultAddressErrorHandler.instance, null, 4, null);
    }

    /**
     * These static accessors let the local callback classes reach the private LiveData fields.
     */
    public static final MutableLiveData getDeleteAddressLiveData(AddressListViewModel viewModel) {
        return viewModel.deleteAddressLiveData;
    }

    public static final MutableLiveData getResponseLiveDataOf(AddressListViewModel viewModel) {
        return viewModel.responseLiveData;
    }

    public static final MutableLiveData getDefaultAddressLiveData(AddressListViewModel viewModel) {
        return viewModel.defaultAddressLiveData;
    }

    /**
     * Only publishes the id wrapped in an Event; no request is sent until deleteAddress is called.
     */
    public final void showDeletionDialog(int i) {
        this._openAddressDeletionDialog.setValue(new Event<>(Integer.valueOf(i)));
    }

    /**
     * Rejects a null address, then emits it as an Event so the screen can open its detail.
     */
    public final void showAddressDetail(DeliveryAddress deliveryAddress) {
        Intrinsics.checkNotNullParameter(deliveryAddress, "address");
        this._addressDetailEvent.setValue(new Event<>(deliveryAddress));
    }

    public static final void showSnackbar(AddressListViewModel viewModel, int messageResId) {
        viewModel._snackbarText.setValue(new Event<>(Integer.valueOf(messageResId)));
    }

    /**
     * Joins city, district and neighborhood with "/", then appends the address line and the detail
     * only when each is non-null and non-empty. Example: "A", "B", "C" with line "D" and an empty
     * detail gives "A/B/C/D"; a null city prints as "null" through string concatenation.
     */
    public final String formatAddress(DeliveryAddress deliveryAddress) {
        Intrinsics.checkNotNullParameter(deliveryAddress, "address");
        String str = deliveryAddress.getCity() + "/" + deliveryAddress.getDistrict() + "/" + deliveryAddress.getNeighborhood();
        CharSequence addressLine = deliveryAddress.getAddressLine();
        if (!(addressLine == null || addressLine.length() == 0)) {
            str = str + "/" + deliveryAddress.getAddressLine();
        }
        CharSequence addressDetail = deliveryAddress.getAddressDetail();
        if (!(addressDetail == null || addressDetail.length() == 0)) {
            str = str + "/" + deliveryAddress.getAddressDetail();
        }
        return str;
    }
}

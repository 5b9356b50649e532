/*
 * Handles a successful address delete: invoke takes the response JSON and stores it as a SUCCESS
 * ApiResult, with no throwable or message, in the view model's delete LiveData. It then asks the
 * view model to show the address-deleted snackbar.
 */
package app.address2;

import api.response.ApiResult;

import com.google.gson.JsonElement;
import app.model.ResultStatus;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class AddressDeleteHandler extends Lambda implements Function1 {
    public final AddressViewModel viewModel;

    /**
     * Arity 1: invoked with the delete call's JsonElement.
     */
    public AddressDeleteHandler(AddressViewModel addressViewModel) {
        super(1);
        this.viewModel = addressViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        JsonElement apiResponse = (JsonElement) obj;
        // A null response throws here, before the LiveData is written.
        Intrinsics.checkNotNullParameter(apiResponse, "it");
        viewModel.getDeleteAddressLiveData().setValue(new ApiResult(ResultStatus.SUCCESS, apiResponse, null, null));
        viewModel.showSnackbar(com.welvomex.androidbase.avvacom.R.string.address_deleted);
        return Unit.INSTANCE;
    }
}

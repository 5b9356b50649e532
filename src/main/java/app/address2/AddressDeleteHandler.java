package app.address2;

import api.response.ApiResult;

import app.ApiResponse;
import app.model.ResultStatus;

import checks.Equality;

import core.Unit;

import functions.Function1;

import lambdas.Lambda;

public final class AddressDeleteHandler extends Lambda implements Function1 {
    public final AddressViewModel viewModel;

    /**
     * Arity 1: invoked with the delete call's ApiResponse.
     */
    public AddressDeleteHandler(AddressViewModel addressViewModel) {
        super(1);
        this.viewModel = addressViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        ApiResponse apiResponse = (ApiResponse) obj;
        Equality.checkNotNullParameter(apiResponse, "it");
        // The SUCCESS result is published before the snackbar is queued; throwable and message
        // stay null on this path.
        AddressViewModel.getDeleteAddressLiveData(viewModel).l(new ApiResult(ResultStatus.SUCCESS, apiResponse, null, null));
        AddressViewModel.postSnackbar(viewModel, com.welvomex.androidbase.avvacom.R.string.address_deleted);
        return Unit.INSTANCE;
    }
}

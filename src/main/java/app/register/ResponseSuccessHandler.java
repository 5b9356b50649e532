/*
 * Serves as the success callback of a membership request. It wraps the returned JSON in a SUCCESS
 * ApiResult with no other fields, publishes it on the view model's register-response LiveData,
 * then clears the view model's loading flag.
 */
package app.register;

import kotlin.Unit;
import com.google.gson.JsonElement;

import app.model.ResultStatus;

import api.response.ApiResult;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ResponseSuccessHandler extends Lambda implements Function1 {

    public final MembershipViewModel viewModel;

    /**
     * Base constructor for this class.
     *
     * @param viewModel MembershipViewModel
     */
    public ResponseSuccessHandler(MembershipViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    /**
     * Handle successful response of membership.
     *
     * @param o JsonElement
     * @return Unit
     */
    @Override
    public Object invoke(Object o) {
        JsonElement it = (JsonElement) o;
        // The result is set before loading is cleared. LiveData setValue notifies observers at
        // once, so response observers run before loading observers see false.
        MembershipViewModel.readRegisterResponseLiveData(this.viewModel).setValue(
                new ApiResult(ResultStatus.SUCCESS, it, null, null));
        MembershipViewModel.readDataLoading(this.viewModel).setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}

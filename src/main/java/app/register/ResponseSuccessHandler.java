package app.register;

import json.ApiResponse;

import app.model.ResultStatus;

import api.response.ApiResult;

import tg.l_2;

import ug.j_2;

public final class ResponseSuccessHandler extends j_2 implements l_2 {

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
     * @param o ApiResponse
     * @return Unit
     */
    @Override
    public Object j(Object o) {
        ApiResponse it = (ApiResponse) o;
        // Wraps the raw response as a SUCCESS ApiResult with its last two fields null, without
        // parsing it. The loading flag is cleared after the result is posted.
        MembershipViewModel.readRegisterResponseLiveData(this.viewModel).l(
                new ApiResult(ResultStatus.SUCCESS, it, null, null));
        MembershipViewModel.readDataLoading(this.viewModel).l(Boolean.FALSE);
        return jg.j_2.a;
    }
}

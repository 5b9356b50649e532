package app.login;

import api.response.ApiResult;

import app.ApiResponse;

import app.model.ResultStatus;

import tg.l_2;

import ug.j_2;

public final class LoginSuccessCallback extends j_2 implements l_2 {
    public final LoginViewModel this$0;

    public LoginSuccessCallback(LoginViewModel loginViewModel) {
        super(1);
        this.this$0 = loginViewModel;
    }

    /**
     * Wraps the response as a SUCCESS ApiResult with both trailing fields null, and leaves the
     * loading flag as it is.
     */
    @Override
    public Object j(Object o) {
        ApiResponse apiResponse = (ApiResponse) o;
        LoginViewModel.getLoginResponseLiveData(this.this$0).l(new ApiResult(ResultStatus.SUCCESS, apiResponse, null, null));
        return jg.j_2.a;
    }
}

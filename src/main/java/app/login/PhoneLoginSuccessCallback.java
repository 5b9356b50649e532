package app.login;

import api.response.ApiResult;

import app.ApiResponse;

import app.model.ResultStatus;

import tg.l_2;

import ug.j_2;

public final class PhoneLoginSuccessCallback extends j_2 implements l_2 {
    public final LoginViewModel this$0;

    public PhoneLoginSuccessCallback(LoginViewModel loginViewModel) {
        super(1);
        this.this$0 = loginViewModel;
    }

    /**
     * This matches the e-mail login success path, but the result goes to the phone login LiveData
     * instead.
     */
    @Override
    public Object j(Object o) {
        ApiResponse apiResponse = (ApiResponse) o;
        LoginViewModel.getLoginWithPhoneResponseLiveData(this.this$0).l(new ApiResult(ResultStatus.SUCCESS, apiResponse, null, null));
        return jg.j_2.a;
    }
}

/*
 * Success handler for a phone login call: it wraps the JsonElement response in a SUCCESS ApiResult
 * with the other two fields null and sets it on the view model's phone login response holder. It
 * writes no loading flag.
 */
package app.login;

import kotlin.Unit;
import api.response.ApiResult;

import com.google.gson.JsonElement;

import app.model.ResultStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PhoneLoginSuccessCallback extends Lambda implements Function1 {
    public final LoginViewModel this$0;

    public PhoneLoginSuccessCallback(LoginViewModel loginViewModel) {
        super(1);
        this.this$0 = loginViewModel;
    }

    @Override
    public Object invoke(Object o) {
        JsonElement apiResponse = (JsonElement) o;
        LoginViewModel.getLoginWithPhoneResponseLiveData(this.this$0).setValue(new ApiResult(ResultStatus.SUCCESS, apiResponse, null, null));
        return Unit.INSTANCE;
    }
}

/*
 * Holds a parameter map set through setParams and, on load, passes it to the repository's OTP send
 * call, returning that call's result unchanged.
 */
package app.query;

import com.google.gson.JsonElement;
import data.ApiRepository;
import executor.RequestExecutor;
import java.util.HashMap;
import java.util.Objects;
import result.ApiResult;

/**
 * Sends the SMS verification code of a registration to a phone: params {Phone}.
 */
public final class SendOtpUseCase extends RequestExecutor<JsonElement> {
    private final ApiRepository repository;
    private HashMap<String, Object> params;

    public SendOtpUseCase(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public ApiResult<JsonElement> load() {
        // Throws NullPointerException here if no map was set, so setParams must come before load.
        return repository.sendOtp(Objects.requireNonNull(params));
    }

    public final void setParams(HashMap<String, Object> params) {
        this.params = params;
    }
}

/*
 * Runs the repository's forgot-password call with a parameter map that must be set before load,
 * and nothing here checks the map's contents.
 */
package app.query;

import com.google.gson.JsonElement;
import data.ApiRepository;
import executor.RequestExecutor;
import java.util.HashMap;
import java.util.Objects;
import result.ApiResult;

/**
 * Asks the shop to mail a password reset link: params {Email}.
 */
public final class ForgotPasswordUseCase extends RequestExecutor<JsonElement> {
    private final ApiRepository repository;
    private HashMap<String, Object> params;

    public ForgotPasswordUseCase(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public ApiResult<JsonElement> load() {
        // A null or never-set map throws NullPointerException before the repository call.
        return repository.forgotPassword(Objects.requireNonNull(params));
    }

    public final void setParams(HashMap<String, Object> params) {
        this.params = params;
    }
}

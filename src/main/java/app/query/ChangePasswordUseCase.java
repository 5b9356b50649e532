/*
 * Runs the repository's password-change call with a map the caller must set first, and load fails
 * fast when none is set.
 */
package app.query;

import com.google.gson.JsonElement;
import data.ApiRepository;
import executor.RequestExecutor;
import java.util.HashMap;
import java.util.Objects;
import result.ApiResult;

/**
 * Changes the member's password: params {oldPassword, newPassword, newPasswordAgain}.
 */
public final class ChangePasswordUseCase extends RequestExecutor<JsonElement> {
    private final ApiRepository repository;
    private HashMap<String, Object> params;

    public ChangePasswordUseCase(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public ApiResult<JsonElement> load() {
        // requireNonNull throws NullPointerException here if setParams was never called or was
        // given null, so the repository is never called.
        return repository.changePassword(Objects.requireNonNull(params));
    }

    public final void setParams(HashMap<String, Object> params) {
        this.params = params;
    }
}

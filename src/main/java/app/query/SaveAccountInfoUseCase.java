/*
 * Holds the account form, built as a RegisterRequest, and sends it through the repository's
 * saveAccountInfo call on load, returning its result.
 */
package app.query;

import app.model.RegisterRequest;
import com.google.gson.JsonElement;
import data.ApiRepository;
import executor.RequestExecutor;
import java.util.Objects;
import result.ApiResult;

/**
 * Saves the member's account form, given as a RegisterRequest.
 */
public final class SaveAccountInfoUseCase extends RequestExecutor<JsonElement> {
    private final ApiRepository repository;
    private RegisterRequest request;

    public SaveAccountInfoUseCase(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public ApiResult<JsonElement> load() {
        // Throws NullPointerException before the repository is reached if setRequest was not
        // called first.
        return repository.saveAccountInfo(Objects.requireNonNull(request));
    }

    public final void setRequest(RegisterRequest request) {
        this.request = request;
    }
}

/*
 * Holds a RegisterRequest given through setParams and submits it through the repository's register
 * call when load runs, returning that result.
 */
package app.query;

import app.model.RegisterRequest;
import com.google.gson.JsonElement;
import data.ApiRepository;
import executor.RequestExecutor;
import java.util.Objects;
import result.ApiResult;

/**
 * Registers a new member from the register form; the answer is api.response.RegisterResponse.
 */
public final class RegisterUseCase extends RequestExecutor<JsonElement> {
    private final ApiRepository repository;
    private RegisterRequest request;

    public RegisterUseCase(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public ApiResult<JsonElement> load() {
        // A missing request fails here with NullPointerException, so setParams must come first.
        return repository.register(Objects.requireNonNull(request));
    }

    /**
     * The same object is kept, so edits to it before load are sent.
     */
    public final void setParams(RegisterRequest request) {
        this.request = request;
    }
}

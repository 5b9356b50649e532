/*
 * Lists the member's support requests through one repository call with no input, returning its
 * result from load.
 */
package app.query;

import com.google.gson.JsonElement;
import data.ApiRepository;
import executor.RequestExecutor;
import result.ApiResult;

/**
 * The member's support requests (app.model.SupportRequest: "tickets").
 */
public final class SupportRequestUseCase extends RequestExecutor<JsonElement> {
    private final ApiRepository repository;

    public SupportRequestUseCase(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public ApiResult<JsonElement> load() {
        // Needs no parameters, so load may run without any setup call.
        return repository.getSupportRequests();
    }
}

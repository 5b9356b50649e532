/*
 * Fetches the return requests through the repository's getReturnRequests call, with no parameters,
 * and returns its result as is, so load can run without any prior setup.
 */
package app.query;

import com.google.gson.JsonElement;
import data.ApiRepository;
import executor.RequestExecutor;
import result.ApiResult;

/**
 * Reads the member's return requests.
 */
public final class ReturnRequestsUseCase extends RequestExecutor<JsonElement> {
    private final ApiRepository repository;

    public ReturnRequestsUseCase(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public ApiResult<JsonElement> load() {
        return this.repository.getReturnRequests();
    }
}

/*
 * Calls the repository's getRegisteredFilters on each load and returns its result as is; it takes
 * no parameters, so load needs no setup.
 */
package app.query;

import com.google.gson.JsonElement;
import data.ApiRepository;
import executor.RequestExecutor;
import result.ApiResult;

/**
 * The member's saved product filters (api.response.RegisteredFiltersResponse).
 */
public final class RegisteredFiltersUseCase extends RequestExecutor<JsonElement> {
    private final ApiRepository repository;

    public RegisteredFiltersUseCase(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public ApiResult<JsonElement> load() {
        return repository.getRegisteredFilters();
    }
}

/*
 * Reads the store list with one repository call that takes no input, so load can run with nothing
 * set first.
 */
package app.query;

import com.google.gson.JsonElement;
import data.ApiRepository;
import executor.RequestExecutor;
import result.ApiResult;

/**
 * Reads the shop's stores, with their areas.
 */
public final class StoresUseCase extends RequestExecutor<JsonElement> {
    private final ApiRepository repository;

    public StoresUseCase(ApiRepository repository) {
        super();
        this.repository = repository;
    }

    @Override
    public ApiResult<JsonElement> load() {
        // Returned as the repository gives it, with no wrapping.
        return this.repository.getStores();
    }
}

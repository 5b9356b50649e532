/*
 * Each load calls the repository's getCancelTypes without parameters, so the executor needs no
 * setup beyond its constructor.
 */
package app.query;

import com.google.gson.JsonElement;
import data.ApiRepository;
import executor.RequestExecutor;
import result.ApiResult;

/**
 * Reads the types of a return (refund, exchange).
 */
public final class CancelTypesUseCase extends RequestExecutor<JsonElement> {
    /**
     * Fixed at construction and used by every load.
     */
    private final ApiRepository repository;

    public CancelTypesUseCase(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public ApiResult<JsonElement> load() {
        return this.repository.getCancelTypes();
    }
}

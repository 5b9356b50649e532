/*
 * Each load calls the repository's getCancelReasons with no input, so nothing needs to be set
 * before it runs.
 */
package app.query;

import com.google.gson.JsonElement;
import data.ApiRepository;
import executor.RequestExecutor;
import result.ApiResult;

/**
 * Reads the reasons a return may be given.
 */
public final class CancelReasonsUseCase extends RequestExecutor<JsonElement> {
    /**
     * Given once at construction, and every load goes through it.
     */
    private final ApiRepository repository;

    public CancelReasonsUseCase(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public ApiResult<JsonElement> load() {
        return this.repository.getCancelReasons();
    }
}

/*
 * Passes a caller-set map to the repository's removeFromStockList call on load and returns that
 * result unchanged.
 */
package app.query;

import com.google.gson.JsonElement;
import data.ApiRepository;
import executor.RequestExecutor;
import java.util.HashMap;
import java.util.Objects;
import result.ApiResult;

/**
 * Removes a product from the member's stock alarms: {productId}.
 */
public final class RemoveFromStockListUseCase extends RequestExecutor<JsonElement> {
    private final ApiRepository repository;
    private HashMap<String, Object> params;

    public RemoveFromStockListUseCase(ApiRepository repository) {
        super();
        this.repository = repository;
    }

    @Override
    public ApiResult<JsonElement> load() {
        // Fails with NullPointerException before the repository is reached if setParams was never
        // called or got null.
        return this.repository.removeFromStockList(Objects.requireNonNull(params));
    }

    /**
     * Stores a reference, not a copy.
     */
    public final void setParams(HashMap<String, Object> params) {
        this.params = params;
    }
}

package app.query;

import com.google.gson.JsonElement;
import data.ApiRepository;
import executor.RequestExecutor;
import java.util.HashMap;
import java.util.Objects;
import result.ApiResult;

/**
 * Cancels an order of the member: params {orderId}.
 */
public final class CancelOrderUseCase extends RequestExecutor<JsonElement> {
    private final ApiRepository repository;
    private HashMap<String, Object> params;

    public CancelOrderUseCase(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public ApiResult<JsonElement> load() {
        return this.repository.cancelOrder(Objects.requireNonNull(params));
    }

    /** Keeps the caller's map itself; it is sent on the next load. */
    public final void setParams(HashMap<String, Object> params) {
        this.params = params;
    }
}

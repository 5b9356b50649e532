package app.query;

import com.google.gson.JsonElement;
import data.ApiRepository;
import executor.RequestExecutor;
import java.util.HashMap;
import java.util.Objects;
import result.ApiResult;

/**
 * Puts the products of an order into the cart again: params {orderId}.
 */
public final class RepeatOrderUseCase extends RequestExecutor<JsonElement> {
    private final ApiRepository repository;
    private HashMap<String, Object> params;

    public RepeatOrderUseCase(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public ApiResult<JsonElement> load() {
        return this.repository.repeatOrder(Objects.requireNonNull(params));
    }

    /** Keeps the caller's map itself; it is sent on the next load. */
    public final void setParams(HashMap<String, Object> params) {
        this.params = params;
    }
}

package app.query;

import com.google.gson.JsonElement;
import data.ApiRepository;
import executor.RequestExecutor;
import java.util.HashMap;
import java.util.Objects;
import result.ApiResult;

/**
 * Reads a page of the member's orders: params {GetCount, IsCompletedOrders, PageNumber}.
 */
public final class GetOrdersUseCase extends RequestExecutor<JsonElement> {
    private final ApiRepository repository;
    private HashMap<String, Object> params;

    public GetOrdersUseCase(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public ApiResult<JsonElement> load() {
        return this.repository.getOrders(Objects.requireNonNull(params));
    }

    /** Keeps the caller's map itself; it is sent on the next load. */
    public final void setParams(HashMap<String, Object> params) {
        this.params = params;
    }

    /** The name the order list sets its parameters under (the request itself runs through RequestExecutor.execute). */
    public final void execute(HashMap<String, Object> params) {
        setParams(params);
    }
}

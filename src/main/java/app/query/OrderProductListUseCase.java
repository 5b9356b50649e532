package app.query;

import com.google.gson.JsonElement;
import data.ApiRepository;
import executor.RequestExecutor;
import java.util.HashMap;
import java.util.Objects;
import result.ApiResult;

/**
 * Reads the products of an order still to return (a bare list): params {orderId}.
 */
public final class OrderProductListUseCase extends RequestExecutor<JsonElement> {
    private final ApiRepository repository;
    private HashMap<String, Object> params;

    public OrderProductListUseCase(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public ApiResult<JsonElement> load() {
        return this.repository.getOrderProductList(Objects.requireNonNull(params));
    }

    /** Keeps the caller's map itself; it is sent on the next load. */
    public final void setParams(HashMap<String, Object> params) {
        this.params = params;
    }
}

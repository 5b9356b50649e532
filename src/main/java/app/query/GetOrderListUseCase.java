package app.query;

import com.google.gson.JsonElement;
import data.ApiRepository;
import executor.RequestExecutor;
import result.ApiResult;

/**
 * Reads the member's orders that have products still to return (a bare list).
 */
public final class GetOrderListUseCase extends RequestExecutor<JsonElement> {
    private final ApiRepository repository;

    public GetOrderListUseCase(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public ApiResult<JsonElement> load() {
        return this.repository.getOrderList();
    }
}

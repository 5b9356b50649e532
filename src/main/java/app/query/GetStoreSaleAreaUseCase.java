package app.query;

import com.google.gson.JsonElement;
import data.ApiRepository;
import executor.RequestExecutor;
import result.ApiResult;

/**
 * Reads the areas the shop sells and delivers to, as a country, city, district, neighbourhood tree.
 */
public final class GetStoreSaleAreaUseCase extends RequestExecutor<JsonElement> {
    private final ApiRepository repository;

    public GetStoreSaleAreaUseCase(ApiRepository repository) {
        super();
        this.repository = repository;
    }

    @Override
    public ApiResult<JsonElement> load() {
        return this.repository.getStoreSaleAreas();
    }
}

package app.query;

import com.google.gson.JsonElement;
import data.ApiRepository;
import executor.RequestExecutor;
import result.ApiResult;

/**
 * Reads the delivery days and hours of the selected region (the region goes with every request as a cookie).
 */
public final class DeliveryTimeUseCase extends RequestExecutor<JsonElement> {
    private final ApiRepository repository;

    public DeliveryTimeUseCase(ApiRepository repository) {
        super();
        this.repository = repository;
    }

    @Override
    public ApiResult<JsonElement> load() {
        return this.repository.getDeliveryTimes();
    }
}

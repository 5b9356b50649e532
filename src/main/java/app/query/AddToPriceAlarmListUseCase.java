/*
 * Keeps a parameter map given by setParams and passes it to the repository's addToPriceAlarmList
 * on each load.
 */
package app.query;

import com.google.gson.JsonElement;
import data.ApiRepository;
import executor.RequestExecutor;
import java.util.HashMap;
import java.util.Objects;
import result.ApiResult;

/**
 * Adds a product to the member's price alarms: {productId, productCardId, productPrice}.
 */
public final class AddToPriceAlarmListUseCase extends RequestExecutor<JsonElement> {
    private final ApiRepository repository;
    private HashMap<String, Object> params;

    public AddToPriceAlarmListUseCase(ApiRepository repository) {
        super();
        this.repository = repository;
    }

    @Override
    public ApiResult<JsonElement> load() {
        // Throws NullPointerException before the repository is reached if setParams was never
        // called or was given null.
        return this.repository.addToPriceAlarmList(Objects.requireNonNull(params));
    }

    /**
     * Keeps the caller's map itself, not a copy, so later changes to it reach the next load.
     */
    public final void setParams(HashMap<String, Object> params) {
        this.params = params;
    }
}

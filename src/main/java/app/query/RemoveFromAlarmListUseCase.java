/*
 * Sends a caller-built parameter map to the repository's removeFromPriceAlarmList call on load and
 * returns its result; setParams must be called first.
 */
package app.query;

import com.google.gson.JsonElement;
import data.ApiRepository;
import executor.RequestExecutor;
import java.util.HashMap;
import java.util.Objects;
import result.ApiResult;

/**
 * Removes price alarms: the product's ({productId, productCardId}) or the listed ones ({amountInformationId: [ids]}).
 */
public final class RemoveFromAlarmListUseCase extends RequestExecutor<JsonElement> {
    private final ApiRepository repository;
    private HashMap<String, Object> params;

    public RemoveFromAlarmListUseCase(ApiRepository repository) {
        super();
        this.repository = repository;
    }

    @Override
    public ApiResult<JsonElement> load() {
        // NullPointerException is thrown here, before any request, if the map was never set or was
        // null.
        return this.repository.removeFromPriceAlarmList(Objects.requireNonNull(params));
    }

    /**
     * Keeps the caller's map itself.
     */
    public final void setParams(HashMap<String, Object> params) {
        this.params = params;
    }
}

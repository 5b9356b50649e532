package app.query;

import com.google.gson.JsonElement;
import data.ApiRepository;
import executor.RequestExecutor;
import java.util.HashMap;
import result.ApiResult;

/**
 * Sends the checkout's order (addresses, cargo or store, notes); the server makes the order from the cart.
 */
public final class SaveOrderUseCase extends RequestExecutor<JsonElement> {
    private final ApiRepository repository;
    private HashMap<String, Object> params = new HashMap<>();

    public SaveOrderUseCase(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public ApiResult<JsonElement> load() {
        return this.repository.saveOrder(this.params);
    }

    /** The form the checkout calls: sets the order for the next run. */
    public final void execute(HashMap<String, Object> params) {
        this.params = params;
    }
}

package app.query;

import com.google.gson.JsonElement;
import data.ApiRepository;
import executor.RequestExecutor;
import result.ApiResult;

/**
 * Reads the cargo companies a return may be sent with.
 */
public final class CancelCargosUseCase extends RequestExecutor<JsonElement> {
    private final ApiRepository repository;

    public CancelCargosUseCase(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public ApiResult<JsonElement> load() {
        return this.repository.getCancelCargos();
    }
}

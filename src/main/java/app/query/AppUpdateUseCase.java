package app.query;

import com.google.gson.JsonElement;

import data.ApiRepository;
import executor.RequestExecutor;
import result.ApiResult;

/**
 * Asks the server for the app version it offers and how urgent the update is.
 */
public final class AppUpdateUseCase extends RequestExecutor<JsonElement> {
    private final ApiRepository repository;

    public AppUpdateUseCase(ApiRepository repository) {
        super();
        this.repository = repository;
    }

    @Override
    public ApiResult<JsonElement> load() {
        return this.repository.getAppVersion();
    }
}

package app.query;

import com.google.gson.JsonElement;
import data.ApiRepository;
import executor.RequestExecutor;
import result.ApiResult;

/**
 * The money points detail screen's use case (its view model holds it but calls nothing): the member's money points.
 */
public final class ElneViaDetailUseCase extends RequestExecutor<JsonElement> {
    private final ApiRepository repository;

    public ElneViaDetailUseCase(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public ApiResult<JsonElement> load() {
        return repository.getMoneyPoints();
    }
}

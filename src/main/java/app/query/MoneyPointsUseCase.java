package app.query;

import com.google.gson.JsonElement;
import data.ApiRepository;
import executor.RequestExecutor;
import result.ApiResult;

/**
 * The member's money points and what a gift code made of them may be worth (api.response.MoneyPointsResponse).
 */
public final class MoneyPointsUseCase extends RequestExecutor<JsonElement> {
    private final ApiRepository repository;

    public MoneyPointsUseCase(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public ApiResult<JsonElement> load() {
        return repository.getMoneyPoints();
    }
}

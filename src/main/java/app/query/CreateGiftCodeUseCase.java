package app.query;

import com.google.gson.JsonElement;
import data.ApiRepository;
import executor.RequestExecutor;
import result.ApiResult;

/**
 * Makes a gift code of the member's money points; answers the points left (api.response.MoneyPointsResponse).
 */
public final class CreateGiftCodeUseCase extends RequestExecutor<JsonElement> {
    private final ApiRepository repository;

    public CreateGiftCodeUseCase(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public ApiResult<JsonElement> load() {
        return repository.createGiftCodeFromMoneyPoints();
    }
}

package app.query;

import com.google.gson.JsonElement;
import data.ApiRepository;
import executor.RequestExecutor;
import java.util.HashMap;
import java.util.Objects;
import result.ApiResult;

/**
 * The districts of a city: params {countryId, cityId}.
 */
public final class DistrictListUseCase extends RequestExecutor<JsonElement> {
    private final ApiRepository repository;
    private HashMap<String, Object> params;

    public DistrictListUseCase(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public ApiResult<JsonElement> load() {
        return repository.getDistricts(Objects.requireNonNull(params));
    }

    public final void setParams(HashMap<String, Object> params) {
        this.params = params;
    }
}

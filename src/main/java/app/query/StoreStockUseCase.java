/*
 * Keeps a parameter map given through setParams and, on load, sends it to the repository's
 * store-stock read, returning the result as is.
 */
package app.query;

import com.google.gson.JsonElement;
import data.ApiRepository;
import executor.RequestExecutor;
import java.util.HashMap;
import java.util.Objects;
import result.ApiResult;

/**
 * Reads the stores that have a product in an area: {ProductId, CountryId, CityId, DistrictId, Variant}.
 */
public final class StoreStockUseCase extends RequestExecutor<JsonElement> {
    private final ApiRepository repository;
    private HashMap<String, Object> params;

    public StoreStockUseCase(ApiRepository repository) {
        super();
        this.repository = repository;
    }

    @Override
    public ApiResult<JsonElement> load() {
        return this.repository.getStoreStocks(Objects.requireNonNull(params));
    }

    /**
     * Keeps the caller's map itself, not a copy, so changes made to it before load still reach the
     * request.
     */
    public final void setParams(HashMap<String, Object> params) {
        this.params = params;
    }
}

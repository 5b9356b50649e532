/*
 * Each load passes the parameter map to the repository's getBrands, and because the map starts
 * empty, load works without any setParams call.
 */
package app.query;

import com.google.gson.JsonElement;
import data.ApiRepository;
import executor.RequestExecutor;
import java.util.HashMap;
import result.ApiResult;

/**
 * The shop's brands.
 */
public final class BrandsUseCase extends RequestExecutor<JsonElement> {
    private final ApiRepository repository;
    /**
     * Never null, because both this initializer and setParams store a map, so getBrands always
     * receives one.
     */
    private HashMap<String, Object> params = new HashMap<>();

    public BrandsUseCase(ApiRepository repository) {
        super();
        this.repository = repository;
    }

    @Override
    public ApiResult<JsonElement> load() {
        return this.repository.getBrands(params);
    }

    /** Keeps the caller's map; a null map sends no parameters. */
    public final void setParams(HashMap<String, Object> params) {
        this.params = params != null ? params : new HashMap<>();
    }
}

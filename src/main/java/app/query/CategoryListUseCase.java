/*
 * Sends the repository's category request with a parameter map that starts empty, so load works
 * even if setParams is never called.
 */
package app.query;

import com.google.gson.JsonElement;
import data.ApiRepository;
import executor.RequestExecutor;
import java.util.HashMap;
import result.ApiResult;

/**
 * The shop's category tree (api.response.CategoryListResponse).
 */
public final class CategoryListUseCase extends RequestExecutor<JsonElement> {
    private final ApiRepository repository;
    /**
     * Never null, because setParams replaces null with a new empty map, so load needs no null
     * check.
     */
    private HashMap<String, Object> params = new HashMap<>();

    public CategoryListUseCase(ApiRepository repository) {
        super();
        this.repository = repository;
    }

    @Override
    public ApiResult<JsonElement> load() {
        return this.repository.getCategories(params);
    }

    /** Keeps the caller's map; a null map sends no parameters. */
    public final void setParams(HashMap<String, Object> params) {
        this.params = params != null ? params : new HashMap<>();
    }
}

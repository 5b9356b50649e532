package app.query;

import com.google.gson.JsonElement;
import data.ApiRepository;
import executor.RequestExecutor;
import java.util.HashMap;
import result.ApiResult;

/**
 * A page of products in the web list's shape (api.response.WebProductListResponse); same parameters as ProductListUseCase.
 */
public final class WebProductListUseCase extends RequestExecutor<JsonElement> {
    private final ApiRepository repository;
    private HashMap<String, Object> params = new HashMap<>();

    public WebProductListUseCase(ApiRepository repository) {
        super();
        this.repository = repository;
    }

    @Override
    public ApiResult<JsonElement> load() {
        return this.repository.getWebProductList(params);
    }

    /** Keeps the caller's map; a null map sends no parameters. */
    public final void setParams(HashMap<String, Object> params) {
        this.params = params != null ? params : new HashMap<>();
    }
}

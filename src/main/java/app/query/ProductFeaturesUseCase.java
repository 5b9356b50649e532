/*
 * Passes a caller-supplied parameter map to the repository's getProductFeatures call on load and
 * returns its result unchanged.
 */
package app.query;

import com.google.gson.JsonElement;
import data.ApiRepository;
import executor.RequestExecutor;
import java.util.HashMap;
import java.util.Objects;
import result.ApiResult;

/**
 * Reads a product's description and technical details: {productId}.
 */
public final class ProductFeaturesUseCase extends RequestExecutor<JsonElement> {
    private final ApiRepository repository;
    private HashMap<String, Object> params;

    public ProductFeaturesUseCase(ApiRepository repository) {
        super();
        this.repository = repository;
    }

    @Override
    public ApiResult<JsonElement> load() {
        // Throws NullPointerException before the repository is reached if no map was set.
        return this.repository.getProductFeatures(Objects.requireNonNull(params));
    }

    /**
     * Keeps a reference, not a copy.
     */
    public final void setParams(HashMap<String, Object> params) {
        this.params = params;
    }
}

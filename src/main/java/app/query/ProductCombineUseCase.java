/*
 * Keeps a parameter map set by the caller and, on load, sends it to the repository's
 * getProductCombine call, returning that result as is; setParams must come before load.
 */
package app.query;

import com.google.gson.JsonElement;
import data.ApiRepository;
import executor.RequestExecutor;
import java.util.HashMap;
import java.util.Objects;
import result.ApiResult;

/**
 * Reads the products sold together with a product, and their price together: {CombineProductId}.
 */
public final class ProductCombineUseCase extends RequestExecutor<JsonElement> {
    private final ApiRepository repository;
    private HashMap<String, Object> params;

    public ProductCombineUseCase(ApiRepository repository) {
        super();
        this.repository = repository;
    }

    @Override
    public ApiResult<JsonElement> load() {
        return this.repository.getProductCombine(Objects.requireNonNull(params));
    }

    /**
     * Stores the caller's map by reference, so changes made to it before load are sent.
     */
    public final void setParams(HashMap<String, Object> params) {
        this.params = params;
    }
}

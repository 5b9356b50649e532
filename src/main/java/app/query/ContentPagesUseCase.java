/*
 * Requests content pages from the repository with a parameter map set beforehand, so setParams
 * must run before load.
 */
package app.query;

import com.google.gson.JsonElement;
import data.ApiRepository;
import executor.RequestExecutor;
import java.util.HashMap;
import java.util.Objects;
import result.ApiResult;

/**
 * Reads the shop's static content pages of a type (about us 1, help 2): {Type}.
 */
public final class ContentPagesUseCase extends RequestExecutor<JsonElement> {
    private final ApiRepository repository;
    private HashMap<String, Object> params;

    public ContentPagesUseCase(ApiRepository repository) {
        super();
        this.repository = repository;
    }

    @Override
    public ApiResult<JsonElement> load() {
        // An unset map throws NullPointerException before the repository call.
        return this.repository.getContentPages(Objects.requireNonNull(params));
    }

    public final void setParams(HashMap<String, Object> params) {
        // Stores the caller's map, not a copy, so later edits to it reach the next load.
        this.params = params;
    }
}

/*
 * The caller sets a parameter map once, and each load passes that map to the repository's
 * support-request save and returns its result.
 */
package app.query;

import com.google.gson.JsonElement;
import data.ApiRepository;
import executor.RequestExecutor;
import java.util.HashMap;
import java.util.Objects;
import result.ApiResult;

/**
 * Opens a support request: params {subjectId, title, message}.
 */
public final class SaveSupportRequestUseCase extends RequestExecutor<JsonElement> {
    private final ApiRepository repository;
    private HashMap<String, Object> params;

    public SaveSupportRequestUseCase(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public ApiResult<JsonElement> load() {
        // Throws NullPointerException, before any repository call, if setParams was never called
        // or was given null.
        return repository.saveSupportRequest(Objects.requireNonNull(params));
    }

    public final void setParams(HashMap<String, Object> params) {
        this.params = params;
    }
}

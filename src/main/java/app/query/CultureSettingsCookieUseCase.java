/*
 * Runs the repository's culture-settings query with a parameter map that the caller can replace
 * between runs.
 */
package app.query;

import com.google.gson.JsonElement;
import data.ApiRepository;
import executor.RequestExecutor;
import java.util.HashMap;
import java.util.Objects;
import timber.log.Timber;
import result.ApiResult;

public final class CultureSettingsCookieUseCase extends RequestExecutor<JsonElement> {
    private final ApiRepository repository;
    private HashMap<String, Object> params;

    public CultureSettingsCookieUseCase(ApiRepository repository) {
        super();
        this.repository = repository;
        // Starting with an empty map lets a load run before any setParams call.
        this.params = new HashMap();
    }

    @Override
    public ApiResult<JsonElement> load() {
        // This throws only if setParams was given null.
        return this.repository.queryCultureSettings(Objects.requireNonNull(this.params));
    }

    public final void setParams(HashMap<String, Object> params) {
        // Keeps the caller's map itself, so later changes to it reach the next load.
        this.params = params;
        Timber.d("cultureSettingsCookieParams: " + params);
    }
}

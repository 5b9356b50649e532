package app.query;

import com.google.gson.JsonElement;
import data.ApiRepository;
import executor.RequestExecutor;
import java.util.HashMap;
import java.util.Objects;
import result.ApiResult;

/**
 * Adds a favourite group or renames one: params {id (0: a new group), definition, description}.
 */
public final class SaveFavoriteGroupUseCase extends RequestExecutor<JsonElement> {
    private final ApiRepository repository;
    private HashMap<String, Object> params;

    public SaveFavoriteGroupUseCase(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public ApiResult<JsonElement> load() {
        return this.repository.saveFavoriteGroup(Objects.requireNonNull(params));
    }

    /** Keeps the caller's map itself; it is sent on the next load. */
    public final void setParams(HashMap<String, Object> params) {
        this.params = params;
    }
}

package app.query;

import com.google.gson.JsonElement;
import data.ApiRepository;
import executor.RequestExecutor;
import java.util.HashMap;
import java.util.Objects;
import result.ApiResult;

/**
 * Deletes a favourite group and the favourites in it: params {groupId}.
 */
public final class RemoveFavoriteGroupUseCase extends RequestExecutor<JsonElement> {
    private final ApiRepository repository;
    private HashMap<String, Object> params;

    public RemoveFavoriteGroupUseCase(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public ApiResult<JsonElement> load() {
        return this.repository.removeFavoriteGroup(Objects.requireNonNull(params));
    }

    /** Keeps the caller's map itself; it is sent on the next load. */
    public final void setParams(HashMap<String, Object> params) {
        this.params = params;
    }
}

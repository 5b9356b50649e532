/*
 * Fetches favourite groups from the repository with no input, so nothing needs setting before load
 * runs.
 */
package app.query;

import com.google.gson.JsonElement;
import data.ApiRepository;
import executor.RequestExecutor;
import result.ApiResult;

/**
 * The member's favourite groups: no params.
 */
public final class FavoriteGroupsUseCase extends RequestExecutor<JsonElement> {
    private final ApiRepository repository;

    public FavoriteGroupsUseCase(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public ApiResult<JsonElement> load() {
        // Each load makes a new repository call, and nothing is cached here.
        return this.repository.getFavoriteGroups();
    }
}

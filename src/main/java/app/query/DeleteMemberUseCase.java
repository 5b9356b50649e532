/*
 * Sends the repository's member-deletion call with a map set through setParams, and the same map
 * is reused on every load until it is replaced.
 */
package app.query;

import com.google.gson.JsonElement;
import data.ApiRepository;
import executor.RequestExecutor;
import java.util.HashMap;
import java.util.Objects;
import result.ApiResult;

/**
 * Deletes the membership: params {confirmed}; unconfirmed, the server asks for a confirmation.
 */
public final class DeleteMemberUseCase extends RequestExecutor<JsonElement> {
    private final ApiRepository repository;
    private HashMap<String, Object> params;

    public DeleteMemberUseCase(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public ApiResult<JsonElement> load() {
        // Throws NullPointerException without calling the repository when no map has been set.
        return repository.deleteMember(Objects.requireNonNull(params));
    }

    public final void setParams(HashMap<String, Object> params) {
        this.params = params;
    }
}

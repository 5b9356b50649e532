package app.query;

import com.google.gson.JsonElement;
import data.ApiRepository;
import executor.RequestExecutor;
import result.ApiResult;

/**
 * Reads the order notes a member may choose from at checkout.
 */
public final class OrderProductNoteUseCase extends RequestExecutor<JsonElement> {
    private final ApiRepository repository;

    public OrderProductNoteUseCase(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public ApiResult<JsonElement> load() {
        return this.repository.getOrderProductNotes();
    }
}

/*
 * The caller stores a parameter map with setParams; each later load passes that map to the
 * repository's support-request-messages read and returns the result.
 */
package app.query;

import com.google.gson.JsonElement;
import data.ApiRepository;
import executor.RequestExecutor;
import java.util.HashMap;
import java.util.Objects;
import result.ApiResult;

/**
 * The messages of one support request: params {ticketId}.
 */
public final class SupportRequestMessagesUseCase extends RequestExecutor<JsonElement> {
    private final ApiRepository repository;
    private HashMap<String, Object> params;

    public SupportRequestMessagesUseCase(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public ApiResult<JsonElement> load() {
        // A missing or null map fails here with NullPointerException before any request is made.
        return repository.getSupportRequestMessages(Objects.requireNonNull(params));
    }

    public final void setParams(HashMap<String, Object> params) {
        this.params = params;
    }
}

/*
 * Keeps a parameter map set by the caller and, on load, sends it to the repository's ticket-answer
 * save, returning that call's result.
 */
package app.query;

import com.google.gson.JsonElement;
import data.ApiRepository;
import executor.RequestExecutor;
import java.util.HashMap;
import java.util.Objects;
import result.ApiResult;

/**
 * Answers a support request: params {ticketId, message}.
 */
public final class TicketAnswerUseCase extends RequestExecutor<JsonElement> {
    private final ApiRepository repository;
    private HashMap<String, Object> params;

    public TicketAnswerUseCase(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public ApiResult<JsonElement> load() {
        return repository.saveTicketAnswer(Objects.requireNonNull(params));
    }

    /**
     * Stores the caller's map by reference; a null here makes the next load throw
     * NullPointerException.
     */
    public final void setParams(HashMap<String, Object> params) {
        this.params = params;
    }
}

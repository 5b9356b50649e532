/*
 * Loads the support-request subjects through one repository call with no input; load returns that
 * call's result.
 */
package app.query;

import com.google.gson.JsonElement;
import data.ApiRepository;
import executor.RequestExecutor;
import result.ApiResult;

/**
 * The subjects a support request can be about (api.response.SubjectListResponse).
 */
public final class SubjectListUseCase extends RequestExecutor<JsonElement> {
    private final ApiRepository repository;

    public SubjectListUseCase(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public ApiResult<JsonElement> load() {
        // No parameter map exists here, so nothing must be set before load.
        return repository.getSupportRequestSubjects();
    }
}

package app.query;

import app.model.DynamicFormBody;
import com.google.gson.JsonElement;
import data.ApiRepository;
import executor.RequestExecutor;
import java.util.Objects;
import result.ApiResult;

/**
 * Saves the form filled in for a product before it goes to the cart; the answer carries the saved
 * form's id.
 */
public final class DynamicFormUseCase extends RequestExecutor<JsonElement> {
    private final ApiRepository repository;
    private DynamicFormBody body;

    public DynamicFormUseCase(ApiRepository repository) {
        super();
        this.repository = repository;
    }

    @Override
    public ApiResult<JsonElement> load() {
        return this.repository.saveDynamicForm(Objects.requireNonNull(body));
    }

    public final void setParams(DynamicFormBody body) {
        this.body = body;
    }
}

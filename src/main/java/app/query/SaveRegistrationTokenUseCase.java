package app.query;

import com.google.gson.JsonElement;
import data.ApiRepository;
import executor.RequestExecutor;
import java.util.HashMap;
import java.util.Objects;
import result.ApiResult;

/**
 * Sends the phone's push token to the shop: {Token, Type, MemberId}. The push service sets the
 * parameters as a Kotlin property (parameters), the screens through setParams.
 */
public final class SaveRegistrationTokenUseCase extends RequestExecutor<JsonElement> {
    private final ApiRepository repository;
    private HashMap<String, Object> params;

    public SaveRegistrationTokenUseCase(ApiRepository repository) {
        super();
        this.repository = repository;
    }

    @Override
    public ApiResult<JsonElement> load() {
        return this.repository.saveRegistrationToken(Objects.requireNonNull(params));
    }

    public final void setParams(HashMap<String, Object> params) {
        this.params = params;
    }

    public final HashMap<String, Object> getParameters() {
        return this.params;
    }

    public final void setParameters(HashMap<String, Object> params) {
        this.params = params;
    }
}

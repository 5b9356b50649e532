/*
 * Stores an IVT verification body and passes it to the repository's ivtVerify call on load,
 * returning that result as is.
 */
package app.query;

import app.model.IVTVerifyRequestBody;
import com.google.gson.JsonElement;
import data.ApiRepository;
import executor.RequestExecutor;
import java.util.Objects;
import result.ApiResult;

/**
 * Checks the security (IVT) code a registration was asked for; the answer is
 * api.response.IvtVerifyResponse.
 */
public final class IvtVerifyUseCase extends RequestExecutor<JsonElement> {
    private final ApiRepository repository;
    private IVTVerifyRequestBody body;

    public IvtVerifyUseCase(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public ApiResult<JsonElement> load() {
        // Throws NullPointerException before the repository is reached if setParams was never
        // called or was given null.
        return repository.ivtVerify(Objects.requireNonNull(body));
    }

    public final void setParams(IVTVerifyRequestBody body) {
        this.body = body;
    }
}

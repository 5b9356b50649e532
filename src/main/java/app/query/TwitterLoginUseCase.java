package app.query;

import com.google.gson.JsonElement;
import data.ApiRepository;
import executor.RequestExecutor;
import java.util.HashMap;
import java.util.Objects;
import result.ApiResult;

/**
 * Un RequestExecutor que ejecuta la operación queryM2 del repositorio con el parametro.
 */
public final class TwitterLoginUseCase extends RequestExecutor<JsonElement> {

    /**
     * El repositorio usado para obtener la información.
     */
    private final ApiRepository repository;

    /**
     * Los parametros a usar en la consulta queryM2 del repositorio.
     */
    private HashMap<String, Object> params;

    public TwitterLoginUseCase(ApiRepository repository) {
        super();
        this.repository = repository;
    }

    /**
     * @inheritDoc
     */
    @Override
    public ApiResult<JsonElement> load() {
        // Throws NullPointerException before queryM2 is called whenever params is null.
        return this.repository.queryM2(Objects.requireNonNull(params));
    }

    /**
     * Stores the caller's map by reference, not a copy.
     */
    public final void setParams(HashMap<String, Object> params) {
        this.params = params;
    }
}

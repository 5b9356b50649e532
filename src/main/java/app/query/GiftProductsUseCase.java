package app.query;

import com.google.gson.JsonElement;
import data.ApiRepository;
import executor.RequestExecutor;
import java.util.HashMap;
import java.util.Objects;
import result.ApiResult;

/**
 * Un RequestExecutor que ejecuta la operación queryQ1 del repositorio con el parametro.
 */
public final class GiftProductsUseCase extends RequestExecutor<JsonElement> {

    /**
     * El repositorio usado para obtener la información.
     */
    private final ApiRepository repository;

    /**
     * Los parametros a usar en la consulta queryQ1 del repositorio.
     */
    private HashMap<String, Object> param;

    public GiftProductsUseCase(ApiRepository repository) {
        super();
        this.repository = repository;
    }

    /**
     * @inheritDoc
     */
    @Override
    public ApiResult<JsonElement> load() {
        // Throws NullPointerException before the repository is reached if setParam was never
        // called or was given null.
        return this.repository.queryQ1(Objects.requireNonNull(param));
    }

    /**
     * Keeps the caller's map itself, not a copy, so later changes to that map reach the next load.
     */
    public final void setParam(HashMap<String, Object> param) {
        this.param = param;
    }
}

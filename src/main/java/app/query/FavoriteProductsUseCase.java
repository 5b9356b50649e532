package app.query;

import com.google.gson.JsonElement;
import data.ApiRepository;
import executor.RequestExecutor;
import java.util.HashMap;
import java.util.Objects;
import result.ApiResult;

/**
 * Un RequestExecutor que ejecuta la operación queryO1 del repositorio con el parametro.
 */
public final class FavoriteProductsUseCase extends RequestExecutor<JsonElement> {

    /**
     * El repositorio usado para obtener la información.
     */
    private final ApiRepository repository;

    /**
     * Los parametros a usar en la consulta queryO1 del repositorio.
     */
    private HashMap<String, Object> params;

    public FavoriteProductsUseCase(ApiRepository repository) {
        super();
        this.repository = repository;
    }

    /**
     * @inheritDoc
     */
    @Override
    public ApiResult<JsonElement> load() {
        // Throws NullPointerException before the repository is reached if setParams was never
        // called or was given null.
        return this.repository.queryO1(Objects.requireNonNull(params));
    }

    /**
     * Keeps the caller's map itself, not a copy, so later changes to that map reach the next load.
     */
    public final void setParams(HashMap<String, Object> params) {
        this.params = params;
    }

    /**
     * The request over the parameters set now: the view models set new ones for their next request right after
     * execute (e.g. the favourites tab's full list, then the short one).
     */
    @Override
    protected kotlin.jvm.functions.Function0<ApiResult<JsonElement>> call() {
        final HashMap<String, Object> now = this.params;
        return () -> this.repository.queryO1(Objects.requireNonNull(now));
    }
}

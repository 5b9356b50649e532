package app.query;

import com.google.gson.JsonElement;
import data.ApiRepository;
import executor.RequestExecutor;
import result.ApiResult;

/**
 * Un RequestExecutor que ejecuta la operación queryQ5 del repositorio sin parametros.
 */
public final class GetBalanceUseCase extends RequestExecutor<JsonElement> {

    /**
     * El repositorio usado para obtener la información.
     */
    private final ApiRepository repository;

    public GetBalanceUseCase(ApiRepository repository) {
        super();
        this.repository = repository;
    }

    /**
     * @inheritDoc
     */
    @Override
    public ApiResult<JsonElement> load() {
        // The repository call takes no input, so nothing has to be set on this executor before
        // load runs.
        return this.repository.queryQ5();
    }
}

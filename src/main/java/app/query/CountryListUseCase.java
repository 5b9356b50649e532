package app.query;

import com.google.gson.JsonElement;
import data.ApiRepository;
import executor.RequestExecutor;
import java.util.HashMap;
import result.ApiResult;

/**
 * Un RequestExecutor que ejecuta la operación queryK del repositorio con parametros vacíos.
 */
public final class CountryListUseCase extends RequestExecutor<JsonElement> {

    /**
     * El repositorio usado para obtener la información.
     */
    private final ApiRepository repository;

    /**
     * Los parametros a usar en la consulta queryK del repositorio.
     */
    private HashMap<String, Object> params;

    public CountryListUseCase(ApiRepository repository) {
        super();
        this.repository = repository;
        // This class has no setter and adds nothing to this map, so every load hands queryK this
        // same map instance.
        this.params = new HashMap();
    }

    /**
     * @inheritDoc
     */
    @Override
    public ApiResult<JsonElement> load() {
        return this.repository.queryK(this.params);
    }
}

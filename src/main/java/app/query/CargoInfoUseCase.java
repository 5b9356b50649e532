package app.query;

import com.google.gson.JsonElement;
import data.ApiRepository;
import executor.RequestExecutor;
import java.util.HashMap;
import result.ApiResult;

/**
 * Un RequestExecutor que ejecuta la operación queryO4 del repositorio, con parametros vacíos por defecto.
 */
public final class CargoInfoUseCase extends RequestExecutor<JsonElement> {

    /**
     * El repositorio usado para obtener la información.
     */
    private final ApiRepository repository;

    /**
     * Los parametros a usar en la consulta queryO4 del repositorio.
     */
    private HashMap<String, Object> params;

    public CargoInfoUseCase(ApiRepository repository) {
        super();
        this.repository = repository;
        // Starts with an empty map, so load works without any setParams call.
        this.params = new HashMap();
    }

    /**
     * @inheritDoc
     */
    @Override
    public ApiResult<JsonElement> load() {
        // No null check here: a null given to setParams is passed to queryO4 as is.
        return this.repository.queryO4(this.params);
    }

    /**
     * Stores the caller's map by reference, not a copy.
     */
    public final void setParams(HashMap<String, Object> params) {
        this.params = params;
    }

    /** The form the checkout calls: sets the parameters for the next run. */
    public final void execute(HashMap<String, Object> params) {
        setParams(params);
    }

    /** The form the payment options call: sets the parameters for the next run. */
    public final void fetch(HashMap<String, Object> params) {
        setParams(params);
    }
}

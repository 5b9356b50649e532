package app.query;

import com.google.gson.JsonElement;
import data.ApiRepository;
import executor.RequestExecutor;
import java.util.HashMap;
import result.ApiResult;

/**
 * Un RequestExecutor que ejecuta la operación queryK6 del repositorio, con parametros vacíos por defecto.
 */
public final class PaymentOptionsUseCases extends RequestExecutor<JsonElement> {

    /**
     * El repositorio usado para obtener la información.
     */
    private final ApiRepository repository;

    /**
     * Los parametros a usar en la consulta queryK6 del repositorio.
     */
    private HashMap<String, Object> params;

    public PaymentOptionsUseCases(ApiRepository repository) {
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
        // No null check here: a null given to setParams is passed to queryK6 as is.
        return this.repository.queryK6(this.params);
    }

    /**
     * Stores the caller's map by reference, not a copy.
     */
    public final void setParams(HashMap<String, Object> params) {
        this.params = params;
    }

    /** The form the payment options call: sets the parameters for the next run. */
    public final void fetch(HashMap<String, Object> params) {
        setParams(params);
    }
}

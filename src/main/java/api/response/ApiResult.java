package api.response;

import com.google.gson.JsonElement;
import app.model.ResultStatus;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holds the status, data and error of a result
 */
public final class ApiResult
{

    /**
     * All three fields are final and are set only in the constructor.
     */
    private final ResultStatus status;
    private final JsonElement data;
    private final Throwable error;

    /**
     * Nothing is checked, and status, data and error are stored as given, so any of them may be
     * null.
     */
    public ApiResult(ResultStatus status, JsonElement data, Throwable error, DefaultConstructorMarker marker) {
        this.status = status;
        this.data = data;
        this.error = error;
    }

    /** The same, for callers that hold the answer as an Object (a Function1's argument); it is a JsonElement. */
    public ApiResult(ResultStatus status, Object data, Throwable error, DefaultConstructorMarker marker) {
        this(status, (JsonElement) data, error, marker);
    }

    /**
     * Gives the data
     *
     * @return data
     */
    public final JsonElement getData() {
        return data;
    }

    /**
     * Gives the error
     *
     * @return error
     */
    public final Throwable getError() {
        return error;
    }

    /**
     * Gives the status
     *
     * @return status
     */
    public final ResultStatus getStatus() {
        return status;
    }
}

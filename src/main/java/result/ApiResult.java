package result;

/**
 * What a request gave: the data the server sent, or the error that stopped it.
 */
public final class ApiResult<T> {
    private final T data;
    private final Throwable error;

    private ApiResult(T data, Throwable error) {
        this.data = data;
        this.error = error;
    }

    public static <T> ApiResult<T> success(T data) {
        return new ApiResult<>(data, null);
    }

    public static <T> ApiResult<T> error(Throwable error) {
        return new ApiResult<>(null, error);
    }

    public T getData() {
        return data;
    }

    public Throwable getError() {
        return error;
    }

    public boolean isSuccess() {
        return error == null;
    }
}

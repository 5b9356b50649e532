package app.model;

/**
 * Status of a request result (ApiResult.getStatus()). Other name in the code: app.model.ResourceStatus.
 */
public enum ResultStatus {
    SUCCESS,
    ERROR,
    LOADING
}

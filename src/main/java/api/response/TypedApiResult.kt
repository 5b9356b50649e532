package api.response

/**
 * ApiResult under the generic name some Kotlin screens write (ApiResult<BaseResponse?>): the
 * parameter only says what the data parses to; the class itself is not generic. Those screens
 * import this as ApiResult.
 */
@Suppress("unused")
typealias TypedApiResult<T> = ApiResult

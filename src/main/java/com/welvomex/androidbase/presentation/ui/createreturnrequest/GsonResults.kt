package com.welvomex.androidbase.presentation.ui.createreturnrequest

import api.response.ApiResult
import com.google.gson.Gson

/** The result's data read as the type (its JSON text parsed again, as the other screens read results). */
fun <T> Gson.parse(result: ApiResult, type: Class<T>): T = fromJson(result.data.toString(), type)

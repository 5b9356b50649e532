package com.welvomex.androidbase.presentation.ui.currencylist

import androidx.lifecycle.Observer
import api.response.ApiResult
import timber.log.Timber

/** Hears the culture the server answered for the picked currency, while the list is still open. */
class CurrencyObserver(private val fragment: CurrencyListDialogFragment) : Observer<ApiResult> {
    override fun onChanged(result: ApiResult?) {
        Timber.d("${fragment.javaClass.simpleName}: currency culture ${result?.data}")
    }
}

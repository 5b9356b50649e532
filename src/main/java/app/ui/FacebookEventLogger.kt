package app.ui

import android.content.Context
import timber.log.Timber

/**
 * The app's events for Facebook's app analytics. The Facebook SDK is not in this build, so the
 * events only go to the log.
 */
class FacebookEventLogger(val context: Context) {
    /** A product's event: its kind ("product"), id, name, and price with VAT in the currency. */
    fun logProductEvent(type: String, id: String, name: String, currency: String, price: Double) {
        Timber.d("facebook event %s: %s %s %s %.2f", type, id, name, currency, price)
    }
}

package app.ui

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** The app's events for Firebase Analytics, named as Firebase names its e-commerce events and parameters. */
class FirebaseEventLogger(val context: Context) {
    /** A product put in the cart: id, name, price with VAT, currency and category. */
    fun logProductEvent(id: String, name: String, price: Double, currency: String, category: String?) {
        val params = Bundle()
        params.putString("item_id", id)
        params.putString("item_name", name)
        params.putString("item_category", category)
        params.putDouble("price", price)
        params.putString("currency", currency)
        FirebaseAnalytics.getInstance(context).logEvent("add_to_cart", params)
    }
}

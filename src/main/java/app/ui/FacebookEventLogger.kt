/*
 * Turns shop events into Facebook app events. Each public method picks an event name and either
 * passes its arguments to log() or builds a bundle of its own. Every call goes through the one
 * nullable logger, so with no logger a call sends nothing and returns null.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import java.math.BigDecimal
import java.util.Currency

/**
 * Sends the app's shop events to Facebook: content type, content id and name, currency and value. The SDK starts
 * only with the shop's Facebook app id in the manifest; without it (as here) nothing is sent.
 */
class FacebookEventLogger(val context: Context) {
    /**
     * Made at the first logged event and then kept. Lazy stores a null result too, so an SDK
     * initialized afterwards is not used by this instance.
     */
    private val logger: AppEventsLogger? by lazy {
        if (FacebookSdk.isInitialized()) AppEventsLogger.newLogger(context) else null
    }

    /**
     * Null arguments are put under their keys as null values rather than left out.
     */
    private fun content(type: String?, id: String?, name: String?, currency: String?) = Bundle().apply {
        putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, type)
        putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, id)
        putString(AppEventsConstants.EVENT_PARAM_CONTENT, name)
        putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency)
    }

    /**
     * The price goes in as the event's value to sum, beside the content bundle.
     */
    private fun log(event: String, type: String?, id: String?, name: String?, currency: String?, price: Double) =
        logger?.logEvent(event, price, content(type, id, name, currency))

    fun logAddToCart(type: String?, id: String?, name: String?, currency: String?, price: Double) =
        log(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, type, id, name, currency, price)

    fun logAddToWishlist(type: String?, id: String?, name: String?, currency: String?, price: Double) =
        log(AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST, type, id, name, currency, price)

    fun logViewContent(type: String?, id: String?, name: String?, currency: String?, price: Double) =
        log(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, type, id, name, currency, price)

    /**
     * Sends the same viewed-content event as logViewContent, and so does logProductEvent below.
     * logFavoriteProductEvent sends the same wishlist event as logAddToWishlist.
     */
    fun logContentEvent(type: String?, id: String?, name: String?, currency: String?, price: Double) =
        log(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, type, id, name, currency, price)

    fun logProductEvent(type: String?, id: String?, name: String?, currency: String?, price: Double) =
        log(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, type, id, name, currency, price)

    fun logFavoriteProductEvent(type: String?, id: String?, name: String?, currency: String?, price: Double) =
        log(AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST, type, id, name, currency, price)

    /**
     * Logs a purchase, not an app event: the amount becomes a BigDecimal, the content type is
     * fixed as "product" and the count goes under the items key. A null currency falls back to
     * "TRY", and a code Currency does not know makes getInstance throw.
     */
    fun logItem(quantity: Int, name: String?, id: String?, currency: String?, price: Double) {
        val parameters = content("product", id, name, currency)
        parameters.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, quantity)
        logger?.logPurchase(BigDecimal.valueOf(price), Currency.getInstance(currency ?: "TRY"), parameters)
    }

    fun logSearch(query: String?) =
        logger?.logEvent(AppEventsConstants.EVENT_NAME_SEARCHED, Bundle().apply {
            putString(AppEventsConstants.EVENT_PARAM_SEARCH_STRING, query)
        })

    /**
     * Like the one-argument search, with the content type added.
     */
    fun logSearch(type: String?, query: String?) =
        logger?.logEvent(AppEventsConstants.EVENT_NAME_SEARCHED, Bundle().apply {
            putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, type)
            putString(AppEventsConstants.EVENT_PARAM_SEARCH_STRING, query)
        })

    fun logSignUp(method: String?) =
        logger?.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, Bundle().apply {
            putString(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD, method)
        })
}

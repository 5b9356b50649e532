package app.ui

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

/** Sends the app's events to Adjust, one method for each thing the user does. */
class AdjustEventLogger {
    private fun track(event: String) = Adjust.trackEvent(AdjustEvent(event))

    fun logAddToCart() = track(ADD_TO_CART)
    fun trackAddToCart() = track(ADD_TO_CART)
    fun logAddToWishlist() = track(ADD_TO_WISHLIST)
    fun trackAddToWishlist() = track(ADD_TO_WISHLIST)
    fun trackRemoveFromCart() = track("remove_from_cart")
    fun trackViewCart() = track("view_cart")
    fun logSignUp() = track("sign_up")
    fun trackLogin() = track("login")
    fun trackProductListView() = track("product_list_view")
    fun trackProductDetailView() = track("product_detail_view")
    fun logProductClick() = track("product_click")
    fun trackScreenChange() = track("screen_change")

    /** The events the code does not name: a push message received or dismissed, a list saved. */
    fun logEvent() = track(GENERIC)
    fun trackEvent() = track(GENERIC)
    fun onEvent() = track(GENERIC)

    private companion object {
        const val ADD_TO_CART = "add_to_cart"
        const val ADD_TO_WISHLIST = "add_to_wishlist"
        const val GENERIC = "app_event"
    }
}

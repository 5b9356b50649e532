/*
 * Builds Firebase Analytics events from shop actions. Item bundles come from createItem, and most
 * events pass through logItems, which wraps the currency, the total value and the items array into
 * one event bundle. Purchases and the checkout with coupon and shipping build their own bundle,
 * with the same currency, value and items keys plus their extra fields. The analytics instance is
 * fetched once, at the first event, from the context given to the constructor.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends the app's shop events to Firebase Analytics, with items as Firebase describes them.
 */
class FirebaseEventLogger(val context: Context) {
    private val analytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(context) }

    /** One item of an event. */
    fun createItem(id: String?, name: String?, price: Double, currency: String?, category: String?, brand: String?, quantity: Int): Bundle =
        Bundle().apply {
            putString("item_id", id)
            putString("item_name", name)
            putString("item_category", category)
            putString("item_brand", brand)
            putString("currency", currency)
            putDouble("price", price)
            putInt("quantity", quantity)
        }

    /** The same item, from a cart row: category before currency and price. */
    fun createItem(id: String?, name: String?, category: String?, currency: String?, price: Double, brand: String?, quantity: Int): Bundle =
        createItem(id, name, price, currency, category, brand, quantity)

    /**
     * The items go in as a Parcelable array under "items", and with no items an empty array is
     * still sent. The value is the event total the callers compute, not a per-item price.
     */
    private fun logItems(event: String, currency: String?, value: Double, vararg items: Bundle) {
        analytics.logEvent(event, Bundle().apply {
            putString("currency", currency)
            putDouble("value", value)
            putParcelableArray("items", items)
        })
    }

    /**
     * A single item with quantity 1, so the event value equals the price, and the brand is left
     * null.
     */
    fun logAddToCart(id: String?, name: String?, price: Double, currency: String?, category: String?) =
        logItems("add_to_cart", currency, price, createItem(id, name, price, currency, category, null, 1))

    /** From a product list: the list's category (id and name) and the product's brand too. */
    fun logAddToCart(categoryId: String?, categoryName: String?, id: String?, name: String?, price: Double,
                     currency: String?, brand: String?) =
        logItems("add_to_cart", currency, price, createItem(id, name, price, currency, categoryName, brand, 1).apply {
            // Only this overload tags the item with the list's id; the category name goes in as
            // item_category.
            putString("item_list_id", categoryId)
        })

    fun logAddToWishlist(id: String?, name: String?, price: Double, currency: String?, category: String?) =
        logItems("add_to_wishlist", currency, price, createItem(id, name, price, currency, category, null, 1))

    /**
     * Kotlin picks between these overloads by where the Double stands: here it comes after
     * category and currency, as in the cart-row createItem.
     */
    fun logAddToWishlist(id: String?, name: String?, category: String?, currency: String?, price: Double, brand: String?) =
        logItems("add_to_wishlist", currency, price, createItem(id, name, price, currency, category, brand, 1))

    /**
     * The value is the unit price times the quantity, while the item's quantity is truncated to an
     * Int. For example, price 10.0 and quantity 2.5 give value 25.0 and an item quantity of 2.
     */
    fun logRemoveFromCart(id: String?, name: String?, price: Double, currency: String?, category: String?, quantity: Double) =
        logItems("remove_from_cart", currency, price * quantity, createItem(id, name, price, currency, category, null, quantity.toInt()))

    fun logRemoveFromCart(id: String?, name: String?, category: String?, currency: String?, price: Double, brand: String?) =
        logItems("remove_from_cart", currency, price, createItem(id, name, price, currency, category, brand, 1))

    fun logViewItem(id: String?, name: String?, price: Double, currency: String?, category: String?) =
        logItems("view_item", currency, price, createItem(id, name, price, currency, category, null, 1))

    /**
     * Sends the same view_item event as logViewItem.
     */
    fun logItemEvent(id: String?, name: String?, price: Double, currency: String?, category: String?) =
        logItems("view_item", currency, price, createItem(id, name, price, currency, category, null, 1))

    /**
     * Sent as select_item, not view_item.
     */
    fun logProductEvent(id: String?, name: String?, price: Double, currency: String?, category: String?) =
        logItems("select_item", currency, price, createItem(id, name, price, currency, category, null, 1))

    fun logFavoriteProductEvent(id: String?, name: String?, price: Double, currency: String?, category: String?) =
        logItems("add_to_wishlist", currency, price, createItem(id, name, price, currency, category, null, 1))

    /**
     * The caller's items are spread into the vararg of logItems; the value is taken as given, not
     * summed from them.
     */
    fun logBeginCheckout(currency: String?, value: Double, items: Array<Bundle>) =
        logItems("begin_checkout", currency, value, *items)

    /**
     * Adds the transaction id to the usual currency, value and items. The overload further down
     * does the same for a Parcelable array.
     */
    fun logPurchase(currency: String?, value: Double, transactionId: String?, items: Array<Bundle>) {
        analytics.logEvent("purchase", Bundle().apply {
            putString("currency", currency)
            putDouble("value", value)
            putString("transaction_id", transactionId)
            putParcelableArray("items", items)
        })
    }

    /** The checkout with its coupon and the chosen cargo (the checkout screen). */
    fun logCheckout(currency: String?, value: Double, coupon: String?, shipping: String?, items: Array<android.os.Parcelable>) {
        // Uses the same begin_checkout name as logBeginCheckout, adding coupon and shipping_tier.
        analytics.logEvent("begin_checkout", Bundle().apply {
            putString("currency", currency)
            putDouble("value", value)
            putString("coupon", coupon)
            putString("shipping_tier", shipping)
            putParcelableArray("items", items)
        })
    }

    /** The same, with the items as the Parcelables the return screen collects them in. */
    fun logPurchase(currency: String?, value: Double, transactionId: String?, items: Array<android.os.Parcelable>) {
        analytics.logEvent("purchase", Bundle().apply {
            putString("currency", currency)
            putDouble("value", value)
            putString("transaction_id", transactionId)
            putParcelableArray("items", items)
        })
    }

    /**
     * The search, login and sign_up events each carry one string parameter, stored even when null.
     */
    fun logSearch(query: String?) = analytics.logEvent("search", Bundle().apply { putString("search_term", query) })

    fun logLogin(method: String?) = analytics.logEvent("login", Bundle().apply { putString("method", method) })

    fun logSignUp(method: String?) = analytics.logEvent("sign_up", Bundle().apply { putString("method", method) })
}

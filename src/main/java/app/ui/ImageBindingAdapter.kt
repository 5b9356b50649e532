package app.ui

import android.content.Context
import android.preference.PreferenceManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import com.squareup.picasso.Picasso
import com.welvomex.androidbase.Application
import java.util.Locale

/**
 * Images loaded into views, and amounts written as the shop writes them: two decimals with a
 * decimal comma, then the symbol of the selected currency ("129,90 ₺").
 */
object ImageBindingAdapter {
    private val symbols = mapOf("TRY" to "₺", "EUR" to "€", "USD" to "$")

    @JvmStatic
    fun loadImage(view: ImageView, url: String?) {
        if (!url.isNullOrEmpty()) {
            Picasso.get().load(url).into(view)
        }
    }

    /** Loads the image resized to the width (height kept in proportion), fitted to the view when asked. */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, targetWidth: Int, fit: Boolean) {
        if (url.isNullOrEmpty()) {
            return
        }
        val request = Picasso.get().load(url)
        if (fit) request.fit().centerInside() else request.resize(targetWidth, 0)
        request.into(view)
    }

    @JvmStatic
    fun formatPrice(price: Double): String {
        val currency = PreferenceManager.getDefaultSharedPreferences(Application.appContext)
            .getString("SELECTED_CURRENCY", "TRY") ?: "TRY"
        return String.format(Locale("tr"), "%.2f", price) + " " + (symbols[currency] ?: currency)
    }

    @JvmStatic
    fun formatPrice(price: Float): String = formatPrice(price.toDouble())

    @JvmStatic
    fun formatAmount(amount: Int): String = formatPrice(amount.toDouble())

    /** A quantity as the cart shows it: whole pieces without decimals ("3"), kilograms with up to three ("1,25"). */
    @JvmStatic
    fun formatQuantity(quantity: Double): String =
        java.text.DecimalFormat("0.###", java.text.DecimalFormatSymbols(Locale("tr"))).format(quantity)

    @JvmStatic
    fun showKeyboard(view: EditText) {
        view.requestFocus()
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}

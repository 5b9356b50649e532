package app.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.google.android.material.snackbar.Snackbar
import com.hbb20.CountryCodePicker

/**
 * The app's view helpers: visibility, snackbars, the keyboard. Kotlin code with a receiver uses
 * the extensions in ViewExtensions.kt, which call these.
 */
object SnackbarUtils {

    /** VISIBLE for true, GONE for false. */
    @JvmStatic
    fun toVisibility(visible: Boolean): Int = if (visible) View.VISIBLE else View.GONE

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    /** The snackbar shown last, which dismiss(fragment) takes away. */
    private var shown: Snackbar? = null

    @JvmStatic
    fun showSnackbar(view: View, message: String, duration: Int) {
        shown = Snackbar.make(view, message, duration).also { it.show() }
    }

    /** Takes away the snackbar still showing over the fragment's screen, if any. */
    @JvmStatic
    fun dismiss(fragment: Fragment) {
        shown?.takeIf { fragment.view != null }?.dismiss()
        shown = null
    }

    /** showSnackbar, under the name some screens call it. */
    @JvmStatic
    fun show(view: View, message: String, duration: Int) = showSnackbar(view, message, duration)

    /** setupSnackbar, under the name some screens call it. */
    @JvmStatic
    fun observe(view: View, owner: LifecycleOwner, event: LiveData<Event<Int>>, duration: Int) =
        setupSnackbar(view, owner, event, duration)

    /** Shows each string-resource message the event carries, once, while the owner is alive. */
    @JvmStatic
    fun setupSnackbar(view: View, owner: LifecycleOwner, event: LiveData<Event<Int>>, duration: Int) {
        event.observe(owner, SnackbarObserver(view, duration))
    }

    /** The same, under the name the price alarm list calls it by. */
    @JvmStatic
    fun observeSnackbar(view: View, owner: LifecycleOwner, event: LiveData<Event<Int>>, duration: Int) =
        setupSnackbar(view, owner, event, duration)

    /** Closes the soft keyboard over the fragment's window. */
    @JvmStatic
    fun hideKeyboard(fragment: Fragment) {
        val activity = fragment.activity ?: return
        hideKeyboard(fragment.view ?: activity.window.decorView)
    }

    @JvmStatic
    fun hideKeyboard(view: View) {
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Sets the text and puts the cursor after it. */
    @JvmStatic
    fun setText(view: TextView, text: String) {
        view.text = text
        if (view is EditText) {
            view.setSelection(text.length)
        }
    }

    /** Makes the country of the name code (e.g. "TR") the phone picker's default and selects it. */
    @JvmStatic
    fun setDefaultCountry(picker: CountryCodePicker, nameCode: String) {
        picker.setDefaultCountryUsingNameCode(nameCode)
        picker.setCountryForNameCode(nameCode)
    }
}

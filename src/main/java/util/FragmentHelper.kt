package util

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/** What every screen does once its view exists. */
object FragmentHelper {
    /** A new screen starts with the keyboard of the one before it closed. */
    @JvmStatic
    fun setupFragment(fragment: Fragment, activity: Activity) {
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)
    }
}

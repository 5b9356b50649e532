package tasks

import androidx.fragment.app.Fragment
import com.welvomex.androidbase.avvacom.R
import navigation.NavigationHelper

/**
 * A delayed navigation step, posted by a screen; kind says which. 22: the splash screen is done
 * and the home screen takes its place.
 */
class NavigationRunnable(private val fragment: Fragment, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            22 -> if (fragment.isAdded) {
                NavigationHelper.navigate(fragment, R.id.action_splashFragment_to_homeFragment)
            }
        }
    }
}

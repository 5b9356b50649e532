/*
 * Static wrappers, each handing straight to the Navigation, lifecycle, AppCompat or PackageManager
 * APIs, with the given fragment or activity supplying the controller, scope or context. None of
 * them keep state.
 */
package navigation

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welvomex.androidbase.avvacom.R
import kotlin.reflect.KClass

/**
 * The app's navigation and view-model helpers for Java callers and for Kotlin callers that pass
 * the fragment first. Kotlin callers with a receiver use the extensions in extensions/.
 */
object NavigationHelper {

    /**
     * Finds the controller of the nearest NavHostFragment among the fragment and its parents, and
     * throws IllegalStateException when there is none. So every navigate helper here needs a
     * fragment inside a nav host.
     */
    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    @JvmStatic
    fun navigate(fragment: Fragment, @IdRes id: Int) {
        findNavController(fragment).navigate(id)
    }

    @JvmStatic
    fun navigate(fragment: Fragment, @IdRes id: Int, args: Bundle?) {
        // A null args bundle navigates with no arguments.
        findNavController(fragment).navigate(id, args)
    }

    @JvmStatic
    fun navigate(fragment: Fragment, directions: NavDirections) {
        findNavController(fragment).navigate(directions)
    }

    /** Selects the bottom navigation tab whose menu item is the given graph. */
    @JvmStatic
    fun navigateToGraph(fragment: Fragment, @IdRes graphId: Int) {
        // The !! throws if the activity's layout has no bottom_bar. The graph id has to match one
        // of the bar's menu item ids, or no tab is selected.
        fragment.requireActivity().findViewById<BottomNavigationView>(R.id.bottom_bar)!!.selectedItemId = graphId
    }

    /**
     * The view model is scoped to the fragment, and the factory is only used when that scope holds
     * no instance of the type yet.
     */
    @JvmStatic
    fun <T : ViewModel> getViewModel(fragment: Fragment, factory: ViewModelProvider.Factory, type: KClass<T>): T =
        ViewModelProvider(fragment, factory).get(type.java)

    /**
     * With activity scope, fragments of the same activity that ask for the same type share one
     * instance.
     */
    @JvmStatic
    fun <T : ViewModel> getViewModel(activity: FragmentActivity, factory: ViewModelProvider.Factory, type: KClass<T>): T =
        ViewModelProvider(activity, factory).get(type.java)

    @JvmStatic
    fun showDialog(activity: Activity, @StringRes title: Int, @StringRes message: Int, cancelable: Boolean) {
        // The OK button only dismisses the dialog. With cancelable false, back and outside taps
        // cannot close it.
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    @JvmStatic
    fun hasPermission(fragment: Fragment, permission: String): Boolean =
        ContextCompat.checkSelfPermission(fragment.requireContext(), permission) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun requestPermission(fragment: Fragment, permission: String, requestCode: Int) {
        // The answer arrives in the fragment's onRequestPermissionsResult under requestCode.
        fragment.requestPermissions(arrayOf(permission), requestCode)
    }

    @JvmStatic
    fun getAppVersion(fragment: Fragment): String {
        val context = fragment.requireContext()
        // versionName can be null, in which case an empty string is returned.
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }
}

package utility

import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.jvm.internal.Ref

/**
 * Switches the bottom bar's tabs: each tab is a NavHostFragment tagged by graph. The selected
 * tab's host is attached and made primary, the others are detached, and leaving the first tab
 * puts it on the back stack so that back returns to it.
 */
class NavItemSelectedHandler(
    private val fragmentManager: FragmentManager,
    private val graphIdToTag: SparseArray<String>,
    private val selectedTag: Ref.ObjectRef<String>,
    private val firstFragmentTag: String,
    private val isOnFirstFragment: Ref.BooleanRef,
    private val selectedNavController: MutableLiveData<NavController>
) : BottomNavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        if (fragmentManager.isStateSaved) {
            return false
        }
        val newlySelectedTag = graphIdToTag.get(item.itemId)
        if (selectedTag.element == newlySelectedTag) {
            return false
        }
        fragmentManager.popBackStack(firstFragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val selectedFragment = fragmentManager.findFragmentByTag(newlySelectedTag) as NavHostFragment
        if (firstFragmentTag != newlySelectedTag) {
            // After the pop only the first tab's host is attached: it is the one to detach
            fragmentManager.beginTransaction()
                .attach(selectedFragment)
                .setPrimaryNavigationFragment(selectedFragment)
                .detach(fragmentManager.findFragmentByTag(firstFragmentTag)!!)
                .addToBackStack(firstFragmentTag)
                .setReorderingAllowed(true)
                .commit()
        }
        selectedTag.element = newlySelectedTag
        isOnFirstFragment.element = newlySelectedTag == firstFragmentTag
        selectedNavController.value = selectedFragment.navController
        return true
    }
}

/*
 * Keeps a bottom-navigation screen in step with its fragment back stack. On each back-stack change
 * it first checks the shared flag: unless it says the first tab is showing, it scans the back
 * stack for an entry named by the first fragment's tag and selects the first tab's item when none
 * is found. It then makes the currently selected NavController enter its graph if it has no
 * destination yet. The flag, graph id and selected controller are holders owned by the caller, so
 * their values are read at each change rather than when the listener is built.
 */
package app.ui;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

import java.util.Objects;

import kotlin.jvm.internal.Ref;

/**
 * Re-selects the first tab when the first fragment is no longer on the back stack,
 * and navigates the selected controller to its graph when it has no current destination.
 */
public final class BackStackNavListener implements FragmentManager.OnBackStackChangedListener {

    /**
     * Kotlin Ref boxes shared with the code that creates this listener. Their element is read on
     * every call, so changes made elsewhere take effect without building a new listener.
     */
    public final Ref.BooleanRef isOnFirstFragment;
    public final FragmentManager fragmentManager;
    public final String firstFragmentTag;
    public final BottomNavigationViewEx bottomNavigationView;
    public final Ref.IntRef firstFragmentGraphId;
    public final MutableLiveData<NavController> selectedNavController;

    public BackStackNavListener(Ref.BooleanRef isOnFirstFragment,
                                FragmentManager fragmentManager,
                                String firstFragmentTag,
                                BottomNavigationViewEx bottomNavigationView,
                                Ref.IntRef firstFragmentGraphId,
                                MutableLiveData<NavController> selectedNavController) {
        this.isOnFirstFragment = isOnFirstFragment;
        this.fragmentManager = fragmentManager;
        this.firstFragmentTag = firstFragmentTag;
        this.bottomNavigationView = bottomNavigationView;
        this.firstFragmentGraphId = firstFragmentGraphId;
        this.selectedNavController = selectedNavController;
    }

    @Override
    public final void onBackStackChanged() {

        if (!isOnFirstFragment.element) {

            String firstFragmentTag = this.firstFragmentTag;

            boolean hasFirstFragment = false;
            // Entries are matched by back-stack name with Objects.equals, so a null tag matches
            // only an entry that was added with a null name.
            int entryCount = fragmentManager.getBackStackEntryCount();
            for (int i = 0; i < entryCount; i++) {
                if (Objects.equals(fragmentManager.getBackStackEntryAt(i).getName(), firstFragmentTag)) {
                    hasFirstFragment = true;
                    break;
                }
            }

            if (!hasFirstFragment) {
                // The first graph's id is passed as a menu item id, so the bar's items are
                // expected to share ids with their graphs.
                bottomNavigationView.setSelectedItemId(firstFragmentGraphId.element);
            }

        }

        NavController newTopLevelController = selectedNavController.getValue();
        // A controller with no current destination has not yet entered its graph, and navigating
        // to the graph's own id opens its start destination. A controller already showing a screen
        // is left alone.
        if (newTopLevelController != null && newTopLevelController.getCurrentDestination() == null) {
            newTopLevelController.navigate(newTopLevelController.getGraph().getId(), null, null);
        }

    }

}

package app.ui;

import androidx.navigation.NavController;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

import java.util.Objects;

/**
 * Re-selects the first tab when the first fragment is no longer on the back stack,
 * and navigates the selected controller to its graph when it has no current destination.
 */
public final class BackStackNavListener implements androidx.fragment.app.b0_2.n_2 {

    public final ug.q_2 isOnFirstFragment;
    public final androidx.fragment.app.b0_2 fragmentManager;
    public final String firstFragmentTag;
    public final BottomNavigationViewEx bottomNavigationView;
    public final ug.r_2 firstFragmentGraphId;
    public final androidx.lifecycle.q_2 selectedNavController;

    public BackStackNavListener(ug.q_2 isOnFirstFragment,
                                androidx.fragment.app.b0_2 fragmentManager,
                                String firstFragmentTag,
                                BottomNavigationViewEx bottomNavigationView,
                                ug.r_2 firstFragmentGraphId,
                                androidx.lifecycle.q_2 selectedNavController) {
        this.isOnFirstFragment = isOnFirstFragment;
        this.fragmentManager = fragmentManager;
        this.firstFragmentTag = firstFragmentTag;
        this.bottomNavigationView = bottomNavigationView;
        this.firstFragmentGraphId = firstFragmentGraphId;
        this.selectedNavController = selectedNavController;
    }

    @Override
    public final void a() {

        if (!isOnFirstFragment.q) {

            String firstFragmentTag = this.firstFragmentTag;

            // An empty back stack matches nothing, so the first tab is selected again.
            boolean hasFirstFragment = false;
            int entryCount = fragmentManager.W();
            for (int i = 0; i < entryCount; i++) {
                // Objects.equals lets a null firstFragmentTag match an entry whose name is null.
                // The scan stops at the first match.
                if (Objects.equals(((androidx.fragment.app.b0_2.j_2) fragmentManager.a.get(i)).a(), firstFragmentTag)) {
                    hasFirstFragment = true;
                    break;
                }
            }

            if (!hasFirstFragment) {
                bottomNavigationView.setSelectedItemId(firstFragmentGraphId.q);
            }

        }

        // This step runs whether or not the tab was re-selected above.
        NavController newTopLevelController = (NavController) selectedNavController.e();
        // A null controller is skipped. k() is called only while f() returns null, so a controller
        // that already has one is left alone.
        if (newTopLevelController != null && newTopLevelController.f() == null) {
            newTopLevelController.k(newTopLevelController.h().p(), null, null);
        }

    }

}

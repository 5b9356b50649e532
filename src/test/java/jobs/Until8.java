package jobs;

import android.content.Context;
import android.preference.PreferenceManager;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import host.AppDriver;
import org.robolectric.RuntimeEnvironment;
import stubserver.Session;

/**
 * Stand-ins until issue 8 lands (AppDriver.logIn and the account tab): logs the app in by the
 * token the server gives a member, and opens a screen of the account tab by its destination id.
 */
final class Until8 {
    private Until8() {
    }

    static void logIn(String email) {
        String token = AppDriver.server.logIn(new Session("test", AppDriver.server.data),
                AppDriver.server.data.memberByEmail(email));
        Context context = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("loginToken", token).putString("userName", email).commit();
    }

    static void open(AppDriver app, String destination) {
        app.click("accountGraph");
        Fragment host = app.activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        int id = app.activity.getResources().getIdentifier(destination, "id", AppDriver.PACKAGE);
        ((NavHostFragment) host).getNavController().navigate(id);
        app.waitIdle();
    }
}

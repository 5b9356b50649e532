/*
 * Runs the favourites, favourite-group and alarm screens against the stub server, and checks the
 * member record that the app's requests change. Before each test, start picks the member with the
 * given email from the server data. logIn opens a server session for that member and writes the
 * user name and login token into the default shared preferences, so it must run before launch for
 * the app to start logged in. Tests that use groups turn on shop.favoriteGroups before launching.
 * The helpers read the member's favorites and groups back from the server data.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.welvomex.androidbase.avvacom.R;

import host.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Session;
import stubserver.ShopData;

/** The favourites' jobs through the running app against the stub server: favourites, favourite groups, alarms. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteJobsTest {
    private AppDriver app;
    /** The member the data file gives favourites, a favourite group and alarms. */
    private ShopData.Member member;

    @Before
    public void start() throws Exception {
        AppDriver.startServer();
        // findFirst().get() throws if the server data has no member with this email, which fails
        // every test at setup.
        member = AppDriver.server.data.members.stream().filter(m -> m.email.equals("deniz@shop.example")).findFirst().get();
    }

    /** Logs the member in the way the login screen leaves it. */
    private void logIn() {
        // The token comes from a session the server registers for the member; committing it with
        // the user name before launch is what the app starts from.
        String token = AppDriver.server.logIn(new Session("test", AppDriver.server.data), member);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("userName", member.email).putString("loginToken", token).commit();
    }

    private void launch() throws Exception {
        app = new AppDriver().launch();
        app.click("Accept");
    }

    /** Opens a screen the account tab leads to. */
    private void open(int destination) {
        // Navigates straight to the destination instead of clicking through the account tab, then
        // waits for the app to go idle so the screen has loaded before the checks.
        NavHostFragment.findNavController(app.activity.getSupportFragmentManager().getPrimaryNavigationFragment())
                .navigate(destination);
        app.waitIdle();
    }

    /**
     * A favourite matches only when both its product and its group match; the alarm tests expect
     * groupId 0 for a favourite added outside any group.
     */
    private boolean favourite(int productId, int groupId) {
        return member.favorites.stream().anyMatch(f -> f.productId == productId && f.groupId == groupId);
    }

    @Test
    public void aGuestIsOfferedTheLogin() throws Exception {
        launch();
        app.click("favoritesGraph");
        assertTrue(app.view("btn_login_favorite").isShown());
        assertFalse(app.texts().contains("Turkish coffee pot"));
    }

    @Test
    public void favouritesAreListedPutInTheCartAndRemoved() throws Exception {
        logIn();
        launch();
        app.click("favoritesGraph");
        assertTrue(app.texts().contains("Ceramic vase"));
        app.click("item_layout");
        assertEquals(2, member.cart.get(0).productId);
        assertEquals(1.0, member.cart.get(0).quantity, 0);
        app.click("btn_remove_favorite");
        assertFalse(app.texts().contains("Turkish coffee pot"));
        assertFalse(favourite(2, 1));
    }

    /**
     * Joins group definitions in their stored order, so "Kitchen,Garden" checks both the names and
     * that a new group is appended after the existing one.
     */
    private String groups() {
        return member.favoriteGroups.stream().map(g -> g.definition).collect(java.util.stream.Collectors.joining(","));
    }

    @Test
    public void withGroupsAFavouriteGoesIntoTheGroupPickedAndGroupsAreKept() throws Exception {
        AppDriver.server.data.shop.favoriteGroups = true;
        logIn();
        launch();
        app.click("ll_add_with_log");
        assertEquals("Add to which group?", ((android.widget.TextView) app.view("tv_favorite_group_dialog_title")).getText().toString());
        app.click("Kitchen");
        assertTrue(favourite(5, 1));
        app.click("favoritesGraph");
        app.click("btn_add_group");
        app.type("et_definition", "Garden");
        app.type("et_description", "Things for outside");
        app.click("btn_save");
        assertEquals("Kitchen,Garden", groups());
        app.click("btn_edit_favorite_group");
        app.type("et_definition", "Cookware");
        app.click("btn_save");
        assertTrue(app.texts().contains("tv_favorite_group_name: Cookware"));
        app.click("Cookware");
        assertTrue(app.texts().contains("tv_favorite_product_name: Tea glass set (6 pcs)"));
        app.back();
        app.click("btn_remove_favorite_group");
        assertEquals("Garden", groups());
        assertFalse(app.texts().contains("Cookware"));
    }

    /**
     * A group with a name but no description is not saved: the groups stay "Kitchen" and the
     * form's name field is still shown.
     */
    @Test
    public void aGroupNeedsANameAndADescription() throws Exception {
        AppDriver.server.data.shop.favoriteGroups = true;
        logIn();
        launch();
        app.click("favoritesGraph");
        app.click("btn_add_group");
        app.type("et_definition", "Garden");
        app.click("btn_save");
        assertEquals("Kitchen", groups());
        assertTrue(app.view("et_definition").isShown());
    }

    @Test
    public void aGuestWhoLogsInFromTheGroupListSeesTheGroups() throws Exception {
        AppDriver.server.data.shop.favoriteGroups = true;
        launch();
        app.click("favoritesGraph");
        app.click("btn_login_favorite");
        app.type("et_email", member.email);
        app.type("et_password", "Deniz1234");
        app.click("btn_login");
        assertTrue(app.texts().contains("tv_favorite_group_name: Kitchen"));
    }

    @Test
    public void priceAlarmsAreListedFavouritedAndRemoved() throws Exception {
        logIn();
        launch();
        open(R.id.priceAlarmListFragment);
        assertTrue(app.texts().contains("tv_price_alarm_notification_price: 1999,00"));
        app.click("ibtn_price_alarm_favorite");
        assertTrue(favourite(4, 0));
        app.click("btn_remove_price_alarm");
        assertTrue(app.texts().contains("Copper cezve"));
        assertEquals(1, member.priceAlarms.size());
        assertNull(app.find("tv_empty_price_alarm_list"));
        app.click("btn_remove_price_alarm");
        assertTrue(app.texts().contains("tv_empty_price_alarm_list: You have no price alarms yet."));
    }

    @Test
    public void stockAlarmsAreListedFavouritedAndRemoved() throws Exception {
        logIn();
        launch();
        open(R.id.evmeRiaListFragment);
        assertTrue(app.texts().contains("tv_product_alarm_name: Scented candle"));
        app.click("ibtn_product_alarm_favorite");
        assertTrue(favourite(10, 0));
        app.click("ibtn_product_alarm_remove");
        assertTrue(app.texts().contains("Peshtemal towel"));
        assertEquals(1, member.stockAlarms.size());
    }
}

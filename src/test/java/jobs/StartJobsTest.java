package jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.welvomex.androidbase.Application;
import host.AppDriver;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 3: from launch to the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    @Before
    public void server() throws Exception {
        AppDriver.startServer();
    }

    @Test
    public void launchGoesThroughTheSplashToTheServersHomePage() throws Exception {
        AppDriver app = new AppDriver().launch();
        assertNotNull(Application.getUserSession());
        assertNotNull(Application.getMobileSiteSettings());
        String home = app.texts();
        assertTrue(home, home.contains("Tea glass set (6 pcs)") && home.contains("129,90 ₺"));
        assertTrue(home, home.contains("Accept"));
    }

    @Test
    public void tabsAndLeftMenuOpenTheirScreens() throws Exception {
        AppDriver app = new AppDriver().launch();
        app.click("Accept");
        app.click("categoriesGraph");
        assertTrue(app.texts().contains("Home textile"));
        app.click("homeGraph");
        app.click("ll_ibtn_menu");
        assertTrue(app.texts().contains("Log in"));
    }

    @Test
    public void aCriticalUpdateHoldsTheSplashUntilTheUserGoesOn() throws Exception {
        AppDriver.server.setAppVersion("9.0.0", "Critical");
        AppDriver app = new AppDriver().launch();
        assertFalse(app.texts().contains("Tea glass set"));
        app.click("update_later_button");
        assertTrue(app.texts().contains("Tea glass set"));
    }

    @Test
    public void anImportantUpdateAsksInADialog() throws Exception {
        AppDriver.server.setAppVersion("9.0.0", "Important");
        AppDriver app = new AppDriver().launch();
        assertTrue(app.texts().contains("A new version of the app is out."));
        app.click("Update later");
        assertTrue(app.texts().contains("Tea glass set"));
    }

    @Test
    public void aGuestIsAskedToLogInBeforeAddingToTheCart() throws Exception {
        AppDriver app = new AppDriver().launch();
        app.click("Accept");
        app.click("ll_add_to_cart");
        assertTrue(app.texts().contains("Please log in first."));
    }
}

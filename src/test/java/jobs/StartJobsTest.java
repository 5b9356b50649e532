/*
 * Tests the path from launch through the splash to home, and home's first actions. Each test
 * starts the stub server, then creates and launches its own AppDriver. Some tests first change
 * stub data, such as the announced app version or a product's stock. Assertions read the screen
 * text, Application's static session and settings, and the stub member's cart and favourites.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.welvomex.androidbase.Application;
import host.AppDriver;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From launch to the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    @Before
    public void server() throws Exception {
        AppDriver.startServer();
    }

    @Test
    public void launchGoesThroughTheSplashToTheServersHomePage() throws Exception {
        AppDriver app = new AppDriver().launch();
        // By the time launch returns, the splash has filled Application's user session and mobile
        // site settings.
        assertNotNull(Application.getUserSession());
        assertNotNull(Application.getMobileSiteSettings());
        String home = app.texts();
        assertTrue(home, home.contains("Tea glass set (6 pcs)") && home.contains("129,90 ₺"));
        // Accept is still on screen, because this test does not click it.
        assertTrue(home, home.contains("Accept"));
        // the shop does not sell by region (no neighbourhoods): home offers no delivery region
        assertFalse(home, home.contains("Delivery region"));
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
        // A "Critical" version keeps the splash up: home's products appear only after
        // update_later_button is clicked.
        AppDriver.server.setAppVersion("9.0.0", "Critical");
        AppDriver app = new AppDriver().launch();
        assertFalse(app.texts().contains("Tea glass set"));
        app.click("update_later_button");
        assertTrue(app.texts().contains("Tea glass set"));
    }

    @Test
    public void anImportantUpdateAsksInADialog() throws Exception {
        // An "Important" version shows a dialog instead, and its "Update later" button leads on to
        // home.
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
        // A guest who taps the home row's add button gets a log-in prompt instead of a cart
        // change.
        assertTrue(app.texts().contains("Please log in first."));
    }

    @Test
    public void aMemberPutsAHomeRowsProductInTheCartTakesItOutAndFavouritesIt() throws Exception {
        // the row offers to take the product out once its amount reaches the stock
        AppDriver.server.data.products.stream().filter(p -> p.name.startsWith("Tea glass")).findFirst().get().stock = 1;
        // Launched after the stock change so home shows the product with stock 1.
        AppDriver app = new AppDriver().launch();
        app.click("Accept");
        app.logIn("demo@shop.example", "Demo1234");
        app.click("homeGraph");
        stubserver.ShopData.Member member = AppDriver.server.data.memberByEmail("demo@shop.example");
        app.click("ll_add_to_cart");
        // The overlay shows quantity 1 and the cart holds one line. Deleting it empties the cart.
        assertTrue(app.texts(), app.texts().contains("tv_quantity_overlay: 1"));
        assertEquals(1, member.cart.size());
        app.click("iv_delete_product_from_cart");
        assertTrue(member.cart.isEmpty());
        app.click("ll_add_with_log");
        // ll_add_with_log adds one favourite for the logged-in member.
        assertEquals(1, member.favorites.size());
    }

    @Test
    public void aHomeRowsProductOpensItsPage() throws Exception {
        AppDriver app = new AppDriver().launch();
        app.click("Accept");
        app.click("Linen table cloth");
        String page = app.texts();
        assertTrue(page, page.contains("Stock code: EL-3004") && page.contains("399,90 ₺") && page.contains("Add to cart"));
        app.back();
        // back returns to home with the same row still listed.
        assertTrue(app.texts(), app.texts().contains("tv_product_name: Linen table cloth"));
    }

    @Test
    public void theSearchBoxOpensSearch() throws Exception {
        AppDriver app = new AppDriver().launch();
        app.click("Accept");
        app.click("et_home_search_text");
        assertTrue(app.texts(), app.texts().contains("tv_popular_search_key: tea glass"));
    }

    @Test
    public void homeCountsTheUnreadNotifications() throws Exception {
        AppDriver app = new AppDriver().launch();
        app.click("Accept");
        java.util.Map<String, String> message = new java.util.HashMap<>();
        message.put("targetType", "1");
        message.put("targetId", "12");
        message.put("imageUrl", "");
        message.put("caption", "Coffee");
        message.put("message", "New coffee pots");
        // push delivers a message built from these keys. Home is left and reopened through the
        // tabs before the unread count of 1 is read.
        app.push(message);
        app.click("categoriesGraph");
        app.click("homeGraph");
        assertTrue(app.texts(), app.texts().contains("tv_notification_count: 1"));
    }
}

/*
 * Drives the launched app through its content screens against the stub server, and checks both
 * what the screens show and what the clicks change in the server's data. Each test starts the
 * server in start, then either launches as a guest past the "Accept" prompt or launches straight
 * from a link or shortcut intent. Navigation results are read from the NavController of the
 * activity's primary navigation fragment. Several tests edit AppDriver.server.data before or
 * during a run, such as page content, page activity and the member's cart, to steer what the app
 * loads next.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.welvomex.androidbase.avvacom.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.model.ProductListObjectType;
import app.model.Store;
import host.AppDriver;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubserver.ShopData;

/** Content pages, about us, help, contact us, stores, push messages, shortcuts and links. */
@RunWith(RobolectricTestRunner.class)
public class ContentJobsTest {
    /**
     * The driver of the app launched in the current test; each test assigns it, either through
     * launchAsGuest or through a direct launch.
     */
    private AppDriver app;

    @Before
    public void start() throws Exception {
        // Runs before every test, so each launch talks to AppDriver.server, whose data object the
        // tests read and change directly.
        AppDriver.startServer();
    }

    /**
     * Launches without logging in and dismisses the start prompt with "Accept"; tests that launch
     * with an intent or log in do not use this.
     */
    private void launchAsGuest() throws Exception {
        app = new AppDriver().launch();
        app.click("Accept");
    }

    /**
     * Casts the primary navigation fragment to NavHostFragment, so every destination check depends
     * on that fragment being the nav host; anything else makes the cast throw.
     */
    private NavController navController() {
        return ((NavHostFragment) app.activity.getSupportFragmentManager().getPrimaryNavigationFragment())
                .getNavController();
    }

    /**
     * The left menu rows are only reachable after ll_ibtn_menu opens the menu, so each row click
     * is preceded by that click.
     */
    private void openFromLeftMenu(String row) {
        app.click("ll_ibtn_menu");
        app.click(row);
    }

    /**
     * Wraps a URL in an ACTION_VIEW intent, so a launch receives it the way a deep link from a
     * browser would arrive.
     */
    private static Intent link(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    /**
     * Logs in, follows the home slider to its content page, adds its product and removes it again,
     * expecting a single cart line for product id 1 in between.
     */
    @Test
    public void aHomeBannerOpensItsContentPageWhoseProductGoesIntoTheCart() throws Exception {
        app = new AppDriver().launch();
        app.logIn("demo@shop.example", "Demo1234");
        app.click("homeGraph");
        app.click("iv_home_slider");
        assertTrue(app.texts().contains("tv_content_row_title: For the kitchen"));
        assertTrue(app.texts().contains("product_name_text: Steel tea pot set"));

        app.click("add_to_cart_layout");
        // This is the live cart list held by the server's member, so the later isEmpty check sees
        // the removal without reading it again.
        List<stubserver.Session.CartLine> cart = AppDriver.server.data.memberByEmail("demo@shop.example").cart;
        assertEquals(1, cart.size());
        assertEquals(1, cart.get(0).productId);
        assertTrue(app.texts().contains("cart_amount_input: 1"));
        // at an amount of 1 the row offers remove instead of a decrease that does nothing
        assertTrue(app.texts(), app.find("remove_button") != null);
        app.click("remove_button");
        assertTrue(cart.isEmpty());
    }

    /**
     * Checks the about-us page in three states: with content (either language's text may show),
     * with every language's text emptied, and with the page inactive. Both later states expect the
     * version label. It then checks help and the contact intents.
     */
    @Test
    public void aboutUsAndHelpShowTheServersPagesAndContactUsOpensPhoneMailMapAndWhatsApp() throws Exception {
        launchAsGuest();
        openFromLeftMenu("ll_about_us");
        assertTrue(AppDriver.webText((WebView) app.view("wv_about_us")).contains("Kitchen and home goods since 1998")
                || AppDriver.webText((WebView) app.view("wv_about_us")).contains("1998'den beri"));
        app.back();
        // Empties the text in every language of the first static page in the server data, so the
        // next opening of about us gets a page with no content.
        AppDriver.server.data.staticPages.get(0).content.replaceAll((language, text) -> "");
        openFromLeftMenu("ll_about_us");   // a page with no content shows the app's version
        assertTrue(app.texts(), app.texts().contains("tv_version: Version: 1.0.0"));
        app.back();
        AppDriver.server.data.staticPages.get(0).active = false;   // the server answers an error with no content
        openFromLeftMenu("ll_about_us");
        assertTrue(app.texts(), app.texts().contains("tv_version: Version: 1.0.0"));
        app.back();
        openFromLeftMenu("ll_help");
        assertTrue(AppDriver.webText((WebView) app.view("web_view")).contains("14"));
        app.back();

        openFromLeftMenu("ll_contact_us");
        assertTrue(app.texts(), app.texts().contains("tv_mail: info@shop.example"));
        app.click("ll_contact_phone");
        app.click("ll_contact_mail");
        app.click("ll_contact_address");
        app.click("ll_whatsapp_phone");
        // Each of the four clicks starts one intent, and the list keeps click order, so index 0 is
        // the phone call, 1 the mail chooser, 2 the map and 3 WhatsApp.
        List<Intent> intents = app.intents();
        assertEquals("tel:+90 212 555 01 00", intents.get(0).getDataString());
        // The mail intent is wrapped in a chooser, so the ACTION_SEND intent itself is read from
        // the chooser's EXTRA_INTENT extra.
        Intent mail = intents.get(1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // the mailto selector keeps the chooser to mail apps (its type would wipe data set on the intent itself)
        assertNotNull(mail.getSelector());
        assertEquals("mailto:", mail.getSelector().getDataString());
        assertEquals("info@shop.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("com.google.android.apps.maps", intents.get(2).getPackage());
        assertEquals("https://api.whatsapp.com/send?phone=+90 532 555 01 00", intents.get(3).getDataString());
    }

    /**
     * Picks Turkey, then Ankara, and expects only the Ankara store to be listed. The test then
     * calls that store and opens it on the map.
     */
    @Test
    public void storesArePickedByCountryAndCityCalledAndShownOnTheMap() throws Exception {
        launchAsGuest();
        openFromLeftMenu("ll_stores");
        app.click("ll_country");
        app.click("Turkey");
        app.click("ll_city");
        app.click("Ankara");
        assertTrue(app.texts().contains("tv_store_name: Cankaya store"));
        assertFalse(app.texts().contains("Kadikoy store"));

        app.click("btn_call_store");
        assertEquals("tel:+90 312 555 20 20", app.intents().get(0).getDataString());
        app.click("btn_show_on_map");
        assertEquals(R.id.mapFragment, navController().getCurrentDestination().getId());
        // The map fragment receives the whole store list plus an index into it, so the test
        // resolves storePosition within the list to confirm that the tapped store was passed.
        Bundle args = navController().getBackStackEntry(R.id.mapFragment).getArguments();
        assertEquals("Cankaya store", ((ArrayList<Store>) args.getSerializable("stores")).get(args.getInt("storePosition")).getName());
        // The map's marker and its camera are both expected on the store's coordinates.
        assertTrue(app.texts(), app.texts().contains("Marker: Cankaya store at 39.9087, 32.8597\nCamera: 39.9087, 32.8597"));
    }

    /**
     * Pushes a message with targetType "1" and targetId "12" and expects three results: a
     * notification titled with the caption, an entry in the notification list, and a tap on that
     * entry opening product list 12. It also checks that a new push token reaches the server.
     */
    @Test
    public void aPushMessageIsShownKeptListedAndOpensItsListAndANewTokenGoesToTheServer() throws Exception {
        launchAsGuest();
        Map<String, String> message = new LinkedHashMap<>();
        message.put("targetType", "1");
        message.put("targetId", "12");
        message.put("caption", "Coffee");
        message.put("message", "New coffee pots");
        message.put("imageUrl", "");
        app.push(message);
        // Reads the first posted notification through Robolectric's shadow of the
        // NotificationManager.
        Notification shown = shadowOf(app.activity.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("Coffee", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        app.click("ibtn_notification");
        assertFalse(app.texts(), app.texts().contains("You have no notifications yet."));
        app.click("New coffee pots");
        assertEquals(R.id.productListFragment, navController().getCurrentDestination().getId());
        ProductListObjectType list = (ProductListObjectType) navController().getBackStackEntry(R.id.productListFragment)
                .getArguments().getSerializable("productListObjectType");
        assertEquals(12, list.getId());

        // The token is expected as the first entry of the server's pushTokens list.
        app.newToken("token-17");
        assertEquals("token-17", AppDriver.server.data.pushTokens.get(0).token);
    }

    /**
     * A link on the shop's own host with this path opens webViewFragment, and the web view's
     * recorded text is the link's URL itself.
     */
    @Test
    public void aPasswordResetLinkOpensTheWebView() throws Exception {
        app = new AppDriver().launch(link("https://www.shop.example/SifremiUnuttum?code=17"));
        assertEquals(R.id.webViewFragment, navController().getCurrentDestination().getId());
        assertEquals("https://www.shop.example/SifremiUnuttum?code=17", AppDriver.webText((WebView) app.view("web_view")));

        // a dynamic link to another site's page of that name does not open in the app's web view
        app = new AppDriver().launch(link("shopapp://link?target_url=" + Uri.encode("https://www.other.example/SifremiUnuttum")));
        assertEquals(R.id.homeFragment, navController().getCurrentDestination().getId());
    }

    @Test
    public void aShopLinkOpensThePageItNames() throws Exception {
        // A link naming a shop page opens the product list titled after that page, here Kitchen.
        app = new AppDriver().launch(link("https://www.shop.example/kitchen"));
        assertEquals(R.id.productListFragment, navController().getCurrentDestination().getId());
        assertTrue(app.texts().contains("tv_product_list_title: Kitchen"));
    }

    @Test
    public void theCartShortcutOpensTheCart() throws Exception {
        // Launches with the custom action "navigate_to_cart" instead of a view intent.
        app = new AppDriver().launch(new Intent("navigate_to_cart"));
        assertEquals(R.id.shoppingCartFragment, navController().getCurrentDestination().getId());
    }

    @Test
    public void theOrdersShortcutOfAGuestStaysHome() throws Exception {
        // For a guest, the orders shortcut is expected to leave the app on the home destination.
        app = new AppDriver().launch(new Intent("navigate_to_orders"));
        assertEquals(R.id.homeFragment, navController().getCurrentDestination().getId());
    }

    /**
     * Deactivates only the type 2 pages and expects the menu to show About us but no ll_help row,
     * so the help row here belongs to a type 2 page.
     */
    @Test
    public void anInactivePageIsNotOfferedInTheLeftMenu() throws Exception {
        for (ShopData.StaticPage page : AppDriver.server.data.staticPages) {
            page.active = page.type != 2;
        }
        // the pages an earlier test of this JVM loaded
        com.welvomex.androidbase.Application.setAboutUsContentPages(null);
        com.welvomex.androidbase.Application.setHelpContentPages(null);
        // The launch must come after the static page lists are cleared, so the menu is built from
        // the pages changed above.
        launchAsGuest();
        app.click("ll_ibtn_menu");
        assertTrue(app.texts().contains("About us"));
        assertNull(app.find("ll_help"));
    }

    /**
     * First checks the empty notification list, then pushes targetType "2" with targetId "5".
     * Tapping that entry is expected to open product detail with productId 5.
     */
    @Test
    public void aProductMessageInTheListOpensItsProduct() throws Exception {
        launchAsGuest();
        app.click("ibtn_notification");
        assertTrue(app.texts(), app.texts().contains("tv_no_notifications: You have no notifications yet."));
        app.back();
        Map<String, String> message = new LinkedHashMap<>();
        message.put("targetType", "2");
        message.put("targetId", "5");
        message.put("caption", "Tea time");
        message.put("message", "Tea glasses are back");
        message.put("imageUrl", "");
        app.push(message);
        app.click("ibtn_notification");
        app.click("Tea glasses are back");
        assertEquals(R.id.productDetailFragment, navController().getCurrentDestination().getId());
        assertEquals(5, navController().getBackStackEntry(R.id.productDetailFragment).getArguments().getInt("productId"));
    }
}

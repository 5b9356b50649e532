/*
 * Drives the product detail page end to end against the stub server. Each test starts the server
 * in start. It then calls open, which launches the app, optionally already logged in. Then it taps
 * the home search box, types a word and picks the product from the results. Assertions read both
 * the rendered text from app.texts() and the stub member's and shop's data, which the app's
 * requests change. For views without text of their own, screen and binding reach through the
 * primary navigation fragment to get the current destination label or the detail fragment's view
 * binding. tap clicks such a view and waits for the main thread. quantityInCart reads the member's
 * cart.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import host.AppDriver;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import stubserver.Session;
import stubserver.ShopData;

/** The product detail page's jobs, through the running app against the stub server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class ProductDetailJobsTest {
    private AppDriver app;
    private ShopData.Member member;

    @Before
    public void start() throws Exception {
        AppDriver.startServer();
        // The first stub member is the one open logs in, and the cart, favourite, alarm and rating
        // assertions read its lists.
        member = AppDriver.server.data.members.get(0);
    }

    /** Launches (logged in as the demo member or as a guest) and opens the product through the search page. */
    private void open(boolean loggedIn, String word, String product) throws Exception {
        // For a logged-in run, the stub server issues a token for this member on a new session.
        // The token is written under loginToken, with the email under userName, before the app is
        // launched, so the app starts with them already in place.
        if (loggedIn) {
            String token = AppDriver.server.logIn(new Session("test", AppDriver.server.data), member);
            // commit writes synchronously, so the values are stored before the launch on the next
            // line.
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putString("loginToken", token).putString("userName", member.email).commit();
        }
        // The launch comes after the preferences write, and Accept is clicked first, as in every
        // launch in these tests.
        app = new AppDriver().launch();
        app.click("Accept");
        View box = app.view("et_home_search_text");
        // The search box is opened by a touch down followed by a touch up at view coordinates 0,0.
        // waitIdle lets the search page settle before et_search_text is typed into.
        box.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        box.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        app.waitIdle();
        app.type("et_search_text", word);
        app.click(product);
    }

    /**
     * Returns the label of the navigation controller's current destination, found from the primary
     * navigation fragment. Tests compare it with labels such as "Search" or "Log in".
     * String.valueOf turns a null label into the text "null" instead of throwing.
     */
    private String screen() {
        return String.valueOf(NavHostFragment.findNavController(
                app.activity.getSupportFragmentManager().getPrimaryNavigationFragment()).getCurrentDestination().getLabel());
    }

    /**
     * Searches the nav host's child fragments and returns the binding of the first
     * ProductDetailFragment. If none is shown it throws AssertionError, so the test fails at the
     * call instead of on a null.
     */
    private app.databinding.ProductDetailBinding binding() {
        androidx.fragment.app.Fragment host = app.activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        for (androidx.fragment.app.Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f instanceof com.welvomex.androidbase.presentation.ui.productdetail.ProductDetailFragment) {
                return com.welvomex.androidbase.presentation.ui.productdetail.ProductDetailFragment.getBinding(
                        (com.welvomex.androidbase.presentation.ui.productdetail.ProductDetailFragment) f);
            }
        }
        throw new AssertionError("no product detail");
    }

    /**
     * performClick runs the view's click handler directly. The waitIdle after it lets the results
     * reach the screen before the next assertion reads it.
     */
    private void tap(View view) {
        view.performClick();
        app.waitIdle();
    }

    /**
     * Sums the quantities of every cart line with this product id, so lines for different variants
     * of one product add up. With no line it returns 0. The result is a double because of
     * mapToDouble.
     */
    private double quantityInCart(int productId) {
        return member.cart.stream().filter(line -> line.productId == productId).mapToDouble(line -> line.quantity).sum();
    }

    @Test
    public void aProductOpensWithItsDetailsAndAVariantIsChosen() throws Exception {
        // Opened as a guest. Prices appear with a decimal comma: 1299,90 for the Single variant,
        // then 1499,90 and stock code EL-3001-D once Double is clicked.
        open(false, "duvet", "Cotton duvet cover set");
        String shown = app.texts();
        assertTrue(shown, shown.contains("Ege Linen") && shown.contains("1299,90") && shown.contains("Stock code: EL-3001-S")
                && shown.contains("Barcode: 8690000030011"));
        assertTrue(shown, shown.contains("tv_variant_name: Single") && shown.contains("tv_variant_name: Double"));
        assertTrue(binding().vpImageSlider.getAdapter().getItemCount() > 0);
        app.click("Double");
        assertTrue(app.texts(), app.texts().contains("1499,90") && app.texts().contains("Stock code: EL-3001-D"));
        // llDetailAction opens the description and specifications part, which holds the
        // description and the Material line.
        tap(binding().llDetailAction);
        assertTrue(app.texts(), app.texts().contains("tv_description: Ranforce cotton.") && app.texts().contains("Material: Ranforce cotton"));
    }

    @Test
    public void addedToTheCartWithAQuantityTheCartDialogGoesToTheCart() throws Exception {
        open(true, "tea glass", "Tea glass set (6 pcs)");
        app.click("Add to cart");
        // A delta of 0 makes the double comparison exact.
        assertEquals(1, quantityInCart(5), 0);
        assertTrue(app.texts(), app.texts().contains("tv_quantity: 1"));
        app.click("btn_close");
        // The counter is raised to 2 and the cart holds 2 right away. The next Add to cart brings
        // it to 3, as the assertions expect.
        tap(binding().ibtnCounterIncrease);
        assertEquals(2, quantityInCart(5), 0);
        app.click("Add to cart");
        assertEquals(3, quantityInCart(5), 0);
        app.click("Go to cart");
        assertTrue(app.texts(), app.texts().contains("btn_confirm_shopping_cart"));
    }

    @Test
    public void continueShoppingGoesBackToWhereTheProductWasPicked() throws Exception {
        open(true, "tea glass", "Tea glass set (6 pcs)");
        app.click("Add to cart");
        app.click("Continue to shopping");
        // Continue to shopping returns to the destination labelled "Search", the page the product
        // was picked from.
        assertEquals("Search", screen());
    }

    @Test
    public void aMemberFavouritesAndSetsAPriceAlarmAndTakesThemBack() throws Exception {
        open(true, "tea pot", "Steel tea pot set");
        app.click("ibtn_favorite_product_detail");
        // The same button toggles: the first click adds the favourite and the second removes it.
        assertEquals(1, member.favorites.size());
        app.click("ibtn_favorite_product_detail");
        assertEquals(0, member.favorites.size());
        // The price alarm is set and removed through two buttons with different labels.
        app.click("Notify me of a discount");
        assertEquals(1, member.priceAlarms.size());
        app.click("Remove from price alarms");
        assertEquals(0, member.priceAlarms.size());
    }

    @Test
    public void outOfStockAStockAlarmIsSetAndTakenBack() throws Exception {
        open(true, "candle", "Scented candle");
        // Only this product's page is expected to offer Stock alarm, and its two buttons add and
        // remove one stock alarm.
        app.click("Stock alarm");
        assertEquals(1, member.stockAlarms.size());
        app.click("Remove from stock alarms");
        assertEquals(0, member.stockAlarms.size());
    }

    @Test
    public void aGuestFavouritingOrAddingToTheCartIsSentToLogIn() throws Exception {
        open(false, "tea pot", "Steel tea pot set");
        app.click("ibtn_favorite_product_detail");
        // A guest is sent to the page labelled "Log in". back returns to the detail page so the
        // cart button can be checked the same way.
        assertEquals("Log in", screen());
        app.back();
        app.click("Add to cart");
        assertEquals("Log in", screen());
    }

    @Test
    public void theProductIsRatedAndItsCommentsAreReadFilteredAndWritten() throws Exception {
        open(true, "tea pot", "Steel tea pot set");
        // The rating is stored in the member's ratings map under key 1. A second rating of 2 is
        // refused with a message, and the stored 4 stays.
        app.type("rating_bar", "4");
        assertEquals(Integer.valueOf(4), member.ratings.get(1));
        assertTrue(app.texts().contains("Your rating was saved."));
        app.type("rating_bar", "2");
        assertTrue(app.texts().contains("You have rated this product already."));
        assertEquals(Integer.valueOf(4), member.ratings.get(1));
        // Tapping the rating bar opens the comments. With no filter, the comment list holds rows
        // and no empty message.
        tap(binding().ratingBarProduct);
        assertTrue(app.texts(), app.texts().contains("tv_comment: Smaller than I thought.") && !app.texts().contains("No comments yet."));
        // The five-star filter keeps only five-star comments, so the shorter comment shown before
        // disappears.
        app.click("btn_five_star");
        String five = app.texts();
        assertTrue(five, five.contains("tv_comment: Heavy and well made") && !five.contains("Smaller than I thought."));
        app.click("btn_comment");
        app.click("btn_send_comment");
        // The expected text shows the ids et_email for the comment and et_message for the title.
        // Sending empty puts the required-field error on the title.
        assertTrue(app.texts(), app.texts().contains("et_email: [Comment]\n  et_message: [Title] ! This field is required."));
        app.type("et_email", "Pours well, no drips.");
        app.type("et_message", "Pours well");
        app.click("btn_send_comment");
        // With text typed but no star rating, sending is refused with a snackbar message. No saved
        // message appears, and the form stays open because btn_send_comment is still found.
        assertTrue(app.texts(), app.texts().contains("snackbar_text: \u00dcr\u00fcne 1 ile 5 aras\u0131 y\u0131ld\u0131z verin.")
                && !app.texts().contains("Your comment was saved.") && app.find("btn_send_comment") != null);
        // Once a rating of 5 is given, the send goes through. The last comment in the server's
        // list holds the typed comment and the rating.
        app.type("rating_bar", "5");
        app.click("btn_send_comment");
        ShopData.Comment written = AppDriver.server.data.comments.get(AppDriver.server.data.comments.size() - 1);
        assertEquals("Pours well, no drips.", written.comment);
        assertEquals(5, written.rating);

        // a comment that fails on the server says so
        app.click("btn_comment");
        app.type("et_email", "Still good.");
        app.type("et_message", "Still good");
        // The save endpoint is rerouted to throw only after the form is filled, so only the send
        // call fails. The app answers with its generic error snackbar.
        AppDriver.server.route("api/mobile/SaveProductComment", call -> {
            throw new IllegalStateException("down");
        });
        app.click("btn_send_comment");
        assertTrue(app.texts(), app.texts().contains("snackbar_text: Something went wrong, try again."));
    }

    @Test
    public void aProductWithoutCommentsSaysSo() throws Exception {
        // This product has no comments, so only the empty message shows and no tv_comment row
        // renders.
        open(false, "coffee pot", "Turkish coffee pot");
        tap(binding().ratingBarProduct);
        assertTrue(app.texts(), app.texts().contains("tv_no_comments: No comments yet."));
        assertFalse(app.texts().contains("tv_comment: "));
    }

    @Test
    public void anImageOpensInTheImageDialog() throws Exception {
        open(false, "tea pot", "Steel tea pot set");
        // Clicking the slider image opens the dialog that holds vp_images, and ibtn_close removes
        // it again.
        app.click("iv_product_detail_slider");
        assertTrue(app.find("vp_images") != null);
        app.click("ibtn_close");
        assertTrue(app.find("vp_images") == null);
    }

    @Test
    public void relatedAndCombinedProductsOpen() throws Exception {
        open(false, "tea pot", "Steel tea pot set");
        app.click("Combined products");
        // The combined products page shows a combined price of 1029,80.
        assertTrue(app.texts(), app.texts().contains("combine_price_text: 1029,80"));
        app.back();
        // Opening a related product replaces the page's contents: its stock code shows and no
        // Barcode line appears.
        app.click("Tea glass set (6 pcs)");
        assertTrue(app.texts(), app.texts().contains("Stock code: BO-2002") && !app.texts().contains("Barcode"));
    }

    @Test
    public void anOrderByPhoneIsSentAndOneWithoutAPhoneIsRefused() throws Exception {
        open(true, "tea pot", "Steel tea pot set");
        tap(binding().tvPhoneNumber);
        // Sending with no phone typed records nothing on the server and shows the generic error.
        // The dialog is then opened again by tapping the phone number.
        app.click("btn_send_order");
        assertEquals(0, AppDriver.server.data.phoneOrders.size());
        assertTrue(app.texts(), app.texts().contains("snackbar_text: Something went wrong, try again."));
        tap(binding().tvPhoneNumber);
        app.type("et_phone", "05551112233");
        app.click("btn_send_order");
        // The phone is stored on the server exactly as typed, leading zero included.
        assertEquals("05551112233", AppDriver.server.data.phoneOrders.get(0).phone);
        assertTrue(app.texts(), app.texts().contains("snackbar_text: Your request has been received."));
    }

    @Test
    public void theStoresOfTheChosenCityThatHaveTheProductShow() throws Exception {
        open(true, "tea pot", "Steel tea pot set");
        // The Stores part first lists Cankaya store before any place is chosen.
        tap(binding().ratingBarProduct);
        app.click("Stores");
        assertTrue(app.texts(), app.texts().contains("tv_store_name: Cankaya store"));
        app.click("ll_country");
        app.click("Turkey");
        app.click("ll_city");
        app.click("Istanbul");
        app.click("ll_district");
        app.click("Kadikoy");
        String shown = app.texts();
        // After Turkey, Istanbul and Kadikoy are chosen, only Kadikoy store shows, with its stock
        // of 4.
        assertTrue(shown, shown.contains("tv_store_name: Kadikoy store") && shown.contains("tv_stock: 4 pieces in stock"));
        assertFalse(shown, shown.contains("Cankaya store"));

        // Choosing another country changes the city options that follow.
        app.click("ll_country");
        app.click("Germany");
        app.click("ll_city");   // only Germany's cities are offered now
        String cities = app.texts();
        assertTrue(cities, cities.contains("tv_area_name: Berlin") && !cities.contains("tv_area_name: Istanbul"));
    }
}

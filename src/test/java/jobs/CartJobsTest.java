/*
 * These tests drive the shopping cart screen against the stub server. They cover cart rows,
 * quantities and totals, gift vouchers, gift campaigns, suggestions, balance and the step on to
 * checkout. openCartOfMember fills the first member's cart, logs that member in on the server and
 * stores the token in the app's default preferences, all before launch, so the app starts logged
 * in on the cart tab. Each check reads back the member's cart, favourites and balance choice,
 * which the server changes as the app calls it. messageAfterClick and screen read passing states,
 * a snackbar or the navigation destination, which app.click alone would not catch in time.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import executor.RequestExecutor;
import androidx.navigation.fragment.NavHostFragment;
import host.AppDriver;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import stubserver.Session;
import stubserver.ShoppingCartArea;
import stubserver.ShopData;

/** The shopping cart's jobs, through the running app against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class CartJobsTest {
    private AppDriver app;
    private ShopData.Member member;

    @Before
    public void start() throws Exception {
        AppDriver.startServer();
        // The first member, which the helper's doc calls the demo member.
        member = AppDriver.server.data.members.get(0);
    }

    /** The demo member, logged in before the app starts, with these (product id, quantity) rows in the cart. */
    private void openCartOfMember(int... productsAndQuantities) throws Exception {
        // Values come in pairs: (1, 1, 5, 2) gives product 1 with quantity 1 and product 5 with
        // quantity 2. An odd count would make the last pair's read go past the array.
        for (int i = 0; i < productsAndQuantities.length; i += 2) {
            // The fourth argument is the quantity and the fifth the customization text, as the
            // embroidered row shows.
            member.cart.add(new Session.CartLine(productsAndQuantities[i], 0, 0, productsAndQuantities[i + 1], null));
        }
        // The session is made on the server directly, without a login screen. commit writes the
        // token synchronously, so the app sees it at launch.
        String token = AppDriver.server.logIn(new Session("test", AppDriver.server.data), member);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("loginToken", token).putString("userName", member.email).commit();
        app = new AppDriver().launch();
        app.click("Accept");
        app.click("shoppingCartGraph");
    }

    /** Clicks and waits for the answers without letting time pass, so a snackbar still shows; its text. */
    private String messageAfterClick(String target) throws InterruptedException {
        // performClick is used instead of app.click so the clock does not run on and hide the
        // snackbar.
        app.view(target).performClick();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Idles the main looper every 10 ms of real time while requests run. It runs at least
        // three rounds and at most 500, about five seconds.
        for (int i = 0; i < 500 && (RequestExecutor.running() > 0 || i < 3); i++) {
            looper.idle();
            Thread.sleep(10);
        }
        // 500 ms of looper time lets the snackbar show; texts are captured before waitIdle, which
        // may let it leave.
        looper.idleFor(Duration.ofMillis(500));
        String shown = app.texts();
        app.waitIdle();
        return shown;
    }

    /** The screen the shown tab's navigation is at. */
    private String screen() {
        // String.valueOf turns a missing label into the text "null" rather than throwing.
        return String.valueOf(NavHostFragment.findNavController(
                app.activity.getSupportFragmentManager().getPrimaryNavigationFragment()).getCurrentDestination().getLabel());
    }

    private double quantityInCart(int productId) {
        // Sums across every line of the product, since variants or customizations can give one
        // product several lines; the asserts compare these doubles with delta 0.
        return member.cart.stream().filter(line -> line.productId == productId).mapToDouble(line -> line.quantity).sum();
    }

    @Test
    public void theCartShowsItsRowsTotalsAndCustomizations() throws Exception {
        // Product 8 is added before the helper's rows, so the cart has three lines with quantities
        // 1, 1 and 2, a count of 4.
        member.cart.add(new Session.CartLine(8, 0, 0, 1, "Embroidered: AY"));
        openCartOfMember(1, 1, 5, 2);
        String shown = app.texts();
        assertTrue(shown, shown.contains("tv_product_name: Steel tea pot set") && shown.contains("tv_quantity: 2"));
        assertTrue(shown, shown.contains("tv_total_product_count: 4"));
        // 459,90 + 899,90 + 2 x 129,90 = 1619,60, over the free cargo limit
        assertTrue(shown, shown.contains("tv_total_amount: 1619,60"));
        assertTrue(shown, shown.contains("tv_shipping_price: 0,00"));
        assertTrue(shown, shown.contains("tv_total_amount_vat_included: 1619,60"));
        // the shop's cart shows the rows' brands, not their stock codes
        assertTrue(shown, shown.contains("tv_brand_name: ") && !shown.contains("tv_reference_code: "));
        app.click("tv_customization_name");
        assertTrue(app.texts(), app.texts().contains("tv_value: Embroidered: AY"));
    }

    @Test
    public void changingQuantitiesRemovingARowAndClearingTheCartUpdateTheTotals() throws Exception {
        openCartOfMember(5, 1, 13, 1);
        // under the free cargo limit the bar shows the cart's total
        assertTrue(app.texts(), app.texts().contains("tv_total_price: 319,80 ₺"));
        app.click("btn_increase");
        assertEquals(2, quantityInCart(5), 0);
        // The quantity dialog sets the count directly: 2 becomes 4.
        app.click("tv_quantity");
        app.type("et_quantity", "4");
        app.click("btn_confirm");
        assertEquals(4, quantityInCart(5), 0);
        // 4 x 129,90 + 189,90, free cargo from 500,00 on
        assertTrue(app.texts(), app.texts().contains("tv_total_amount: 709,50"));
        app.click("btn_decrease");
        assertEquals(3, quantityInCart(5), 0);
        // The remove dialog's second row takes product 5 out entirely; product 13 stays, so the
        // empty-cart text is still absent.
        app.click("btn_remove");
        app.click("second_row");
        assertEquals(0, quantityInCart(5), 0);
        assertNull(app.find("tv_empty_shopping_cart"));
        app.click("btn_clear_shopping_cart");
        // The dump from the last "[window]" on is the topmost window, the clear-cart dialog.
        String dialog = app.texts().substring(app.texts().lastIndexOf("[window]"));
        assertFalse(dialog, dialog.contains("btn_"));   // only its rows answer: no other screen's button shows
        // Confirming empties the server's cart; the count drops to 0 and the empty text shows.
        app.click("primary_row");
        assertTrue(member.cart.isEmpty());
        assertTrue(app.texts(), app.texts().contains("tv_total_product_count: 0") && app.texts().contains("tv_empty_shopping_cart: Your cart is empty."));
    }

    @Test
    public void theOrderSummaryOpensAndClosesAndTheShippingPriceShowsAsTheShopSays() throws Exception {
        // Set before launch, so the cart never shows a shipping row.
        AppDriver.server.data.shop.showShippingPrice = false;
        openCartOfMember(5, 1);
        assertFalse(app.texts(), app.texts().contains("tv_shipping_price: "));
        assertFalse(app.texts(), app.find("view_transparent_black") != null);
        // The summary's overlay appears when the total bar is tapped and goes when the overlay
        // itself is tapped.
        app.click("ll_total_cart_price");
        assertTrue(app.texts(), app.find("view_transparent_black") != null);
        app.click("view_transparent_black");
        assertFalse(app.texts(), app.find("view_transparent_black") != null);
    }

    @Test
    public void aGiftVoucherIsAppliedOrRefusedWithTheServersReasonAndRemoved() throws Exception {
        openCartOfMember(13, 1);
        app.type("et_gift_code", "WELCOME50");
        String refused = messageAfterClick("btn_use_gift_code");
        // With one 189,90 item the refusal names 200,00; after one increase the cart is 2 x 189,90
        // = 379,80 and the same code is accepted.
        assertTrue(refused, refused.contains("snackbar_text: ") && refused.contains("200,00"));
        app.click("btn_increase");
        // Retyping before that clear would have the new text wiped.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // the refused code is cleared a second later
        app.type("et_gift_code", "WELCOME50");
        app.click("btn_use_gift_code");
        assertTrue(app.texts(), app.texts().contains("tv_gift_voucher_amount: -50,00"));
        app.click("btn_remove_gift_voucher");
        assertFalse(app.texts(), app.texts().contains("tv_gift_voucher_amount: -50,00"));
        assertFalse(app.texts(), app.find("btn_remove_gift_voucher") != null);   // offered only while a voucher is applied
    }

    @Test
    public void aGiftCampaignsGiftsArePickedWithTheirVariantsAndComeFree() throws Exception {
        openCartOfMember(4, 1);
        // The campaign's description opens the gift picker; each of the three rounds picks a
        // product and its Blue option, and primary_row confirms.
        app.click("description_text");
        for (int gift = 0; gift < 3; gift++) {
            app.click("layout_product_content");
            app.click("Blue");
        }
        app.click("primary_row");
        // Three units end on variant 103 lines.
        assertEquals(3, member.cart.stream().filter(line -> line.variantId == 103).mapToDouble(line -> line.quantity).sum(), 0);
        // the three towels are free: the total stays the casserole's 1899,00
        assertTrue(app.texts(), app.texts().contains("tv_total_amount: 1899,00"));
    }

    @Test
    public void aCashierDealAndAPreviouslyAddedProductGoToTheCartAndARowBecomesAFavourite() throws Exception {
        openCartOfMember(1, 1);
        // Cashier deals show from the start; the favourites strip appears only once a favourite
        // exists.
        assertTrue(app.texts(), app.find("rv_cashier_deals") != null);
        assertFalse(app.texts(), app.find("rv_favorites") != null);
        // The deal's button adds product 17 and the suggestion's button adds product 13, one each.
        app.click("action_button");
        assertEquals(1, quantityInCart(17), 0);
        app.click("add_to_cart_button");
        assertEquals(1, quantityInCart(13), 0);
        // The heart on the cart's product 1 row makes it a favourite on the server and the strip
        // appears.
        app.click("btn_favorite");
        assertTrue(member.favorites.stream().anyMatch(favorite -> favorite.productId == 1));
        assertTrue(app.texts(), app.find("rv_favorites") != null);
        // the favourite's card shows the product's price
        assertEquals("899,90 ₺", ((TextView) app.view("rv_favorites").findViewById(com.welvomex.androidbase.avvacom.R.id.tv_product_price)).getText().toString());
    }

    @Test
    public void theShopsSettingHidesTheSuggestionsCartActions() throws Exception {
        AppDriver.server.data.shop.cartActionsVisible = false;
        openCartOfMember(1, 1);
        // With the setting off the deal's action button still shows; only add_initial_button goes.
        assertTrue(app.texts(), app.find("action_button") != null);
        assertNull(app.find("add_initial_button"));
    }

    @Test
    public void theBalanceIsUsedAndTheMoneyPointsLinkOpensMoneyPoints() throws Exception {
        openCartOfMember(1, 1);
        assertTrue(app.texts(), app.texts().contains("tv_total_balance: 150,00"));
        // The checkbox records the balance use on the server for this member.
        app.click("cb_use_balance");
        assertTrue(ShoppingCartArea.usesBalance(member));
        app.click("tv_message");   // one tap on the money points link: a touch down and up
        assertEquals("Money points", screen());
        app.back();   // the tap opened money points once: one back returns to the cart
        assertEquals("Cart", screen());
    }

    @Test
    public void confirmingTakesTheRowsShortOfStockOutAndGoesOnToCheckout() throws Exception {
        // Product 4 with quantity 3 is short of stock, so the cart shows a warning; confirming
        // drops that line, keeps product 5 and navigates to checkout.
        openCartOfMember(4, 3, 5, 1);
        assertTrue(app.texts(), app.texts().contains("tv_stock_warning: "));
        app.click("btn_confirm_shopping_cart");
        assertEquals(0, quantityInCart(4), 0);
        assertEquals(1, quantityInCart(5), 0);
        assertEquals("Complete order", screen());
    }

    @Test
    public void withoutAChosenRegionConfirmingAsksForTheRegion() throws Exception {
        // With neighbourhoods required and no region chosen, confirming shows the question; its
        // primary row leads to region selection.
        AppDriver.server.data.shop.addressRules.neighborhoods = true;
        openCartOfMember(5, 1);
        app.click("btn_confirm_shopping_cart");
        assertTrue(app.texts(), app.texts().contains("You must select a region before adding to the cart."));
        app.click("primary_row");
        assertEquals("Select region", screen());
    }
}

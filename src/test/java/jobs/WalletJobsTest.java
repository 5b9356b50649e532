/*
 * Runs the member's wallet screens under Robolectric through AppDriver against a stub server, with
 * the cookie prompt accepted and the demo member signed in before each test. Each test checks both
 * the screen, through the "id: text" dump of app.texts(), and what the server stored or what the
 * system clipboard holds. The amounts, counts and ordering it asserts depend on the server's
 * starting data.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import host.AppDriver;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Gift codes, gift vouchers, money points, the wallet and saved filters of the member. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class WalletJobsTest {
    private AppDriver app;

    @Before
    public void start() throws Exception {
        AppDriver.startServer();
        app = new AppDriver().launch();
        app.click("Accept");
        app.logIn("demo@shop.example", "Demo1234");
    }

    @Test
    public void giftCodesAreListedSearchedAndCopied() {
        app.click("My gift codes");
        String texts = app.texts();
        assertTrue(texts, texts.contains("tv_gift_code: WELVO-25") && texts.contains("tv_gift_code: HOME-15"));
        // SPRING-40 and OLD-10 must not be listed, unlike the other two codes.
        assertFalse(texts, texts.contains("SPRING-40") || texts.contains("OLD-10"));

        // The lower-case "home" still matches HOME-15, so the search ignores case.
        app.type("et_search", "home");
        assertFalse(app.texts(), app.texts().contains("WELVO-25"));
        // After the search only HOME-15 is left, so the one copy button copies that code.
        app.click("btn_copy_code");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("HOME-15", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aGiftCodeIsMadeOfThePointsAndTooFewPointsAreRefused() {
        app.click("My money points");
        assertTrue(app.texts(), app.texts().contains("tv_money_points: 1200"));
        app.click("btn_create_gift_code");
        assertTrue(app.texts(), app.texts().contains("tv_money_points: 0"));
        // Converting 1200 points gives a code worth 120 (1200 / 10) for member 1, and the balance
        // drops to 0.
        assertTrue(AppDriver.server.data.giftCodes.stream().anyMatch(code -> code.amount == 120 && code.memberId == 1));

        app.click("btn_create_gift_code");
        // At 0 points a second attempt is refused with the 500-point minimum.
        assertTrue(app.texts(), app.texts().contains("tv_error: You need at least 500 points to make a gift code."));
        // There are still 5 codes, including the one made above, so the refused attempt stored
        // none.
        assertEquals(5, AppDriver.server.data.giftCodes.size());
    }

    @Test
    public void theWalletShowsTheBalanceAndItsHistoryNewestFirst() {
        app.click("Wallet information");
        String texts = app.texts();
        // Amounts are shown with a decimal comma.
        assertTrue(texts, texts.contains("tv_balance: 150,00"));
        int paid = texts.indexOf("tv_amount: -50,00");
        // paid > 0 means the payment is not the first line of the dump. It must come before the
        // 200,00 top-up, so the newer entry comes first, and 200 − 50 gives the 150,00 balance.
        assertTrue(texts, paid > 0 && paid < texts.indexOf("tv_amount: 200,00"));
    }

    @Test
    public void aSavedFilterOpensItsProducts() {
        app.click("Registered filter");
        assertTrue(app.texts(), app.texts().contains("New decoration"));
        // The saved filter's name is a row in the list; tapping it opens its product list.
        app.click("Tea things under 200");
        // the tea things of 200 or less: tea glasses, cezve, tray, sugar bowl
        String texts = app.texts();
        assertTrue(texts, texts.contains("tv_product_list_title: Tea and coffee"));
        assertTrue(texts, texts.contains("tv_product_list_item_count: 4 items found"));
    }
}

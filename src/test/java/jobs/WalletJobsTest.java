package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import host.AppDriver;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Issue 15: gift codes, gift vouchers, money points, the wallet and saved filters of the member. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class WalletJobsTest {
    private AppDriver app;

    @Before
    public void start() throws Exception {
        AppDriver.startServer();
        Until8.logIn("demo@shop.example");
        app = new AppDriver().launch();
        app.click("Accept");
    }

    @Test
    public void giftCodesAreListedSearchedAndCopied() {
        Until8.open(app, "giftCodesFragment");
        String texts = app.texts();
        assertTrue(texts, texts.contains("tv_gift_code: WELVO-25") && texts.contains("tv_gift_code: HOME-15"));
        assertFalse(texts, texts.contains("SPRING-40") || texts.contains("OLD-10"));

        app.type("et_search", "home");
        assertFalse(app.texts(), app.texts().contains("WELVO-25"));
        app.click("btn_copy_code");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("HOME-15", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void activeAndComingVouchersAreOnTheirPages() {
        Until8.open(app, "giftVoucherPagerFragment");
        ViewPager pager = (ViewPager) app.view("view_pager");
        String active = textsOf(page(pager, 0));
        assertTrue(active, active.contains("WELVO-25") && active.contains("HOME-15") && !active.contains("SPRING-40"));
        app.click("Will be active");
        assertEquals(1, pager.getCurrentItem());
        String coming = textsOf(page(pager, 1));
        assertTrue(coming, coming.contains("SPRING-40") && !coming.contains("WELVO-25"));
    }

    @Test
    public void aGiftCodeIsMadeOfThePointsAndTooFewPointsAreRefused() {
        Until8.open(app, "moneyPointsFragment");
        assertTrue(app.texts(), app.texts().contains("tv_money_points: 1200"));
        app.click("btn_create_gift_code");
        assertTrue(app.texts(), app.texts().contains("tv_money_points: 0"));
        assertTrue(AppDriver.server.data.giftCodes.stream().anyMatch(code -> code.amount == 120 && code.memberId == 1));

        app.click("btn_create_gift_code");
        assertTrue(app.texts(), app.texts().contains("tv_error: Hediye kodu i\u00e7in en az 500 puan gerekir."));
        assertEquals(5, AppDriver.server.data.giftCodes.size());
    }

    @Test
    public void theWalletShowsTheBalanceAndItsHistoryNewestFirst() {
        Until8.open(app, "walletInformationsFragment");
        String texts = app.texts();
        assertTrue(texts, texts.contains("tv_balance: 150,00"));
        int paid = texts.indexOf("tv_amount: -50,00");
        assertTrue(texts, paid > 0 && paid < texts.indexOf("tv_amount: 200,00"));
    }

    @Test
    public void aSavedFilterOpensItsProducts() {
        Until8.open(app, "registeredFilterListFragment");
        assertTrue(app.texts(), app.texts().contains("New decoration"));
        app.click("Tea things under 200");
        // the tea things of 200 or less: tea glasses, cezve, tray, sugar bowl
        String texts = app.texts();
        assertTrue(texts, texts.contains("tv_product_list_title: Tea and coffee"));
        assertTrue(texts, texts.contains("tv_product_list_item_count: 4 items found"));
    }

    private static String textsOf(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(textsOf(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    private static View page(ViewPager pager, int index) {
        return ((ui.base.TabPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }
}

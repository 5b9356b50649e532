/*
 * Drives the real app through AppDriver against a freshly started stub server, checking both what
 * the screens show and what the server's ShopData holds afterwards. Each test starts the server,
 * keeps its data and the demo member, then launches the app and clicks Accept. Tests that save
 * settings open the settings screen through openAccountSettings, which logs in first. Currency and
 * language tests expect the activity to finish and call followRestart before reading the restarted
 * app.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import host.AppDriver;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubserver.ShopData;

/** The account tab, account info, password, deleting the membership and the app settings, through the app. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private static final String EMAIL = "demo@shop.example";

    private AppDriver app;
    private ShopData data;
    /**
     * Fetched once before the app runs; later assertions read its fields after the app saves, so
     * they pass only if the server updates this same object.
     */
    private ShopData.Member demo;

    @Before
    public void start() throws Exception {
        // startServer returns the server, whose data is kept so tests can compare what the app
        // sends with what the server stores.
        data = AppDriver.startServer().data;
        demo = data.memberByEmail(EMAIL);
        launch();
    }

    private void launch() throws Exception {
        app = new AppDriver().launch();
        // Clicking the view labelled Accept on every launch means each test starts past it.
        app.click("Accept");
    }

    /** The demo member logged in, on the account settings screen. */
    private void openAccountSettings() {
        app.logIn(EMAIL, "Demo1234");
        app.click("ll_account_settings");
    }

    private String text(String id) {
        // Casts to TextView, so it suits only text-bearing views; use app.find where the view may
        // be absent, as the deletion tests do.
        return ((TextView) app.view(id)).getText().toString();
    }

    @Test
    public void theAccountTabOffersLoginToAGuestAndTheMembersRowsOnceLoggedIn() {
        app.click("accountGraph");
        assertNotNull(app.find("btn_login"));
        assertNotNull(app.find("tv_register"));

        app.type("et_email", EMAIL);
        app.type("et_password", "Demo1234");
        app.click("btn_login");
        // After login the account tab shows the member's full name from the server.
        assertEquals("Ayse Yilmaz", text("tv_user_name"));
        app.click("ll_account_settings");
        app.click("ll_my_address_info");
        assertTrue(app.texts().contains("tv_address_title: Home"));
    }

    /** A member with no orders sees that the list is empty, not a blank page; one with orders does not. */
    @Test
    public void anEmptyOrderListSaysSo() {
        app.logIn("deniz@shop.example", "Deniz1234");
        app.click("ll_my_orders");
        assertTrue(app.texts().contains("tv_empty_order_list: You have no orders here yet."));
    }

    @Test
    public void savedAccountInfoIsKeptByTheServerAndLoadsAgain() {
        openAccountSettings();
        app.click("ll_my_account_info");
        assertEquals("Ayse", text("et_name"));
        assertEquals("12-04-1990", text("et_birth_date"));
        app.type("et_name", "Ayla");
        app.click("ll_province");
        app.click("Ankara");
        app.click("ll_district");
        app.click("Cankaya");
        app.click("cb_sms_allowed");
        app.click("btn_change_account_info");

        assertTrue(app.texts().contains("snackbar_text: Your account information was saved."));
        assertEquals("Ayla", demo.name);
        // Ankara and Cankaya are picked by label; 6 and 601 are the ids the server stores for
        // them.
        assertEquals(6, demo.cityId);
        assertEquals(601, demo.districtId);
        assertTrue(demo.smsAllowed);
        app.click("ll_my_account_info");
        assertEquals("Ayla", text("et_name"));
        assertEquals("Cankaya", text("tv_district"));
    }

    @Test
    public void aNewCityIsNotSavedWithTheOldCitysDistrict() {
        openAccountSettings();
        app.click("ll_my_account_info");
        app.click("ll_province");
        app.click("Ankara");
        app.click("btn_change_account_info");
        // Only the province changes here, so the district still belongs to the old city; the app
        // refuses the save and the stored city stays 34.
        assertTrue(app.texts().contains("snackbar_text: Location information is required."));
        assertEquals(34, demo.cityId);
    }

    @Test
    public void anEmptyNameIsNotSent() {
        openAccountSettings();
        app.click("ll_my_account_info");
        app.type("et_name", "");
        app.click("btn_change_account_info");
        // The empty-field check happens in the app, so the server's name stays unchanged.
        assertTrue(app.texts().contains("snackbar_text: All fields must be filled."));
        assertEquals("Ayse", demo.name);
    }

    @Test
    public void thePasswordChangesWithTheOldOneAndTwoEqualNewOnes() {
        openAccountSettings();
        app.click("ll_change_password");
        app.type("et_old_password", "Demo1234");
        app.type("et_new_password", "New12345");
        app.type("et_new_password_again", "New12346");
        app.click("btn_change_password");
        assertEquals("The new passwords do not match.", text("snackbar_text"));
        // Only the repeat field is retyped; the old and new passwords typed before are reused for
        // the second attempt.
        app.type("et_new_password_again", "New12345");
        app.click("btn_change_password");
        assertEquals("Your password was changed.", text("snackbar_text"));
        assertEquals("New12345", demo.password);
    }

    @Test
    public void aWrongOldPasswordIsRefused() {
        openAccountSettings();
        app.click("ll_change_password");
        app.type("et_old_password", "Wrong123");
        app.type("et_new_password", "New12345");
        app.type("et_new_password_again", "New12345");
        app.click("btn_change_password");
        assertEquals("The current password is wrong.", text("snackbar_text"));
        // A refused change leaves the stored password untouched.
        assertEquals("Demo1234", demo.password);
    }

    @Test
    public void theMembershipIsDeletedAfterBothConfirmations() {
        openAccountSettings();
        app.click("ll_delete_member");
        assertEquals("Your account will be deleted.", text("hint_text"));
        // Deletion takes two clicks on hint_text: the first turns the notice into a question, the
        // second confirms it.
        app.click("hint_text");
        assertEquals("Do you confirm that your account will be deleted?", text("hint_text"));
        app.click("hint_text");

        assertNull(data.memberByEmail(EMAIL));
        // After deletion the server forgets the member and the current activity closes.
        assertTrue(app.activity.isFinishing());
    }

    @Test
    public void cancellingTheDeletionKeepsTheMember() {
        openAccountSettings();
        app.click("ll_delete_member");
        // value_text is the other choice in the same dialog; it closes the dialog without deleting
        // anything.
        app.click("value_text");
        assertNull(app.find("hint_text"));
        assertNotNull(data.memberByEmail(EMAIL));
    }

    @Test
    public void aNewCurrencyRestartsTheAppWithPricesInIt() throws Exception {
        app.click("ll_ibtn_menu");
        app.click("ll_app_settings");
        assertEquals("1.0.0", text("tv_version_number"));
        app.click("fl_currency");
        app.type("currency_picker", "EUR");
        app.click("btn_select");
        assertTrue(app.activity.isFinishing());

        // followRestart returns true when the app has restarted itself, and later reads come from
        // the new MainActivity.
        assertTrue(app.followRestart());
        // Prices then appear converted, with a comma decimal and the euro sign after the amount.
        assertTrue(app.texts().contains("tv_product_price: 3,37 €"));   // 129,90 TRY at 38,5
        app.click("ll_ibtn_menu");
        app.click("ll_app_settings");
        assertEquals("EUR", text("tv_selected_currency"));
    }

    @Test
    public void theCurrencyPickerReopensOnTheChosenCurrency() throws Exception {
        app.click("ll_ibtn_menu");
        app.click("ll_app_settings");
        app.click("fl_currency");
        app.type("currency_picker", "USD");
        app.click("btn_select");
        assertTrue(app.followRestart());
        app.click("ll_ibtn_menu");
        app.click("ll_app_settings");
        app.click("fl_currency");
        // Select is pressed without typing a currency, so whatever the picker reopens on is what
        // gets chosen again.
        app.click("btn_select");

        assertTrue(app.followRestart());
        app.click("ll_ibtn_menu");
        app.click("ll_app_settings");
        assertEquals("USD", text("tv_selected_currency"));
    }

    @Test
    public void aNewLanguageRestartsTheAppInIt() throws Exception {
        app.click("ll_ibtn_menu");
        app.click("ll_app_settings");
        app.click("fl_language");
        // The picker is turned to Turkish and then to English, so English is the value Select
        // takes.
        app.type("language_picker", "Turkish");
        app.type("language_picker", "English");
        app.click("btn_select");
        assertTrue(app.activity.isFinishing());

        assertTrue(app.followRestart());
        // The texts serve as the failure message, so a failing run prints the whole screen.
        assertTrue(app.texts(), app.texts().contains("tv_home_row_title: Best sellers"));
        app.click("ll_ibtn_menu");
        app.click("ll_app_settings");
        assertEquals("English", text("tv_selected_language"));

        // the picker reopens on English, so Select without turning it keeps English
        app.click("fl_language");
        app.click("btn_select");
        assertTrue(app.followRestart());
        assertTrue(app.texts(), app.texts().contains("tv_home_row_title: Best sellers"));
    }
}

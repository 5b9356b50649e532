/*
 * Tests the home page's delivery region dialog and delivery time row against the stub server.
 * start turns on neighbourhood rules in the shop's address rules before anything launches. The app
 * is launched separately in each test, so a test can first change shop settings such as
 * showDeliveryTime or deliveryOptions.type. chooseRegion opens the region row, picks the country,
 * the city and then the district, and saves. Assertions read the screen text and the region JSON
 * saved in preferences.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import host.AppDriver;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The delivery region and the delivery times, from home's rows. */
@RunWith(RobolectricTestRunner.class)
public class RegionJobsTest {
    private AppDriver app;

    @Before
    public void start() throws Exception {
        AppDriver.startServer();
        // a shop that sells by region: home shows the chosen region (AddressUtils.isUserEligible)
        AppDriver.server.data.shop.addressRules.neighborhoods = true;
    }

    private void launch() throws Exception {
        app = new AppDriver().launch();
        app.click("Accept");
    }

    /**
     * Each picker is opened by its row id and the choice is clicked by its visible name. The three
     * are picked in the order country, city, district, then saved with btn_save.
     */
    private void chooseRegion(String country, String city, String district) {
        app.click("ll_delivery_region");
        app.click("ll_country");
        app.click(country);
        app.click("ll_city");
        app.click(city);
        app.click("ll_district");
        app.click(district);
        app.click("btn_save");
    }

    @Test
    public void aChosenRegionIsSavedShownOnHomeAndReplacedByTheNextChoice() throws Exception {
        launch();
        chooseRegion("Turkey", "Istanbul", "Kadikoy");
        // The trailing newline pins the match to the end of the line, so any extra text after the
        // district would fail it.
        assertTrue(app.texts().contains("selected_region_name_text_view: Istanbul/Kadikoy\n"));
        // The chosen region is kept as JSON under selectedRegionJSON. For Kadikoy it holds
        // district id 3401.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app.activity)
                .getString("selectedRegionJSON", "").contains("\"IlceID\":3401"));

        app.click("ll_delivery_region");
        // Reopening the dialog shows the saved district, so only the district picker is used to
        // change it to Besiktas.
        assertTrue(app.texts().contains("tv_district_name: Kadikoy"));
        app.click("ll_district");
        app.click("Besiktas");
        app.click("btn_save");
        assertTrue(app.texts().contains("selected_region_name_text_view: Istanbul/Besiktas\n"));
    }

    @Test
    public void savingBeforeARegionIsPickedAsksForOne() throws Exception {
        launch();
        app.click("ll_delivery_region");
        app.click("btn_save");
        // Saving with nothing picked is refused with a snackbar.
        assertTrue(app.texts(), app.texts().contains("snackbar_text: You must select a region."));
    }

    @Test
    public void withoutARegionAMembersAddToCartOffersOnlyTheRegionDialogsOwnAnswers() throws Exception {
        launch();
        app.logIn("demo@shop.example", "Demo1234");
        app.click("homeGraph");
        app.click("ll_add_to_cart");
        // lastIndexOf("[window]") keeps only the text of the last window listed, which is the
        // dialog.
        String dialog = app.texts().substring(app.texts().lastIndexOf("[window]"));
        assertTrue(dialog, dialog.contains("tv_error_message: You must select a region before adding to the cart.\n  btn_close: Close\n  btn_select_region: Select region\n"));
        // The other dialog buttons and hint must be absent, so only Close and Select region are
        // offered.
        assertFalse(dialog, dialog.contains("btn_error_dialog") || dialog.contains("btn_master_dialog") || dialog.contains("hint_text"));
        app.click("btn_select_region");
        assertTrue(app.texts(), app.texts().contains("tv_title: Select region"));
    }

    @Test
    public void theDeliveryTimesOfTheChosenRegionShow() throws Exception {
        launch();
        chooseRegion("Turkey", "Istanbul", "Uskudar");
        app.click("ll_delivery_time");
        String texts = app.texts();
        // split returns one more part than there are matches, so 3 means two delivery days, each
        // with the 12:00 - 18:00 slot.
        assertEquals(3, texts.split("tv_delivery_day: ").length);
        assertEquals(3, texts.split("tv_delivery_time: 12:00 - 18:00").length);
    }

    @Test
    public void withNoRegionTheDeliveryTimeRowAsksForOne() throws Exception {
        launch();
        // The row is clicked with performClick, and the main looper is idled directly before
        // reading.
        app.view("ll_delivery_time").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(app.texts().contains("Select a region to see the delivery times."));
        assertNull(app.find("tv_delivery_time_title"));
    }

    @Test
    public void theSiteSettingsHideTheDeliveryTimeRow() throws Exception {
        // Set before launch, this setting removes the delivery time row from home.
        AppDriver.server.data.shop.showDeliveryTime = false;
        launch();
        assertNull(app.find("ll_delivery_time"));
    }

    @Test
    public void aRegionTheShopDoesNotDeliverToGetsTheServersMessage() throws Exception {
        launch();
        chooseRegion("Germany", "Berlin", "Mitte");
        app.click("ll_delivery_time");
        // The server's message for a region it does not serve is shown as sent, and no delivery
        // days are listed.
        assertTrue(app.texts().contains("tv_delivery_time_message: Bu b\u00f6lgeye hen\u00fcz teslimat yapm\u0131yoruz."));
        assertFalse(app.texts().contains("tv_delivery_day"));
    }

    @Test
    public void theSiteSettingsDecideDownToWhichLevelARegionIsChosen() throws Exception {
        // With delivery options type 1 and the dialog open, only the country picker shows: there
        // are no city or district rows.
        AppDriver.server.data.shop.deliveryOptions.type = 1;
        launch();
        app.click("ll_delivery_region");
        assertTrue(app.texts().contains("Country"));
        assertNull(app.find("ll_city"));
        assertNull(app.find("ll_district"));
    }
}

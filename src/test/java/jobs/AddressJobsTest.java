/*
 * These tests drive the member address screens through the app under Robolectric, against the stub
 * server's shop data. Each test gets the server's data and the member's record in setup, and may
 * edit them before openAddresses launches the app: it can add a second address, clear the list or
 * switch on the shop's zone and neighbourhood rules. The app then loads that state when it starts.
 * After each tap, the assertions read the same member record back, because saves, deletes and
 * default changes made in the app show up in its addresses list.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import host.AppDriver;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubserver.ShopData;

/** The member's addresses: the list, adding, editing, deleting and the default one, through the app. */
@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest {
    /**
     * Set only by openAddresses, so it stays null until a test has finished editing the data it
     * wants the app to load.
     */
    private AppDriver app;
    private ShopData data;
    private ShopData.Member demo;

    @Before
    public void start() throws Exception {
        // The returned server's data holds the shop settings, countries and members; tests edit it
        // in place to set up each case.
        data = AppDriver.startServer().data;
        // The record the server reads and writes for this member, so checks on its addresses see
        // what the app saved, edited or deleted.
        demo = data.memberByEmail("demo@shop.example");
    }

    /** The demo member logged in, on the address list. */
    private void openAddresses() throws Exception {
        // Launching here rather than in setup lets each test change the data first; the clicks
        // follow the screens in order: accept, log in, account settings, then the address list.
        app = new AppDriver().launch();
        app.click("Accept");
        app.logIn("demo@shop.example", "Demo1234");
        app.click("ll_account_settings");
        app.click("ll_my_address_info");
    }

    /** A second address of the member, besides the data file's "Home" (id 1, the default). */
    private void addOffice() {
        // Call before openAddresses, or the list loaded at launch has only Home; city 6 and
        // district 601 are the ids that picking Ankara and Cankaya in the form stores, as the
        // new-address test asserts.
        ShopData.Address office = new ShopData.Address();
        office.id = 2;
        office.title = "Office";
        office.fullName = "Ayse Yilmaz";
        office.phone = "905321112233";
        office.countryId = 1;
        office.cityId = 6;
        office.districtId = 601;
        office.address = "Tunali Hilmi Cad. 80";
        demo.addresses.add(office);
    }

    private void pick(String row, String name) {
        // The option exists only once its row's list is open, so the row is always clicked first.
        app.click(row);
        app.click(name);
    }

    /** The row of the address list at this position. */
    private View row(int position) {
        // getChildAt counts the rows attached to the RecyclerView, so a position is an on-screen
        // index; with two short rows both are attached.
        return ((RecyclerView) app.view("recycler_view")).getChildAt(position);
    }

    @Test
    public void theListShowsTheMembersAddresses() throws Exception {
        openAddresses();
        // Each line of texts() ends in a newline, so the match is exact: "Home" would not match a
        // title such as "Home, Moda".
        assertTrue(app.texts().contains("tv_address_title: Home\n"));
        assertTrue(app.texts().contains("tv_address: Istanbul/Kadikoy/Caferaga/Moda Cad. 12 Daire 3\n"));
        // With at least one address the empty-list button is absent and the list's own add button
        // is used instead.
        assertNull(app.find("btn_add_address"));
    }

    /** With no address the list part goes and the empty list's add button opens the form. */
    @Test
    public void anEmptyListOffersItsOwnAddButton() throws Exception {
        // Cleared before launch, so the first load finds no addresses.
        demo.addresses.clear();
        openAddresses();
        assertNull(app.find("btn_address_list_add"));
        app.click("btn_add_address");
        assertNotNull(app.find("btn_save_address"));
    }

    @Test
    public void aNewAddressFromTheServersListsIsSavedAndListed() throws Exception {
        openAddresses();
        app.click("btn_address_list_add");
        app.type("Address title", "Office");
        app.type("Full name", "Ayse Yilmaz");
        app.type("et_phone", "5321112233");
        pick("ll_country", "Turkey");
        pick("ll_province", "Ankara");
        pick("ll_district", "Cankaya");
        app.type("Address", "Tunali Hilmi Cad. 80");
        app.type("Identity number", "10000000146");
        app.click("btn_save_address");

        // Passing texts() as the message puts the screen's contents into a failure report.
        assertEquals(app.texts(), 2, demo.addresses.size());
        // The new address is appended after Home, at index 1.
        ShopData.Address office = demo.addresses.get(1);
        assertEquals("Office", office.title);
        assertEquals(6, office.cityId);
        assertEquals(601, office.districtId);
        assertTrue(app.texts(), app.texts().contains("tv_address_title: Office\n"));
    }

    @Test
    public void anAddressWithoutCountryAndCityIsNotSent() throws Exception {
        openAddresses();
        app.click("btn_address_list_add");
        app.type("Address title", "Office");
        // Only the title is filled; the refusal happens before anything is sent, so the member
        // still has just Home.
        app.click("btn_save_address");
        assertTrue(app.texts().contains("snackbar_text: All fields must be filled."));
        assertEquals(1, demo.addresses.size());
    }

    @Test
    public void anIndividualsAddressNeedsTheIdentityNumber() throws Exception {
        openAddresses();
        app.click("btn_address_list_add");
        app.type("Address title", "Office");
        app.type("Full name", "Ayse Yilmaz");
        app.type("et_phone", "5321112233");
        pick("ll_country", "Turkey");
        pick("ll_province", "Ankara");
        app.type("Address", "Tunali Hilmi Cad. 80");
        // The district is left unpicked too, yet the shown message names the identity number.
        app.click("btn_save_address");
        assertTrue(app.texts(), app.texts().contains("snackbar_text: The identity number is required."));
        assertEquals(1, demo.addresses.size());
    }

    @Test
    public void theSiteSettingsAddTheZoneAndNeighbourhoodRows() throws Exception {
        // Both rules are set before launch so the form built from the shop's settings includes the
        // extra rows.
        data.shop.addressRules.zones = true;
        data.shop.addressRules.neighborhoods = true;
        openAddresses();
        app.click("btn_address_list_add");
        assertNotNull(app.find("ll_zone"));
        assertNotNull(app.find("ll_neighborhood"));
    }

    @Test
    public void anEditedAddressIsSavedOverTheOldOne() throws Exception {
        openAddresses();
        app.click("btn_edit_address");
        app.type("Address title", "Home, Moda");
        app.click("btn_save_address");

        assertEquals(1, demo.addresses.size());
        assertEquals("Home, Moda", demo.addresses.get(0).title);
        // Only the title was typed, and the district remains 3401, so the edit keeps the fields it
        // did not touch.
        assertEquals(3401, demo.addresses.get(0).districtId);

        // a save that fails on the server says so and keeps the form
        app.click("btn_edit_address");
        // The route is replaced only after the first save succeeded, so only this second save hits
        // the throwing handler.
        AppDriver.server.route("api/mobile/SaveMemberAddress", call -> {
            throw new IllegalStateException("down");
        });
        app.click("btn_save_address");
        assertTrue(app.texts(), app.texts().contains("snackbar_text: Something went wrong, try again."));
        // The save button still showing means the form stayed open after the failure.
        assertNotNull(app.find("btn_save_address"));
    }

    @Test
    public void aNewCityDropsTheOldZoneAndNeighbourhood() throws Exception {
        data.shop.addressRules.zones = true;
        data.shop.addressRules.neighborhoods = true;
        ShopData.City bursa = new ShopData.City();   // a city the shop has no districts for
        bursa.id = 16;
        bursa.name = "Bursa";
        data.countries.get(0).cities.add(bursa);
        openAddresses();
        app.click("btn_edit_address");   // Home, in Kadikoy's Moda zone and Caferaga neighbourhood
        pick("ll_province", "Bursa");
        app.click("btn_save_address");

        // The new city replaces the old one, and the zone and neighbourhood ids both fall to 0
        // rather than keeping Kadikoy's values.
        assertEquals(16, demo.addresses.get(0).cityId);
        assertEquals(0, demo.addresses.get(0).zoneId);
        assertEquals(0, demo.addresses.get(0).neighborhoodId);
    }

    @Test
    public void aDeletedAddressLeavesTheListAfterTheConfirmation() throws Exception {
        addOffice();
        openAddresses();
        // Both rows carry btn_delete_address, so the button is taken from row 1, the Office,
        // instead of by id through the driver.
        row(1).findViewById(com.welvomex.androidbase.avvacom.R.id.btn_delete_address).performClick();
        // Lets the confirmation dialog appear before its text is read.
        app.waitIdle();
        assertEquals("Do you want to delete this address?", ((TextView) app.view("hint_text")).getText().toString());
        // Tapping the hint text confirms; the Office is then gone from both the data and the
        // screen.
        app.click("hint_text");

        assertEquals(1, demo.addresses.size());
        assertFalse(app.texts().contains("Office"));
    }

    @Test
    public void aCheckedAddressBecomesTheDefaultOne() throws Exception {
        addOffice();
        openAddresses();
        // Checking the second row's box moves the default flag: Office gains it and Home loses it,
        // so only one address is the default.
        row(1).findViewById(com.welvomex.androidbase.avvacom.R.id.check_box).performClick();
        app.waitIdle();

        assertTrue(demo.addresses.get(1).isDefault);
        assertFalse(demo.addresses.get(0).isDefault);
    }
}

package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import androidx.recyclerview.widget.RecyclerView;
import host.AppDriver;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubserver.OrderArea;
import stubserver.Session;
import stubserver.ShopData;

/** The orders' jobs through the running app: the member's orders, one order, a return request. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    private AppDriver app;
    private ShopData.Member demo;

    @Before
    public void start() throws Exception {
        AppDriver.startServer();
        demo = AppDriver.server.data.memberByEmail("demo@shop.example");
        app = new AppDriver().launch();
        app.click("Accept");
        app.logIn("demo@shop.example", "Demo1234");
    }

    private void openAccountRow(String row) {
        app.click("accountGraph");
        app.click(row);
    }

    private ShopData.Order order(int id) {
        return demo.orders.stream().filter(order -> order.id == id).findFirst().orElseThrow();
    }

    /** Job 1: paid orders come page by page as the list is scrolled; unpaid ones are on their own tab. */
    @Test
    public void ordersArePagedAndIncompleteOnesHaveTheirTab() {
        for (int i = 0; i < 10; i++) {
            OrderArea.placeOrder(AppDriver.server.data, demo, List.of(new Session.CartLine(5, 0, 0, 1, null)),
                    demo.addresses.get(0), null, 3, true);
        }
        openAccountRow("ll_my_orders");
        RecyclerView paid = (RecyclerView) app.view("recycler_view");
        assertEquals(10, paid.getAdapter().getItemCount());
        assertNull(app.find("tv_empty_order_list"));
        paid.scrollToPosition(9);
        app.waitIdle();
        assertEquals(14, paid.getAdapter().getItemCount());
        app.click("Incomplete orders");
        app.click("WX1005");
        assertTrue(app.texts().contains("tv_order_number: WX1005"));
        assertTrue(app.texts().contains("tv_cancel_order: Complete order"));   // unpaid: the row opens its payment
    }

    /** Job 2: an order's products, addresses, payment and cargo; its tracking page; ordering it again; cancelling one. */
    @Test
    public void anOrderShowsItsCargoGoesIntoTheCartAgainAndOneNotShippedIsCancelled() {
        openAccountRow("ll_my_orders");
        app.click("WX1003");
        String detail = app.texts();
        assertTrue(detail, detail.contains("Cotton duvet cover set Single") && detail.contains("Moda Cad. 12 Daire 3")
                && detail.contains("tv_payment_type") && detail.contains("Aras Kargo")
                && detail.contains("tv_shipment_district: Kadikoy") && detail.contains("tv_billing_phone: 905325551234"));
        assertNull(app.find("ll_cancel_order"));   // shipped: no longer cancelled
        app.click("Track cargo");
        assertEquals("https://cargo.example/track?no=AR503", shadowOf((WebView) app.view("web_view")).getLastLoadedUrl());
        app.click("btn_dismiss");
        app.click("ll_renew_order");
        assertEquals(101, demo.cart.get(0).variantId);

        app.back();
        app.click("WX1004");
        assertTrue(app.texts().contains("tv_cancel_order: Cancel order"));
        app.click("ll_cancel_order");
        assertEquals(OrderArea.CANCELLED, order(1004).statusId);
        assertTrue(app.texts().contains("WX1004"));
    }

    /** The return form checks the IBAN (bank transfer orders are refunded to one) before it sends anything. */
    @Test
    public void aWrongIbanIsRefusedBeforeSending() {
        openAccountRow("ll_return_requests");
        app.click("btn_create_request");
        app.click("WX1002 - 2026-11-02 14:30:00");
        app.click("cb_product");
        for (String choice : new String[] {"tv_cancel_reason", "tv_cancel_type"}) {
            app.click(choice);
            app.click("tv_option");
            app.click("btn_close");
        }
        app.type("name_edit_text", "Ayse Yilmaz");
        app.type("iban_edit_text", "TR330006100519786457841327");
        app.click("btn_save_and_go");
        assertTrue(app.texts().contains("The IBAN is not valid."));
        assertEquals(1, demo.returnRequests.size());
    }

    /** A card payment is refunded to the card: its return form shows no IBAN part (payment types 1 and 2 do). */
    @Test
    public void aCardOrdersReturnFormAsksForNoIban() {
        openAccountRow("ll_return_requests");
        app.click("btn_create_request");
        app.click("WX1001 - 2026-10-05 10:15:00");
        assertTrue(app.texts().contains("cb_product"));
        assertNull(app.find("iban_edit_text"));
        assertNull(app.find("name_edit_text"));
    }

    /** Job 3: a return request for a product of an order, with reason, type and cargo; listed, then opened. */
    @Test
    public void aReturnRequestIsSentListedAndOpened() {
        openAccountRow("ll_return_requests");
        app.click("btn_create_request");
        app.click("WX1002 - 2026-11-02 14:30:00");
        app.click("cb_product");
        app.click("tv_cancel_reason");
        app.click("tv_option");
        app.click("btn_close");
        app.click("tv_cancel_type");
        app.click("tv_option");
        app.click("btn_close");
        app.click("ll_cargo_selection");
        app.click("tv_option");
        app.click("btn_close");
        app.type("name_edit_text", "Ayse Yilmaz");
        app.type("iban_edit_text", "TR330006100519786457841326");
        app.click("btn_save_and_go");
        assertEquals(2, order(1002).line(1).returnRequestId);
        app.click("Return 2 · Order WX1002");
        String detail = app.texts();
        assertTrue(detail, detail.contains("Steel tea pot set") && detail.contains("Customer code: C1-2"));
    }
}

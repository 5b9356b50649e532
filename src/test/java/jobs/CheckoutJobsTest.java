package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import host.AppDriver;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubserver.CheckoutArea;
import stubserver.OrderArea;
import stubserver.Session;
import stubserver.ShopData;

/** The checkout's jobs through the running app: the checkout, the order from the cart, the payment step, an incomplete order. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutJobsTest {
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

    /** Puts the product into the member's cart and goes from the cart's confirm button to the checkout. */
    private void openCheckout(int productId, double quantity) {
        demo.cart.add(new Session.CartLine(productId, 0, 0, quantity, null));
        app.click("shoppingCartGraph");
        app.click("btn_confirm_shopping_cart");
    }

    private ShopData.Order lastOrder() {
        return demo.orders.get(demo.orders.size() - 1);
    }

    /**
     * Job 1: the default address is taken for delivery and billing, the only cargo is chosen; the delivery time and note are
     * picked; each shows in its row.
     */
    @Test
    public void addressesCargoDeliveryTimeAndNoteAreChosen() {
        openCheckout(5, 1);
        String checkout = app.texts();
        assertTrue(checkout, checkout.contains("tv_selected_delivery_address_title: Home\n")
                && checkout.contains("tv_selected_delivery_address: Moda Cad. 12 Daire 3\n")
                && checkout.contains("tv_selected_cargo_name: Standard cargo\n") && app.find("ll_add_address_delivery") == null);
        app.click("ll_edit_address_delivery");
        String form = app.texts();
        assertTrue(form, form.contains("btn_save_address"));
        app.back();
        app.click("ll_delivery_time");
        String times = app.texts();
        assertTrue(times, times.contains("title_text: Delivery times"));
        app.click("btn_select");
        app.click("ll_select_order_note");
        String notes = app.texts();
        assertTrue(notes, notes.contains("title_text: Order notes"));
        app.click("btn_select");
        checkout = app.texts();
        assertTrue(checkout, checkout.contains("tv_selected_delivery_time: " + java.time.LocalDate.now().plusDays(1) + " 09:00-12:00\n")
                && checkout.contains("tv_selected_order_note: Leave it with the neighbour\n"));
        app.click("btn_complete_order");
        ShopData.Order order = lastOrder();
        assertEquals("Moda Cad. 12 Daire 3", order.shipment.address);
        assertEquals(order.shipment.address, order.billing.address);
    }

    /**
     * A typed note, a gift package with its note, a bag and a billing address of its own reach the order, whose
     * total and payment amount add the gift package's price.
     */
    @Test
    public void aNoteAGiftPackageABagAndABillingAddressReachTheOrder() {
        ShopData.Address office = new ShopData.Address();
        office.id = 2;
        office.title = "Office";
        office.fullName = "Ayse Yilmaz";
        office.countryId = 1;
        office.cityId = 6;
        office.districtId = 601;
        office.address = "Tunali Hilmi Cad. 80";
        demo.addresses.add(office);
        openCheckout(5, 1);
        assertNull(app.find("iv_arrow_down_billing_address"));
        app.click("cb_billing_address_different");
        app.click("iv_arrow_down_billing_address");
        app.type("number_picker", "Office");
        app.click("btn_select");
        assertTrue(app.texts(), app.texts().contains("tv_selected_billing_address_title: Office\n"));
        app.click("ll_delivery_time");
        app.click("btn_select");
        app.type("et_note_to_order", "Ring twice");
        app.click("cb_gift_package");
        app.type("et_gift_package_note", "For Ayse");
        app.click("cb_bag");
        app.click("btn_complete_order");
        ShopData.Order order = lastOrder();
        assertEquals("Home", order.shipment.title);
        assertEquals("Office", order.billing.title);
        assertEquals("Ring twice", order.note);
        assertTrue(order.giftPackage && order.bag);
        assertEquals("For Ayse", order.giftPackageNote);
        assertEquals(25.0, order.giftPackagePrice, 0);
        String payment = app.texts();
        assertTrue(payment, payment.contains("credit_card_text: Single payment (204,80"));
    }

    /**
     * Job 3: the server makes the order from the cart (the cart empties) at the cart's total after its gift voucher, which the
     * checkout shows too; the payment options and instalments show for that amount.
     */
    @Test
    public void theOrderIsMadeFromTheCartAndItsPaymentOptionsShow() {
        demo.cart.add(new Session.CartLine(5, 0, 0, 2, null));
        app.click("shoppingCartGraph");
        app.type("et_gift_code", "WELCOME50");
        app.click("btn_use_gift_code");
        assertTrue(app.texts(), app.texts().contains("tv_total_amount: 259,70 ₺"));
        app.click("btn_confirm_shopping_cart");
        String checkout = app.texts();
        assertTrue(checkout, checkout.contains("discount2: -50,00 ₺") && checkout.contains("total2: 259,70 ₺"));
        app.click("ll_delivery_time");
        app.click("btn_select");
        app.click("btn_complete_order");
        ShopData.Order order = lastOrder();
        assertEquals(5, order.lines.get(0).productId);
        assertEquals(2.0, order.lines.get(0).quantity, 0);
        assertEquals(50.0, order.discount, 0);
        assertTrue(demo.cart.isEmpty());
        String payment = app.texts();
        assertTrue(payment, payment.contains("credit_card_text: Single payment (259,70") && payment.contains("6 x"));
    }

    /** Job 4: the payment goes to the gateway's page; the gateway (a stand-in) takes no payment, so the order waits for its payment. */
    @Test
    public void theGatewayLeavesTheOrderUnpaidAndItWaitsAmongTheIncompleteOrders() {
        openCheckout(5, 1);
        app.click("ll_delivery_time");
        app.click("btn_select");
        app.click("btn_complete_order");
        ShopData.Order order = lastOrder();
        assertTrue(app.texts().contains("[web] " + CheckoutArea.PAYMENT_PAGE + order.number));
        assertFalse(order.completed);
        assertEquals(OrderArea.AWAITING_PAYMENT, order.statusId);
    }

    /** Job 5: an incomplete order's detail opens its payment page, with the member's session. */
    @Test
    public void anIncompleteOrderIsFinishedFromItsDetail() {
        app.click("accountGraph");
        app.click("ll_my_orders");
        app.click("Incomplete orders");
        app.click("WX1005");
        app.click("ll_cancel_order");
        assertTrue(app.texts().contains("[web] " + CheckoutArea.PAYMENT_PAGE + "WX1005"));
    }

    /** Job 2: delivery from a store: the store is chosen from the checkout's store list and the order goes to it. */
    @Test
    public void aStoreIsChosenFromTheListForDelivery() {
        openCheckout(5, 1);
        assertNull(app.find("btn_select_store"));
        app.click("fl_delivery_from_store_button");
        assertNotNull(app.find("btn_select_store"));
        assertNull(app.find("ll_edit_address_delivery"));
        app.click("btn_select_store");
        app.click("Choose store");
        assertTrue(app.texts().contains("tv_selected_store_name: Kadikoy store"));
        app.click("btn_complete_order");
        String asked = app.texts();
        assertTrue(asked, asked.contains("You must select a delivery time."));
        app.click("ll_delivery_time");
        app.click("btn_select");
        app.click("btn_complete_order");
        assertEquals(1, lastOrder().storeId);
    }

    /** Job 2: delivery from a store picked on the map: Ankara's store shown on the map is picked there; the cart stays and the order goes to it. */
    @Test
    public void aStoreIsPickedOnTheMapForDelivery() {
        openCheckout(5, 1);
        app.click("fl_delivery_from_store_button");
        app.click("btn_select_store");
        app.click("ll_country");
        app.click("Turkey");
        app.click("ll_city");
        app.click("Ankara");
        app.click("btn_show_on_map");
        String map = app.texts();
        assertTrue(map, map.contains("tv_map_title: Cankaya store") && map.contains("tv_store_address: Tunali Hilmi Cad. 80, Cankaya")
                && map.contains("Marker: Cankaya store at 39.9087, 32.8597"));
        app.click("tv_store_name");
        String checkout = app.texts();
        assertTrue(checkout, checkout.contains("tv_selected_store_name: Cankaya store") && checkout.contains("tv_total_label: 108,25"));
        app.click("ll_delivery_time");
        app.click("btn_select");
        app.click("btn_complete_order");
        assertEquals(2, lastOrder().storeId);
    }
}

// Part of the stand-in of the shop's backend: the checkout (order notes, the order from the cart, payment options).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * The checkout's calls: the order notes a member may pick (api.response.OrderProductNoteResponse),
 * the order itself (api.response.SaveOrderResponse: OrderArea.placeOrder makes it from the cart, it
 * waits for its payment and the cart is emptied) and the banks' instalments for an amount
 * (api.response.PaymentOptionsResponse). The payment page an order answers with belongs to the
 * payment gateway, a billing service this stand-in does not serve: an order stays unpaid.
 */
public final class CheckoutArea {
    /** The payment gateway's page of an order, as the app opens it for an incomplete order too. */
    public static final String PAYMENT_PAGE = "https://www.shop.example//Odeme.aspx?token=";
    /** The payment type of an order paid by card on the gateway's page. */
    public static final int CARD_PAYMENT = 1;

    private CheckoutArea() {
    }

    public static void register(ShopServer server) {
        server.route("api/mobile/GetOrderProductNotes", CheckoutArea::orderNotes);
        server.route("api/mobile/SaveOrder", CheckoutArea::saveOrder);
        server.route("api/mobile/GetPaymentOptions", CheckoutArea::paymentOptions);
    }

    /** The site settings of the checkout screen (api.response.UserSession, MobileSiteSettingsResponse). */
    static JsonObject withSiteSettings(ShopData data, JsonObject settings) {
        ShopData.Shop shop = data.shop;
        settings.addProperty("giftPackageActive", shop.giftPackage);
        settings.addProperty("deliveryPackageActive", shop.bag);
        settings.addProperty("storeDeliveryActive", !data.stores.isEmpty());
        settings.addProperty("companyInfo", shop.name + ", " + shop.address);
        settings.addProperty("vatHidden", !shop.pricesWithVat);
        settings.addProperty("regionSelectionOptional", !shop.regionRequired);
        settings.addProperty("orderNoteRequired", false);
        settings.add("modules", Answers.obj("regionSelection", Answers.obj("active", shop.regionSelection, "type", 1)));
        settings.add("orderNoteSettings", Answers.obj("isDisabled", false, "maxLength", 220));
        settings.add("general", Answers.obj("cargo", Answers.obj("autoSelectFirstCargo", false)));
        // The shop takes cards through PayTR: the app shows PayTR's instalment table (a stand-in account; the
        // gateway is not served, so nothing is paid through it)
        settings.add("payTrConfig", Answers.obj("merchantId", "100000", "token", "stand-in"));
        return settings;
    }

    /** The cargo's delivery days from tomorrow on, each with the shop's time slots (app.model.DeliveryDate). */
    static JsonArray deliveryTimeGroups(ShopData data) {
        JsonArray groups = new JsonArray();
        int id = 1;
        for (int day = 1; day <= data.checkout.deliveryDays; day++) {
            String date = LocalDate.now().plusDays(day).toString();
            List<JsonObject> times = new ArrayList<>();
            for (String slot : data.checkout.deliverySlots) {
                times.add(Answers.obj("id", id++, "date", date, "displayDate", date, "displayTime", slot,
                        "time", slot, "active", true));
            }
            groups.add(Answers.obj("date", date, "title", date, "deliveryTimes", Answers.arr(times)));
        }
        return groups;
    }

    static Object orderNotes(ShopServer.Call call) {
        List<JsonObject> notes = new ArrayList<>();
        for (ShopData.OrderNote note : call.data.checkout.orderNotes) {
            notes.add(Answers.obj("id", note.id, "name", note.name));
        }
        return Answers.ok("orderProductNotes", Answers.arr(notes));
    }

    /**
     * Makes the member's order from the cart: the shipping and invoice addresses must be the member's,
     * a store delivery names one of the shop's stores, a cargo delivery the cart's cargo option, and
     * an order note (when one is given) one of the shop's. The order waits for its payment.
     */
    static Object saveOrder(ShopServer.Call call) {
        Session session = call.session;
        if (!session.isMember()) {
            return Answers.loginRequired(session);
        }
        ShopData data = call.data;
        List<Session.CartLine> rows = session.cart();
        if (rows.isEmpty()) {
            return Answers.error("EmptyCart", session.text("Your cart is empty.", "Sepetiniz bo\u015f."));
        }
        ShopData.Address shipment = address(session.member, call.intParam("ShippingAddressId", 0));
        ShopData.Address billing = address(session.member, call.intParam("InvoiceAddressId", 0));
        if (shipment == null || billing == null) {
            return Answers.error("Address", session.text("Choose your delivery and billing addresses.",
                    "Teslimat ve fatura adreslerinizi se\u00e7in."));
        }
        int shopId = call.intParam("ShopId", 0);
        if (shopId != 0 ? store(data, shopId) == null : !cargoChosen(call.body.get("CargoInfos"))) {
            return Answers.error("Delivery", session.text("Choose a cargo or a store.", "Kargo ya da ma\u011faza se\u00e7in."));
        }
        int noteId = call.intParam("ProductNoteId", 0);
        if (noteId != 0 && data.checkout.orderNotes.stream().noneMatch(note -> note.id == noteId)) {
            return Answers.error("OrderNote", session.text("Choose an order note from the list.",
                    "Listeden bir sipari\u015f notu se\u00e7in."));
        }
        ShopData.Order order = OrderArea.placeOrder(data, session.member, new ArrayList<>(rows), shipment, billing,
                CARD_PAYMENT, false);
        order.storeId = shopId;
        order.discount = ShoppingCartArea.offersTry(data, session);
        order.note = call.param("OrderNote") != null ? call.param("OrderNote") : "";
        order.orderNoteId = noteId;
        order.giftPackage = data.shop.giftPackage && call.boolParam("HasGiftPackage", false);
        order.giftPackageNote = order.giftPackage && call.param("GiftPackageNote") != null ? call.param("GiftPackageNote") : "";
        order.giftPackagePrice = order.giftPackage ? data.shop.giftPackagePrice : 0;
        order.bag = data.shop.bag && call.boolParam("HasBag", false);
        rows.clear();
        System.out.println(savedLine(call, order));
        return Answers.ok("orderId", order.id, "paymentUrl", PAYMENT_PAGE + order.number);
    }

    /** The line the stand-in prints for an order it saves, so that what reached it shows in the start command's output. */
    static String savedLine(ShopServer.Call call, ShopData.Order order) {
        String orderNote = "";
        for (ShopData.OrderNote note : call.data.checkout.orderNotes) {
            if (note.id == order.orderNoteId) {
                orderNote = note.name;
            }
        }
        return "[stub server] order " + order.number + " saved: total " + Answers.price(call.data, call.session, OrderArea.total(order))
                + ", shipping " + order.shipment.title + " (" + order.shipment.address + ")"
                + ", invoice " + order.billing.title + " (" + order.billing.address + ")"
                + ", note \"" + order.note + "\", order note \"" + orderNote + "\""
                + ", gift package " + (order.giftPackage ? "yes (" + Answers.price(call.data, call.session, order.giftPackagePrice)
                        + ", note \"" + order.giftPackageNote + "\")" : "no")
                + ", bag " + (order.bag ? "yes" : "no");
    }

    private static ShopData.Address address(ShopData.Member member, int id) {
        for (ShopData.Address address : member.addresses) {
            if (address.id == id) {
                return address;
            }
        }
        return null;
    }

    private static ShopData.Store store(ShopData data, int id) {
        for (ShopData.Store store : data.stores) {
            if (store.id == id) {
                return store;
            }
        }
        return null;
    }

    /** A cargo delivery names the cart's only cargo option (record 1). */
    private static boolean cargoChosen(JsonElement cargoInfos) {
        if (cargoInfos == null || !cargoInfos.isJsonArray() || cargoInfos.getAsJsonArray().size() == 0) {
            return false;
        }
        JsonObject cargo = cargoInfos.getAsJsonArray().get(0).getAsJsonObject();
        return cargo.has("RecordId") && cargo.get("RecordId").getAsInt() == 1;
    }

    /**
     * Each bank's instalments for Amount, up to the smaller of the bank's and the app's MaxInstallment
     * (0: the bank's): one payment at the amount, n payments with the bank's monthly interest on it.
     */
    static Object paymentOptions(ShopServer.Call call) {
        double amount = call.doubleParam("Amount", 0);
        int asked = call.intParam("MaxInstallment", 0);
        List<JsonObject> banks = new ArrayList<>();
        for (ShopData.Bank bank : call.data.checkout.banks) {
            int most = asked > 0 ? Math.min(asked, bank.maxInstallment) : bank.maxInstallment;
            List<JsonObject> installments = new ArrayList<>();
            for (int count = 1; count <= most; count++) {
                double total = Answers.round(count == 1 ? amount : amount * (1 + bank.monthlyRate / 100 * count));
                double each = Answers.round(total / count);
                installments.add(Answers.obj("bankId", bank.id, "definition", count == 1 ? "1" : count + " x",
                        "installment", count, "installmentAmount", each,
                        "installmentAmountStr", Answers.format(Answers.currency(call.data, call.session), each),
                        "totalAmount", total,
                        "totalAmountStr", Answers.format(Answers.currency(call.data, call.session), total)));
            }
            banks.add(Answers.obj("bankId", bank.id, "bankName", bank.name, "bankLogo", "",
                    "installments", Answers.arr(installments)));
        }
        return Answers.ok("bankInstallments", Answers.arr(banks));
    }
}

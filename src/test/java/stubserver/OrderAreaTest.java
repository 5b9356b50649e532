package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import api.response.OrderListResponse;
import app.model.OrderDetail;

/** The stand-in backend's order rules: paging, cancelling, ordering again and what a return request needs. */
public class OrderAreaTest {
    private static final String IBAN = "TR330006100519786457841326";
    private ShopServer server;
    private ShopData.Member demo;
    private final HttpClient http = HttpClient.newHttpClient();
    private final List<String> cookies = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start(0);
        demo = server.data.memberByEmail("demo@shop.example");
        get("api/mobile/GetCultureSettings?CurrencyISOCode=TRY&LanguageCode=en");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aGuestHasNoOrders() throws Exception {
        assertTrue(get("api/mobile/GetOrders?IsCompletedOrders=true&PageNumber=1").get("isError").getAsBoolean());
        assertEquals(0, JsonParser.parseString(send(request("api/mobile/GetOrderList").GET())).getAsJsonArray().size());
        assertTrue(post("api/mobile/CancelOrder", "{\"orderId\":1004}").get("isError").getAsBoolean());
    }

    @Test
    public void paidOrdersComePageByPageNewestFirstAndUnpaidOnesApart() throws Exception {
        logIn();
        int stock = server.data.productById(5).stock;
        ShopData.Order newest = null;
        for (int i = 0; i < 10; i++) {
            newest = OrderArea.placeOrder(server.data, demo, List.of(new Session.CartLine(5, 0, 0, 1, null)),
                    demo.addresses.get(0), null, 3, true);
        }
        assertEquals(stock - 10, server.data.productById(5).stock);
        assertEquals(server.data.shop.cargoPrice, newest.cargoPrice, 0.001);

        OrderListResponse first = orders(true, 1);
        assertEquals(14, first.getTotalCount());
        assertEquals(10, first.getOrderList().size());
        assertEquals(newest.number, first.getOrderList().get(0).getOrderNumber());
        OrderListResponse second = orders(true, 2);
        assertEquals(4, second.getOrderList().size());
        assertEquals("WX1001", second.getOrderList().get(3).getOrderNumber());
        OrderListResponse unpaid = orders(false, 1);
        assertEquals(1, unpaid.getTotalCount());
        assertEquals("WX1005", unpaid.getOrderList().get(0).getOrderNumber());
    }

    @Test
    public void onlyAnOrderNotShippedYetCanBeCancelledAndItsStockComesBack() throws Exception {
        logIn();
        assertFalse(detail(1003).isOnlyZeusErpId());
        assertEquals("ERR_NOT_CANCELLABLE", post("api/mobile/CancelOrder", "{\"orderId\":1003}").get("errorCode").getAsString());

        assertTrue(detail(1004).isOnlyZeusErpId());
        int stock = server.data.productById(17).stock;
        JsonObject cancelled = post("api/mobile/CancelOrder", "{\"orderId\":1004}");
        assertFalse(cancelled.get("isError").getAsBoolean());
        assertEquals("Order WX1004 has been cancelled.", cancelled.get("errorMessage").getAsString());
        assertEquals(stock + 2, server.data.productById(17).stock);
        assertEquals("Cancelled", detail(1004).getOrderStatus());
        assertFalse(detail(1004).isOnlyZeusErpId());
    }

    @Test
    public void orderingAgainPutsInWhatIsInStock() throws Exception {
        logIn();
        server.data.productById(1).stock = 0;
        assertFalse(post("api/mobile/RepeatOrder", "{\"orderId\":1002}").get("isError").getAsBoolean());
        assertEquals(1, demo.cart.size());
        assertEquals(5, demo.cart.get(0).productId);
        assertEquals(2, demo.cart.get(0).quantity, 0.001);

        server.data.productById(5).stock = 2;
        assertEquals("ERR_OUT_OF_STOCK", post("api/mobile/RepeatOrder", "{\"orderId\":1002}").get("errorCode").getAsString());
    }

    @Test
    public void aReturnNeedsACargoAndForABankTransferAValidIbanAndTakesEachProductOnce() throws Exception {
        logIn();
        assertEquals(2, products(1002).size());
        assertEquals("ERR_CARGO", post("api/mobile/SaveReturnRequest", returnOf(0, IBAN)).get("errorCode").getAsString());
        assertEquals("ERR_IBAN", post("api/mobile/SaveReturnRequest", returnOf(1, "TR330006100519786457841327"))
                .get("errorCode").getAsString());

        JsonObject saved = post("api/mobile/SaveReturnRequest", returnOf(1, IBAN));
        assertFalse(saved.get("isError").getAsBoolean());
        assertEquals("C1-2", saved.get("customerCode").getAsString());
        assertEquals("R1000002", saved.get("returnCargoCode").getAsString());
        assertEquals(1, products(1002).size());
        assertEquals("ERR_NOT_RETURNABLE", post("api/mobile/SaveReturnRequest", returnOf(1, IBAN))
                .get("errorCode").getAsString());
        JsonObject latest = get("api/mobile/GetReturnRequests").getAsJsonArray("returnClaims").get(0).getAsJsonObject();
        assertEquals("WX1002", latest.get("orderNumber").getAsString());
        assertEquals("Damaged product", latest.getAsJsonArray("products").get(0).getAsJsonObject()
                .get("cancelReasonName").getAsString());
    }

    /** A return of the first product of order 1002 (paid by bank transfer), for reason and type 1. */
    private static String returnOf(int cargoId, String iban) {
        return "{\"OrderId\":1002,\"CancelCargoId\":" + cargoId + ",\"Iban\":\"" + iban + "\",\"IbanNameAndSurName\":"
                + "\"Ayse Yilmaz\",\"Notes\":\"\",\"ReturnType\":0,\"StatusId\":1,\"Amount\":1159.7,\"Products\":"
                + "[{\"OrderProductId\":1,\"ProductCardId\":1,\"ProductId\":1,\"Amount\":1,\"CancelReasonId\":1,"
                + "\"CancelTypeId\":1}]}";
    }

    private OrderListResponse orders(boolean completed, int page) throws Exception {
        return new Gson().fromJson(get("api/mobile/GetOrders?GetCount=true&IsCompletedOrders=" + completed
                + "&PageNumber=" + page), OrderListResponse.class);
    }

    private OrderDetail detail(int orderId) throws Exception {
        return new Gson().fromJson(get("api/mobile/GetOrderDetail?siparisId=" + orderId), OrderDetail.class);
    }

    private JsonArray products(int orderId) throws Exception {
        return JsonParser.parseString(send(request("api/mobile/GetOrderProductList?orderId=" + orderId).GET()))
                .getAsJsonArray();
    }

    private void logIn() throws Exception {
        send(request("api/token").header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString("username=demo%40shop.example&password=Demo1234&grant_type=password")));
    }

    private JsonObject get(String path) throws Exception {
        return JsonParser.parseString(send(request(path).GET())).getAsJsonObject();
    }

    private JsonObject post(String path, String json) throws Exception {
        return JsonParser.parseString(send(request(path).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(json)))).getAsJsonObject();
    }

    private HttpRequest.Builder request(String path) {
        HttpRequest.Builder builder = HttpRequest.newBuilder(URI.create(server.url() + path));
        if (!cookies.isEmpty()) {
            builder.header("Cookie", String.join("; ", cookies));
        }
        return builder;
    }

    private String send(HttpRequest.Builder builder) throws Exception {
        HttpResponse<String> response = http.send(builder.build(), HttpResponse.BodyHandlers.ofString());
        for (String header : response.headers().allValues("Set-Cookie")) {
            String pair = header.split(";", 2)[0];
            cookies.removeIf(c -> c.startsWith(pair.split("=", 2)[0] + "="));
            cookies.add(pair);
        }
        return response.body();
    }
}

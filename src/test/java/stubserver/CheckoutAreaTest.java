package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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

/** The stand-in backend's checkout rules: what an order needs, and the banks' instalments. */
public class CheckoutAreaTest {
    private static final String CARGO = "\"CargoInfos\":[{\"RecordId\":1,\"CompanyId\":1,\"ShippingAmount\":49.9}]";
    private ShopServer server;
    private ShopData.Member demo;
    private final HttpClient http = HttpClient.newHttpClient();
    private final List<String> cookies = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start(0);
        demo = server.data.memberByEmail("demo@shop.example");
        get("api/mobile/GetCultureSettings?CurrencyISOCode=TRY&LanguageCode=en");
        send(request("api/token").header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString("username=demo%40shop.example&password=Demo1234&grant_type=password")));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void anOrderNeedsACartTheMembersAddressesAndACargoOrAStore() throws Exception {
        assertEquals("EmptyCart", saveOrder(1, 1, 0, CARGO).get("errorCode").getAsString());
        demo.cart.add(new Session.CartLine(5, 0, 0, 1, null));
        assertEquals("Address", saveOrder(99, 1, 0, CARGO).get("errorCode").getAsString());
        assertEquals("Delivery", saveOrder(1, 1, 0, "\"CargoInfos\":null").get("errorCode").getAsString());
        assertEquals("Delivery", saveOrder(1, 1, 9, "\"CargoInfos\":null").get("errorCode").getAsString());
        assertEquals(1, demo.cart.size());

        JsonObject saved = saveOrder(1, 1, 2, "\"CargoInfos\":null");
        assertFalse(saved.get("isError").getAsBoolean());
        ShopData.Order order = OrderArea.order(demo, saved.get("orderId").getAsInt());
        assertEquals(CheckoutArea.PAYMENT_PAGE + order.number, saved.get("paymentUrl").getAsString());
        assertTrue(demo.cart.isEmpty());
    }

    @Test
    public void eachBankOffersItsInstalmentsUpToTheAskedMostWithItsInterest() throws Exception {
        JsonArray banks = get("api/mobile/GetPaymentOptions?Amount=300&MaxInstallment=4&CurrencyCode=try")
                .getAsJsonArray("bankInstallments");
        JsonArray garanti = banks.get(0).getAsJsonObject().getAsJsonArray("installments");
        assertEquals(4, garanti.size());
        assertEquals(300.0, garanti.get(0).getAsJsonObject().get("totalAmount").getAsDouble(), 0.001);
        // 1.5 % a month for 4 months on 300
        assertEquals(318.0, garanti.get(3).getAsJsonObject().get("totalAmount").getAsDouble(), 0.001);
        assertEquals(79.5, garanti.get(3).getAsJsonObject().get("installmentAmount").getAsDouble(), 0.001);
        assertEquals(3, banks.get(1).getAsJsonObject().getAsJsonArray("installments").size());
    }

    private JsonObject saveOrder(int shipping, int invoice, int shopId, String cargo) throws Exception {
        return post("api/mobile/SaveOrder", "{\"ShippingAddressId\":" + shipping + ",\"InvoiceAddressId\":" + invoice
                + ",\"ShopId\":" + shopId + ",\"ProductNoteId\":0,\"Source\":\"NativeAndroid\"," + cargo + "}");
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

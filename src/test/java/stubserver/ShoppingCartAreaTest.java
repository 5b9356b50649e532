package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The cart's rules on the stand-in backend (issue 9): vouchers, gift campaigns, stock control, cargo, balance. */
public class ShoppingCartAreaTest {
    private ShopServer server;
    private Visitor guest;

    @Before
    public void start() throws Exception {
        server = ShopServer.start(0);
        guest = new Visitor();
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject sums() throws Exception {
        return guest.get("cart/GetCart").getAsJsonObject().getAsJsonObject("cartSum");
    }

    @Test
    public void aVoucherNeedsItsMinimumTotalAndComesOffTheTotal() throws Exception {
        guest.post("cart/AddToCart", "{\"urunId\":13,\"adet\":1}");
        JsonObject refused = guest.post("cart/ApplyGiftVoucher", "{\"Code\":\"WELCOME50\"}");
        assertTrue(refused.get("isError").getAsBoolean());
        assertTrue(refused.get("message").getAsString().contains("200,00"));
        assertTrue(guest.post("cart/ApplyGiftVoucher", "{\"Code\":\"NOSUCH\"}").get("isError").getAsBoolean());

        guest.post("cart/AddToCart", "{\"urunId\":13,\"adet\":1}");
        assertFalse(guest.post("cart/ApplyGiftVoucher", "{\"Code\":\"welcome50\"}").get("isError").getAsBoolean());
        assertEquals(2 * 189.9 - 50, sums().get("totalPrice").getAsDouble(), 0.001);

        // below the minimum again, the voucher falls off
        guest.post("cart/RemoveFromCart", "{\"campaignId\":0,\"productId\":13}");
        guest.post("cart/AddToCart", "{\"urunId\":5,\"adet\":1}");
        assertEquals(129.9, sums().get("totalPrice").getAsDouble(), 0.001);
    }

    @Test
    public void aGiftCampaignMakesOnlyItsGiftCountOfGiftsFree() throws Exception {
        guest.post("cart/AddToCart", "{\"urunId\":4,\"adet\":1}");
        guest.post("cart/AddToCart", "{\"urunId\":103,\"adet\":4}");
        assertFalse(guest.post("cart/ApplyGiftCampaign", "{\"campaignId\":1}").get("isError").getAsBoolean());
        // four towels, three of them free
        assertEquals(1899.0 + 189.9, sums().get("totalPrice").getAsDouble(), 0.001);
        assertEquals(1, guest.postAny("cart/GetGiftProducts", "{\"campaignId\":1}").getAsJsonArray().size());
    }

    @Test
    public void theStockControlNamesTheRowsOverTheStockAndCargoIsFreeFromTheLimit() throws Exception {
        server.data.productById(4).stock = 5;
        guest.post("cart/AddToCart", "{\"urunId\":4,\"adet\":3}");
        server.data.productById(4).stock = 2;
        JsonObject control = guest.get("cart/CartStockControl").getAsJsonObject();
        assertEquals(1, control.getAsJsonArray("stockMessages").size());
        assertEquals(4, control.getAsJsonArray("stockMessages").get(0).getAsJsonObject().get("variantId").getAsInt());

        JsonObject cargo = guest.get("api/mobile/GetCargoInfos").getAsJsonObject();
        assertEquals(0.0, cargo.getAsJsonArray("cargoInfos").get(0).getAsJsonObject().getAsJsonArray("cargoOptions")
                .get(0).getAsJsonObject().get("price").getAsDouble(), 0.001);
    }

    @Test
    public void onlyAMemberWithABalanceUsesIt() throws Exception {
        assertTrue(guest.post("cart/UseBalance", "{\"status\":true}").get("isError").getAsBoolean());
        guest.send("api/token", "application/x-www-form-urlencoded",
                "username=demo%40shop.example&password=Demo1234&grant_type=password");
        assertFalse(guest.post("cart/UseBalance", "{\"status\":true}").get("isError").getAsBoolean());
        assertTrue(ShoppingCartArea.usesBalance(server.data.members.get(0)));
    }

    private final class Visitor {
        final HttpClient http = HttpClient.newHttpClient();
        final Map<String, String> cookies = new LinkedHashMap<>();

        JsonElement get(String path) throws Exception {
            return JsonParser.parseString(send(request(path).GET()).body());
        }

        JsonElement postAny(String path, String json) throws Exception {
            return JsonParser.parseString(send(path, "application/json", json).body());
        }

        JsonObject post(String path, String json) throws Exception {
            return postAny(path, json).getAsJsonObject();
        }

        HttpResponse<String> send(String path, String type, String body) throws Exception {
            return send(request(path).header("Content-Type", type).POST(HttpRequest.BodyPublishers.ofString(body)));
        }

        private HttpRequest.Builder request(String path) {
            HttpRequest.Builder builder = HttpRequest.newBuilder(URI.create(server.url() + path));
            StringBuilder header = new StringBuilder();
            cookies.forEach((name, value) -> header.append(header.length() > 0 ? "; " : "").append(name).append('=').append(value));
            return header.length() > 0 ? builder.header("Cookie", header.toString()) : builder;
        }

        private HttpResponse<String> send(HttpRequest.Builder builder) throws Exception {
            HttpResponse<String> response = http.send(builder.build(), HttpResponse.BodyHandlers.ofString());
            for (String cookie : response.headers().allValues("Set-Cookie")) {
                String[] pair = cookie.split(";", 2)[0].split("=", 2);
                cookies.put(pair[0].trim(), pair[1].trim());
            }
            return response;
        }
    }
}

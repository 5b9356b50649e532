package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import api.response.CommentListResponse;
import api.response.PriceAlarmListResponse;
import api.response.ProductDetailResponse;
import api.response.StoreStockResponse;
import app.model.ProductDetail;
import app.model.Variant;

/** The product page's rules on the stand-in backend (issue 6): prices, comments, stars, alarms, store stock, phone orders. */
public class ProductAreaTest {
    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aVariantsPriceIsItsOwnAndAddsUpWithItsVat() throws Exception {
        Visitor visitor = new Visitor();
        JsonObject answer = visitor.get("api/mobile/GetProductDetail?productId=6").getAsJsonObject();
        ProductDetail detail = new Gson().fromJson(answer, ProductDetailResponse.class).getProductDetail();
        assertEquals(2, detail.getVariantTypes().size());
        assertEquals("102", detail.getVariantTypes().get(1).getKey());
        Variant doubleSize = detail.getVariants().get(1);
        // 1499.90 with 10% VAT: the screen adds the VAT to the price without it.
        assertEquals(1499.90, doubleSize.getSellPrice() + doubleSize.getVatAmount(), 0.001);
        assertEquals(17, doubleSize.getDiscountRate());
        assertEquals(2, detail.getRelatedProducts().size());
        assertEquals(5, detail.getRating());
    }

    @Test
    public void commentsAreFilteredByStarsAndANewOneShows() throws Exception {
        Visitor visitor = new Visitor();
        CommentListResponse all = visitor.comments(1, "");
        assertEquals(3, all.getComments().size());
        assertEquals(3.67, all.getAggregateRating(), 0.001);
        CommentListResponse highStars = visitor.comments(1, "5,4");
        assertEquals(2, highStars.getComments().size());

        JsonObject refused = visitor.post("api/mobile/SaveProductComment",
                "{\"ProductId\":1,\"Title\":\"\",\"Message\":\"Nice\",\"Rating\":5,\"Name\":\"Zeynep\",\"ShowName\":true}").getAsJsonObject();
        assertTrue(refused.get("isError").getAsBoolean());
        JsonObject saved = visitor.post("api/mobile/SaveProductComment",
                "{\"ProductId\":1,\"Title\":\"Nice\",\"Message\":\"Pours well.\",\"Rating\":2,\"Name\":\"Zeynep Kaya\",\"ShowName\":false}").getAsJsonObject();
        assertFalse(saved.get("isError").getAsBoolean());
        CommentListResponse twoStars = visitor.comments(1, "2");
        assertEquals(2, twoStars.getComments().size());
        assertEquals("Z. K.", twoStars.getComments().get(0).getMemberName());
    }

    @Test
    public void aMemberRatesAProductOnce() throws Exception {
        Visitor visitor = new Visitor();
        assertTrue(visitor.post("api/mobile/SendRating", "{\"ProductId\":3,\"Point\":4}").getAsJsonObject().get("isError").getAsBoolean());
        visitor.login();
        JsonObject first = visitor.post("api/mobile/SendRating", "{\"ProductId\":3,\"Point\":4}").getAsJsonObject();
        assertFalse(first.get("alreadyExists").getAsBoolean());
        JsonObject second = visitor.post("api/mobile/SendRating", "{\"ProductId\":3,\"Point\":1}").getAsJsonObject();
        assertTrue(second.get("alreadyExists").getAsBoolean());
        assertEquals(4, visitor.get("api/mobile/GetProductDetail?productId=3").getAsJsonObject()
                .getAsJsonObject("detail").get("rating").getAsInt());
    }

    @Test
    public void priceAndStockAlarmsAreAMembersToAddAndRemove() throws Exception {
        Visitor visitor = new Visitor();
        assertTrue(visitor.post("api/mobile/AddToPriceAlarmList", "{\"productId\":1,\"productCardId\":1,\"productPrice\":899.9}")
                .getAsJsonObject().get("isError").getAsBoolean());
        visitor.login();
        visitor.post("api/mobile/AddToPriceAlarmList", "{\"productId\":1,\"productCardId\":1,\"productPrice\":899.9}");
        visitor.post("api/mobile/AddToPriceAlarmList", "{\"productId\":1,\"productCardId\":1,\"productPrice\":899.9}");
        PriceAlarmListResponse alarms = new Gson().fromJson(visitor.get("api/mobile/GetPriceAlarmList"), PriceAlarmListResponse.class);
        assertEquals(1, alarms.getPriceAlarms().size());
        assertEquals(1, alarms.getPriceAlarms().get(0).getProductId());
        visitor.post("api/mobile/RemoveFromPriceAlarmList", "{\"productId\":1,\"productCardId\":1}");
        alarms = new Gson().fromJson(visitor.get("api/mobile/GetPriceAlarmList"), PriceAlarmListResponse.class);
        assertTrue(alarms.getPriceAlarms().isEmpty());

        visitor.post("api/mobile/SaveToStockList", "{\"ProductId\":10}");
        JsonObject stock = visitor.get("api/mobile/GetStockAlarmList").getAsJsonObject();
        assertEquals(1, stock.getAsJsonArray("stockAlertProducts").size());
        assertFalse(visitor.post("api/mobile/RemoveFromStockList", "{\"productId\":10}").getAsJsonObject().get("isError").getAsBoolean());
        assertTrue(visitor.post("api/mobile/RemoveFromStockList", "{\"productId\":10}").getAsJsonObject().get("isError").getAsBoolean());
    }

    @Test
    public void storeStockFollowsTheAreaAndTheVariant() throws Exception {
        Visitor visitor = new Visitor();
        StoreStockResponse country = visitor.storeStocks("ProductId=6&CountryId=1&CityId=0&DistrictId=0&Variant=");
        assertEquals(3, country.getStores().size());
        assertEquals(2, country.getVariantGroup().size());
        StoreStockResponse istanbulDouble = visitor.storeStocks("ProductId=6&CountryId=1&CityId=34&DistrictId=0&Variant=Double");
        assertEquals(1, istanbulDouble.getStores().size());
        assertEquals(1, istanbulDouble.getStores().get(0).getStockCount());
        StoreStockResponse izmirDouble = visitor.storeStocks("ProductId=6&CountryId=1&CityId=35&DistrictId=0&Variant=Double");
        assertTrue(izmirDouble.getStores().isEmpty());
    }

    @Test
    public void aPhoneOrderNeedsANameAndAPhone() throws Exception {
        Visitor visitor = new Visitor();
        HttpResponse<String> refused = visitor.send(visitor.request("api/mobile/SavePhoneOrder")
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(
                        "{\"Name\":\"Ayse\",\"Telephone\":\"\",\"ProductId\":1}")));
        assertEquals(400, refused.statusCode());
        assertTrue(server.data.phoneOrders.isEmpty());
        JsonObject taken = visitor.post("api/mobile/SavePhoneOrder",
                "{\"Name\":\"Ayse\",\"Telephone\":\"+90 532 555 12 34\",\"EMail\":\"\",\"Notes\":\"\",\"EmailAllowed\":false,\"SmsAllowed\":true,\"ProductId\":1}").getAsJsonObject();
        assertFalse(taken.get("isError").getAsBoolean());
        assertEquals(1, server.data.phoneOrders.size());
    }

    @Test
    public void similarProductsAreOfTheSameTopCategoryAndTheCombinationCostsItsParts() throws Exception {
        Visitor visitor = new Visitor();
        JsonObject similar = visitor.get("api/mobile/GetSimilarProducts?productId=1&categoryIdsString=12&productCount=10").getAsJsonObject();
        // Kitchen has more than 10 products: as many as asked for, the product itself left out, best sellers first.
        assertEquals(10, similar.getAsJsonArray("products").size());
        assertEquals(5, similar.getAsJsonArray("products").get(0).getAsJsonObject().get("id").getAsInt());
        JsonObject combine = visitor.get("api/mobile/GetProductCombine?CombineProductId=1").getAsJsonObject();
        assertEquals(1029.8, combine.get("compineCampaignPrice").getAsDouble(), 0.001);
        assertEquals(2, combine.getAsJsonArray("products").size());
    }

    private final class Visitor {
        final HttpClient http = HttpClient.newHttpClient();
        final Map<String, String> cookies = new LinkedHashMap<>();

        JsonElement get(String path) throws Exception {
            return JsonParser.parseString(send(request(path).GET()).body());
        }

        JsonElement post(String path, String json) throws Exception {
            return JsonParser.parseString(send(request(path).header("Content-Type", "application/json")
                    .POST(HttpRequest.BodyPublishers.ofString(json))).body());
        }

        void login() throws Exception {
            String form = "username=" + URLEncoder.encode("demo@shop.example", StandardCharsets.UTF_8)
                    + "&password=Demo1234&grant_type=password";
            assertEquals(200, send(request("api/token").header("Content-Type", "application/x-www-form-urlencoded")
                    .POST(HttpRequest.BodyPublishers.ofString(form))).statusCode());
        }

        CommentListResponse comments(int productId, String ratings) throws Exception {
            return new Gson().fromJson(post("api/mobile/GetComments", "{\"ages\":[],\"order\":1,\"page\":1,\"productId\":"
                    + productId + ",\"ratings\":\"" + ratings + "\"}"), CommentListResponse.class);
        }

        StoreStockResponse storeStocks(String query) throws Exception {
            return new Gson().fromJson(get("api/mobile/GetStoreStocks?" + query), StoreStockResponse.class);
        }

        HttpRequest.Builder request(String path) {
            HttpRequest.Builder builder = HttpRequest.newBuilder(URI.create(server.url() + path));
            if (!cookies.isEmpty()) {
                StringBuilder header = new StringBuilder();
                cookies.forEach((name, value) -> header.append(header.length() > 0 ? "; " : "")
                        .append(name).append('=').append(value));
                builder.header("Cookie", header.toString());
            }
            return builder;
        }

        HttpResponse<String> send(HttpRequest.Builder builder) throws Exception {
            HttpResponse<String> response = http.send(builder.build(), HttpResponse.BodyHandlers.ofString());
            for (String cookie : response.headers().allValues("Set-Cookie")) {
                String[] pair = cookie.split(";", 2)[0].split("=", 2);
                cookies.put(pair[0].trim(), pair[1].trim());
            }
            return response;
        }
    }
}

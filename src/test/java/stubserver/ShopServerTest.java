package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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

import api.response.AppUpdateResponse;
import api.response.ContentBlocksResponse;
import api.response.CultureSettingsResponse;
import api.response.FavoriteProductResponse;
import api.response.MobileSiteSettingsResponse;
import api.response.ShoppingCartResponse;
import api.response.UserResponse;
import api.response.UserSession;
import app.model.VoucherDetail;

/** The stand-in backend's rules, over HTTP: login, cart totals and stock, whose cart is whose. */
public class ShopServerTest {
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
    public void loginChecksThePassword() throws Exception {
        Visitor visitor = new Visitor();
        visitor.get("api/mobile/GetCultureSettings?CurrencyISOCode=TRY&LanguageCode=en");

        HttpResponse<String> wrong = visitor.login("demo@shop.example", "demo1234");
        assertEquals(400, wrong.statusCode());
        JsonObject refused = JsonParser.parseString(wrong.body()).getAsJsonObject();
        assertEquals("invalid_grant", refused.get("error").getAsString());
        assertTrue(refused.get("isError").getAsBoolean());
        assertFalse(visitor.cookies.containsKey(Session.AUTH_COOKIE));
        assertTrue(visitor.get("api/mobile/GetMember").isJsonNull());

        HttpResponse<String> right = visitor.login("Demo@Shop.Example", "Demo1234");
        assertEquals(200, right.statusCode());
        String token = JsonParser.parseString(right.body()).getAsJsonObject().get("access_token").getAsString();
        assertEquals(token, visitor.cookies.get(Session.AUTH_COOKIE));
        UserResponse member = new Gson().fromJson(visitor.get("api/mobile/GetMember"), UserResponse.class);
        assertEquals("Ayse", member.getName());
        assertEquals("Yilmaz", member.getLastName());
    }

    @Test
    public void cartTotalsFollowAddsAndRemovesAndRefuseMoreThanTheStock() throws Exception {
        Visitor guest = new Visitor();
        guest.get("api/mobile/GetCultureSettings?CurrencyISOCode=TRY&LanguageCode=en");

        assertFalse(guest.addToCart(5, 2).get("isError").getAsBoolean());   // tea glasses, 129.90
        assertFalse(guest.addToCart(2, 1).get("isError").getAsBoolean());   // coffee pot, 249.90
        assertFalse(guest.addToCart(5, 1).get("isError").getAsBoolean());   // one more glass set
        VoucherDetail cart = guest.cart();
        assertEquals(2, cart.getProducts().size());
        assertEquals(3 * 129.9 + 249.9, cart.getTotalPrice(), 0.001);
        assertEquals("639,60 \u20ba", cart.getFormattedTotal());

        assertFalse(guest.addToCart(1, 1).get("isError").getAsBoolean());   // tea pot 899.90, was 1099.90
        cart = guest.cart();
        assertEquals(200.0, cart.getDiscount(), 0.001);
        assertEquals(3 * 129.9 + 249.9 + 899.9, cart.getTotalPrice(), 0.001);

        assertFalse(guest.post("cart/RemoveFromCart", "{\"campaignId\":0,\"productId\":5}")
                .getAsJsonObject().get("isError").getAsBoolean());
        cart = guest.cart();
        assertEquals(249.9 + 899.9, cart.getTotalPrice(), 0.001);

        JsonObject tooMany = guest.addToCart(4, 3);                         // casserole: 2 in stock
        assertTrue(tooMany.get("isError").getAsBoolean());
        assertTrue(tooMany.get("errorMessage").getAsString().contains("Only 2"));
        assertEquals(249.9 + 899.9, guest.cart().getTotalPrice(), 0.001);
        assertTrue(guest.addToCart(10, 1).get("isError").getAsBoolean());  // candle: none in stock

        guest.get("api/mobile/GetCultureSettings?CurrencyISOCode=EUR&LanguageCode=en");
        cart = guest.cart();
        assertEquals(Math.round(249.9 / 38.5 * 100) / 100.0 + Math.round(899.9 / 38.5 * 100) / 100.0,
                cart.getTotalPrice(), 0.001);
        assertTrue(cart.getFormattedTotal().endsWith(" \u20ac"));
    }

    @Test
    public void aMembersCartIsKeptApartFromAGuests() throws Exception {
        Visitor visitor = new Visitor();
        visitor.get("api/mobile/GetCultureSettings?CurrencyISOCode=TRY&LanguageCode=tr");
        visitor.addToCart(2, 1);
        Map<String, String> guestCookies = new LinkedHashMap<>(visitor.cookies);

        visitor.login("demo@shop.example", "Demo1234");
        // Like the app, keep only what the login answer set.
        visitor.cookies.keySet().retainAll(java.util.Set.of(Session.AUTH_COOKIE, Session.CULTURE_COOKIE));
        assertEquals(0, visitor.cart().getProducts().size());
        visitor.addToCart(5, 2);
        assertEquals(2 * 129.9, visitor.cart().getTotalPrice(), 0.001);

        Visitor guest = new Visitor();
        guest.cookies.putAll(guestCookies);
        VoucherDetail guestCart = guest.cart();
        assertEquals(1, guestCart.getProducts().size());
        assertEquals(2, guestCart.getProducts().get(0).getProductId());

        Visitor again = new Visitor();
        again.login("demo@shop.example", "Demo1234");
        VoucherDetail memberCart = again.cart();
        assertEquals(1, memberCart.getProducts().size());
        assertEquals(5, memberCart.getProducts().get(0).getProductId());
        assertEquals(2.0, memberCart.getProducts().get(0).getQuantity(), 0.0);
    }

    @Test
    public void favouritesAreAMembersAndAreListed() throws Exception {
        Visitor visitor = new Visitor();
        JsonObject refused = visitor.post("api/mobile/AddToFavoriteList",
                "{\"productId\":6,\"variantId\":102,\"groupId\":-1,\"quantity\":1}").getAsJsonObject();
        assertTrue(refused.get("isError").getAsBoolean());

        visitor.login("demo@shop.example", "Demo1234");
        visitor.post("api/mobile/AddToFavoriteList", "{\"productId\":6,\"variantId\":102,\"groupId\":-1,\"quantity\":1}");
        visitor.post("api/mobile/AddToFavoriteList", "{\"productId\":2,\"variantId\":2,\"groupId\":-1,\"quantity\":1}");
        FavoriteProductResponse list = new Gson().fromJson(
                visitor.get("api/mobile/GetFavoriteProducts?getProductDetail=true&groupId=-1"), FavoriteProductResponse.class);
        assertEquals(2, list.getFavoriteProducts().size());
        assertEquals(102, list.getFavoriteProducts().get(0).getVariantId());
        assertEquals(1, list.getFavoriteProducts().get(0).getPrice().getAmount(), 0);
        assertEquals("Double", list.getFavoriteProducts().get(0).getDetail().getAttributes().get(0).getValue());

        visitor.post("api/mobile/DeleteFromFavorites", "{\"productId\":6,\"variantId\":102,\"favoriteProductId\":-1,\"groupId\":-1}");
        list = new Gson().fromJson(visitor.get("api/mobile/GetFavoriteProducts?getProductDetail=false&groupId=-1"),
                FavoriteProductResponse.class);
        assertEquals(1, list.getFavoriteProducts().size());
        assertEquals(2, list.getFavoriteProducts().get(0).getProductId());
    }

    @Test
    public void startUpAnswersReadIntoTheAppsClasses() throws Exception {
        Visitor visitor = new Visitor();
        CultureSettingsResponse culture = new Gson().fromJson(
                visitor.get("api/mobile/GetCultureSettings?CurrencyISOCode=GBP&LanguageCode=en"), CultureSettingsResponse.class);
        assertFalse(culture.isError());
        assertEquals("TRY|en", visitor.cookies.get(Session.CULTURE_COOKIE));
        JsonElement settings = visitor.get("api/mobile/GetSiteSettings");
        UserSession site = new Gson().fromJson(settings, UserSession.class);
        assertTrue(site.getStoreSettings().getRegionSettings().isRegionSelectionEnabled());
        assertEquals(1, site.getStoreSettings().getRegionSettings().getRegionSelectionType());
        assertFalse(site.getGeneralSettings().getFavoriteSettings().isGroupListEnabled());
        assertEquals("TRY,EUR,USD", site.getCurrencies().getCodes());
        MobileSiteSettingsResponse mobile = new Gson().fromJson(settings, MobileSiteSettingsResponse.class);
        assertTrue(mobile.getAppSettings().getMobileSettings().getActive());
        ContentBlocksResponse home = new Gson().fromJson(visitor.get("api/mobile/GetHomePage"), ContentBlocksResponse.class);
        assertEquals(5, home.getBlocks().size());
        assertEquals(5, home.getBlocks().get(0).getType());
        assertEquals(7, home.getBlocks().get(0).parseData().getTarget().getType());
        assertEquals("Best sellers", home.getBlocks().get(1).getData().getAsJsonObject().get("title").getAsString());
    }

    @Test
    public void theAnnouncedAppVersionCanBeSet() throws Exception {
        server.setAppVersion("1.2.0", "Critical");
        AppUpdateResponse answer = new Gson().fromJson(new Visitor().get("api/mobile/GetAppVersion"),
                AppUpdateResponse.class);
        assertNotNull(answer.getVersionInfo());
        assertEquals("1.2.0", answer.getVersionInfo().getVersionNumber());
        assertEquals("Critical", answer.getVersionInfo().getVersionPriorityStr());
    }

    /** One client with its own cookies, kept the way a browser would. */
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

        HttpResponse<String> login(String email, String password) throws Exception {
            String form = "username=" + URLEncoder.encode(email, StandardCharsets.UTF_8)
                    + "&password=" + URLEncoder.encode(password, StandardCharsets.UTF_8) + "&grant_type=password";
            return send(request("api/token").header("Content-Type", "application/x-www-form-urlencoded")
                    .POST(HttpRequest.BodyPublishers.ofString(form)));
        }

        JsonObject addToCart(int productId, double quantity) throws Exception {
            return post("cart/AddToCart", "{\"asortiUrunKartId\":0,\"kampanyaId\":0,\"bagliUrunId\":0,\"urunId\":"
                    + productId + ",\"adet\":" + quantity + ",\"urunNot\":\"\",\"formId\":0}").getAsJsonObject();
        }

        VoucherDetail cart() throws Exception {
            JsonObject response = get("cart/GetCart?ShowCampaign=true").getAsJsonObject();
            assertFalse(response.get("isError").getAsBoolean());
            return new Gson().fromJson(response, ShoppingCartResponse.class).getShoppingCart();
        }

        private HttpRequest.Builder request(String path) {
            HttpRequest.Builder builder = HttpRequest.newBuilder(URI.create(server.url() + path));
            if (!cookies.isEmpty()) {
                StringBuilder header = new StringBuilder();
                cookies.forEach((name, value) -> header.append(header.length() > 0 ? "; " : "")
                        .append(name).append('=').append(value));
                builder.header("Cookie", header.toString());
            }
            return builder;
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

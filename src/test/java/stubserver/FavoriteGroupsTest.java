package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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

/** The stand-in backend's favourite groups (issue 14): named once each, deleted with their favourites. */
public class FavoriteGroupsTest {
    private ShopServer server;
    private final HttpClient http = HttpClient.newHttpClient();
    private final List<String> cookies = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start(0);
        send(request("api/token").header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString("username=deniz%40shop.example&password=Deniz1234&grant_type=password")));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aGroupNeedsANameOfItsOwnAndGoesWithItsFavourites() throws Exception {
        assertTrue(refused(post("api/mobile/SaveFavoriteGroup", "{\"id\":0,\"definition\":\" \"}")));
        assertTrue(refused(post("api/mobile/SaveFavoriteGroup", "{\"id\":0,\"definition\":\"kitchen\"}")));
        int garden = post("api/mobile/SaveFavoriteGroup", "{\"id\":0,\"definition\":\"Garden\"}").get("id").getAsInt();
        assertFalse(refused(post("api/mobile/AddToFavoriteList", "{\"productId\":5,\"variantId\":0,\"groupId\":" + garden + "}")));
        assertTrue(refused(post("api/mobile/AddToFavoriteList", "{\"productId\":6,\"variantId\":0,\"groupId\":99}")));
        assertEquals(1, get("api/mobile/GetFavoriteProducts?groupId=" + garden).getAsJsonArray("favoriteProducts").size());

        assertFalse(refused(post("api/mobile/DeleteFavoriteGroup", "{\"groupId\":" + garden + "}")));
        assertEquals(1, get("api/mobile/GetFavoriteGroups").getAsJsonArray("favoriteGroups").size());
        assertEquals(2, get("api/mobile/GetFavoriteProducts?groupId=-1").getAsJsonArray("favoriteProducts").size());
    }

    @Test
    public void aFavouriteLeavesOnlyTheGroupItIsIn() throws Exception {
        assertTrue(refused(post("api/mobile/RemoveFavoriteProduct", "{\"groupId\":7,\"favoriteProductId\":901}")));
        assertFalse(refused(post("api/mobile/RemoveFavoriteProduct", "{\"groupId\":1,\"favoriteProductId\":901}")));
        assertEquals(0, get("api/mobile/GetFavoriteProducts?groupId=1").getAsJsonArray("favoriteProducts").size());
    }

    private static boolean refused(JsonObject answer) {
        return answer.get("isError").getAsBoolean();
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
        for (String cookie : response.headers().allValues("Set-Cookie")) {
            String pair = cookie.split(";", 2)[0].trim();
            cookies.removeIf(c -> c.startsWith(pair.split("=", 2)[0] + "="));
            cookies.add(pair);
        }
        return response.body();
    }
}

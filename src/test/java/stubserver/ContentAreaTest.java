package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import app.model.ContentResponse;

/** The static pages and push tokens on the stand-in backend (issue 17). */
public class ContentAreaTest {
    private ShopServer server;
    private final HttpClient http = HttpClient.newHttpClient();
    private String cookie = "";

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private JsonObject send(String path, String json) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.url() + path));
        if (!cookie.isEmpty()) {
            request.header("Cookie", cookie);
        }
        request = json == null ? request.GET() : request.header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(json));
        HttpResponse<String> response = http.send(request.build(), HttpResponse.BodyHandlers.ofString());
        response.headers().firstValue("Set-Cookie").ifPresent(value -> cookie = value.split(";", 2)[0]);
        JsonElement answer = JsonParser.parseString(response.body());
        return answer.getAsJsonObject();
    }

    @Test
    public void anInactivePageHasNoContent() throws Exception {
        ContentResponse about = new Gson().fromJson(send("api/mobile/GetStaticContent?Type=1", null), ContentResponse.class);
        assertEquals("Hakk\u0131m\u0131zda", about.getStaticContents().get(0).getDefinition());

        server.data.staticPages.get(0).active = false;
        JsonObject refused = send("api/mobile/GetStaticContent?Type=1", null);
        assertEquals("ERR_CONTENT_NOT_FOUND", refused.get("errorCode").getAsString());
        assertEquals(0, refused.getAsJsonArray("staticContents").size());
        assertFalse(send("api/mobile/GetContentPages?Type=1", null).getAsJsonArray("pages").get(0)
                .getAsJsonObject().get("isActive").getAsBoolean());
    }

    @Test
    public void aPushTokenIsNeededAndIsKeptOnceForTheMemberWhoSentItLast() throws Exception {
        assertEquals("ERR_TOKEN_REQUIRED", send("api/mobile/SaveRegistrationToken", "{\"Type\":1,\"MemberId\":1}")
                .get("errorCode").getAsString());

        assertFalse(send("api/mobile/SaveRegistrationToken", "{\"Token\":\"t1\",\"Type\":1,\"MemberId\":1}")
                .get("isError").getAsBoolean());
        assertEquals(0, server.data.pushTokens.get(0).memberId);

        cookie = Session.AUTH_COOKIE + "=" + server.logIn(new Session("test", server.data),
                server.data.memberByEmail("demo@shop.example"));
        send("api/mobile/SaveRegistrationToken", "{\"Token\":\"t1\",\"Type\":1,\"MemberId\":1}");
        assertEquals(1, server.data.pushTokens.size());
        assertEquals(1, server.data.pushTokens.get(0).memberId);
    }
}

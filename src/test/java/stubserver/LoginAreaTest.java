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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Issue 8 on the stand-in backend: the one-time login code, and what registering checks. */
public class LoginAreaTest {
    private static final String FORM = "{\"name\":\"Deniz\",\"surname\":\"Kaya\",\"email\":\"%s\",\"password\":\"%s\","
            + "\"referenceCode\":\"905321112233\",\"encryptedSms\":\"%s\",\"smsCode\":\"%s\",\"ivtVerify\":false}";

    private ShopServer server;
    private final HttpClient http = HttpClient.newBuilder().cookieHandler(new java.net.CookieManager()).build();

    @Before
    public void start() throws Exception {
        server = ShopServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void aLoginCodeWorksOnceForTheMemberItWasSentTo() throws Exception {
        server.data.shop.login.phoneLogin = true;
        assertFalse(post("api/mobile/PrepareLoginWithOtp", "{\"username\":\"+90 532 555 12 34\"}").body()
                .contains("\"isError\":true"));
        String code = server.data.sentMessages.get(0).code;

        assertEquals(400, post("api/mobile/LoginWithPhone", "{\"username\":\"05325551234\",\"otp\":\"000000x\"}").statusCode());
        assertEquals(200, post("api/mobile/LoginWithPhone", "{\"username\":\"05325551234\",\"otp\":\"" + code + "\"}").statusCode());
        assertEquals("Ayse", json(get("api/mobile/GetMember")).get("name").getAsString());
        assertEquals(400, post("api/mobile/LoginWithPhone", "{\"username\":\"05325551234\",\"otp\":\"" + code + "\"}").statusCode());
    }

    @Test
    public void registeringChecksTheEmailThePasswordAndTheSmsCode() throws Exception {
        server.data.shop.login.smsVerification = true;
        String encrypted = json(post("api/mobile/SendOtp", "{\"Phone\":\"905321112233\"}")).get("encryptedOtp").getAsString();
        String code = server.data.sentMessages.get(0).code;

        assertEquals("ERR_EMAIL_TAKEN", register("demo@shop.example", "Secret12", encrypted, code));
        assertEquals("ERR_PASSWORD", register("can@shop.example", "abc", encrypted, code));
        assertEquals("ERR_SMS_CODE", register("can@shop.example", "Secret12", encrypted, "x" + code));
        assertEquals("", register("can@shop.example", "Secret12", encrypted, code));
        assertEquals(200, post("api/token", "username=can%40shop.example&password=Secret12&grant_type=password",
                "application/x-www-form-urlencoded").statusCode());
    }

    @Test
    public void theSecurityCheckComesBeforeTheMemberIsSaved() throws Exception {
        server.data.shop.login.ivtRequired = true;
        JsonObject asked = json(post("api/mobile/Register", String.format(FORM, "can@shop.example", "Secret12", "", "")));
        assertTrue(asked.get("isIVTRequired").getAsBoolean());
        String token = asked.get("ivtToken").getAsString();
        String code = server.data.sentMessages.get(0).code;

        assertFalse(ivtVerify("x" + code, token));
        assertTrue(ivtVerify(code, token));
        assertEquals("", register("can@shop.example", "Secret12", "", ""));
    }

    private boolean ivtVerify(String code, String token) throws Exception {
        return json(post("api/mobile/IvtVerify", "{\"code\":\"" + code + "\",\"dataId\":\"" + token
                + "\",\"item\":\"5321112233\"}")).get("success").getAsBoolean();
    }

    private String register(String email, String password, String encrypted, String code) throws Exception {
        return json(post("api/mobile/Register", String.format(FORM, email, password, encrypted, code)))
                .get("errorCode").getAsString();
    }

    private static JsonObject json(HttpResponse<String> response) {
        return JsonParser.parseString(response.body()).getAsJsonObject();
    }

    private HttpResponse<String> get(String path) throws Exception {
        return http.send(HttpRequest.newBuilder(URI.create(server.url() + path)).GET().build(),
                HttpResponse.BodyHandlers.ofString());
    }

    private HttpResponse<String> post(String path, String body) throws Exception {
        return post(path, body, "application/json");
    }

    private HttpResponse<String> post(String path, String body, String type) throws Exception {
        return http.send(HttpRequest.newBuilder(URI.create(server.url() + path)).header("Content-Type", type)
                .POST(HttpRequest.BodyPublishers.ofString(body)).build(), HttpResponse.BodyHandlers.ofString());
    }
}

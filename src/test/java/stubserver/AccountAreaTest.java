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

/** The member's account on the stand-in backend: the saved form, the password, the deletion, the region lists. */
public class AccountAreaTest {
    private static final String FORM = "{\"name\":\"Elif\",\"surname\":\"Kaya\",\"email\":\"%s\","
            + "\"phoneNumber\":\"+905321112233\",\"birthDate\":\"%s\",\"countryId\":1,\"cityId\":6,"
            + "\"districtId\":%d,\"smsAllowed\":true,\"mailAllowed\":false}";

    private ShopServer server;
    private Member member;

    @Before
    public void startAndLogIn() throws Exception {
        server = ShopServer.start(0);
        member = new Member();
        member.send("api/token", "application/x-www-form-urlencoded",
                "username=demo%40shop.example&password=Demo1234&grant_type=password");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theSavedAccountIsWhatTheMemberLoadsAgain() throws Exception {
        assertFalse(member.post("api/mobile/SaveAccountInfo",
                String.format(FORM, "elif@shop.example", "03-05-2000", 601)).get("isError").getAsBoolean());

        JsonObject saved = member.get("api/mobile/GetMember").getAsJsonObject();
        assertEquals("Elif", saved.get("name").getAsString());
        assertEquals("Kaya", saved.get("lastName").getAsString());
        assertEquals("elif@shop.example", saved.get("eMail").getAsString());
        assertEquals("+905321112233", saved.get("telephone").getAsString());
        assertEquals("2000-03-05T00:00:00", saved.get("dateOfBirth").getAsString());
        assertEquals(6, saved.get("cityId").getAsInt());
        assertEquals("Cankaya", saved.get("district").getAsString());
        assertTrue(saved.get("smsAllowed").getAsBoolean());
        assertFalse(saved.get("emailAllowed").getAsBoolean());
    }

    @Test
    public void aBadFieldIsRefusedAndNothingIsSaved() throws Exception {
        assertEquals("ERR_BIRTH_DATE", member.post("api/mobile/SaveAccountInfo",
                String.format(FORM, "elif@shop.example", "13-05-2000", 601)).get("errorCode").getAsString());
        assertEquals("ERR_REGION", member.post("api/mobile/SaveAccountInfo",
                String.format(FORM, "elif@shop.example", "03-05-2000", 3401)).get("errorCode").getAsString());
        assertEquals("ERR_EMAIL", member.post("api/mobile/SaveAccountInfo",
                String.format(FORM, "elif@shop", "03-05-2000", 601)).get("errorCode").getAsString());
        assertEquals("Ayse", member.get("api/mobile/GetMember").getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void thePasswordChangesOnlyWithTheOldOneAndTwoEqualNewOnes() throws Exception {
        assertEquals("ERR_WRONG_PASSWORD", changePassword("demo1234", "Secret99", "Secret99"));
        assertEquals("ERR_PASSWORD_MISMATCH", changePassword("Demo1234", "Secret99", "Secret98"));
        assertEquals("ERR_PASSWORD_LENGTH", changePassword("Demo1234", "abc", "abc"));
        assertEquals("", changePassword("Demo1234", "Secret99", "Secret99"));

        Member again = new Member();
        assertEquals(400, again.send("api/token", "application/x-www-form-urlencoded",
                "username=demo%40shop.example&password=Demo1234&grant_type=password").statusCode());
        assertEquals(200, again.send("api/token", "application/x-www-form-urlencoded",
                "username=demo%40shop.example&password=Secret99&grant_type=password").statusCode());
    }

    @Test
    public void theMembershipIsDeletedOnlyAfterTheConfirmation() throws Exception {
        assertTrue(member.post("api/mobile/DeleteMember", "{\"confirmed\":false}")
                .get("askForConfirmation").getAsBoolean());
        assertFalse(member.get("api/mobile/GetMember").isJsonNull());

        JsonObject deleted = member.post("api/mobile/DeleteMember", "{\"confirmed\":true}");
        assertFalse(deleted.get("isError").getAsBoolean());
        assertFalse(deleted.get("askForConfirmation").getAsBoolean());
        assertTrue(member.get("api/mobile/GetMember").isJsonNull());
        assertEquals(400, new Member().send("api/token", "application/x-www-form-urlencoded",
                "username=demo%40shop.example&password=Demo1234&grant_type=password").statusCode());
    }

    private String changePassword(String old, String password, String again) throws Exception {
        return member.post("api/mobile/ChangePassword", "{\"oldPassword\":\"" + old + "\",\"newPassword\":\""
                + password + "\",\"newPasswordAgain\":\"" + again + "\"}").get("errorCode").getAsString();
    }

    /** One client with its own cookies. */
    private final class Member {
        final HttpClient http = HttpClient.newHttpClient();
        final Map<String, String> cookies = new LinkedHashMap<>();

        JsonElement get(String path) throws Exception {
            return JsonParser.parseString(send(request(path).GET()).body());
        }

        JsonObject post(String path, String json) throws Exception {
            return JsonParser.parseString(send(path, "application/json", json).body()).getAsJsonObject();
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

package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The rules of gift codes and money points on the stand-in backend. */
public class GiftAreaTest {
    private ShopServer server;
    private Session session;

    @Before
    public void startAndLogIn() throws Exception {
        server = ShopServer.start(0);
        session = new Session("s", server.data);
        session.language = "en";
        session.member = server.data.memberByEmail("demo@shop.example");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private JsonObject call(ShopServer.Route route, Map<String, String> query) {
        return (JsonObject) route.answer(new ShopServer.Call(server, "GET", "", query, new JsonObject(), session));
    }

    private String codes(Map<String, String> query) {
        JsonArray vouchers = call(GiftArea::giftVouchers, query).getAsJsonArray("vouchers");
        StringBuilder codes = new StringBuilder();
        vouchers.forEach(voucher -> codes.append(voucher.getAsJsonObject().get("code").getAsString()).append(' '));
        return codes.toString().trim();
    }

    @Test
    public void validCodesAreTodaysAndComingOnesStartAfterTheDayGiven() {
        assertEquals("WELVO-25 HOME-15", codes(new HashMap<>(Map.of("dateVolid", "true"))));
        assertEquals("SPRING-40", codes(new HashMap<>(Map.of("dateVolid", "false", "DateStart", "2030-01-01"))));
        assertEquals("", codes(new HashMap<>(Map.of("dateVolid", "false", "DateStart", "2099-03-01"))));
        session.member = null;
        assertEquals("", codes(new HashMap<>(Map.of("dateVolid", "true"))));
    }

    @Test
    public void aGiftCodeIsWorthAtMostTheMaximumAndKeepsThePointsOverIt() {
        server.data.moneyPoints.get(0).points = 8000;
        JsonObject answer = call(GiftArea::createGiftCode, new HashMap<>());
        assertEquals("3000", answer.get("memberMoneyPoints").getAsString());
        ShopData.GiftCode made = server.data.giftCodes.get(server.data.giftCodes.size() - 1);
        assertEquals(500, made.amount, 0);
        assertTrue(codes(new HashMap<>(Map.of("dateVolid", "true"))).endsWith(made.code));
    }

    @Test
    public void tooFewPointsMakeNoCodeAndKeepThePoints() {
        server.data.moneyPoints.get(0).points = 499;
        JsonObject answer = call(GiftArea::createGiftCode, new HashMap<>());
        assertEquals("ERR_TOO_FEW_POINTS", answer.get("errorCode").getAsString());
        assertEquals("You need at least 500 points to make a gift code.", answer.get("errorMessage").getAsString());
        assertEquals("499", answer.get("memberMoneyPoints").getAsString());
        assertEquals(4, server.data.giftCodes.size());
    }
}

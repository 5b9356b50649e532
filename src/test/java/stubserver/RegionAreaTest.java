package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import api.response.DeliveryTimeResponse;
import api.response.StoreSaleAreaResponse;
import app.model.DeliveryDate;

/** The stand-in backend's delivery regions and delivery times (issue 4). */
public class RegionAreaTest {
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
    public void theMostSpecificRuleOfTheRegionGivesItsDaysAndHours() throws Exception {
        List<DeliveryDate> uskudar = deliveryTimes("{\"UlkeID\":1,\"SehirID\":34,\"IlceID\":3403}").getDeliveryDates();
        assertEquals(2, uskudar.size());
        for (DeliveryDate day : uskudar) {
            int weekday = LocalDate.parse(day.getDate()).getDayOfWeek().getValue();
            assertTrue(weekday == 2 || weekday == 4);
            assertEquals("12:00 - 18:00", day.getDeliveryTimes().get(0).getDisplayTime());
        }
        assertEquals(3, deliveryTimes("{\"UlkeID\":1,\"SehirID\":34,\"IlceID\":3401}").getDeliveryDates().get(0)
                .getDeliveryTimes().size());
        DeliveryDate ankara = deliveryTimes("{\"UlkeID\":1,\"SehirID\":6,\"IlceID\":601}").getDeliveryDates().get(0);
        assertFalse(LocalDate.parse(ankara.getDate()).isBefore(LocalDate.now().plusDays(2)));
        assertEquals("09:00 - 18:00", ankara.getDeliveryTimes().get(0).getDisplayTime());
    }

    @Test
    public void noRegionAndARegionWithoutDeliveryAreRefused() throws Exception {
        assertEquals("ERR_REGION", get("api/mobile/GetDeliveryTimes", null).get("errorCode").getAsString());
        JsonObject berlin = get("api/mobile/GetDeliveryTimes", "{\"UlkeID\":2,\"SehirID\":201,\"IlceID\":20101}");
        assertTrue(berlin.get("isError").getAsBoolean());
        assertEquals("ERR_NO_DELIVERY", berlin.get("errorCode").getAsString());
    }

    @Test
    public void theSaleAreasAreTheSoldCountriesDownToTheNeighbourhoods() throws Exception {
        StoreSaleAreaResponse areas = new Gson().fromJson(get("api/mobile/GetStoreSaleAreas", null),
                StoreSaleAreaResponse.class);
        assertEquals(2, areas.getAreaList().size());
        assertEquals("Germany", areas.getAreaList().get(1).getKey());
        assertEquals("Caferaga", areas.getAreaList().get(0).getChildren().get(0).getChildren().get(0).getChildren()
                .get(0).getName());
    }

    private DeliveryTimeResponse deliveryTimes(String region) throws Exception {
        return new Gson().fromJson(get("api/mobile/GetDeliveryTimes", region), DeliveryTimeResponse.class);
    }

    /** A call with the region cookie the app sends (magazaBolgeSecimi=<URL-encoded JSON>), or none. */
    private JsonObject get(String path, String region) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.url() + path)).GET();
        if (region != null) {
            request.header("Cookie", "magazaBolgeSecimi=" + URLEncoder.encode(region, StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(HttpClient.newHttpClient().send(request.build(),
                HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }
}

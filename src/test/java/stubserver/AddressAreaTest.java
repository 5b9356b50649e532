package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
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

import api.response.AddressListResponse;
import api.response.CityListResponse;
import api.response.CountryListResponse;
import api.response.DistrictListResponse;
import api.response.NeighborhoodListResponse;
import api.response.SaveMemberAddressResponse;
import app.model.DeliveryAddress;

/** The stand-in backend's address rules: the place lists, and a member's addresses kept and checked. */
public class AddressAreaTest {
    private ShopServer server;
    private final HttpClient http = HttpClient.newHttpClient();
    private final List<String> cookies = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start(0);
        get("api/mobile/GetCultureSettings?CurrencyISOCode=TRY&LanguageCode=en");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void listsGoFromCountryToNeighbourhood() throws Exception {
        CountryListResponse countries = new Gson().fromJson(get("api/mobile/GetCountries"), CountryListResponse.class);
        assertEquals("Turkey", countries.getCountryList().get(0).getName());
        assertTrue(countries.getCountryList().get(1).getPostalCodeRequired());
        CityListResponse cities = new Gson().fromJson(get("api/mobile/GetCities?countryId=1"), CityListResponse.class);
        assertEquals(34, cities.getCityList().get(0).getId());
        DistrictListResponse districts = new Gson().fromJson(
                get("api/mobile/GetDistricts?countryId=1&cityId=34"), DistrictListResponse.class);
        assertEquals("Kadikoy", districts.getDistrictList().get(0).getName());
        NeighborhoodListResponse neighborhoods = new Gson().fromJson(
                get("api/mobile/GetNeighborhoods?countryId=1&cityId=34&districtId=3401"), NeighborhoodListResponse.class);
        assertEquals("Caferaga", neighborhoods.getNeighborhoodList().get(0).getName());

        JsonObject wrongCity = get("api/mobile/GetDistricts?countryId=2&cityId=34");
        assertTrue(wrongCity.get("isError").getAsBoolean());
        assertEquals(0, wrongCity.getAsJsonArray("districts").size());
    }

    @Test
    public void aGuestHasNoAddresses() throws Exception {
        JsonObject list = get("api/mobile/GetMemberAddresses?addressId=0");
        assertTrue(list.get("isError").getAsBoolean());
        assertEquals(0, list.getAsJsonArray("addresses").size());
        assertTrue(post("api/mobile/SaveMemberAddress", form(0, 1, 34, 3401)).get("isError").getAsBoolean());
        assertTrue(post("api/mobile/DeleteMemberAddress", "{\"addressId\":1}").get("isError").getAsBoolean());
    }

    @Test
    public void savedAddressesAreListedEditedMadeDefaultAndDeleted() throws Exception {
        logIn();
        assertEquals(1, addresses().size());
        assertTrue(addresses().get(0).isDefaultAddress());

        SaveMemberAddressResponse saved = new Gson().fromJson(
                post("api/mobile/SaveMemberAddress", form(0, 1, 6, 601)), SaveMemberAddressResponse.class);
        assertFalse(saved.isError());
        int id = Integer.parseInt(saved.getAddressID());
        DeliveryAddress added = addresses().get(1);
        assertEquals(id, added.getId());
        assertEquals("Ankara", added.getCity());
        assertEquals("Cankaya", added.getDistrict());
        assertFalse(added.isDefaultAddress());

        assertFalse(post("api/mobile/SaveMemberAddress", form(id, 1, 35, 3501)).get("isError").getAsBoolean());
        assertEquals(2, addresses().size());
        assertEquals("Konak", addresses().get(1).getDistrict());

        assertFalse(post("api/mobile/SetDefaultAddress", "{\"addressId\":" + id + "}").get("isError").getAsBoolean());
        assertFalse(addresses().get(0).isDefaultAddress());
        assertTrue(addresses().get(1).isDefaultAddress());

        assertFalse(post("api/mobile/DeleteMemberAddress", "{\"addressId\":" + id + "}").get("isError").getAsBoolean());
        assertEquals(1, addresses().size());
        assertTrue(addresses().get(0).isDefaultAddress());
        assertTrue(post("api/mobile/DeleteMemberAddress", "{\"addressId\":" + id + "}").get("isError").getAsBoolean());
    }

    @Test
    public void savingChecksTheRequiredFields() throws Exception {
        logIn();
        assertRefused(form(0, 1, 34, 3401).replace("\"addressDescription\":\"Office\"", "\"addressDescription\":\"\""));
        assertRefused(form(0, 1, 34, 0));                       // Istanbul has districts
        assertRefused(form(0, 2, 201, 20101));                  // Germany asks for a postal code
        assertRefused(form(7, 1, 34, 3401));                    // not one of the member's addresses
        assertFalse(post("api/mobile/SaveMemberAddress", form(0, 2, 201, 20101)
                .replace("\"finCode\"", "\"PostalCode\":\"10115\",\"finCode\"")).get("isError").getAsBoolean());

        server.data.shop.addressRules.zones = true;
        assertTrue(get("api/mobile/GetSiteSettings").getAsJsonObject("addressSettings").get("zoneActive").getAsBoolean());
        assertRefused(form(0, 1, 34, 3401));
        assertFalse(post("api/mobile/SaveMemberAddress", form(0, 1, 34, 3401)
                .replace("\"zoneId\":-1", "\"zoneId\":340102")).get("isError").getAsBoolean());
        assertEquals("Fenerbahce", addresses().get(addresses().size() - 1).getZone());
    }

    private void assertRefused(String form) throws Exception {
        JsonObject answer = post("api/mobile/SaveMemberAddress", form);
        assertTrue(answer.toString(), answer.get("isError").getAsBoolean());
    }

    /** The body AddressViewModel.saveAddress sends for an individual address. */
    private static String form(int addressId, int countryId, int cityId, int districtId) {
        return "{\"address\":\"Tunali Hilmi Cad. 80\",\"addressDescription\":\"Office\",\"telephone\":\"905321112233\","
                + "\"firstAndLastName\":\"Ayse Yilmaz\",\"countryId\":" + countryId + ",\"cityId\":" + cityId
                + ",\"provinceId\":" + districtId + ",\"zoneId\":-1,\"neighborhoodId\":0,\"addressId\":" + addressId
                + ",\"TaxId\":\"\",\"Corporate\":0,\"finCode\":\"\"}";
    }

    private List<DeliveryAddress> addresses() throws Exception {
        AddressListResponse list = new Gson().fromJson(get("api/mobile/GetMemberAddresses?addressId=0"),
                AddressListResponse.class);
        return list.getAddresses();
    }

    private void logIn() throws Exception {
        send(request("api/token").header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString("username=demo%40shop.example&password=Demo1234&grant_type=password")));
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

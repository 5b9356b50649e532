// Part of the stand-in of the shop's backend: delivery regions and delivery times.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The areas the shop sells in, as the region screen walks them (api.response.StoreSaleAreaResponse: a country,
 * city, district, neighbourhood tree of the address lists), and the delivery days and hours of the region the
 * app sends in its cookie magazaBolgeSecimi (api.response.DeliveryTimeResponse), after the data file's
 * deliveryRules.
 */
public final class RegionArea {
    private RegionArea() {
    }

    public static void register(ShopServer server) {
        server.route("api/mobile/GetStoreSaleAreas", RegionArea::storeSaleAreas);
        server.route("api/mobile/GetDeliveryTimes", RegionArea::deliveryTimes);
    }

    /** A node of the tree (app.model.AreaItem): the dialog lists it by key, the saved region keeps its name. */
    private static JsonObject node(int id, String name, List<JsonObject> children) {
        return Answers.obj("id", id, "name", name, "key", name, "children", Answers.arr(children));
    }

    static Object storeSaleAreas(ShopServer.Call call) {
        ShopData data = call.data;
        List<JsonObject> countries = new ArrayList<>();
        for (ShopData.Country country : data.countries) {
            if (!data.saleAreas.countryIds.isEmpty() && !data.saleAreas.countryIds.contains(country.id)) {
                continue;
            }
            List<JsonObject> cities = new ArrayList<>();
            for (ShopData.City city : country.cities) {
                List<JsonObject> districts = new ArrayList<>();
                for (ShopData.District district : city.districts) {
                    List<JsonObject> neighborhoods = new ArrayList<>();
                    for (ShopData.Area neighborhood : district.neighborhoods) {
                        neighborhoods.add(node(neighborhood.id, neighborhood.name, new ArrayList<>()));
                    }
                    districts.add(node(district.id, district.name, neighborhoods));
                }
                cities.add(node(city.id, city.name, districts));
            }
            countries.add(node(country.id, country.name, cities));
        }
        return Answers.ok("areaList", Answers.arr(countries), "hideCountry", data.saleAreas.hideCountry,
                "hideCity", data.saleAreas.hideCity, "selectionType", data.saleAreas.selectionType);
    }

    /** The id the saved region gives a level (UlkeID, SehirID, IlceID), 0 when it has none. */
    private static int idOf(JsonObject region, String key) {
        JsonElement value = region.get(key);
        return value == null || value.isJsonNull() ? 0 : Math.max(0, value.getAsInt());
    }

    /** The most specific rule that matches the region, or null. */
    static ShopData.DeliveryRule ruleOf(ShopData data, int countryId, int cityId, int districtId) {
        ShopData.DeliveryRule best = null;
        int bestLevel = -1;
        for (ShopData.DeliveryRule rule : data.deliveryRules) {
            if ((rule.countryId != 0 && rule.countryId != countryId) || (rule.cityId != 0 && rule.cityId != cityId)
                    || (rule.districtId != 0 && rule.districtId != districtId)) {
                continue;
            }
            int level = (rule.countryId != 0 ? 1 : 0) + (rule.cityId != 0 ? 1 : 0) + (rule.districtId != 0 ? 1 : 0);
            if (level > bestLevel) {
                best = rule;
                bestLevel = level;
            }
        }
        return best;
    }

    /**
     * The region's next delivery days (from today plus the rule's lead days, on its weekdays), each with the rule's
     * hours as app.model.DeliveryDate and app.model.DeliveryTime; day names in the session's language.
     */
    static Object deliveryTimes(ShopServer.Call call) {
        Session session = call.session;
        if (session.region == null || session.region.isEmpty()) {
            return Answers.error("ERR_REGION", session.text("Please choose your delivery region first.",
                    "L\u00fctfen \u00f6nce teslimat b\u00f6lgenizi se\u00e7in."));
        }
        JsonObject region = JsonParser.parseString(session.region).getAsJsonObject();
        ShopData.DeliveryRule rule = ruleOf(call.data, idOf(region, "UlkeID"), idOf(region, "SehirID"),
                idOf(region, "IlceID"));
        if (rule == null || rule.weekdays.isEmpty() || rule.hours.isEmpty()) {
            return Answers.error("ERR_NO_DELIVERY", session.text("We do not deliver to this region yet.",
                    "Bu b\u00f6lgeye hen\u00fcz teslimat yapm\u0131yoruz."));
        }
        Locale locale = session.turkish() ? Locale.forLanguageTag("tr") : Locale.ENGLISH;
        DateTimeFormatter shown = DateTimeFormatter.ofPattern("dd.MM.yyyy");
        List<JsonObject> days = new ArrayList<>();
        LocalDate day = LocalDate.now().plusDays(rule.leadDays);
        while (days.size() < rule.dayCount) {
            if (rule.weekdays.contains(day.getDayOfWeek().getValue())) {
                String date = day.toString();
                String displayDate = day.format(shown);
                List<JsonObject> times = new ArrayList<>();
                for (int i = 0; i < rule.hours.size(); i++) {
                    times.add(Answers.obj("id", Integer.parseInt(date.replace("-", "")) * 10 + i + 1, "date", date,
                            "displayDate", displayDate, "displayTime", rule.hours.get(i), "active", true));
                }
                String title = day.getDayOfWeek().getDisplayName(TextStyle.FULL, locale) + " " + displayDate;
                days.add(Answers.obj("date", date, "title", title, "deliveryTimes", Answers.arr(times)));
            }
            day = day.plusDays(1);
        }
        return Answers.ok("deliveryTimes", Answers.arr(days));
    }
}

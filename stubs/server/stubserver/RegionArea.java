// Part of the stand-in of the shop's backend: the countries, cities and districts of the forms.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The region lists the account and address forms pick from, from the data file's "countries":
 * api.response.CountryListResponse ("countries"), CityListResponse ("cities" of countryId) and
 * DistrictListResponse ("districts" of countryId and cityId). An unknown country or city has none.
 */
public final class RegionArea {
    private RegionArea() {
    }

    public static void register(ShopServer server) {
        server.route("api/mobile/GetCountries", RegionArea::countries);
        server.route("api/mobile/GetCities", RegionArea::cities);
        server.route("api/mobile/GetDistricts", RegionArea::districts);
    }

    static Object countries(ShopServer.Call call) {
        List<JsonObject> countries = new ArrayList<>();
        for (ShopData.Country country : call.data.countries) {
            countries.add(Answers.obj("id", country.id, "name", country.name, "postalCodeRequired", false));
        }
        return Answers.ok("countries", Answers.arr(countries));
    }

    static Object cities(ShopServer.Call call) {
        List<JsonObject> cities = new ArrayList<>();
        ShopData.Country country = call.data.country(call.intParam("countryId", 0));
        if (country != null) {
            for (ShopData.City city : country.cities) {
                cities.add(Answers.obj("id", city.id, "name", city.name));
            }
        }
        return Answers.ok("cities", Answers.arr(cities));
    }

    static Object districts(ShopServer.Call call) {
        List<JsonObject> districts = new ArrayList<>();
        ShopData.City city = call.data.city(call.intParam("countryId", 0), call.intParam("cityId", 0));
        if (city != null) {
            for (ShopData.District district : city.districts) {
                districts.add(Answers.obj("id", district.id, "name", district.name));
            }
        }
        return Answers.ok("districts", Answers.arr(districts));
    }
}

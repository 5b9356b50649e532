// Part of the stand-in of the shop's backend: the address lists and the members' addresses.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The lists an address form picks from (countries, their cities, a city's districts, a district's
 * zones and neighbourhoods; open to guests too) and a member's own addresses: list, save (new or
 * edited), delete, make default. A guest's address calls are refused with "Please log in.". Saving
 * checks what the form requires, by the shop's address rules (the site settings the app reads, see
 * {@link #siteSettings}) and the chosen country. Answers follow api.response.CountryListResponse,
 * CityListResponse, DistrictListResponse, ZoneListResponse, NeighborhoodListResponse,
 * AddressListResponse (app.model.DeliveryAddress), SaveMemberAddressResponse and BaseResponse.
 */
public final class AddressArea {
    private AddressArea() {
    }

    public static void register(ShopServer server) {
        server.route("api/mobile/GetCountries", AddressArea::countries);
        server.route("api/mobile/GetCities", AddressArea::cities);
        server.route("api/mobile/GetDistricts", AddressArea::districts);
        server.route("api/mobile/GetZones", AddressArea::zones);
        server.route("api/mobile/GetNeighborhoods", AddressArea::neighborhoods);
        server.route("api/mobile/GetMemberAddresses", AddressArea::list);
        server.route("api/mobile/SaveMemberAddress", AddressArea::save);
        server.route("api/mobile/DeleteMemberAddress", AddressArea::delete);
        server.route("api/mobile/SetDefaultAddress", AddressArea::setDefault);
    }

    /** The address settings of the site settings (app.model.AddressSettings), from the shop's rules. */
    static JsonObject siteSettings(ShopData data) {
        ShopData.AddressRules rules = data.shop.addressRules;
        return Answers.obj("companyNameRequired", rules.companyNameRequired, "isHiddenTCKN", rules.hideIdentityNumber,
                "postCodeRequired", rules.postCodeRequired, "taxNumberRequired", rules.taxNumberRequired,
                "taxOfficeRequired", rules.taxOfficeRequired, "zoneActive", rules.zones,
                "neighborhoodActive", rules.neighborhoods, "postalCodeEnabled", rules.postalCodeShown);
    }

    // The lists

    static Object countries(ShopServer.Call call) {
        List<JsonObject> countries = new ArrayList<>();
        for (ShopData.Country country : call.data.countries) {
            countries.add(Answers.obj("id", country.id, "name", country.name,
                    "postalCodeRequired", country.postalCodeRequired));
        }
        return Answers.ok("countries", Answers.arr(countries));
    }

    static Object cities(ShopServer.Call call) {
        ShopData.Country country = call.data.country(call.intParam("countryId", 0));
        if (country == null) {
            return notFound(call.session, "cities");
        }
        List<JsonObject> cities = new ArrayList<>();
        for (ShopData.City city : country.cities) {
            cities.add(area(city.id, city.name));
        }
        return Answers.ok("cities", Answers.arr(cities));
    }

    static Object districts(ShopServer.Call call) {
        ShopData.City city = city(call);
        if (city == null) {
            return notFound(call.session, "districts");
        }
        List<JsonObject> districts = new ArrayList<>();
        for (ShopData.District district : city.districts) {
            districts.add(area(district.id, district.name));
        }
        return Answers.ok("districts", Answers.arr(districts));
    }

    static Object zones(ShopServer.Call call) {
        ShopData.District district = district(call);
        return district == null ? notFound(call.session, "zones") : Answers.ok("zones", areas(district.zones));
    }

    /** A district's neighbourhoods; the zone is not asked (the app does not send it). */
    static Object neighborhoods(ShopServer.Call call) {
        ShopData.District district = district(call);
        return district == null ? notFound(call.session, "neighborhoods")
                : Answers.ok("neighborhoods", areas(district.neighborhoods));
    }

    private static ShopData.City city(ShopServer.Call call) {
        ShopData.Country country = call.data.country(call.intParam("countryId", 0));
        return country == null ? null : country.city(call.intParam("cityId", 0));
    }

    private static ShopData.District district(ShopServer.Call call) {
        ShopData.City city = city(call);
        return city == null ? null : city.district(call.intParam("districtId", 0));
    }

    private static JsonObject area(int id, String name) {
        return Answers.obj("id", id, "name", name);
    }

    private static com.google.gson.JsonArray areas(List<ShopData.Area> areas) {
        List<JsonObject> list = new ArrayList<>();
        for (ShopData.Area area : areas) {
            list.add(area(area.id, area.name));
        }
        return Answers.arr(list);
    }

    /** An unknown parent: an error, with the list empty so the app's list stays usable. */
    private static JsonObject notFound(Session session, String listKey) {
        JsonObject answer = Answers.error("ERR_AREA_NOT_FOUND",
                session.text("There is no such place.", "B\u00f6yle bir yer yok."));
        answer.add(listKey, Answers.arr(new ArrayList<JsonObject>()));
        return answer;
    }

    // The member's addresses

    /** All of the member's addresses, or only the one addressId names (0: all). */
    static Object list(ShopServer.Call call) {
        Session session = call.session;
        if (!session.isMember()) {
            JsonObject answer = Answers.loginRequired(session);
            answer.add("addresses", Answers.arr(new ArrayList<JsonObject>()));
            return answer;
        }
        int only = call.intParam("addressId", 0);
        List<JsonObject> addresses = new ArrayList<>();
        for (ShopData.Address address : session.member.addresses) {
            if (only == 0 || address.id == only) {
                addresses.add(json(call.data, address));
            }
        }
        return Answers.ok("addresses", Answers.arr(addresses));
    }

    /** An address in the shape of app.model.DeliveryAddress, with the names of its places. */
    static JsonObject json(ShopData data, ShopData.Address address) {
        ShopData.Country country = data.country(address.countryId);
        ShopData.City city = country != null ? country.city(address.cityId) : null;
        ShopData.District district = city != null ? city.district(address.districtId) : null;
        return Answers.obj(
                "id", address.id,
                "type", address.type,
                "fullName", address.fullName,
                "phoneNumber", address.phone,
                "identityNumber", address.identityNumber,
                "companyName", address.companyName,
                "taxOffice", address.taxOffice,
                "finCode", address.finCode,
                "country", country != null ? country.name : "",
                "countryId", address.countryId,
                "city", city != null ? city.name : "",
                "cityId", address.cityId,
                "district", district != null ? district.name : "",
                "districtId", address.districtId,
                "zone", district != null ? name(district.zones, address.zoneId) : "",
                "zoneId", address.zoneId,
                "neighborhood", district != null ? name(district.neighborhoods, address.neighborhoodId) : "",
                "neighborhoodId", address.neighborhoodId,
                "postCode", address.postCode,
                "addressLine", "",
                "addressDetail", address.address,
                "addressDescription", address.title,
                "defaultAddress", address.isDefault);
    }

    private static String name(List<ShopData.Area> areas, int id) {
        ShopData.Area area = find(areas, id);
        return area != null ? area.name : "";
    }

    private static ShopData.Area find(List<ShopData.Area> areas, int id) {
        for (ShopData.Area area : areas) {
            if (area.id == id) {
                return area;
            }
        }
        return null;
    }

    /**
     * Saves the form AddressViewModel.saveAddress sends: addressId 0 adds an address, another id
     * changes that one of the member's. districtId comes as provinceId; Corporate 1 is a corporate
     * address, whose TaxId is the tax number, else TaxId is the identity number. A member's first
     * address becomes the default one.
     */
    static Object save(ShopServer.Call call) {
        Session session = call.session;
        if (!session.isMember()) {
            return Answers.loginRequired(session);
        }
        ShopData.AddressRules rules = call.data.shop.addressRules;
        int addressId = call.intParam("addressId", 0);
        ShopData.Address existing = null;
        if (addressId != 0) {
            existing = address(session.member, addressId);
            if (existing == null) {
                return noSuchAddress(session);
            }
        }
        String title = text(call, "addressDescription");
        String fullName = text(call, "firstAndLastName");
        String phone = text(call, "telephone");
        String detail = text(call, "address");
        if (title.isEmpty() || fullName.isEmpty() || phone.isEmpty() || detail.isEmpty()) {
            return missing(session, "Please fill in all the fields.", "L\u00fctfen t\u00fcm alanlar\u0131 doldurun.");
        }
        ShopData.Country country = call.data.country(call.intParam("countryId", 0));
        ShopData.City city = country != null ? country.city(call.intParam("cityId", 0)) : null;
        if (city == null) {
            return missing(session, "Please choose a country and a city.", "L\u00fctfen bir \u00fclke ve \u015fehir se\u00e7in.");
        }
        int districtId = call.intParam("provinceId", 0);
        ShopData.District district = city.district(districtId);
        if (district == null && !city.districts.isEmpty()) {
            return missing(session, "Please choose a district.", "L\u00fctfen bir il\u00e7e se\u00e7in.");
        }
        int zoneId = call.intParam("zoneId", 0);
        if (rules.zones && district != null && !district.zones.isEmpty() && find(district.zones, zoneId) == null) {
            return missing(session, "Please choose a zone.", "L\u00fctfen bir b\u00f6lge se\u00e7in.");
        }
        int neighborhoodId = call.intParam("neighborhoodId", 0);
        if (rules.neighborhoods && district != null && !district.neighborhoods.isEmpty()
                && find(district.neighborhoods, neighborhoodId) == null) {
            return missing(session, "Please choose a neighbourhood.", "L\u00fctfen bir mahalle se\u00e7in.");
        }
        String postCode = text(call, "PostalCode");
        if ((rules.postCodeRequired || country.postalCodeRequired) && postCode.isEmpty()) {
            return missing(session, "Please enter the postal code.", "L\u00fctfen posta kodunu girin.");
        }
        String finCode = text(call, "finCode");
        if (country.finCodeRequired && finCode.isEmpty()) {
            return missing(session, "Please enter the FIN code.", "L\u00fctfen FIN kodunu girin.");
        }
        boolean corporate = call.intParam("Corporate", 0) == 1;
        String taxId = text(call, "TaxId");
        String taxOffice = text(call, "taxOffice");
        String companyName = text(call, "CompanyName");
        if (corporate) {
            if (rules.companyNameRequired && companyName.isEmpty()) {
                return missing(session, "Please enter the company name.", "L\u00fctfen firma ad\u0131n\u0131 girin.");
            }
            if (rules.taxOfficeRequired && taxOffice.isEmpty()) {
                return missing(session, "Please enter the tax office.", "L\u00fctfen vergi dairesini girin.");
            }
            if (rules.taxNumberRequired && taxId.isEmpty()) {
                return missing(session, "Please enter the tax number.", "L\u00fctfen vergi numaras\u0131n\u0131 girin.");
            }
        }

        ShopData.Address address = existing;
        if (address == null) {
            address = new ShopData.Address();
            address.id = nextId(session.member);
            address.isDefault = session.member.addresses.isEmpty();
            session.member.addresses.add(address);
        }
        address.type = corporate ? 1 : 0;
        address.title = title;
        address.fullName = fullName;
        address.phone = phone;
        address.address = detail;
        address.countryId = country.id;
        address.cityId = city.id;
        address.districtId = district != null ? district.id : 0;
        address.zoneId = Math.max(zoneId, 0);
        address.neighborhoodId = neighborhoodId;
        address.postCode = postCode;
        address.finCode = finCode;
        address.identityNumber = taxId;
        address.companyName = corporate ? companyName : "";
        address.taxOffice = corporate ? taxOffice : "";
        return Answers.ok("addressId", String.valueOf(address.id));
    }

    /** Deletes one of the member's addresses; when it was the default, the first one left becomes it. */
    static Object delete(ShopServer.Call call) {
        Session session = call.session;
        if (!session.isMember()) {
            return Answers.loginRequired(session);
        }
        ShopData.Address address = address(session.member, call.intParam("addressId", 0));
        if (address == null) {
            return noSuchAddress(session);
        }
        session.member.addresses.remove(address);
        if (address.isDefault && !session.member.addresses.isEmpty()) {
            session.member.addresses.get(0).isDefault = true;
        }
        return Answers.ok();
    }

    /** Makes one of the member's addresses the default one, and no other. */
    static Object setDefault(ShopServer.Call call) {
        Session session = call.session;
        if (!session.isMember()) {
            return Answers.loginRequired(session);
        }
        ShopData.Address chosen = address(session.member, call.intParam("addressId", 0));
        if (chosen == null) {
            return noSuchAddress(session);
        }
        for (ShopData.Address address : session.member.addresses) {
            address.isDefault = address == chosen;
        }
        return Answers.ok();
    }

    private static ShopData.Address address(ShopData.Member member, int id) {
        for (ShopData.Address address : member.addresses) {
            if (address.id == id) {
                return address;
            }
        }
        return null;
    }

    private static int nextId(ShopData.Member member) {
        int max = 0;
        for (ShopData.Address address : member.addresses) {
            max = Math.max(max, address.id);
        }
        return max + 1;
    }

    private static String text(ShopServer.Call call, String name) {
        String value = call.param(name);
        return value == null ? "" : value.trim();
    }

    private static JsonObject missing(Session session, String english, String turkish) {
        return Answers.error("ERR_ADDRESS_INCOMPLETE", session.text(english, turkish));
    }

    private static JsonObject noSuchAddress(Session session) {
        return Answers.error("ERR_ADDRESS_NOT_FOUND",
                session.text("This address is not one of yours.", "Bu adres sizin de\u011fil."));
    }
}

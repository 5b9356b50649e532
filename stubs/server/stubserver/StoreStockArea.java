// Part of the stand-in of the shop's backend: the stores and what they have of a product.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The shop's stores with their areas (api.response.StoresResponse, key "magazalar"), and the stores
 * of an area that have a product in stock (api.response.StoreStockResponse). A store's area and
 * stock come from the data file's storeAreas.
 */
public final class StoreStockArea {
    private StoreStockArea() {
    }

    public static void register(ShopServer server) {
        server.route("api/mobile/GetStores", StoreStockArea::stores);
        server.route("api/mobile/GetStoreStocks", StoreStockArea::storeStocks);
    }

    /** A store in the shape of app.model.Store, with its area. */
    private static JsonObject store(ShopData.Store store, ShopData.StoreArea area) {
        JsonObject answer = Answers.obj(
                "id", store.id,
                "name", store.name,
                "phone", store.phone,
                "country", store.country,
                "city", store.city,
                "address", store.address,
                "latitude", store.lat,
                "longitude", store.lng,
                "countryName", store.country,
                "cityName", store.city);
        answer.addProperty("countryId", area != null ? area.countryId : 0);
        answer.addProperty("cityId", area != null ? area.cityId : 0);
        answer.addProperty("districtId", area != null ? area.districtId : 0);
        answer.addProperty("districtName", area != null ? area.district : "");
        return answer;
    }

    static Object stores(ShopServer.Call call) {
        List<JsonObject> stores = new ArrayList<>();
        for (ShopData.Store store : call.data.stores) {
            stores.add(store(store, call.data.areaOf(store.id)));
        }
        return Answers.ok("magazalar", Answers.arr(stores));
    }

    /**
     * The stores of the area (CountryId, CityId, DistrictId; 0 means any) that have the product
     * (ProductId) in stock: of the variant named Variant, or of all its variants together when none
     * is named. variantGroup lists the product's variant names to choose from.
     */
    static Object storeStocks(ShopServer.Call call) {
        ShopData data = call.data;
        ShopData.Product product = data.productOf(call.intParam("ProductId", 0));
        if (product == null) {
            return Answers.error("ERR_PRODUCT_NOT_FOUND", call.session.text(
                    "This product is not sold any more.", "Bu \u00fcr\u00fcn art\u0131k sat\u0131lm\u0131yor."));
        }
        int countryId = call.intParam("CountryId", 0);
        int cityId = call.intParam("CityId", 0);
        int districtId = call.intParam("DistrictId", 0);
        String variantName = call.param("Variant");
        ShopData.Variant chosen = null;
        List<String> variantGroup = new ArrayList<>();
        for (ShopData.Variant variant : product.variants) {
            variantGroup.add(variant.name);
            if (variant.name.equals(variantName)) {
                chosen = variant;
            }
        }
        List<JsonObject> stores = new ArrayList<>();
        for (ShopData.Store store : data.stores) {
            ShopData.StoreArea area = data.areaOf(store.id);
            if (area == null || (countryId != 0 && area.countryId != countryId) || (cityId != 0 && area.cityId != cityId)
                    || (districtId != 0 && area.districtId != districtId)) {
                continue;
            }
            int pieces;
            if (chosen != null) {
                pieces = area.stockOf(chosen.id);
            } else if (product.hasVariants()) {
                pieces = 0;
                for (ShopData.Variant variant : product.variants) {
                    pieces += area.stockOf(variant.id);
                }
            } else {
                pieces = area.stockOf(product.id);
            }
            if (pieces > 0) {
                JsonObject item = store(store, area);
                item.addProperty("stockCount", pieces);
                stores.add(item);
            }
        }
        return Answers.ok("stores", Answers.arr(stores), "variantGroup", Answers.tree(variantGroup));
    }
}

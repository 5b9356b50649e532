// Part of the stand-in of the shop's backend: home page, content pages, page design, URL lookup.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page and content pages as api.response.ContentBlocksResponse: "blocks" of
 * app.model.ContentBlockItem, ordered by "order". A block of type 5 is a banner (its "data" an
 * app.model.Banner); a block of type 2 is a row of products (its "data" {"title", "products":
 * [app.model.Product...]}, or JSON null when its rule picks no product, which the app skips).
 */
public final class HomeArea {
    static final int BANNER = 5;
    static final int PRODUCT_ROW = 2;

    private HomeArea() {
    }

    public static void register(ShopServer server) {
        server.route("api/mobile/GetHomePage", HomeArea::home);
        server.route("api/mobile/GetContentBlocks", HomeArea::contentBlocks);
        server.route("api/mobile/GetMobilePageDesign", HomeArea::pageDesign);
        server.route("api/mobile/GetUrlInformation", HomeArea::urlInformation);
    }

    static Object home(ShopServer.Call call) {
        return Answers.ok("blocks", blocks(call, call.data.home, 0));
    }

    static Object contentBlocks(ShopServer.Call call) {
        ShopData.ContentPage page = call.data.contentPage(call.intParam("id", 0));
        if (page == null) {
            JsonObject answer = Answers.error("ERR_CONTENT_NOT_FOUND",
                    call.session.text("This page does not exist.", "Bu sayfa bulunamad\u0131."));
            answer.add("blocks", Answers.arr(new ArrayList<JsonObject>()));
            return answer;
        }
        return Answers.ok("blocks", blocks(call, page.blocks, page.id * 100));
    }

    /** The blocks of a page; ids are the page's base plus the block's place. */
    static JsonElement blocks(ShopServer.Call call, List<ShopData.Block> specs, int idBase) {
        List<JsonObject> blocks = new ArrayList<>();
        for (int i = 0; i < specs.size(); i++) {
            ShopData.Block spec = specs.get(i);
            boolean banner = "banner".equals(spec.kind);
            blocks.add(Answers.obj(
                    "id", idBase + i + 1,
                    "order", i + 1,
                    "type", banner ? BANNER : PRODUCT_ROW,
                    "data", banner ? Answers.banner(call.data, spec) : productRow(call, spec),
                    "settings", new JsonObject()));
        }
        return Answers.arr(blocks);
    }

    static JsonElement productRow(ShopServer.Call call, ShopData.Block spec) {
        List<JsonObject> products = new ArrayList<>();
        for (ShopData.Product product : call.data.pick(spec)) {
            products.add(Answers.product(call.data, call.session, product));
        }
        if (products.isEmpty()) {
            return JsonNull.INSTANCE;
        }
        return Answers.obj("title", Answers.text(call.session, spec.title), "products", Answers.arr(products));
    }

    /** The strip above the home page: its text tells the free shipping limit in the session's currency. */
    static Object pageDesign(ShopServer.Call call) {
        ShopData data = call.data;
        Session session = call.session;
        String limit = Answers.price(data, session, data.shop.freeCargoLimit);
        List<JsonObject> keys = new ArrayList<>();
        keys.add(Answers.obj("name", "notificationText", "value",
                session.text("Free shipping over " + limit, limit + " \u00fczeri kargo bedava")));
        keys.add(Answers.obj("name", "nofiticationFontSize", "value", data.pageDesign.fontSize));
        keys.add(Answers.obj("name", "notificationFontColor", "value", data.pageDesign.fontColor));
        keys.add(Answers.obj("name", "notificationBackgroundColor", "value", data.pageDesign.backgroundColor));
        return Answers.arr(keys);
    }

    /** What a shop URL (path, or full address) shows, as api.response.UrlInformationResponse. */
    static Object urlInformation(ShopServer.Call call) {
        ShopData data = call.data;
        String url = normalise(call.param("TargetUrl"));
        for (ShopData.Product product : data.products) {
            if (url.equalsIgnoreCase(product.url)) {
                return urlAnswer(2, "Product", product.id, product.name);
            }
        }
        for (ShopData.Category category : data.categories) {
            if (url.equalsIgnoreCase(category.url)) {
                return urlAnswer(1, "Category", category.id, category.name);
            }
            for (ShopData.Category sub : category.subCategories) {
                if (url.equalsIgnoreCase(sub.url)) {
                    return urlAnswer(1, "Category", sub.id, sub.name);
                }
            }
        }
        for (ShopData.Brand brand : data.brands) {
            if (url.equalsIgnoreCase(brand.url)) {
                return urlAnswer(3, "Brand", brand.id, brand.name);
            }
        }
        for (ShopData.ContentPage page : data.contentPages) {
            if (url.equalsIgnoreCase(page.url)) {
                return urlAnswer(7, "Content", page.id, page.title);
            }
        }
        JsonObject answer = Answers.error("ERR_URL_NOT_FOUND",
                call.session.text("No page at " + url + ".", url + " adresinde sayfa yok."));
        answer.add("model", JsonNull.INSTANCE);
        return answer;
    }

    private static JsonObject urlAnswer(int typeId, String typeName, int id, String title) {
        return Answers.ok("model", Answers.obj("targetTypeId", typeId, "targetTypeName", typeName,
                "targetId", id, "targetPageTitle", title));
    }

    /** "https://host/kitchen/?x=1" and "kitchen" both give "/kitchen". */
    static String normalise(String url) {
        String path = url == null ? "" : url.trim();
        path = path.replaceFirst("^[a-zA-Z][a-zA-Z0-9+.-]*://[^/]*", "");
        int cut = path.indexOf('?');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        cut = path.indexOf('#');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        while (path.length() > 1 && path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        return path.startsWith("/") ? path : "/" + path;
    }
}

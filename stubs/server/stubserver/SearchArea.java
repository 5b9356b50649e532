// Part of the stand-in of the shop's backend: the search as the app types it, and the shop's popular search words.
package stubserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Search answers api.response.DynamicSearchResponse for the typed Keyword: the products it finds (by name,
 * description or brand, as product lists find a keyword, or by their stock code, which shelf barcodes carry),
 * the categories named so or holding a product found, the brands named so or making one, and the labels named so.
 * A search the user makes (a product list asked for a keyword) is counted; GetPopularSearchKeys answers the words
 * searched most between startDate and endDate (yyyy-MM-dd), at most count of them (api.response.PopularSearchKeyResponse).
 */
public final class SearchArea {
    /** The most products a search answers. */
    static final int MAX_PRODUCTS = 10;

    private SearchArea() {
    }

    public static void register(ShopServer server) {
        server.route("api/mobile/Search", SearchArea::search);
        server.route("api/mobile/GetPopularSearchKeys", SearchArea::popularSearchKeys);
        // A product list of a keyword is a search the user made: it is counted, then listed as CatalogArea lists it.
        server.route("api/mobile/GetProductList", call -> {
            count(call);
            return CatalogArea.productList(call);
        });
        server.route("api/mobile/GetWebProductList", call -> {
            count(call);
            return CatalogArea.productList(call);
        });
    }

    static Object search(ShopServer.Call call) {
        ShopData data = call.data;
        Session session = call.session;
        String keyword = call.param("Keyword");
        String needle = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        List<ShopData.Product> found = new ArrayList<>();
        if (!needle.isEmpty()) {
            for (ShopData.Product product : data.products) {
                if (CatalogArea.matchesKeyword(data, product, needle) || hasStockCode(product, needle)) {
                    found.add(product);
                }
            }
        }
        List<JsonObject> products = new ArrayList<>();
        for (ShopData.Product product : found.subList(0, Math.min(found.size(), MAX_PRODUCTS))) {
            products.add(product(data, session, product));
        }

        // Categories: those named so, then those of the products found, each with its products found
        Map<ShopData.Category, List<JsonObject>> categories = new LinkedHashMap<>();
        if (!needle.isEmpty()) {
            for (ShopData.Category top : data.categories) {
                for (ShopData.Category category : withSubCategories(top)) {
                    if (category.name.toLowerCase(Locale.ROOT).contains(needle)) {
                        categories.put(category, new ArrayList<>());
                    }
                }
            }
        }
        for (ShopData.Product product : found) {
            ShopData.Category category = data.category(product.categoryId);
            if (category != null) {
                categories.computeIfAbsent(category, c -> new ArrayList<>()).add(product(data, session, product));
            }
        }
        List<JsonObject> categoryItems = new ArrayList<>();
        for (Map.Entry<ShopData.Category, List<JsonObject>> entry : categories.entrySet()) {
            ShopData.Category category = entry.getKey();
            ShopData.Category top = data.topCategoryOf(category.id);
            String hierarchy = top != null && top != category ? top.name + " > " + category.name : category.name;
            categoryItems.add(Answers.obj("id", category.id, "definition", category.name, "hierarchie", hierarchy,
                    "url", category.url, "products", Answers.arr(entry.getValue())));
        }

        // Brands: those named so, then those making a product found
        Set<ShopData.Brand> brands = new LinkedHashSet<>();
        if (!needle.isEmpty()) {
            for (ShopData.Brand brand : data.brands) {
                if (brand.name.toLowerCase(Locale.ROOT).contains(needle)) {
                    brands.add(brand);
                }
            }
        }
        for (ShopData.Product product : found) {
            ShopData.Brand brand = data.brand(product.brandId);
            if (brand != null) {
                brands.add(brand);
            }
        }
        List<JsonObject> brandItems = new ArrayList<>();
        for (ShopData.Brand brand : brands) {
            brandItems.add(Answers.obj("id", brand.id, "definition", brand.name, "url", brand.url));
        }

        List<JsonObject> labelItems = new ArrayList<>();
        if (!needle.isEmpty()) {
            for (ShopData.Label label : data.labels) {
                String name = Answers.text(session, label.name);
                if (name.toLowerCase(Locale.ROOT).contains(needle)) {
                    labelItems.add(Answers.obj("id", label.id, "definition", name, "url", "/label/" + label.id));
                }
            }
        }
        return Answers.ok("products", Answers.arr(products), "categories", Answers.arr(categoryItems),
                "brands", Answers.arr(brandItems), "labels", Answers.arr(labelItems),
                "suppliers", Answers.arr(new ArrayList<JsonObject>()));
    }

    private static boolean hasStockCode(ShopData.Product product, String needle) {
        if (product.stockCode != null && product.stockCode.equalsIgnoreCase(needle)) {
            return true;
        }
        for (ShopData.Variant variant : product.variants) {
            if (variant.stockCode != null && variant.stockCode.equalsIgnoreCase(needle)) {
                return true;
            }
        }
        return false;
    }

    private static List<ShopData.Category> withSubCategories(ShopData.Category category) {
        List<ShopData.Category> all = new ArrayList<>();
        all.add(category);
        for (ShopData.Category sub : category.subCategories) {
            all.addAll(withSubCategories(sub));
        }
        return all;
    }

    /** A product as a search result (app.model.DynamicSearchProduct): prices as the session shows them. */
    private static JsonObject product(ShopData data, Session session, ShopData.Product product) {
        ShopData.Variant variant = product.defaultVariant();
        int variantId = variant != null ? variant.id : 0;
        Double old = Answers.oldUnitPrice(product, variantId);
        ShopData.Category category = data.category(product.categoryId);
        boolean showPrice = !data.shop.hidePricesForGuests || session.isMember();
        return Answers.obj("productId", product.id, "categoryId", product.categoryId,
                "categoryName", category != null ? category.name : "", "productName", product.name,
                "url", product.url, "image", product.image,
                "price", showPrice ? Answers.price(data, session, Answers.unitPrice(product, variantId)) : "",
                "oldPrice", showPrice && old != null ? Answers.price(data, session, old) : "",
                "salesUnit", "", "showPrice", showPrice);
    }

    /** Counts the keyword of a product list, when it has one, as a search made today. */
    private static void count(ShopServer.Call call) {
        String keyword = CatalogArea.Filter.parse(call.param("productFilterJson")).keyword;
        if (keyword.isEmpty()) {
            return;
        }
        ShopData.Search search = new ShopData.Search();
        search.keyword = keyword;
        search.day = LocalDate.now();
        call.data.searches.add(search);
    }

    static Object popularSearchKeys(ShopServer.Call call) {
        LocalDate today = LocalDate.now();
        LocalDate start = day(call.param("startDate"), LocalDate.MIN);
        LocalDate end = day(call.param("endDate"), today);
        int count = call.intParam("count", 5);
        // The same word in other letter cases is one word, spelled as first searched
        Map<String, String> spelling = new LinkedHashMap<>();
        Map<String, Integer> times = new LinkedHashMap<>();
        for (ShopData.Search search : call.data.searches) {
            if (search.day == null) {
                search.day = today.minusDays(search.daysAgo);
            }
            if (search.day.isBefore(start) || search.day.isAfter(end)) {
                continue;
            }
            String key = search.keyword.trim().toLowerCase(Locale.ROOT);
            spelling.putIfAbsent(key, search.keyword.trim());
            times.merge(key, search.times, Integer::sum);
        }
        List<String> words = new ArrayList<>(times.keySet());
        words.sort((a, b) -> times.get(b).equals(times.get(a)) ? a.compareTo(b) : times.get(b) - times.get(a));
        List<JsonObject> keys = new ArrayList<>();
        for (String word : words.subList(0, Math.max(0, Math.min(count, words.size())))) {
            keys.add(Answers.obj("keyword", spelling.get(word), "count", times.get(word)));
        }
        return Answers.ok("searchKeys", Answers.arr(keys));
    }

    private static LocalDate day(String text, LocalDate otherwise) {
        return text == null || text.isBlank() ? otherwise : LocalDate.parse(text.trim());
    }
}

// Part of the stand-in of the shop's backend: categories, product lists with filters, paging and sorting.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * The catalogue as the product list screens ask for it. GetProductList takes the app's filter,
 * paging and culture as JSON strings in the query (productFilterJson, pagingJson,
 * CultureSettingsJson), picks the matching products, sorts them by the paging's orderBy and
 * orderDirection and answers one page as api.response.ProductListResponse. GetFilterList answers
 * the filter groups (api.response.FilterListResponse) of the products a list starts from, with how
 * many products each value has. A category stands for itself and its sub-categories.
 */
public final class CatalogArea {
    /** The FilterId of the variant option group ("secenek"). */
    static final int OPTION_FILTER_ID = 1;

    private CatalogArea() {
    }

    public static void register(ShopServer server) {
        server.route("api/mobile/GetCategories", CatalogArea::categories);
        server.route("api/mobile/GetBrands", CatalogArea::brands);
        server.route("api/mobile/GetLabels", CatalogArea::labels);
        server.route("api/mobile/GetProductList", CatalogArea::productList);
        server.route("api/mobile/GetWebProductList", CatalogArea::productList);
        server.route("api/mobile/GetFilterList", CatalogArea::filterList);
        server.route("api/mobile/GetVariantTypes", CatalogArea::variantTypes);
    }

    // The tree and the lists of names

    static Object categories(ShopServer.Call call) {
        List<JsonObject> tops = new ArrayList<>();
        for (ShopData.Category category : call.data.categories) {
            tops.add(category(category));
        }
        return Answers.ok("categories", Answers.arr(tops));
    }

    private static JsonObject category(ShopData.Category category) {
        List<JsonObject> subs = new ArrayList<>();
        for (ShopData.Category sub : category.subCategories) {
            subs.add(category(sub));
        }
        return Answers.obj("id", category.id, "name", category.name, "url", category.url,
                "subCategories", Answers.arr(subs));
    }

    static Object brands(ShopServer.Call call) {
        List<JsonObject> brands = new ArrayList<>();
        for (ShopData.Brand brand : call.data.brands) {
            brands.add(Answers.obj("id", brand.id, "name", brand.name, "url", brand.url, "logo", brand.logo));
        }
        return Answers.ok("brands", Answers.arr(brands));
    }

    static Object labels(ShopServer.Call call) {
        List<JsonObject> labels = new ArrayList<>();
        for (ShopData.Label label : call.data.labels) {
            labels.add(Answers.obj("id", label.id, "name", Answers.text(call.session, label.name)));
        }
        return Answers.ok("labels", Answers.arr(labels));
    }

    // Product lists

    /** What a product list asks for: app.model.ProductFilter as the app serializes it. */
    static final class Filter {
        final List<Integer> categoryIds = new ArrayList<>();
        final List<Integer> brandIds = new ArrayList<>();
        final List<Integer> supplierIds = new ArrayList<>();
        final List<Integer> labelIds = new ArrayList<>();
        /** Option group id to the option value ids picked in it. */
        final Map<Integer, List<Integer>> options = new LinkedHashMap<>();
        boolean onlyNew;
        boolean onlyDiscounted;
        boolean onlyFreeShipping;
        double minPrice;
        double maxPrice;
        String keyword = "";

        static Filter parse(String json) {
            Filter filter = new Filter();
            if (json == null || json.isBlank()) {
                return filter;
            }
            JsonObject object = JsonParser.parseString(json).getAsJsonObject();
            ints(object, "CategoryIdList", filter.categoryIds);
            ints(object, "BrandIdList", filter.brandIds);
            ints(object, "SupplierIdList", filter.supplierIds);
            ints(object, "TagIdList", filter.labelIds);
            int tagId = number(object, "TagId");
            if (tagId > 0 && !filter.labelIds.contains(tagId)) {
                filter.labelIds.add(tagId);
            }
            if (object.has("FilterObject") && object.get("FilterObject").isJsonArray()) {
                for (JsonElement item : object.getAsJsonArray("FilterObject")) {
                    JsonObject option = item.getAsJsonObject();
                    List<Integer> values = new ArrayList<>();
                    ints(option, "FilterValues", values);
                    filter.options.computeIfAbsent(number(option, "FilterId"), id -> new ArrayList<>()).addAll(values);
                }
            }
            filter.onlyNew = number(object, "IsNewProduct") == 1;
            filter.onlyDiscounted = number(object, "IsDiscountedProduct") == 1;
            filter.onlyFreeShipping = number(object, "IsShippingFree") == 1;
            filter.minPrice = number(object, "MinPrice");
            filter.maxPrice = number(object, "MaxPrice");
            for (String key : new String[] {"SearchKeyword", "ProductKeyword"}) {
                if (object.has(key) && !object.get(key).isJsonNull() && !object.get(key).getAsString().isBlank()) {
                    filter.keyword = object.get(key).getAsString().trim();
                }
            }
            return filter;
        }

        private static int number(JsonObject object, String key) {
            JsonElement value = object.get(key);
            return value == null || value.isJsonNull() ? 0 : (int) value.getAsDouble();
        }

        /** Ids from a JSON array of numbers or of numeric strings ("12"). */
        private static void ints(JsonObject object, String key, List<Integer> into) {
            JsonElement value = object.get(key);
            if (value == null || !value.isJsonArray()) {
                return;
            }
            for (JsonElement id : value.getAsJsonArray()) {
                try {
                    into.add((int) Double.parseDouble(id.getAsString().trim()));
                } catch (RuntimeException notANumber) {
                    // a value the shop has no id for matches nothing
                }
            }
        }
    }

    /** A product as the filters see it: its price in the session's currency with VAT. */
    static double sellPrice(ShopData data, Session session, ShopData.Product product) {
        ShopData.Variant variant = product.defaultVariant();
        return Answers.money(data, session, Answers.unitPrice(product, variant != null ? variant.id : 0));
    }

    static boolean discounted(ShopData.Product product) {
        ShopData.Variant variant = product.defaultVariant();
        int variantId = variant != null ? variant.id : 0;
        return Answers.discountRate(Answers.unitPrice(product, variantId), Answers.oldUnitPrice(product, variantId)) > 0;
    }

    /** True when the product is in the category or in one of its sub-categories. */
    static boolean inCategory(ShopData data, ShopData.Product product, int categoryId) {
        if (product.categoryId == categoryId) {
            return true;
        }
        ShopData.Category top = data.topCategoryOf(product.categoryId);
        return top != null && top.id == categoryId;
    }

    static boolean matchesKeyword(ShopData data, ShopData.Product product, String keyword) {
        if (keyword.isEmpty()) {
            return true;
        }
        String needle = keyword.toLowerCase(Locale.ROOT);
        ShopData.Brand brand = data.brand(product.brandId);
        return product.name.toLowerCase(Locale.ROOT).contains(needle)
                || (product.description != null && product.description.toLowerCase(Locale.ROOT).contains(needle))
                || (brand != null && brand.name.toLowerCase(Locale.ROOT).contains(needle));
    }

    /** Every variant name of the shop, in order: an option value's id is its place here, from 1. */
    static List<String> optionValues(ShopData data) {
        TreeSet<String> names = new TreeSet<>();
        for (ShopData.Product product : data.products) {
            for (ShopData.Variant variant : product.variants) {
                names.add(variant.name);
            }
        }
        return new ArrayList<>(names);
    }

    static boolean matches(ShopData data, Session session, ShopData.Product product, Filter filter) {
        if (!filter.categoryIds.isEmpty()
                && filter.categoryIds.stream().noneMatch(id -> inCategory(data, product, id))) {
            return false;
        }
        if (!filter.brandIds.isEmpty() && !filter.brandIds.contains(product.brandId)) {
            return false;
        }
        // The shop sells its own goods: no product has a supplier.
        if (!filter.supplierIds.isEmpty()) {
            return false;
        }
        if (!filter.labelIds.isEmpty() && filter.labelIds.stream().noneMatch(product.labelIds::contains)) {
            return false;
        }
        List<String> values = optionValues(data);
        for (Map.Entry<Integer, List<Integer>> option : filter.options.entrySet()) {
            if (option.getKey() != OPTION_FILTER_ID || option.getValue().isEmpty()) {
                continue;
            }
            boolean has = false;
            for (ShopData.Variant variant : product.variants) {
                has |= option.getValue().contains(values.indexOf(variant.name) + 1);
            }
            if (!has) {
                return false;
            }
        }
        if (filter.onlyNew && !product.isNew) {
            return false;
        }
        if (filter.onlyDiscounted && !discounted(product)) {
            return false;
        }
        double price = sellPrice(data, session, product);
        if (filter.onlyFreeShipping && Answers.unitPrice(product, 0) < data.shop.freeCargoLimit) {
            return false;
        }
        if (filter.minPrice > 0 && price < filter.minPrice) {
            return false;
        }
        if (filter.maxPrice > 0 && price > filter.maxPrice) {
            return false;
        }
        return matchesKeyword(data, product, filter.keyword);
    }

    /**
     * The order of a list: price, name, date (newest first when descending), smart (best sellers
     * first when descending); anything else (the category order KATEGORISIRA, uk.ID) keeps the
     * catalogue's order, or the ids' order for "uk.ID".
     */
    static Comparator<ShopData.Product> order(ShopData data, Session session, String orderBy, String direction) {
        String by = orderBy == null ? "" : orderBy.trim().toLowerCase(Locale.ROOT);
        Comparator<ShopData.Product> comparator;
        switch (by) {
            case "price":
                comparator = Comparator.comparingDouble(product -> sellPrice(data, session, product));
                break;
            case "name":
                comparator = Comparator.comparing(product -> product.name.toLowerCase(Locale.ROOT));
                break;
            case "date":
            case "uk.id":
                comparator = Comparator.comparingInt(product -> product.id);
                break;
            case "smart":
                comparator = Comparator.comparingInt(product -> product.sold);
                break;
            default:
                return (a, b) -> 0;
        }
        return "desc".equalsIgnoreCase(direction == null ? "" : direction.trim()) ? comparator.reversed() : comparator;
    }

    static Object productList(ShopServer.Call call) {
        ShopData data = call.data;
        Session session = call.session;
        Filter filter = Filter.parse(call.param("productFilterJson"));
        JsonObject paging = new JsonObject();
        String pagingJson = call.param("pagingJson");
        if (pagingJson != null && !pagingJson.isBlank()) {
            paging = JsonParser.parseString(pagingJson).getAsJsonObject();
        }
        int count = paging.has("count") ? Math.max(1, paging.get("count").getAsInt()) : 20;
        int page = paging.has("page") ? Math.max(1, paging.get("page").getAsInt()) : 1;
        String orderBy = paging.has("orderBy") && !paging.get("orderBy").isJsonNull() ? paging.get("orderBy").getAsString() : "";
        String direction = paging.has("orderDirection") && !paging.get("orderDirection").isJsonNull()
                ? paging.get("orderDirection").getAsString() : "";

        List<ShopData.Product> matching = new ArrayList<>();
        for (ShopData.Product product : data.products) {
            if (matches(data, session, product, filter)) {
                matching.add(product);
            }
        }
        matching.sort(order(data, session, orderBy, direction));
        List<JsonObject> products = new ArrayList<>();
        for (int i = (page - 1) * count; i < Math.min(matching.size(), page * count); i++) {
            products.add(Answers.product(data, session, matching.get(i)));
        }
        JsonObject info = info(data, session, filter);
        return Answers.ok("products", Answers.arr(products),
                "totalProductCount", matching.size(),
                "productCountPerPage", count,
                "pageObject", info);
    }

    /** The list's title and description: its category's, brand's, label's or keyword's. */
    static JsonObject info(ShopData data, Session session, Filter filter) {
        String title = session.text("All products", "T\u00fcm \u00fcr\u00fcnler");
        String description = "";
        if (!filter.categoryIds.isEmpty() && data.category(filter.categoryIds.get(0)) != null) {
            ShopData.Category category = data.category(filter.categoryIds.get(0));
            title = category.name;
            if (filter.categoryIds.size() == 1) {
                description = Answers.text(session, category.description);
            }
        } else if (!filter.brandIds.isEmpty() && data.brand(filter.brandIds.get(0)) != null) {
            title = data.brand(filter.brandIds.get(0)).name;
        } else if (!filter.labelIds.isEmpty() && data.label(filter.labelIds.get(0)) != null) {
            title = Answers.text(session, data.label(filter.labelIds.get(0)).name);
        } else if (!filter.keyword.isEmpty()) {
            title = "\u201c" + filter.keyword + "\u201d";
        }
        return Answers.obj("title", title, "description", description);
    }

    // Filters

    /**
     * The filter groups of the products a list starts from (CategoryId, BrandId, SupplierId,
     * TagId, SearchKeyword): sub-categories, brands, labels, the variant options, and new or
     * discounted. A value's count is how many of those products have it; groups with no value are
     * left out. Types and element names are the ones the app's filter screen reads.
     */
    static Object filterList(ShopServer.Call call) {
        ShopData data = call.data;
        Session session = call.session;
        Filter base = new Filter();
        int categoryId = call.intParam("CategoryId", 0);
        if (categoryId > 0) {
            base.categoryIds.add(categoryId);
        }
        int brandId = call.intParam("BrandId", 0);
        if (brandId > 0) {
            base.brandIds.add(brandId);
        }
        int supplierId = call.intParam("SupplierId", 0);
        if (supplierId > 0) {
            base.supplierIds.add(supplierId);
        }
        int tagId = call.intParam("TagId", 0);
        if (tagId > 0) {
            base.labelIds.add(tagId);
        }
        String keyword = call.param("SearchKeyword");
        base.keyword = keyword == null ? "" : keyword.trim();
        List<ShopData.Product> products = new ArrayList<>();
        for (ShopData.Product product : data.products) {
            if (matches(data, session, product, base)) {
                products.add(product);
            }
        }

        Map<Integer, Integer> categories = new LinkedHashMap<>();
        Map<Integer, Integer> brands = new LinkedHashMap<>();
        Map<Integer, Integer> labels = new LinkedHashMap<>();
        Map<Integer, Integer> options = new TreeMap<>();
        int fresh = 0;
        int discounted = 0;
        List<String> values = optionValues(data);
        for (ShopData.Product product : products) {
            if (product.categoryId != categoryId) {
                categories.merge(product.categoryId, 1, Integer::sum);
            }
            brands.merge(product.brandId, 1, Integer::sum);
            for (int label : product.labelIds) {
                labels.merge(label, 1, Integer::sum);
            }
            TreeSet<Integer> own = new TreeSet<>();
            for (ShopData.Variant variant : product.variants) {
                own.add(values.indexOf(variant.name) + 1);
            }
            for (int value : own) {
                options.merge(value, 1, Integer::sum);
            }
            fresh += product.isNew ? 1 : 0;
            discounted += discounted(product) ? 1 : 0;
        }

        List<JsonObject> groups = new ArrayList<>();
        List<JsonObject> elements = new ArrayList<>();
        categories.forEach((id, n) -> elements.add(element("kategori", "kategori", data.category(id).name, 0, n,
                String.valueOf(id), "CategoryIdList", 0)));
        group(groups, "kategori", session.text("Category", "Kategori"), elements);
        brands.forEach((id, n) -> elements.add(element("marka", "marka", data.brand(id).name, 0, n,
                String.valueOf(id), "BrandIdList", 0)));
        group(groups, "marka", session.text("Brand", "Marka"), elements);
        labels.forEach((id, n) -> elements.add(element("etiket", "etiket", Answers.text(session, data.label(id).name), 0,
                n, String.valueOf(id), "TagIdList", 0)));
        group(groups, "etiket", session.text("Label", "Etiket"), elements);
        String optionName = session.text("Option", "Se\u00e7enek");
        options.forEach((id, n) -> elements.add(element("secenek", optionName, values.get(id - 1), OPTION_FILTER_ID, n,
                String.valueOf(id), "FilterObject", OPTION_FILTER_ID)));
        group(groups, "secenek", optionName, elements);
        if (fresh > 0) {
            elements.add(element("yeni", "yeni", session.text("New", "Yeni"), 0, fresh, "1", "IsNewProduct", 0));
        }
        if (discounted > 0) {
            elements.add(element("yeni", "indirimli", session.text("Discounted", "\u0130ndirimli"), 0, discounted, "1",
                    "IsDiscountedProduct", 0));
        }
        group(groups, "yeni", session.text("New and discounted", "Yeni ve indirimli"), elements);
        return Answers.ok("filters", Answers.arr(groups));
    }

    /** An app.model.FilterElement. */
    private static JsonObject element(String type, String name, String value, int id, int count, String valueId,
            String filterKey, int filterId) {
        return Answers.obj("type", type, "name", name, "value", value, "id", id, "count", (double) count,
                "selected", false, "valueId", valueId, "filterKey", filterKey, "filterId", filterId);
    }

    /** Adds an app.model.FilterItem of the elements (when there are any) and empties the list for the next. */
    private static void group(List<JsonObject> groups, String type, String name, List<JsonObject> elements) {
        if (!elements.isEmpty()) {
            groups.add(Answers.obj("type", type, "name", name, "filterElements", Answers.arr(elements)));
        }
        elements.clear();
    }

    // Variants

    /**
     * The variants of a product as api.response.VariantTypesResponse: one level, each a variant
     * with its id as key and its stock. A product without variants has none.
     */
    static Object variantTypes(ShopServer.Call call) {
        ShopData.Product product = call.data.productOf(call.intParam("productId", 0));
        JsonArray types = new JsonArray();
        if (product != null) {
            for (ShopData.Variant variant : product.variants) {
                types.add(Answers.obj("key", String.valueOf(variant.id), "name", variant.name, "stock", variant.stock,
                        "subVariantTypes", new JsonArray(), "selected", false));
            }
        }
        return Answers.ok("model", types);
    }
}

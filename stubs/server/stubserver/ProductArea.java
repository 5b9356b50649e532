// Part of the stand-in of the shop's backend: a product's page.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A product's page: the product with its images, variants and rating (api.response.
 * ProductDetailResponse), its similar products, accessories, technical details, extra tabs and the
 * products sold together with it, and two things a visitor sends from it: an order by phone and the
 * product's form. Prices are the session's, through Answers.product.
 */
public final class ProductArea {
    private static int nextFormId = 1;

    private ProductArea() {
    }

    public static void register(ShopServer server) {
        server.route("api/mobile/GetProductDetail", ProductArea::detail);
        server.route("api/mobile/GetSimilarProducts", ProductArea::similar);
        server.route("api/mobile/GetProductAccessories", ProductArea::accessories);
        server.route("api/mobile/GetProductFeatures", ProductArea::features);
        server.route("api/mobile/GetDetailExtraTabs", ProductArea::tabs);
        server.route("api/mobile/GetProductCombine", ProductArea::combine);
        server.route("api/mobile/SavePhoneOrder", ProductArea::phoneOrder);
        server.route("api/mobile/SaveDynamicForm", ProductArea::dynamicForm);
    }

    private static JsonObject notFound(Session session) {
        return Answers.error("ERR_PRODUCT_NOT_FOUND",
                session.text("This product is not sold any more.", "Bu \u00fcr\u00fcn art\u0131k sat\u0131lm\u0131yor."));
    }

    static Object detail(ShopServer.Call call) {
        ShopData.Product product = call.data.productOf(call.intParam("productId", 0));
        if (product == null) {
            return notFound(call.session);
        }
        return Answers.ok("detail", productDetail(call, product, true));
    }

    /**
     * A product in the shape of app.model.ProductDetail: the product, its images, its variants (as
     * variant types to choose from and as variants with their own prices), the average of its
     * stars, and (when asked) its related products. A product has no form to fill in.
     */
    static JsonObject productDetail(ShopServer.Call call, ShopData.Product product, boolean withRelated) {
        ShopData data = call.data;
        Session session = call.session;
        List<JsonObject> images = new ArrayList<>();
        images.add(Answers.obj("id", product.id, "variantId", 0, "productId", product.id,
                "imageName", product.image, "bigImagePath", "/" + product.image,
                "thumbImagePath", "/" + product.image, "imagePath", "/" + product.image, "order", 1));
        List<JsonObject> variantTypes = new ArrayList<>();
        List<JsonObject> variants = new ArrayList<>();
        double vatRate = data.vatRate(product);
        for (ShopData.Variant variant : product.variants) {
            variantTypes.add(Answers.obj("key", String.valueOf(variant.id), "name", variant.name,
                    "stock", variant.stock, "subVariantTypes", Answers.arr(new ArrayList<JsonObject>()), "selected", false));
            double gross = Answers.unitPrice(product, variant.id);
            Double old = Answers.oldUnitPrice(product, variant.id);
            double sell = Answers.money(data, session, gross);
            double net = Answers.money(data, session, gross - Answers.vatPart(gross, vatRate));
            variants.add(Answers.obj(
                    "variantId", variant.id,
                    "stockCode", variant.stockCode,
                    "barcode", variant.barcode,
                    "sellPrice", net,
                    "vatAmount", Answers.round(sell - net),
                    "vatIncluded", data.shop.pricesWithVat,
                    "discountRate", Answers.discountRate(gross, old),
                    "discountedPrice", Answers.price(data, session, gross),
                    "originalPriceStr", old != null ? Answers.price(data, session, old) : ""));
        }
        List<JsonObject> related = new ArrayList<>();
        if (withRelated) {
            for (int id : data.extraOf(product.id).related) {
                ShopData.Product other = data.productById(id);
                if (other != null) {
                    related.add(Answers.product(data, session, other));
                }
            }
        }
        return Answers.obj(
                "product", Answers.product(data, session, product),
                "images", Answers.arr(images),
                "variantTypes", Answers.arr(variantTypes),
                "variants", Answers.arr(variants),
                "rating", (int) Math.round(CommentArea.averageRating(data, product.id)),
                "relatedProducts", Answers.arr(related),
                "dynamicForm", null);
    }

    /**
     * Products of the given categories (ids joined with commas; their top categories count), the
     * product itself left out, best sellers first, at most productCount.
     */
    static Object similar(ShopServer.Call call) {
        ShopData data = call.data;
        int productId = call.intParam("productId", 0);
        int count = call.intParam("productCount", 10);
        Set<ShopData.Category> tops = new HashSet<>();
        String ids = call.param("categoryIdsString");
        if (ids != null) {
            for (String id : ids.split(",")) {
                if (!id.trim().isEmpty()) {
                    ShopData.Category top = data.topCategoryOf(Integer.parseInt(id.trim()));
                    if (top != null) {
                        tops.add(top);
                    }
                }
            }
        }
        List<ShopData.Product> picked = new ArrayList<>();
        for (ShopData.Product product : data.products) {
            if (product.id != productId && tops.contains(data.topCategoryOf(product.categoryId))) {
                picked.add(product);
            }
        }
        picked.sort((a, b) -> Integer.compare(b.sold, a.sold));
        List<JsonObject> products = new ArrayList<>();
        for (ShopData.Product product : picked.subList(0, Math.min(count, picked.size()))) {
            products.add(Answers.product(data, call.session, product));
        }
        return Answers.ok("products", Answers.arr(products), "totalProductCount", products.size(),
                "productCountPerPage", count);
    }

    /** The product's accessories as one group, each in the shape of a product's page. */
    static Object accessories(ShopServer.Call call) {
        ShopData.Product product = call.data.productOf(call.intParam("productId", 0));
        if (product == null) {
            return notFound(call.session);
        }
        List<JsonObject> products = new ArrayList<>();
        for (int id : call.data.extraOf(product.id).accessories) {
            ShopData.Product accessory = call.data.productById(id);
            if (accessory != null) {
                products.add(productDetail(call, accessory, false));
            }
        }
        List<JsonObject> groups = new ArrayList<>();
        if (!products.isEmpty()) {
            groups.add(Answers.obj("id", 1, "name", call.session.text("Goes well with", "Yan\u0131nda iyi gider"),
                    "isVariantTypeValueActive", false, "showAsVariant", false, "products", Answers.arr(products)));
        }
        return Answers.ok("model", Answers.arr(groups));
    }

    static Object features(ShopServer.Call call) {
        ShopData.Product product = call.data.productOf(call.intParam("productId", 0));
        if (product == null) {
            return notFound(call.session);
        }
        List<JsonObject> details = new ArrayList<>();
        for (ShopData.Feature feature : call.data.extraOf(product.id).features) {
            details.add(Answers.obj("name", feature.name, "value", feature.value));
        }
        return Answers.ok("description", product.description, "technicalDetails", Answers.arr(details));
    }

    static Object tabs(ShopServer.Call call) {
        ShopData.Product product = call.data.productOf(call.intParam("ProductId", 0));
        if (product == null) {
            return notFound(call.session);
        }
        List<JsonObject> tabs = new ArrayList<>();
        int id = 1;
        for (ShopData.Tab tab : call.data.extraOf(product.id).tabs) {
            tabs.add(Answers.obj("id", id++, "title", tab.title, "content", tab.content));
        }
        return Answers.ok("tabs", Answers.arr(tabs));
    }

    /**
     * The product and the products sold together with it, each in the shape of a product's page,
     * and the price of all of them (of each one's default variant).
     */
    static Object combine(ShopServer.Call call) {
        ShopData data = call.data;
        ShopData.Product product = data.productOf(call.intParam("CombineProductId", 0));
        if (product == null || data.extraOf(product.id).combine.isEmpty()) {
            return Answers.error("ERR_NO_COMBINATION", call.session.text(
                    "This product is not sold together with others.", "Bu \u00fcr\u00fcn ba\u015fka \u00fcr\u00fcnlerle birlikte sat\u0131lm\u0131yor."));
        }
        List<ShopData.Product> together = new ArrayList<>();
        together.add(product);
        for (int id : data.extraOf(product.id).combine) {
            ShopData.Product other = data.productById(id);
            if (other != null) {
                together.add(other);
            }
        }
        List<JsonObject> products = new ArrayList<>();
        double total = 0;
        for (ShopData.Product item : together) {
            products.add(productDetail(call, item, false));
            ShopData.Variant variant = item.defaultVariant();
            total += Answers.unitPrice(item, variant != null ? variant.id : 0);
        }
        return Answers.ok("compineCampaignPrice", Answers.money(data, call.session, total),
                "compineCampaignPriceStr", Answers.price(data, call.session, total),
                "products", Answers.arr(products));
    }

    /**
     * An order given by phone: a name and a phone are needed (refused with HTTP 400 otherwise,
     * which the app reports as a failure), and the product must be sold.
     */
    static Object phoneOrder(ShopServer.Call call) {
        Session session = call.session;
        String name = call.param("Name");
        String phone = call.param("Telephone");
        if (name == null || name.trim().isEmpty() || phone == null || phone.trim().isEmpty()) {
            call.status(400);
            return Answers.error("ERR_REQUIRED", session.text("Name and phone are required.",
                    "Ad ve telefon zorunludur."));
        }
        ShopData.Product product = call.data.productOf(call.intParam("ProductId", 0));
        if (product == null) {
            call.status(400);
            return notFound(session);
        }
        ShopData.PhoneOrder order = new ShopData.PhoneOrder();
        order.productId = product.id;
        order.name = name.trim();
        order.phone = phone.trim();
        order.email = call.param("EMail");
        order.notes = call.param("Notes");
        order.emailAllowed = call.boolParam("EmailAllowed", false);
        order.smsAllowed = call.boolParam("SmsAllowed", false);
        call.data.phoneOrders.add(order);
        return Answers.ok();
    }

    /** A product's filled-in form: kept, and its id given back (the product then goes to the cart with it). */
    static Object dynamicForm(ShopServer.Call call) {
        if (call.body.get("fields") == null || !call.body.get("fields").isJsonArray()) {
            return Answers.error("ERR_FORM", call.session.text("The form is empty.", "Form bo\u015f."));
        }
        return Answers.ok("model", nextFormId++);
    }
}

// Part of the stand-in of the shop's backend: the answer shapes that several areas share.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Map;

/**
 * Builds the JSON the app parses: the error fields every response class repeats, prices in the
 * session's currency, and a product in the shape of app.model.Product. Every product the server
 * sends is made by {@link #product}, so all screens see the same values.
 */
public final class Answers {
    private Answers() {
    }

    /** A JSON object from key, value pairs; values go through Gson (null stays JSON null). */
    public static JsonObject obj(Object... keysAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            object.add((String) keysAndValues[i], tree(keysAndValues[i + 1]));
        }
        return object;
    }

    public static JsonElement tree(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        if (value instanceof JsonElement) {
            return (JsonElement) value;
        }
        return ShopServer.GSON.toJsonTree(value);
    }

    public static JsonArray arr(List<? extends JsonElement> items) {
        JsonArray array = new JsonArray();
        for (JsonElement item : items) {
            array.add(item);
        }
        return array;
    }

    /** A good answer: the error fields saying so, then the response's other keys. */
    public static JsonObject ok(Object... keysAndValues) {
        JsonObject answer = obj("isError", false, "errorCode", "", "errorMessage", "");
        JsonObject more = obj(keysAndValues);
        for (String key : more.keySet()) {
            answer.add(key, more.get(key));
        }
        return answer;
    }

    /** A refused call: {"isError":true,"errorCode":..,"errorMessage":..}. */
    public static JsonObject error(String code, String message) {
        return obj("isError", true, "errorCode", code, "errorMessage", message);
    }

    /** The answer to a guest's call that needs a member. */
    public static JsonObject loginRequired(Session session) {
        return error("ERR_LOGIN_REQUIRED", session.text("Please log in.", "L\u00fctfen giri\u015f yap\u0131n."));
    }

    // Money

    /** The session's currency (TRY when the session names one the shop does not have). */
    public static ShopData.Currency currency(ShopData data, Session session) {
        ShopData.Currency currency = data.currency(session.currency);
        return currency != null ? currency : data.currencies.get(0);
    }

    /** An amount in TRY converted to the session's currency, to the cent. */
    public static double money(ShopData data, Session session, double amountTry) {
        return round(amountTry / currency(data, session).rate);
    }

    public static double round(double amount) {
        return BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** A converted amount as the app shows it, e.g. "129,90 ₺", "3,37 €" or "$3.82". */
    public static String price(ShopData data, Session session, double amountTry) {
        return format(currency(data, session), money(data, session, amountTry));
    }

    /** An amount already in the currency, written the currency's way. */
    public static String format(ShopData.Currency currency, double amount) {
        String number = BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).toPlainString()
                .replace(".", currency.decimal);
        return currency.symbolFirst ? currency.symbol + number : number + " " + currency.symbol;
    }

    // Products

    /** The unit price with VAT in TRY of a product, or of one variant of it (variant 0: the product's). */
    public static double unitPrice(ShopData.Product product, int variantId) {
        ShopData.Variant variant = product.variant(variantId);
        return variant != null && variant.price != null ? variant.price : product.price;
    }

    /** The price before the discount in TRY, or null when the item is not discounted. */
    public static Double oldUnitPrice(ShopData.Product product, int variantId) {
        ShopData.Variant variant = product.variant(variantId);
        if (variant != null && variant.price != null) {
            return variant.oldPrice;
        }
        return product.oldPrice;
    }

    /** Pieces in stock of a product, or of one variant of it. */
    public static int stock(ShopData.Product product, int variantId) {
        ShopData.Variant variant = product.variant(variantId);
        return variant != null ? variant.stock : product.totalStock();
    }

    public static int discountRate(double price, Double oldPrice) {
        if (oldPrice == null || oldPrice <= price) {
            return 0;
        }
        return (int) Math.round((oldPrice - price) * 100 / oldPrice);
    }

    /** The VAT part of a price that includes VAT. */
    public static double vatPart(double grossPrice, double vatRate) {
        return grossPrice - grossPrice / (1 + vatRate / 100);
    }

    /** How many pieces of the product (any variant) are in the session's cart. */
    public static double quantityInCart(Session session, int productId) {
        double quantity = 0;
        for (Session.CartLine line : session.cart()) {
            if (line.productId == productId) {
                quantity += line.quantity;
            }
        }
        return quantity;
    }

    public static String stockText(ShopData data, Session session, int stock) {
        if (stock <= 0) {
            return session.text("Out of stock", "T\u00fckendi");
        }
        if (stock <= data.shop.lowStockLimit) {
            return session.text("Last " + stock + " pieces", "Son " + stock + " adet");
        }
        return session.text("In stock", "Stokta");
    }

    /**
     * A product in the shape of app.model.Product, with prices in the session's currency and
     * quantities from the session's cart. A product with variants stands for its default variant.
     */
    public static JsonObject product(ShopData data, Session session, ShopData.Product product) {
        ShopData.Variant variant = product.defaultVariant();
        int variantId = variant != null ? variant.id : 0;
        double vatRate = data.vatRate(product);
        double gross = unitPrice(product, variantId);
        Double old = oldUnitPrice(product, variantId);
        double net = gross - vatPart(gross, vatRate);
        int stock = product.totalStock();
        int discount = discountRate(gross, old);
        double inCart = quantityInCart(session, product.id);
        ShopData.Brand brand = data.brand(product.brandId);
        ShopData.Category category = data.category(product.categoryId);
        boolean freeShipping = gross >= data.shop.freeCargoLimit;
        String oldText = old != null ? price(data, session, old) : "";
        String priceText = price(data, session, gross);
        double sell = money(data, session, gross);
        double netPrice = money(data, session, net);
        return obj(
                "id", product.id,
                "productId", product.id,
                "variantId", variantId,
                "productCardId", product.id,
                "name", product.name,
                "description", product.description,
                "brand", brand != null ? brand.name : "",
                "brandLogo", brand != null ? brand.logo : "",
                "category", category != null ? category.name : "",
                "categoryId", product.categoryId,
                "url", product.url,
                "sku", variant != null ? variant.stockCode : product.stockCode,
                "stockCode", variant != null ? variant.stockCode : product.stockCode,
                "stockCount", stock,
                "stockQuantity", stock,
                "stockText", stockText(data, session, stock),
                "price", netPrice,
                // Without VAT: the product page adds vatAmount to it.
                "sellPrice", netPrice,
                "originalPrice", old != null ? money(data, session, old) : null,
                "originalPriceStr", oldText,
                "oldPrice", oldText,
                // The content page's rows (app.home2.ProductListAdapter) step a product's quantity in the
                // cart by basePrice and put currentPrice in the cart at the first tap.
                "basePrice", 1.0,
                "currentPrice", 1.0,
                "extraPrice", 0.0,
                "vatAmount", round(sell - netPrice),
                "priceText", priceText,
                // The grid cell shows the label in place of the price it would figure from price and extraPrice.
                "priceLabel", priceText,
                "priceInCartText", inCart > 0 ? price(data, session, gross * inCart) : "",
                "totalPriceText", price(data, session, gross * Math.max(inCart, 1)),
                "discountedPrice", priceText,
                "discountedPriceText", priceText,
                "discountRate", discount,
                "amount", inCart,
                "quantity", inCart,
                "quantityIncrement", 1.0,
                "minimumQuantity", 1.0,
                "cartCount", (int) inCart,
                "estimatedDeliveryTime", stock > 0 ? 2 : 0,
                "estimatedDeliveryTimeActive", stock > 0,
                "coverLetterText", "",
                "combineProduct", !data.extraOf(product.id).combine.isEmpty(),
                "fastShipping", stock > data.shop.lowStockLimit,
                "freeShipping", freeShipping,
                "lastStock", stock > 0 && stock <= data.shop.lowStockLimit,
                "isNew", product.isNew,
                "vatIncluded", data.shop.pricesWithVat,
                "inCart", inCart > 0,
                "hasFirstBadge", product.isNew,
                "hasSecondBadge", discount > 0,
                "hasThirdBadge", freeShipping,
                "hasIcon", false,
                "hasLabel", product.isNew || discount > 0,
                "hasUnit", false,
                "hidesNote", false,
                "checked", false,
                "selected", false,
                // Not in app.model.Product (it has no image field); kept for the layouts that show one.
                "imageUrl", product.image);
    }

    // Banners and links

    /** The number app.model.EntityType gives a target type. */
    public static int entityType(String type) {
        switch (type) {
            case "category":
                return 1;
            case "product":
                return 2;
            case "brand":
                return 3;
            case "content":
                return 7;
            default:
                throw new IllegalArgumentException("Unknown target type " + type);
        }
    }

    /** The URL key of what a target points at, or null when it is not in the data. */
    public static String url(ShopData data, ShopData.Target target) {
        switch (target.type) {
            case "category":
                ShopData.Category category = data.category(target.id);
                return category != null ? category.url : null;
            case "product":
                ShopData.Product product = data.productById(target.id);
                return product != null ? product.url : null;
            case "brand":
                ShopData.Brand brand = data.brand(target.id);
                return brand != null ? brand.url : null;
            case "content":
                ShopData.ContentPage page = data.contentPage(target.id);
                return page != null ? page.url : null;
            default:
                return null;
        }
    }

    /** A banner in the shape of app.model.Banner. */
    public static JsonObject banner(ShopData data, ShopData.Block block) {
        return obj("imageUrl", block.image,
                "url", url(data, block.target),
                "target", obj("id", block.target.id, "type", entityType(block.target.type)));
    }

    /** A text of the data file in the session's language (English when it has none in it). */
    public static String text(Session session, Map<String, String> texts) {
        if (texts == null) {
            return "";
        }
        String text = texts.get(session.language);
        return text != null ? text : texts.getOrDefault("en", "");
    }
}

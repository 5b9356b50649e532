// Part of the stand-in of the shop's backend: a member's price and stock alarms.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A member's price alarms (told when the price drops: api.response.PriceAlarmListResponse) and
 * stock alarms (told when the product is back: api.response.EvmeRiaListResponse). A guest's calls
 * are refused with "Please log in.". Adding an alarm the member has already keeps the one there.
 */
public final class AlarmArea {
    private static int nextId = 1;

    private AlarmArea() {
    }

    public static void register(ShopServer server) {
        server.route("api/mobile/GetPriceAlarmList", AlarmArea::priceAlarms);
        server.route("api/mobile/AddToPriceAlarmList", AlarmArea::addPriceAlarm);
        server.route("api/mobile/RemoveFromPriceAlarmList", AlarmArea::removePriceAlarm);
        server.route("api/mobile/GetStockAlarmList", AlarmArea::stockAlarms);
        server.route("api/mobile/SaveToStockList", AlarmArea::addStockAlarm);
        server.route("api/mobile/RemoveFromStockList", AlarmArea::removeStockAlarm);
    }

    private static JsonObject notFound(Session session) {
        return Answers.error("ERR_PRODUCT_NOT_FOUND",
                session.text("This product is not sold any more.", "Bu \u00fcr\u00fcn art\u0131k sat\u0131lm\u0131yor."));
    }

    /** The alarm's product as the alarm lists show it: names, prices now (with and without VAT) and stock. */
    private static JsonObject product(ShopServer.Call call, ShopData.Alarm alarm, ShopData.Product product) {
        ShopData data = call.data;
        Session session = call.session;
        double gross = Answers.unitPrice(product, alarm.variantId);
        double net = gross - Answers.vatPart(gross, data.vatRate(product));
        Double old = Answers.oldUnitPrice(product, alarm.variantId);
        return Answers.obj(
                "productId", product.id,
                "variantId", alarm.variantId != 0 ? alarm.variantId : product.id,
                "productName", product.name,
                "productCode", product.stockCode,
                "productUrl", product.url,
                "imageThumbPath", "/" + product.image,
                "variantCount", product.variants.size(),
                "productPrice", Answers.money(data, session, net),
                "productPriceKDV", Answers.money(data, session, gross),
                "productCartPrice", Answers.money(data, session, net),
                "productCartPriceKDV", Answers.money(data, session, gross),
                "productCartPriceKDVIncludedStr", Answers.price(data, session, gross),
                "productOrjinalPriceStr", old != null ? Answers.price(data, session, old) : "",
                "currency", Answers.currency(data, session).code,
                "kdvIncluded", data.shop.pricesWithVat,
                "totalStockCount", Answers.stock(product, alarm.variantId),
                "memberId", session.member.id,
                "dateAdded", alarm.date,
                "redirectToDetail", true);
    }

    static Object priceAlarms(ShopServer.Call call) {
        Session session = call.session;
        if (!session.isMember()) {
            JsonObject answer = Answers.loginRequired(session);
            answer.add("products", Answers.arr(new ArrayList<JsonObject>()));
            return answer;
        }
        List<JsonObject> products = new ArrayList<>();
        for (ShopData.Alarm alarm : session.member.priceAlarms) {
            ShopData.Product product = call.data.productById(alarm.productId);
            JsonObject item = product(call, alarm, product);
            item.addProperty("id", alarm.id);
            item.addProperty("notificationPrice", Answers.money(call.data, session, alarm.price));
            item.addProperty("notificationPriceStr", Answers.price(call.data, session, alarm.price));
            products.add(item);
        }
        return Answers.ok("products", Answers.arr(products));
    }

    /**
     * productCardId is the product, productId the product or one of its variants, productPrice the
     * price the member saw (in the session's currency); the alarm keeps it in TRY.
     */
    static Object addPriceAlarm(ShopServer.Call call) {
        Session session = call.session;
        if (!session.isMember()) {
            return Answers.loginRequired(session);
        }
        int cardId = call.intParam("productCardId", 0);
        int itemId = call.intParam("productId", 0);
        ShopData.Product product = call.data.productOf(cardId != 0 ? cardId : itemId);
        if (product == null) {
            return notFound(session);
        }
        int variantId = product.variant(itemId) != null ? itemId : 0;
        for (ShopData.Alarm alarm : session.member.priceAlarms) {
            if (alarm.productId == product.id && alarm.variantId == variantId) {
                return Answers.ok();
            }
        }
        ShopData.Alarm alarm = new ShopData.Alarm();
        alarm.id = nextId++;
        alarm.productId = product.id;
        alarm.variantId = variantId;
        double seen = call.doubleParam("productPrice", 0);
        alarm.price = seen > 0 ? seen * Answers.currency(call.data, session).rate : Answers.unitPrice(product, variantId);
        alarm.date = LocalDate.now().toString();
        session.member.priceAlarms.add(alarm);
        return Answers.ok();
    }

    /** Removes the listed alarms (amountInformationId: [alarm ids]) or the product's (productCardId, else productId). */
    static Object removePriceAlarm(ShopServer.Call call) {
        Session session = call.session;
        if (!session.isMember()) {
            return Answers.loginRequired(session);
        }
        Set<Integer> ids = new HashSet<>();
        JsonElement listed = call.body.get("amountInformationId");
        if (listed != null && listed.isJsonArray()) {
            for (JsonElement id : (JsonArray) listed) {
                ids.add(id.getAsInt());
            }
        }
        ShopData.Product product = null;
        if (ids.isEmpty()) {
            int cardId = call.intParam("productCardId", 0);
            product = call.data.productOf(cardId != 0 ? cardId : call.intParam("productId", 0));
            if (product == null) {
                return notFound(session);
            }
        }
        final ShopData.Product target = product;
        boolean removed = session.member.priceAlarms.removeIf(alarm ->
                target != null ? alarm.productId == target.id : ids.contains(alarm.id));
        if (!removed) {
            return Answers.error("ERR_NOT_IN_ALARMS", session.text("This product is not in your price alarms.",
                    "Bu \u00fcr\u00fcn fiyat alarmlar\u0131n\u0131zda yok."));
        }
        return Answers.ok();
    }

    static Object stockAlarms(ShopServer.Call call) {
        Session session = call.session;
        if (!session.isMember()) {
            JsonObject answer = Answers.loginRequired(session);
            answer.add("stockAlertProducts", Answers.arr(new ArrayList<JsonObject>()));
            return answer;
        }
        List<JsonObject> products = new ArrayList<>();
        for (ShopData.Alarm alarm : session.member.stockAlarms) {
            ShopData.Product product = call.data.productById(alarm.productId);
            JsonObject item = product(call, alarm, product);
            item.addProperty("stockAlertId", alarm.id);
            item.addProperty("variantOptionId", 0);
            item.addProperty("memberSalesMinValue", 0.0);
            products.add(item);
        }
        return Answers.ok("stockAlertProducts", Answers.arr(products));
    }

    /** ProductId: the product or one of its variants; VariantId, when given, names the variant. */
    static Object addStockAlarm(ShopServer.Call call) {
        Session session = call.session;
        if (!session.isMember()) {
            return Answers.loginRequired(session);
        }
        int itemId = call.intParam("ProductId", 0);
        ShopData.Product product = call.data.productOf(itemId);
        if (product == null) {
            return notFound(session);
        }
        int named = call.intParam("VariantId", 0);
        int variantId = product.variant(named) != null ? named : product.variant(itemId) != null ? itemId : 0;
        for (ShopData.Alarm alarm : session.member.stockAlarms) {
            if (alarm.productId == product.id && alarm.variantId == variantId) {
                return Answers.ok();
            }
        }
        ShopData.Alarm alarm = new ShopData.Alarm();
        alarm.id = nextId++;
        alarm.productId = product.id;
        alarm.variantId = variantId;
        alarm.date = LocalDate.now().toString();
        session.member.stockAlarms.add(alarm);
        return Answers.ok();
    }

    /** Removes the product's stock alarms (productId: the product or one of its variants). */
    static Object removeStockAlarm(ShopServer.Call call) {
        Session session = call.session;
        if (!session.isMember()) {
            return Answers.loginRequired(session);
        }
        ShopData.Product product = call.data.productOf(call.intParam("productId", 0));
        if (product == null) {
            return notFound(session);
        }
        if (!session.member.stockAlarms.removeIf(alarm -> alarm.productId == product.id)) {
            return Answers.error("ERR_NOT_IN_ALARMS", session.text("This product is not in your stock alarms.",
                    "Bu \u00fcr\u00fcn stok alarmlar\u0131n\u0131zda yok."));
        }
        return Answers.ok();
    }
}

// Part of the stand-in of the shop's backend: a member's orders and return requests.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The logged-in member's orders: the paged lists of paid and unpaid orders (api.response.OrderListResponse),
 * an order's detail with its addresses, payment, products and cargo packages (app.model.OrderDetail),
 * cancelling an order that is not shipped yet (its stock goes back), and putting an order's products into
 * the cart again. Returns: the orders with products still to return (app.model.ReturnRequestOrder[]), an
 * order's products still to return (app.model.RequestProduct[]), the reasons, types and cargo companies of
 * the return form, saving a return request and the member's return requests (api.response.ReturnRequestsResponse).
 * A guest's calls are refused with "Please log in." (the two bare lists answer empty).
 * {@link #placeOrder} makes an order from cart rows (what checkout does).
 */
public final class OrderArea {
    public static final int AWAITING_PAYMENT = 1;
    public static final int PREPARING = 5;
    public static final int SHIPPED = 6;
    public static final int DELIVERED = 7;
    public static final int CANCELLED = 10;
    /** Orders a page of the order list holds (the app asks for the next page when one comes back full). */
    public static final int PAGE_SIZE = 10;
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private OrderArea() {
    }

    public static void register(ShopServer server) {
        server.route("api/mobile/GetOrders", OrderArea::orders);
        server.route("api/mobile/GetOrderDetail", OrderArea::detail);
        server.route("api/mobile/CancelOrder", OrderArea::cancel);
        server.route("api/mobile/RepeatOrder", OrderArea::repeat);
        server.route("api/mobile/GetOrderList", OrderArea::returnableOrders);
        server.route("api/mobile/GetOrderProductList", OrderArea::returnableProducts);
        server.route("api/mobile/GetCancelReasons", call -> choices(call, "cancelReasons", call.data.returnReasons));
        server.route("api/mobile/GetCancelTypes", call -> choices(call, "cancelTypes", call.data.returnTypes));
        server.route("api/mobile/GetCancelCargos", call -> choices(call, "cancelCargos", call.data.returnCargos));
        server.route("api/mobile/SaveReturnRequest", OrderArea::saveReturnRequest);
        server.route("api/mobile/GetReturnRequests", OrderArea::returnRequests);
    }

    // The order model

    /**
     * Makes an order of the member from cart rows at today's prices: the rows' products leave the stock, the
     * cargo is free from the shop's free-cargo limit on. A paid order is being prepared; an unpaid one waits
     * for its payment (the app lists it among the incomplete orders).
     */
    public static synchronized ShopData.Order placeOrder(ShopData data, ShopData.Member member,
            List<Session.CartLine> rows, ShopData.Address shipment, ShopData.Address billing, int paymentTypeId,
            boolean paid) {
        ShopData.Order order = new ShopData.Order();
        order.id = nextOrderId(data);
        order.number = "WX" + order.id;
        order.date = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).format(DATE);
        order.completed = paid;
        order.statusId = paid ? PREPARING : AWAITING_PAYMENT;
        order.paymentTypeId = paymentTypeId;
        order.shipment = copy(shipment);
        order.billing = copy(billing != null ? billing : shipment);
        double total = 0;
        for (Session.CartLine row : rows) {
            ShopData.Product product = data.productById(row.productId);
            ShopData.OrderLine line = new ShopData.OrderLine();
            line.id = order.lines.size() + 1;
            line.productId = row.productId;
            line.variantId = row.variantId;
            line.quantity = row.quantity;
            line.price = Answers.unitPrice(product, row.variantId);
            order.lines.add(line);
            total += line.price * line.quantity;
            changeStock(product, row.variantId, -row.quantity);
        }
        order.cargoPrice = total >= data.shop.freeCargoLimit ? 0 : data.shop.cargoPrice;
        orders(member).add(order);
        return order;
    }

    private static int nextOrderId(ShopData data) {
        int max = 1000;
        for (ShopData.Member member : data.members) {
            for (ShopData.Order order : orders(member)) {
                max = Math.max(max, order.id);
            }
        }
        return max + 1;
    }

    private static ShopData.Address copy(ShopData.Address address) {
        return address == null ? null : ShopServer.GSON.fromJson(ShopServer.GSON.toJson(address), ShopData.Address.class);
    }

    private static void changeStock(ShopData.Product product, int variantId, double pieces) {
        ShopData.Variant variant = product.variant(variantId);
        if (variant != null) {
            variant.stock += (int) pieces;
        } else {
            product.stock += (int) pieces;
        }
    }

    static List<ShopData.Order> orders(ShopData.Member member) {
        if (member.orders == null) {
            member.orders = new ArrayList<>();
        }
        return member.orders;
    }

    static List<ShopData.ReturnRequest> returnRequestsOf(ShopData.Member member) {
        if (member.returnRequests == null) {
            member.returnRequests = new ArrayList<>();
        }
        return member.returnRequests;
    }

    /** The member's order by id, or null. */
    static ShopData.Order order(ShopData.Member member, int id) {
        for (ShopData.Order order : orders(member)) {
            if (order.id == id) {
                return order;
            }
        }
        return null;
    }

    /** An order may be cancelled until it is shipped. */
    public static boolean cancellable(ShopData.Order order) {
        return order.statusId == AWAITING_PAYMENT || order.statusId == PREPARING;
    }

    /** A delivered order's rows can be returned, each once. */
    static List<ShopData.OrderLine> returnable(ShopData.Order order) {
        List<ShopData.OrderLine> lines = new ArrayList<>();
        if (order.statusId == DELIVERED) {
            for (ShopData.OrderLine line : order.lines) {
                if (line.returnRequestId == 0) {
                    lines.add(line);
                }
            }
        }
        return lines;
    }

    static double subtotal(ShopData.Order order) {
        double sum = 0;
        for (ShopData.OrderLine line : order.lines) {
            sum += line.price * line.quantity;
        }
        return sum;
    }

    /** What the order costs (TRY): its rows, cargo and gift package, less what the cart's offers took off. */
    static double total(ShopData.Order order) {
        return subtotal(order) + order.cargoPrice + order.giftPackagePrice - order.discount;
    }

    static double vat(ShopData data, ShopData.Order order) {
        double sum = 0;
        for (ShopData.OrderLine line : order.lines) {
            ShopData.Product product = data.productById(line.productId);
            sum += Answers.vatPart(line.price * line.quantity, data.vatRate(product));
        }
        return sum;
    }

    // Texts

    static String status(Session session, int statusId) {
        switch (statusId) {
            case AWAITING_PAYMENT:
                return session.text("Awaiting payment", "\u00d6deme bekleniyor");
            case PREPARING:
                return session.text("Preparing", "Haz\u0131rlan\u0131yor");
            case SHIPPED:
                return session.text("Shipped", "Kargoya verildi");
            case DELIVERED:
                return session.text("Delivered", "Teslim edildi");
            case CANCELLED:
                return session.text("Cancelled", "\u0130ptal edildi");
            default:
                return "";
        }
    }

    static String paymentType(Session session, int paymentTypeId) {
        switch (paymentTypeId) {
            case 1:
                return session.text("Bank transfer", "Havale / EFT");
            case 2:
                return session.text("Cash on delivery", "Kap\u0131da \u00f6deme");
            case 3:
                return session.text("Credit card", "Kredi kart\u0131");
            default:
                return "";
        }
    }

    /** Payments that come back to a bank account: bank transfer and cash on delivery. */
    static boolean refundsToIban(int paymentTypeId) {
        return paymentTypeId == 1 || paymentTypeId == 2;
    }

    // Orders

    /** One page (PageNumber, from 1) of the paid (IsCompletedOrders) or unpaid orders, newest first. */
    static Object orders(ShopServer.Call call) {
        Session session = call.session;
        if (!session.isMember()) {
            JsonObject answer = Answers.loginRequired(session);
            answer.add("orders", new JsonArray());
            answer.addProperty("totalRowCount", 0);
            return answer;
        }
        boolean completed = call.boolParam("IsCompletedOrders", true);
        int page = Math.max(1, call.intParam("PageNumber", 1));
        List<ShopData.Order> chosen = new ArrayList<>();
        for (ShopData.Order order : orders(session.member)) {
            if (order.completed == completed) {
                chosen.add(order);
            }
        }
        chosen.sort(Comparator.comparing((ShopData.Order order) -> order.date).thenComparingInt(order -> order.id).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(chosen.size(), page * PAGE_SIZE); i++) {
            ShopData.Order order = chosen.get(i);
            rows.add(Answers.obj("id", order.id,
                    "orderNumber", order.number,
                    "orderDateString", order.date,
                    "totalAmount", Answers.money(call.data, session, total(order)),
                    "paymentType", paymentType(session, order.paymentTypeId)));
        }
        return Answers.ok("orders", Answers.arr(rows), "totalRowCount", chosen.size());
    }

    private static JsonObject address(ShopData data, ShopData.Address address) {
        ShopData.City city = data.city(address.countryId, address.cityId);
        ShopData.District district = data.district(address.countryId, address.cityId, address.districtId);
        return Answers.obj("customerName", address.fullName,
                "customerPhone", address.phone,
                "address", address.address,
                "city", city != null ? city.name : "",
                "district", district != null ? district.name : "");
    }

    /** A row of an order as app.model.RequestProduct. */
    private static JsonObject product(ShopServer.Call call, ShopData.Order order, ShopData.OrderLine line) {
        ShopData data = call.data;
        ShopData.Product product = data.productById(line.productId);
        ShopData.Variant variant = product.variant(line.variantId);
        ShopData.Category category = data.category(product.categoryId);
        return Answers.obj("orderProductId", line.id,
                "productId", product.id,
                "productCardId", product.id,
                "name", variant != null ? product.name + " " + variant.name : product.name,
                "category", category != null ? category.name : "",
                "price", Answers.money(data, call.session, line.price),
                "amount", line.quantity,
                "returnStatus", line.returnRequestId != 0 ? 1 : 0,
                "returnRequest", line.returnRequestId != 0 ? Answers.obj("isReturnRequested", true) : null,
                // Not in app.model.RequestProduct:
                "orderId", order.id,
                "imageUrl", product.image);
    }

    /** The order siparisId of the member (app.model.OrderDetail). */
    static Object detail(ShopServer.Call call) {
        Session session = call.session;
        if (!session.isMember()) {
            return Answers.loginRequired(session);
        }
        ShopData data = call.data;
        ShopData.Order order = order(session.member, call.intParam("siparisId", 0));
        if (order == null) {
            return noOrder(session);
        }
        List<JsonObject> products = new ArrayList<>();
        for (ShopData.OrderLine line : order.lines) {
            products.add(product(call, order, line));
        }
        List<JsonObject> packages = new ArrayList<>();
        for (ShopData.Parcel parcel : order.parcels) {
            JsonArray productIds = new JsonArray();
            for (int lineId : parcel.lineIds) {
                ShopData.OrderLine line = order.line(lineId);
                if (line != null) {
                    productIds.add(line.productId);
                }
            }
            packages.add(Answers.obj("id", parcel.id, "urunler", productIds, "kargo_Takip_Link", parcel.trackingLink,
                    // Not in app.model.CargoPackage:
                    "company", parcel.company));
        }
        double subtotal = subtotal(order);
        return Answers.ok("orderId", order.id,
                "orderNumber", order.number,
                "orderDate", order.date.replace('T', ' '),
                "orderStatus", status(session, order.statusId),
                "orderStatusId", order.statusId,
                "paymentType", paymentType(session, order.paymentTypeId),
                "paymentTypeId", order.paymentTypeId,
                "subtotal", Answers.price(data, session, subtotal),
                "shipmentAmount", Answers.price(data, session, order.cargoPrice),
                "totalKdv", Answers.price(data, session, vat(data, order)),
                "totalAmount", Answers.price(data, session, total(order)),
                "shipment", address(data, order.shipment),
                "billing", address(data, order.billing),
                "eligibleForReturn", !returnable(order).isEmpty(),
                // The app shows its cancel button for a paid order by this key: the order may still be cancelled.
                "isOnlyZeusErpId", cancellable(order),
                "requestProducts", Answers.arr(products),
                "shippingItemDescriptions", Answers.arr(packages));
    }

    private static JsonObject noOrder(Session session) {
        return Answers.error("ERR_ORDER_NOT_FOUND", session.text("There is no such order.", "B\u00f6yle bir sipari\u015f yok."));
    }

    /** Cancels orderId when it is not shipped yet: its products go back to the stock. */
    static Object cancel(ShopServer.Call call) {
        Session session = call.session;
        if (!session.isMember()) {
            return Answers.loginRequired(session);
        }
        ShopData.Order order = order(session.member, call.intParam("orderId", 0));
        if (order == null) {
            return noOrder(session);
        }
        if (!cancellable(order)) {
            return Answers.error("ERR_NOT_CANCELLABLE", session.text(
                    "Order " + order.number + " can no longer be cancelled.",
                    order.number + " numaral\u0131 sipari\u015f art\u0131k iptal edilemez."));
        }
        order.statusId = CANCELLED;
        for (ShopData.OrderLine line : order.lines) {
            ShopData.Product product = call.data.productById(line.productId);
            if (product != null) {
                changeStock(product, line.variantId, line.quantity);
            }
        }
        JsonObject answer = Answers.ok();
        // The app shows this message of the answer whether the order was cancelled or not.
        answer.addProperty("errorMessage", session.text("Order " + order.number + " has been cancelled.",
                order.number + " numaral\u0131 sipari\u015f iptal edildi."));
        return answer;
    }

    /**
     * Puts the products of orderId into the member's cart again, as many as then; a product no longer
     * sold is left out, and one with less stock goes in with what there is. Refused when none can go in.
     */
    static Object repeat(ShopServer.Call call) {
        Session session = call.session;
        if (!session.isMember()) {
            return Answers.loginRequired(session);
        }
        ShopData.Order order = order(session.member, call.intParam("orderId", 0));
        if (order == null) {
            return noOrder(session);
        }
        int added = 0;
        for (ShopData.OrderLine line : order.lines) {
            ShopData.Product product = call.data.productById(line.productId);
            if (product == null) {
                continue;
            }
            Session.CartLine row = null;
            for (Session.CartLine candidate : session.cart()) {
                if (candidate.productId == line.productId && candidate.variantId == line.variantId
                        && candidate.campaignId == 0) {
                    row = candidate;
                }
            }
            double inCart = row != null ? row.quantity : 0;
            double pieces = Math.min(line.quantity, Answers.stock(product, line.variantId) - inCart);
            if (pieces <= 0) {
                continue;
            }
            if (row == null) {
                session.cart().add(new Session.CartLine(line.productId, line.variantId, 0, pieces, null));
            } else {
                row.quantity += pieces;
            }
            added++;
        }
        if (added == 0) {
            return Answers.error("ERR_OUT_OF_STOCK", session.text("None of these products is in stock.",
                    "Bu \u00fcr\u00fcnlerin hi\u00e7biri stokta yok."));
        }
        return Answers.ok();
    }

    // Returns

    /** The member's orders with products still to return, newest first (a bare list). */
    static Object returnableOrders(ShopServer.Call call) {
        Session session = call.session;
        List<JsonObject> rows = new ArrayList<>();
        if (session.isMember()) {
            List<ShopData.Order> orders = new ArrayList<>(orders(session.member));
            orders.sort(Comparator.comparing((ShopData.Order order) -> order.date).thenComparingInt(order -> order.id).reversed());
            for (ShopData.Order order : orders) {
                if (!returnable(order).isEmpty()) {
                    rows.add(Answers.obj("id", order.id,
                            "orderNumber", order.number,
                            "orderDateString", order.date,
                            "totalAmount", Answers.money(call.data, session, total(order)),
                            "paymentType", paymentType(session, order.paymentTypeId),
                            "paymentTypeId", order.paymentTypeId));
                }
            }
        }
        return Answers.arr(rows);
    }

    /** The products of orderId still to return (a bare list). */
    static Object returnableProducts(ShopServer.Call call) {
        Session session = call.session;
        List<JsonObject> rows = new ArrayList<>();
        ShopData.Order order = session.isMember() ? order(session.member, call.intParam("orderId", 0)) : null;
        if (order != null) {
            for (ShopData.OrderLine line : returnable(order)) {
                rows.add(product(call, order, line));
            }
        }
        return Answers.arr(rows);
    }

    private static Object choices(ShopServer.Call call, String key, List<ShopData.Choice> choices) {
        List<JsonObject> rows = new ArrayList<>();
        for (ShopData.Choice choice : choices) {
            rows.add(Answers.obj("id", choice.id, "name", Answers.text(call.session, choice.name)));
        }
        return Answers.ok(key, Answers.arr(rows));
    }

    static ShopData.Choice choice(List<ShopData.Choice> choices, int id) {
        for (ShopData.Choice choice : choices) {
            if (choice.id == id) {
                return choice;
            }
        }
        return null;
    }

    /** The IBAN check: 15 to 34 capitals and digits whose number, the first four moved last, leaves 1 by 97. */
    static boolean validIban(String iban) {
        if (iban == null || !iban.matches("[0-9A-Z]{15,34}")) {
            return false;
        }
        StringBuilder digits = new StringBuilder();
        for (char c : (iban.substring(4) + iban.substring(0, 4)).toCharArray()) {
            digits.append(Character.getNumericValue(c));
        }
        return new BigInteger(digits.toString()).mod(BigInteger.valueOf(97)).intValue() == 1;
    }

    /**
     * Saves a return request for rows of an order (OrderId; Products: OrderProductId, Amount, CancelReasonId,
     * CancelTypeId): each row once, at most as many as ordered, with a reason and a type of the shop; a cargo
     * company of the shop when it has any (CancelCargoId); for a bank transfer or cash on delivery the IBAN
     * and its owner the money goes back to. Answers the codes the member gives the cargo company.
     */
    static Object saveReturnRequest(ShopServer.Call call) {
        Session session = call.session;
        if (!session.isMember()) {
            return Answers.loginRequired(session);
        }
        ShopData data = call.data;
        ShopData.Member member = session.member;
        ShopData.Order order = order(member, call.intParam("OrderId", 0));
        if (order == null) {
            return noOrder(session);
        }
        List<ShopData.OrderLine> returnable = returnable(order);
        JsonElement products = call.body.get("Products");
        if (returnable.isEmpty() || products == null || !products.isJsonArray() || products.getAsJsonArray().size() == 0) {
            return Answers.error("ERR_NO_PRODUCT", session.text("Choose the products to return.",
                    "\u0130ade edilecek \u00fcr\u00fcnleri se\u00e7in."));
        }
        ShopData.ReturnRequest request = new ShopData.ReturnRequest();
        Set<Integer> seen = new HashSet<>();
        for (JsonElement element : products.getAsJsonArray()) {
            JsonObject product = element.getAsJsonObject();
            ShopData.OrderLine line = order.line(product.get("OrderProductId").getAsInt());
            if (line == null || !returnable.contains(line) || !seen.add(line.id)) {
                return Answers.error("ERR_NOT_RETURNABLE", session.text("A product can not be returned.",
                        "Bir \u00fcr\u00fcn iade edilemez."));
            }
            ShopData.ReturnLine row = new ShopData.ReturnLine();
            row.orderLineId = line.id;
            row.quantity = product.has("Amount") ? product.get("Amount").getAsDouble() : line.quantity;
            row.reasonId = product.has("CancelReasonId") ? product.get("CancelReasonId").getAsInt() : 0;
            row.typeId = product.has("CancelTypeId") ? product.get("CancelTypeId").getAsInt() : 0;
            if (row.quantity <= 0 || row.quantity > line.quantity) {
                return Answers.error("ERR_QUANTITY", session.text("You can return at most as many as you ordered.",
                        "En fazla sipari\u015f etti\u011finiz kadar iade edebilirsiniz."));
            }
            if (choice(data.returnReasons, row.reasonId) == null || choice(data.returnTypes, row.typeId) == null) {
                return Answers.error("ERR_REASON", session.text("Choose a reason and a type for each product.",
                        "Her \u00fcr\u00fcn i\u00e7in bir neden ve bir t\u00fcr se\u00e7in."));
            }
            request.lines.add(row);
        }
        request.cargoId = call.intParam("CancelCargoId", 0);
        if (!data.returnCargos.isEmpty() && choice(data.returnCargos, request.cargoId) == null) {
            return Answers.error("ERR_CARGO", session.text("Choose the cargo company you send the products with.",
                    "\u00dcr\u00fcnleri g\u00f6nderece\u011finiz kargo firmas\u0131n\u0131 se\u00e7in."));
        }
        request.iban = call.param("Iban");
        request.ibanName = call.param("IbanNameAndSurName");
        if (refundsToIban(order.paymentTypeId)
                && (!validIban(request.iban) || request.ibanName == null || request.ibanName.isBlank())) {
            return Answers.error("ERR_IBAN", session.text("Give the IBAN and the name of its owner for the refund.",
                    "\u0130ade i\u00e7in IBAN ve sahibinin ad\u0131n\u0131 girin."));
        }
        int id = 0;
        for (ShopData.Member other : data.members) {
            for (ShopData.ReturnRequest earlier : returnRequestsOf(other)) {
                id = Math.max(id, earlier.id);
            }
        }
        request.id = id + 1;
        request.orderId = order.id;
        request.date = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).format(DATE);
        request.statusId = Math.max(1, call.intParam("StatusId", 1));
        request.notes = call.param("Notes");
        for (ShopData.ReturnLine row : request.lines) {
            order.line(row.orderLineId).returnRequestId = request.id;
        }
        returnRequestsOf(member).add(request);
        return Answers.ok("returnClaimId", request.id,
                "customerCode", customerCode(member, request),
                "returnCargoCode", returnCargoCode(request),
                "verificationMethod", "");
    }

    static String customerCode(ShopData.Member member, ShopData.ReturnRequest request) {
        return "C" + member.id + "-" + request.id;
    }

    /** The code the cargo company takes the parcel with; empty without a cargo company. */
    static String returnCargoCode(ShopData.ReturnRequest request) {
        return request.cargoId == 0 ? "" : String.format("R%d%06d", request.cargoId, request.id);
    }

    /** The member's return requests, newest first, with their products. */
    static Object returnRequests(ShopServer.Call call) {
        Session session = call.session;
        if (!session.isMember()) {
            JsonObject answer = Answers.loginRequired(session);
            answer.add("returnClaims", new JsonArray());
            return answer;
        }
        ShopData data = call.data;
        List<ShopData.ReturnRequest> requests = new ArrayList<>(returnRequestsOf(session.member));
        requests.sort(Comparator.comparing((ShopData.ReturnRequest request) -> request.date).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (ShopData.ReturnRequest request : requests) {
            ShopData.Order order = order(session.member, request.orderId);
            List<JsonObject> products = new ArrayList<>();
            for (ShopData.ReturnLine row : request.lines) {
                ShopData.OrderLine line = order.line(row.orderLineId);
                JsonObject product = product(call, order, line);
                ShopData.Choice reason = choice(data.returnReasons, row.reasonId);
                ShopData.Choice type = choice(data.returnTypes, row.typeId);
                product.addProperty("amount", row.quantity);
                product.addProperty("cancelReasonId", row.reasonId);
                product.addProperty("cancelReasonName", reason != null ? Answers.text(session, reason.name) : "");
                product.addProperty("cancelTypeId", row.typeId);
                product.addProperty("cancelTypeName", type != null ? Answers.text(session, type.name) : "");
                products.add(product);
            }
            ShopData.Choice cargo = choice(data.returnCargos, request.cargoId);
            rows.add(Answers.obj("id", request.id,
                    "orderId", order.id,
                    "orderNumber", order.number,
                    "date", request.date,
                    "status", session.text("Received", "Al\u0131nd\u0131"),
                    "cargoName", cargo != null ? Answers.text(session, cargo.name) : "",
                    "customerCode", customerCode(session.member, request),
                    "returnCargoCode", returnCargoCode(request),
                    "notes", request.notes,
                    "products", Answers.arr(products)));
        }
        return Answers.ok("returnClaims", Answers.arr(rows));
    }
}

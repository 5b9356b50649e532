// Part of the stand-in of the shop's backend: the cart (show, add, remove) with computed totals.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The session's cart: a guest's own, or the logged-in member's. cart/GetCart answers
 * api.response.ShoppingCartResponse with totals computed from the unit prices (in the session's
 * currency) and quantities; cart/AddToCart and cart/RemoveFromCart answer the error fields
 * (api.response.BaseResponse) that their callers read.
 */
public final class CartArea {
    private CartArea() {
    }

    public static void register(ShopServer server) {
        server.route("cart/GetCart", CartArea::cart);
        server.route("cart/AddToCart", CartArea::add);
        server.route("cart/RemoveFromCart", CartArea::remove);
    }

    static Object cart(ShopServer.Call call) {
        ShopData data = call.data;
        Session session = call.session;
        ShopData.Currency currency = Answers.currency(data, session);
        List<JsonObject> items = new ArrayList<>();
        List<JsonObject> notes = new ArrayList<>();
        double subtotal = 0;
        double total = 0;
        double totalWithoutVat = 0;
        for (Session.CartLine line : session.cart()) {
            ShopData.Product product = data.productById(line.productId);
            ShopData.Variant variant = product.variant(line.variantId);
            double unit = Answers.money(data, session, Answers.unitPrice(product, line.variantId));
            Double oldTry = Answers.oldUnitPrice(product, line.variantId);
            double oldUnit = oldTry != null ? Answers.money(data, session, oldTry) : unit;
            double netUnit = Answers.money(data, session,
                    Answers.unitPrice(product, line.variantId) / (1 + data.vatRate(product) / 100));
            subtotal += oldUnit * line.quantity;
            total += unit * line.quantity;
            totalWithoutVat += netUnit * line.quantity;
            ShopData.Brand brand = data.brand(product.brandId);
            ShopData.Category category = data.category(product.categoryId);
            items.add(Answers.obj(
                    "id", line.id,
                    "cartItemId", line.id,
                    "productId", line.itemId(),
                    "productCardId", product.id,
                    // The cart screen tells its rows apart by this id: a row without variants has its product's.
                    "variantId", line.itemId(),
                    "campaignId", line.campaignId,
                    // The app removes a row by this number (PreviouslyAddedCartAdapter): the row's product id.
                    "stockCode", line.itemId(),
                    "productName", product.name,
                    "price", unit,
                    "quantity", line.quantity,
                    "maxAmount", (double) Answers.stock(product, line.variantId),
                    "brandName", brand != null ? brand.name : "",
                    "categoryName", category != null ? category.name : "",
                    // Not in app.model.ShoppingCartItem:
                    "variantName", variant != null ? variant.name : "",
                    "imageUrl", product.image));
            if (line.note != null && !line.note.isEmpty()) {
                notes.add(Answers.obj("id", line.id, "type", 1, "campaignId", line.campaignId,
                        "name", product.name, "description", "", "note", line.note));
            }
        }
        subtotal = Answers.round(subtotal);
        total = Answers.round(total);
        totalWithoutVat = Answers.round(totalWithoutVat);
        double discount = Answers.round(subtotal - total);
        double freeShippingLimit = Answers.money(data, session, data.shop.freeCargoLimit);
        double minimumOrder = Answers.money(data, session, data.shop.minimumOrderAmount);
        double cargo = Answers.money(data, session, data.shop.cargoPrice);
        List<JsonObject> messages = new ArrayList<>();
        if (total > 0 && total < freeShippingLimit) {
            String missing = Answers.format(currency, Answers.round(freeShippingLimit - total));
            String cargoText = Answers.format(currency, cargo);
            messages.add(message(session.text(
                    "Add " + missing + " more for free shipping. Shipping costs " + cargoText + ".",
                    "Kargo bedava i\u00e7in " + missing + " daha ekleyin. Kargo \u00fccreti " + cargoText + ".")));
        } else if (total > 0) {
            messages.add(message(session.text("Your shipping is free.", "Kargonuz bedava.")));
        }
        if (total > 0 && total < minimumOrder) {
            messages.add(message(session.text(
                    "The minimum order amount is " + Answers.format(currency, minimumOrder) + ".",
                    "Minimum sipari\u015f tutar\u0131 " + Answers.format(currency, minimumOrder) + ".")));
        }
        JsonObject cart = Answers.obj(
                "products", Answers.arr(items),
                "totalPrice", total,
                "discount", discount,
                "couponCode", "",
                "voucherCode", "",
                "giftVoucherAmount", 0.0,
                "giftVoucherAmountText", Answers.format(currency, 0),
                "minimumOrderAmount", minimumOrder,
                "freeShippingLimit", freeShippingLimit,
                "formattedSubtotal", Answers.format(currency, subtotal),
                "formattedDiscount", Answers.format(currency, discount),
                "formattedTotal", Answers.format(currency, total),
                "formattedTotalWithoutVat", Answers.format(currency, totalWithoutVat),
                "messages", Answers.arr(messages),
                "campaigns", Answers.arr(new ArrayList<JsonObject>()),
                "productNotes", Answers.arr(notes));
        // The cart screen's sums, offers and customizations.
        JsonObject sums = ShoppingCartArea.completeCart(call, cart);
        return Answers.ok("cart", cart, "cartSum", sums);
    }

    private static JsonObject message(String text) {
        return Answers.obj("link", "", "message", text, "linkedMessage", text);
    }

    /**
     * Adds adet pieces of urunId (a product, or one variant of it; a product with variants means
     * its default variant), or with IsAtama sets the row to adet pieces. Refuses more than in stock.
     */
    static Object add(ShopServer.Call call) {
        ShopData data = call.data;
        Session session = call.session;
        int itemId = call.intParam("urunId", 0);
        ShopData.Product product = data.productOf(itemId);
        if (product == null) {
            return Answers.error("ERR_PRODUCT_NOT_FOUND",
                    session.text("This product is not sold any more.", "Bu \u00fcr\u00fcn art\u0131k sat\u0131lm\u0131yor."));
        }
        int variantId = 0;
        if (product.variant(itemId) != null) {
            variantId = itemId;
        } else if (product.hasVariants()) {
            variantId = product.defaultVariant().id;
        }
        int campaignId = call.intParam("kampanyaId", 0);
        double quantity = call.doubleParam("adet", 1);
        boolean assign = call.boolParam("IsAtama", false);
        if (quantity <= 0 && !assign) {
            return Answers.error("ERR_QUANTITY", session.text("The quantity must be above 0.", "Adet 0'dan b\u00fcy\u00fck olmal\u0131."));
        }
        List<Session.CartLine> cart = session.cart();
        Session.CartLine line = null;
        for (Session.CartLine candidate : cart) {
            if (candidate.productId == product.id && candidate.variantId == variantId
                    && candidate.campaignId == campaignId) {
                line = candidate;
            }
        }
        double wanted = assign ? quantity : quantity + (line != null ? line.quantity : 0);
        if (wanted <= 0) {
            cart.remove(line);
            return Answers.ok();
        }
        int stock = Answers.stock(product, variantId);
        if (wanted > stock) {
            String name = product.name;
            if (stock <= 0) {
                return Answers.error("ERR_OUT_OF_STOCK",
                        session.text(name + " is out of stock.", name + " stokta yok."));
            }
            return Answers.error("ERR_NOT_ENOUGH_STOCK", session.text(
                    "Only " + stock + " of " + name + " in stock.", name + " i\u00e7in stokta yaln\u0131zca " + stock + " adet var."));
        }
        String note = call.param("urunNot");
        if (line == null) {
            cart.add(new Session.CartLine(product.id, variantId, campaignId, wanted, note));
        } else {
            line.quantity = wanted;
            if (note != null && !note.isEmpty()) {
                line.note = note;
            }
        }
        return Answers.ok();
    }

    /**
     * Removes the row of productId (the row's product or variant id). campaignId picks among
     * several rows; callers send either the row's campaign or the row's own id in it.
     */
    static Object remove(ShopServer.Call call) {
        int productId = call.intParam("productId", 0);
        int campaignId = call.intParam("campaignId", 0);
        List<Session.CartLine> cart = call.session.cart();
        List<Session.CartLine> candidates = new ArrayList<>();
        List<Session.CartLine> exact = new ArrayList<>();
        for (Session.CartLine line : cart) {
            if (line.itemId() == productId || line.productId == productId) {
                candidates.add(line);
                if (line.campaignId == campaignId || line.id == campaignId) {
                    exact.add(line);
                }
            }
        }
        List<Session.CartLine> chosen = !exact.isEmpty() ? exact : candidates.size() == 1 ? candidates : exact;
        if (chosen.isEmpty()) {
            return Answers.error("ERR_NOT_IN_CART",
                    call.session.text("This product is not in your cart.", "Bu \u00fcr\u00fcn sepetinizde yok."));
        }
        cart.removeAll(chosen);
        if (call.session.isMember()) {
            for (Session.CartLine line : chosen) {
                ShoppingCartArea.remember(call.session.member, line.productId);
            }
        }
        return Answers.ok();
    }
}

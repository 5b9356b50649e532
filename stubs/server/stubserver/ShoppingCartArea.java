// Part of the stand-in of the shop's backend: the cart screen's calls.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * What the cart screen asks beyond the cart itself (CartArea): the sums of the cart (cartSum) with
 * the basket campaigns, the gift campaign and the gift voucher taken off, and the balance the member
 * uses; the stock control; clearing the cart; the member's previously added products; the cashier
 * deals; gift vouchers (apply, remove, the member's list); gift campaigns and their gift products;
 * the cargo options. The offers are the data file's "cartOffers"; what a cart has applied (voucher,
 * gift campaign, balance use) belongs to the cart, so a member's stays with the member's cart.
 */
public final class ShoppingCartArea {
    /** What a cart has applied, by cart (a guest's own cart, or a member's). */
    private static final Map<List<Session.CartLine>, Applied> APPLIED = new IdentityHashMap<>();

    /** The gift voucher, gift campaign and balance use applied to one cart. */
    static final class Applied {
        ShopData.GiftVoucher voucher;
        ShopData.GiftCampaign giftCampaign;
        boolean useBalance;
    }

    private ShoppingCartArea() {
    }

    public static void register(ShopServer server) {
        server.route("cart/ClearCart", ShoppingCartArea::clear);
        server.route("cart/CartStockControl", ShoppingCartArea::stockControl);
        server.route("cart/GetPreviouslyAddedProducts", ShoppingCartArea::previouslyAdded);
        server.route("cart/GetCashierDeals", ShoppingCartArea::cashierDeals);
        server.route("cart/UseBalance", ShoppingCartArea::useBalance);
        server.route("cart/ApplyGiftVoucher", ShoppingCartArea::applyVoucher);
        server.route("cart/RemoveGiftVoucher", ShoppingCartArea::removeVoucher);
        server.route("cart/ApplyGiftCampaign", ShoppingCartArea::applyGiftCampaign);
        server.route("cart/GetGiftProducts", ShoppingCartArea::giftProducts);
        server.route("api/mobile/GetCargoInfos", ShoppingCartArea::cargoInfos);
    }

    static Applied applied(Session session) {
        synchronized (APPLIED) {
            return APPLIED.computeIfAbsent(session.cart(), cart -> new Applied());
        }
    }

    /** Whether the member's cart uses the member's balance. */
    public static boolean usesBalance(ShopData.Member member) {
        synchronized (APPLIED) {
            Applied applied = APPLIED.get(member.cart);
            return applied != null && applied.useBalance;
        }
    }

    /** A refusal with its text also as "message", the field the cart shows (api.response.BaseResponse). */
    static JsonObject refused(String code, String text) {
        JsonObject answer = Answers.error(code, text);
        answer.addProperty("message", text);
        return answer;
    }

    /** The goods' total of the cart in TRY (unit prices with VAT times quantities). */
    static double goodsTotalTry(ShopData data, Session session) {
        double total = 0;
        for (Session.CartLine line : session.cart()) {
            total += Answers.unitPrice(data.productById(line.productId), line.variantId) * line.quantity;
        }
        return total;
    }

    /** The gift campaign's discount in TRY: its gift products in the cart, up to its gift count, are free. */
    static double giftDiscountTry(ShopData data, Session session, ShopData.GiftCampaign campaign) {
        double discount = 0;
        double left = campaign.giftCount;
        for (Session.CartLine line : session.cart()) {
            if (left > 0 && campaign.productIds.contains(line.productId)) {
                double free = Math.min(left, line.quantity);
                discount += Answers.unitPrice(data.productById(line.productId), line.variantId) * free;
                left -= free;
            }
        }
        return discount;
    }

    /** What the basket campaigns, the applied gift campaign and the applied voucher take off the cart, in TRY. */
    static double offersTry(ShopData data, Session session) {
        double goodsTry = goodsTotalTry(data, session);
        double campaignTry = campaignsTry(data, session, goodsTry, new ArrayList<>());
        return campaignTry + voucherTry(session, goodsTry, campaignTry);
    }

    /**
     * What the basket campaigns the goods reach and the applied gift campaign take off, in TRY, each adding its line
     * to campaigns; an applied gift campaign the goods no longer reach falls off.
     */
    static double campaignsTry(ShopData data, Session session, double goodsTry, List<JsonObject> campaigns) {
        Applied applied = applied(session);
        double campaignTry = 0;
        for (ShopData.BasketCampaign basket : data.cartOffers.basketCampaigns) {
            if (goodsTry > 0 && goodsTry >= basket.minimumCartTotal) {
                double off = goodsTry * basket.percent / 100;
                campaignTry += off;
                campaigns.add(Answers.obj("name", Answers.text(session, basket.name),
                        "message", Answers.text(session, basket.name) + ": -" + Answers.price(data, session, off)));
            }
        }
        if (applied.giftCampaign != null && goodsTry < applied.giftCampaign.minimumCartTotal) {
            applied.giftCampaign = null;
        }
        if (applied.giftCampaign != null) {
            double off = giftDiscountTry(data, session, applied.giftCampaign);
            if (off > 0) {
                campaignTry += off;
                campaigns.add(Answers.obj("name", Answers.text(session, applied.giftCampaign.name),
                        "message", Answers.text(session, applied.giftCampaign.name) + ": -" + Answers.price(data, session, off)));
            }
        }
        return campaignTry;
    }

    /** The applied gift voucher's part in TRY, at most what the campaigns leave; one the goods no longer reach falls off. */
    static double voucherTry(Session session, double goodsTry, double campaignTry) {
        Applied applied = applied(session);
        if (applied.voucher != null && goodsTry < applied.voucher.minimumCartTotal) {
            applied.voucher = null;
        }
        return applied.voucher != null ? Math.min(applied.voucher.amount, goodsTry - campaignTry) : 0;
    }

    /** The cargo price in TRY: free from the free cargo limit on (an empty cart has none). */
    static double cargoTry(ShopData data, double goodsTry) {
        return goodsTry <= 0 || goodsTry >= data.shop.freeCargoLimit ? 0 : data.shop.cargoPrice;
    }

    /**
     * Completes CartArea's answer to cart/GetCart: each row's customizations (a row's note), the gift
     * campaigns the cart may choose (notes of type 7), the applied gift voucher, the money points a
     * member earns (a message with the money points link) and the sums (api.response.ShoppingCartResponse
     * "cartSum": app.model.GeneralCartSum) from the goods less the basket campaigns, the gift campaign
     * and the voucher, plus cargo, less the balance the member uses; the sums are the answer's "cartSum".
     */
    static JsonObject completeCart(ShopServer.Call call, JsonObject cart) {
        ShopData data = call.data;
        Session session = call.session;
        ShopData.Currency currency = Answers.currency(data, session);
        Applied applied = applied(session);
        ShopData.CartOffers offers = data.cartOffers;

        JsonArray rows = cart.getAsJsonArray("products");
        List<Session.CartLine> lines = session.cart();
        double pieces = 0;
        for (int i = 0; i < rows.size() && i < lines.size(); i++) {
            Session.CartLine line = lines.get(i);
            pieces += line.quantity;
            List<JsonObject> forms = new ArrayList<>();
            if (line.note != null && !line.note.isEmpty()) {
                String name = session.text("Product note", "\u00dcr\u00fcn notu");
                forms.add(Answers.obj("name", name, "customizations", Answers.arr(List.of(
                        Answers.obj("name", name, "value", line.note, "price", 0.0)))));
            }
            rows.get(i).getAsJsonObject().add("dynamicFormCustomizations", Answers.arr(forms));
        }

        double goodsTry = goodsTotalTry(data, session);
        double oldGoodsTry = 0;
        for (Session.CartLine line : lines) {
            ShopData.Product product = data.productById(line.productId);
            Double old = Answers.oldUnitPrice(product, line.variantId);
            oldGoodsTry += (old != null ? old : Answers.unitPrice(product, line.variantId)) * line.quantity;
        }

        List<JsonObject> campaigns = new ArrayList<>();
        double campaignTry = campaignsTry(data, session, goodsTry, campaigns);
        double voucherTry = voucherTry(session, goodsTry, campaignTry);

        List<JsonObject> giftNotes = new ArrayList<>();
        for (ShopData.GiftCampaign campaign : offers.giftCampaigns) {
            if (goodsTry > 0 && goodsTry >= campaign.minimumCartTotal) {
                giftNotes.add(Answers.obj("id", campaign.id, "type", 7, "campaignId", campaign.id,
                        "name", Answers.text(session, campaign.name), "description", Answers.text(session, campaign.description),
                        "note", "", "autoApply", false));
            }
        }
        cart.add("campaigns", Answers.arr(giftNotes));

        double netTry = Math.max(0, goodsTry - campaignTry - voucherTry);
        double cargoTry = cargoTry(data, goodsTry);
        double balance = 0;
        if (applied.useBalance && session.isMember()) {
            balance = Math.min(Answers.money(data, session, session.member.balance),
                    Answers.money(data, session, netTry + cargoTry));
        }
        double net = Answers.money(data, session, netTry);
        double vatTry = 0;
        for (Session.CartLine line : lines) {
            ShopData.Product product = data.productById(line.productId);
            vatTry += Answers.vatPart(Answers.unitPrice(product, line.variantId), data.vatRate(product)) * line.quantity;
        }
        double voucher = Answers.money(data, session, voucherTry);
        cart.addProperty("giftVoucherAmount", voucher);
        cart.addProperty("giftVoucherAmountText", Answers.format(currency, voucher));
        cart.addProperty("voucherCode", applied.voucher != null ? applied.voucher.code : "");

        if (session.isMember() && netTry > 0 && offers.moneyPointRate > 0) {
            long points = Math.round(Math.floor(netTry * offers.moneyPointRate));
            String text = session.text("You earn " + points + " money points with this cart.",
                    "Bu sepetle " + points + " para puan kazan\u0131rs\u0131n\u0131z.");
            String link = "https://www.welvomex.example/para-puan";
            cart.getAsJsonArray("messages").add(Answers.obj("link", link, "message", text,
                    "linkedMessage", "<a href=\"" + link + "\">" + text + "</a>"));
        }

        double campaignDiscount = Answers.money(data, session, campaignTry + (oldGoodsTry - goodsTry));
        // The checkout reads the cart's own discount and total: they take off the campaigns and the voucher too.
        double discount = Answers.money(data, session, campaignTry + voucherTry + (oldGoodsTry - goodsTry));
        cart.addProperty("discount", discount);
        cart.addProperty("formattedDiscount", Answers.format(currency, discount));
        cart.addProperty("totalPrice", net);
        cart.addProperty("formattedTotal", Answers.format(currency, net));
        // The total without VAT is figured from that same total (the offers taken off each row in proportion).
        double netWithoutVat = goodsTry > 0 ? Answers.money(data, session, (goodsTry - vatTry) * netTry / goodsTry) : 0;
        cart.addProperty("formattedTotalWithoutVat", Answers.format(currency, netWithoutVat));
        return Answers.obj(
                "products", rows,
                "campaigns", Answers.arr(campaigns),
                "totalPrice", net,
                "totalPayable", Answers.round(net + Answers.money(data, session, cargoTry) - balance),
                "totalProductCount", pieces,
                "giftVoucherAmount", voucher,
                "giftVoucherAmountStr", voucher > 0 ? "-" + Answers.format(currency, voucher) : "",
                "subTotalStr", Answers.price(data, session, oldGoodsTry),
                "totalAmountStr", Answers.format(currency, Answers.round(net + Answers.money(data, session, cargoTry) - balance)),
                "totalAmountVatIncludedStr", Answers.format(currency, net),
                "vatTotalStr", Answers.price(data, session, vatTry),
                "campaignDiscountStr", campaignDiscount > 0 ? "-" + Answers.format(currency, campaignDiscount) : "",
                "balanceUsed", balance);
    }

    /** Empties the cart; a member's products go to their previously added products. */
    static Object clear(ShopServer.Call call) {
        Session session = call.session;
        if (session.isMember()) {
            for (Session.CartLine line : session.cart()) {
                remember(session.member, line.productId);
            }
        }
        session.cart().clear();
        Applied applied = applied(session);
        applied.voucher = null;
        applied.giftCampaign = null;
        applied.useBalance = false;
        return Answers.ok();
    }

    static void remember(ShopData.Member member, int productId) {
        member.previouslyAdded.remove(Integer.valueOf(productId));
        member.previouslyAdded.add(0, productId);
    }

    /** The cart's rows with more pieces than in stock (api.response.CartStockControlResponse). */
    static Object stockControl(ShopServer.Call call) {
        List<JsonObject> messages = new ArrayList<>();
        for (Session.CartLine line : call.session.cart()) {
            ShopData.Product product = call.data.productById(line.productId);
            int stock = Answers.stock(product, line.variantId);
            if (line.quantity > stock) {
                String text = stock <= 0
                        ? call.session.text(product.name + " is out of stock.", product.name + " stokta yok.")
                        : call.session.text("Only " + stock + " of " + product.name + " in stock.",
                                product.name + " i\u00e7in stokta yaln\u0131zca " + stock + " adet var.");
                messages.add(Answers.obj("productId", line.itemId(), "variantId", line.itemId(), "stock", (double) stock,
                        "message", text));
            }
        }
        return Answers.ok("stockMessages", Answers.arr(messages));
    }

    /**
     * The products the member had in the cart before and has not now (api.response.
     * PreviouslyAddedToCartResponse): the data file's, and those of carts the member cleared.
     */
    static Object previouslyAdded(ShopServer.Call call) {
        Session session = call.session;
        if (!session.isMember()) {
            JsonObject answer = Answers.loginRequired(session);
            answer.add("products", new JsonArray());
            return answer;
        }
        List<JsonObject> products = new ArrayList<>();
        for (int productId : session.member.previouslyAdded) {
            ShopData.Product product = call.data.productById(productId);
            if (product == null || Answers.quantityInCart(session, productId) > 0) {
                continue;
            }
            ShopData.Variant variant = product.defaultVariant();
            double price = Answers.unitPrice(product, variant != null ? variant.id : 0);
            products.add(Answers.obj("productId", product.id, "variantId", variant != null ? variant.id : product.id,
                    "name", product.name, "brand", brandName(call.data, product),
                    "productSellPriceKDV", Answers.money(call.data, session, price),
                    "productSellPriceStr", Answers.price(call.data, session, price),
                    "productPriceOriginalStr", Answers.price(call.data, session, price),
                    "productQuantityBoxDefaultValue", 1.0, "productQuantityBoxStepValue", 1.0,
                    "productQuantityBoxMinValue", 1.0, "inStock", product.totalStock() > 0,
                    "imageThumbPath", product.image));
        }
        return Answers.ok("products", Answers.arr(products));
    }

    private static String brandName(ShopData data, ShopData.Product product) {
        ShopData.Brand brand = data.brand(product.brandId);
        return brand != null ? brand.name : "";
    }

    /** The deals at the cash desk (api.response.CashierDeals): a product and how many of it the deal adds. */
    static Object cashierDeals(ShopServer.Call call) {
        List<JsonObject> products = new ArrayList<>();
        for (ShopData.CashierDeal deal : call.data.cartOffers.cashierDeals) {
            ShopData.Product product = call.data.productById(deal.productId);
            if (product == null || product.totalStock() <= 0) {
                continue;
            }
            JsonObject item = Answers.product(call.data, call.session, product);
            // the deal's card finds its cart row by this id, as the cart's rows give it
            ShopData.Variant variant = product.defaultVariant();
            item.addProperty("variantId", variant != null ? variant.id : product.id);
            item.addProperty("amount", deal.quantity);
            item.addProperty("quantity", deal.quantity);
            products.add(item);
        }
        return Answers.ok("products", Answers.arr(products), "totalProductCount", products.size());
    }

    /** status: whether the member pays part of the cart with their balance (a guest has none). */
    static Object useBalance(ShopServer.Call call) {
        Session session = call.session;
        if (!session.isMember()) {
            return Answers.loginRequired(session);
        }
        boolean use = call.boolParam("status", false);
        if (use && session.member.balance <= 0) {
            return refused("ERR_NO_BALANCE", session.text("You have no balance.", "Bakiyeniz yok."));
        }
        applied(session).useBalance = use;
        return Answers.ok();
    }

    /** Code: a gift voucher of the shop (the cart must reach its minimum total) or a member's valid gift code. */
    static Object applyVoucher(ShopServer.Call call) {
        Session session = call.session;
        String code = call.param("Code");
        ShopData.GiftVoucher voucher = null;
        for (ShopData.GiftVoucher candidate : call.data.cartOffers.giftVouchers) {
            if (code != null && candidate.code.equalsIgnoreCase(code.trim())) {
                voucher = candidate;
            }
        }
        if (voucher == null && session.member != null && code != null) {
            // a member's own gift code (GiftArea) counts as a voucher while it is valid
            java.time.LocalDate today = java.time.LocalDate.now();
            for (ShopData.GiftCode own : call.data.giftCodes) {
                if (own.memberId == session.member.id && own.code.equalsIgnoreCase(code.trim())
                        && !java.time.LocalDate.parse(own.start).isAfter(today)
                        && !java.time.LocalDate.parse(own.end).isBefore(today)) {
                    voucher = new ShopData.GiftVoucher();
                    voucher.code = own.code;
                    voucher.amount = own.amount;
                    voucher.memberOnly = true;
                }
            }
        }
        if (voucher == null) {
            return refused("ERR_VOUCHER_NOT_FOUND",
                    session.text("There is no gift voucher with this code.", "Bu kodla bir hediye \u00e7eki yok."));
        }
        if (voucher.memberOnly && !session.isMember()) {
            return refused("ERR_LOGIN_REQUIRED", session.text("Please log in to use this gift voucher.",
                    "Bu hediye \u00e7ekini kullanmak i\u00e7in giri\u015f yap\u0131n."));
        }
        double goodsTry = goodsTotalTry(call.data, session);
        if (goodsTry < voucher.minimumCartTotal) {
            String minimum = Answers.price(call.data, session, voucher.minimumCartTotal);
            return refused("ERR_VOUCHER_MINIMUM", session.text(
                    "This gift voucher needs a cart of at least " + minimum + ".",
                    "Bu hediye \u00e7eki en az " + minimum + " tutar\u0131nda bir sepet ister."));
        }
        applied(session).voucher = voucher;
        return Answers.ok("message", session.text("The gift voucher was applied.", "Hediye \u00e7eki uyguland\u0131."));
    }

    static Object removeVoucher(ShopServer.Call call) {
        applied(call.session).voucher = null;
        return Answers.ok();
    }

    /** campaignId: a gift campaign the cart reaches; its gift products in the cart become free. */
    static Object applyGiftCampaign(ShopServer.Call call) {
        Session session = call.session;
        ShopData.GiftCampaign campaign = call.data.cartOffers.giftCampaign(call.intParam("campaignId", 0));
        if (campaign == null) {
            return refused("ERR_CAMPAIGN_NOT_FOUND",
                    session.text("This campaign has ended.", "Bu kampanya sona erdi."));
        }
        if (goodsTotalTry(call.data, session) < campaign.minimumCartTotal) {
            return refused("ERR_CAMPAIGN_MINIMUM", session.text("Your cart does not reach this campaign.",
                    "Sepetiniz bu kampanyaya ula\u015fm\u0131yor."));
        }
        applied(session).giftCampaign = campaign;
        return Answers.ok();
    }

    /**
     * The gift products of a gift campaign (a JSON array of app.model.SelectableGiftProduct): each
     * product with its variants in stock to choose from; a variant's "stock" is its stock card, the
     * id the cart adds it by.
     */
    static Object giftProducts(ShopServer.Call call) {
        JsonArray answer = new JsonArray();
        ShopData.GiftCampaign campaign = call.data.cartOffers.giftCampaign(call.intParam("campaignId", 0));
        if (campaign == null) {
            return answer;
        }
        for (int productId : campaign.productIds) {
            ShopData.Product product = call.data.productById(productId);
            if (product == null) {
                continue;
            }
            List<JsonObject> types = new ArrayList<>();
            for (ShopData.Variant variant : product.variants) {
                if (variant.stock > 0) {
                    types.add(Answers.obj("key", String.valueOf(variant.id), "name", variant.name, "stock", variant.id,
                            "subVariantTypes", new JsonArray(), "selected", false));
                }
            }
            if (types.isEmpty()) {
                continue;
            }
            JsonObject item = Answers.product(call.data, call.session, product);
            item.addProperty("amount", 1.0);
            item.addProperty("quantity", 1.0);
            answer.add(Answers.obj("product", item, "variants", new JsonArray(), "variantTypes", Answers.arr(types),
                    "images", Answers.arr(List.of(Answers.obj("absoluteBigImagePath", product.image)))));
        }
        return answer;
    }

    /**
     * The cargo options for the cart (api.response.CargoInfosResponse): one group, the shop's cargo,
     * free from the free cargo limit on.
     */
    static Object cargoInfos(ShopServer.Call call) {
        Session session = call.session;
        double cargo = cargoTry(call.data, goodsTotalTry(call.data, session));
        List<JsonObject> products = new ArrayList<>();
        for (Session.CartLine line : session.cart()) {
            products.add(Answers.obj("productCardId", line.productId, "productId", line.itemId(),
                    "quantity", line.quantity));
        }
        JsonObject option = Answers.obj("recordId", 1, "companyId", 1,
                "name", session.text("Standard cargo", "Standart kargo"),
                "description", session.text("Delivered in 2-3 working days", "2-3 i\u015f g\u00fcn\u00fcnde teslim"),
                "warning", "", "price", Answers.money(call.data, session, cargo),
                "priceStr", Answers.price(call.data, session, cargo),
                "formattedPrice", Answers.price(call.data, session, cargo),
                "shippingAmount", Answers.money(call.data, session, cargo),
                "payAtTheDoor", false, "payAtTheDoorPrice", 0.0, "payAtTheDoorCredit", false);
        // The days and time slots the cargo delivers in
        option.add("deliveryTimeGroups", CheckoutArea.deliveryTimeGroups(call.data));
        JsonElement group = Answers.obj("cargoOptions", Answers.arr(List.of(option)), "products", Answers.arr(products));
        JsonArray groups = new JsonArray();
        groups.add(group);
        return Answers.ok("cargoInfos", groups);
    }
}

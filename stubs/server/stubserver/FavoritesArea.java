// Part of the stand-in of the shop's backend: a member's favourite products.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Favourites belong to a member; a guest's calls are refused with "Please log in." (the app only
 * makes them when logged in). The list answers api.response.FavoriteProductResponse; adding and
 * deleting answer the error fields (api.response.BaseResponse) that their callers read.
 * groupId -1 means every group; the groups themselves are used when the shop's favoriteGroups is on.
 */
public final class FavoritesArea {
    private static int nextId = 1;

    private FavoritesArea() {
    }

    public static void register(ShopServer server) {
        server.route("api/mobile/GetFavoriteProducts", FavoritesArea::list);
        server.route("api/mobile/AddToFavoriteList", FavoritesArea::add);
        server.route("api/mobile/DeleteFromFavorites", FavoritesArea::delete);
        // Favourite groups and a group's favourites
        server.route("api/mobile/RemoveFavoriteProduct", FavoritesArea::removeFromGroup);
        server.route("api/mobile/GetFavoriteGroups", FavoritesArea::groups);
        server.route("api/mobile/SaveFavoriteGroup", FavoritesArea::saveGroup);
        server.route("api/mobile/DeleteFavoriteGroup", FavoritesArea::deleteGroup);
    }

    static Object list(ShopServer.Call call) {
        Session session = call.session;
        if (!session.isMember()) {
            JsonObject answer = Answers.loginRequired(session);
            answer.add("favoriteProducts", Answers.arr(new ArrayList<JsonObject>()));
            return answer;
        }
        boolean withDetail = call.boolParam("getProductDetail", false);
        int groupId = call.intParam("groupId", -1);
        List<JsonObject> favorites = new ArrayList<>();
        for (ShopData.Favorite favorite : session.member.favorites) {
            if (groupId > 0 && favorite.groupId != groupId) {
                continue;
            }
            ShopData.Product product = call.data.productById(favorite.productId);
            double price = Answers.money(call.data, session, Answers.unitPrice(product, favorite.variantId));
            favorites.add(Answers.obj(
                    "productId", favorite.productId,
                    // A product without variants is its own variant, as the product page looks it up.
                    "variantId", favorite.variantId != 0 ? favorite.variantId : favorite.productId,
                    "detail", withDetail ? detail(call, product, favorite.variantId, price) : JsonNull.INSTANCE,
                    // The amount the favourite puts in the cart (the app sends it as the cart quantity).
                    "price", Answers.obj("amount", favorite.quantity),
                    "favoriteProductId", favorite.id,
                    "groupId", favorite.groupId));
        }
        return Answers.ok("favoriteProducts", Answers.arr(favorites));
    }

    private static JsonElement detail(ShopServer.Call call, ShopData.Product product, int variantId, double price) {
        ShopData.Category category = call.data.category(product.categoryId);
        List<JsonObject> attributes = new ArrayList<>();
        ShopData.Variant variant = product.variant(variantId);
        if (variant != null) {
            attributes.add(Answers.obj("value", variant.name));
        }
        return Answers.obj("name", product.name, "price", price,
                "category", category != null ? category.name : "",
                "attributes", Answers.arr(attributes));
    }

    /** productId is the product (a variant id is taken as its product), variantId one of its variants or any other number for none. */
    static Object add(ShopServer.Call call) {
        Session session = call.session;
        if (!session.isMember()) {
            return Answers.loginRequired(session);
        }
        ShopData.Product product = call.data.productOf(call.intParam("productId", 0));
        if (product == null) {
            return Answers.error("ERR_PRODUCT_NOT_FOUND",
                    session.text("This product is not sold any more.", "Bu \u00fcr\u00fcn art\u0131k sat\u0131lm\u0131yor."));
        }
        int variantId = variantOf(product, call.intParam("variantId", 0), call.intParam("productId", 0));
        for (ShopData.Favorite favorite : session.member.favorites) {
            if (favorite.productId == product.id && favorite.variantId == variantId) {
                return Answers.error("ERR_ALREADY_FAVORITE", session.text(
                        product.name + " is already in your favourites.", product.name + " zaten favorilerinizde."));
            }
        }
        int groupId = call.intParam("groupId", -1);
        if (groupId > 0 && group(session, groupId) == null) {
            return noSuchGroup(session);
        }
        ShopData.Favorite favorite = new ShopData.Favorite();
        favorite.id = nextId++;
        favorite.productId = product.id;
        favorite.variantId = variantId;
        favorite.groupId = Math.max(groupId, 0);
        favorite.quantity = call.doubleParam("quantity", 1);
        session.member.favorites.add(favorite);
        return Answers.ok();
    }

    /** Deletes by favoriteProductId when above 0, else by product (and variant when it names one of the product's). */
    static Object delete(ShopServer.Call call) {
        Session session = call.session;
        if (!session.isMember()) {
            return Answers.loginRequired(session);
        }
        int favoriteId = call.intParam("favoriteProductId", -1);
        int productId = call.intParam("productId", 0);
        ShopData.Product product = call.data.productOf(productId);
        int variantId = product != null ? variantOf(product, call.intParam("variantId", 0), productId) : 0;
        boolean removed = false;
        for (Iterator<ShopData.Favorite> it = session.member.favorites.iterator(); it.hasNext(); ) {
            ShopData.Favorite favorite = it.next();
            boolean match = favoriteId > 0 ? favorite.id == favoriteId
                    : product != null && favorite.productId == product.id
                            && (variantId == 0 || favorite.variantId == variantId);
            if (match) {
                it.remove();
                removed = true;
            }
        }
        if (!removed) {
            return Answers.error("ERR_NOT_FAVORITE",
                    session.text("This product is not in your favourites.", "Bu \u00fcr\u00fcn favorilerinizde yok."));
        }
        return Answers.ok();
    }

    /** The variant meant: variantId or productId when either is one of the product's variants, else 0. */
    private static int variantOf(ShopData.Product product, int variantId, int productId) {
        if (product.variant(variantId) != null) {
            return variantId;
        }
        if (product.variant(productId) != null) {
            return productId;
        }
        return 0;
    }

    /**
     * Takes one favourite (favoriteProductId) out of its group (groupId; -1 or 0: whichever group it
     * is in).
     */
    static Object removeFromGroup(ShopServer.Call call) {
        Session session = call.session;
        if (!session.isMember()) {
            return Answers.loginRequired(session);
        }
        int favoriteId = call.intParam("favoriteProductId", 0);
        int groupId = call.intParam("groupId", -1);
        boolean removed = session.member.favorites.removeIf(favorite ->
                favorite.id == favoriteId && (groupId <= 0 || favorite.groupId == groupId));
        if (!removed) {
            return Answers.error("ERR_NOT_FAVORITE",
                    session.text("This product is not in your favourites.", "Bu \u00fcr\u00fcn favorilerinizde yok."));
        }
        return Answers.ok();
    }

    /** The member's favourite group by id; null when there is none. */
    private static ShopData.FavoriteGroup group(Session session, int groupId) {
        for (ShopData.FavoriteGroup group : session.member.favoriteGroups) {
            if (group.id == groupId) {
                return group;
            }
        }
        return null;
    }

    private static JsonObject noSuchGroup(Session session) {
        return Answers.error("ERR_GROUP_NOT_FOUND",
                session.text("There is no such favourite group.", "B\u00f6yle bir favori grubu yok."));
    }

    /** The member's favourite groups (api.response.FavoriteGroupResponse), each with its favourites' count. */
    static Object groups(ShopServer.Call call) {
        Session session = call.session;
        if (!session.isMember()) {
            JsonObject answer = Answers.loginRequired(session);
            answer.add("favoriteGroups", Answers.arr(new ArrayList<JsonObject>()));
            return answer;
        }
        List<JsonObject> groups = new ArrayList<>();
        for (ShopData.FavoriteGroup group : session.member.favoriteGroups) {
            int count = 0;
            for (ShopData.Favorite favorite : session.member.favorites) {
                if (favorite.groupId == group.id) {
                    count++;
                }
            }
            groups.add(Answers.obj("id", group.id, "definition", group.definition,
                    "description", group.description, "productCount", count));
        }
        return Answers.ok("favoriteGroups", Answers.arr(groups));
    }

    /**
     * Adds a favourite group (id 0) or renames one (its id): definition (the name, required, one group
     * a name) and description.
     */
    static Object saveGroup(ShopServer.Call call) {
        Session session = call.session;
        if (!session.isMember()) {
            return Answers.loginRequired(session);
        }
        int id = call.intParam("id", 0);
        String definition = call.param("definition") == null ? "" : call.param("definition").trim();
        String description = call.param("description") == null ? "" : call.param("description").trim();
        if (definition.isEmpty()) {
            return Answers.error("ERR_GROUP_NAME_REQUIRED",
                    session.text("Give the group a name.", "Gruba bir ad verin."));
        }
        for (ShopData.FavoriteGroup other : session.member.favoriteGroups) {
            if (other.id != id && other.definition.equalsIgnoreCase(definition)) {
                return Answers.error("ERR_GROUP_EXISTS", session.text(
                        "You have a group named " + definition + ".", definition + " adl\u0131 bir grubunuz var."));
            }
        }
        ShopData.FavoriteGroup group;
        if (id > 0) {
            group = group(session, id);
            if (group == null) {
                return noSuchGroup(session);
            }
        } else {
            group = new ShopData.FavoriteGroup();
            for (ShopData.FavoriteGroup other : session.member.favoriteGroups) {
                group.id = Math.max(group.id, other.id);
            }
            group.id++;
            session.member.favoriteGroups.add(group);
        }
        group.definition = definition;
        group.description = description;
        return Answers.ok("id", group.id);
    }

    /** Deletes a favourite group (groupId) and the favourites in it. */
    static Object deleteGroup(ShopServer.Call call) {
        Session session = call.session;
        if (!session.isMember()) {
            return Answers.loginRequired(session);
        }
        int groupId = call.intParam("groupId", 0);
        ShopData.FavoriteGroup group = group(session, groupId);
        if (group == null) {
            return noSuchGroup(session);
        }
        session.member.favoriteGroups.remove(group);
        session.member.favorites.removeIf(favorite -> favorite.groupId == groupId);
        return Answers.ok();
    }
}

// Part of the stand-in of the shop's backend: a product's comments and stars.
package stubserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The comments on a product (api.response.CommentListResponse), filtered by their stars; writing
 * one; and a member's stars for a product. A product's average counts the comments' stars and the
 * members' ratings.
 */
public final class CommentArea {
    private CommentArea() {
    }

    public static void register(ShopServer server) {
        server.route("api/mobile/GetComments", CommentArea::comments);
        server.route("api/mobile/SaveProductComment", CommentArea::save);
        server.route("api/mobile/SendRating", CommentArea::rate);
    }

    /** The average of a product's stars: its comments' and its ratings'; 0 without any. */
    static double averageRating(ShopData data, int productId) {
        int sum = 0;
        int count = 0;
        for (ShopData.Comment comment : data.comments) {
            if (comment.productId == productId) {
                sum += comment.rating;
                count++;
            }
        }
        for (ShopData.Member member : data.members) {
            Integer rating = member.ratings.get(productId);
            if (rating != null) {
                sum += rating;
                count++;
            }
        }
        return count == 0 ? 0 : (double) sum / count;
    }

    /**
     * The product's comments, newest first; ratings ("5,3") keeps only comments with those stars.
     * The average and the count are of all the product's comments and ratings.
     */
    static Object comments(ShopServer.Call call) {
        ShopData data = call.data;
        int productId = call.intParam("productId", 0);
        Set<Integer> stars = new HashSet<>();
        String ratings = call.param("ratings");
        if (ratings != null) {
            for (String star : ratings.split(",")) {
                if (!star.trim().isEmpty()) {
                    stars.add(Integer.parseInt(star.trim()));
                }
            }
        }
        List<ShopData.Comment> picked = new ArrayList<>();
        int total = 0;
        for (ShopData.Comment comment : data.comments) {
            if (comment.productId != productId) {
                continue;
            }
            total++;
            if (stars.isEmpty() || stars.contains(comment.rating)) {
                picked.add(comment);
            }
        }
        picked.sort((a, b) -> b.date.compareTo(a.date) != 0 ? b.date.compareTo(a.date) : Integer.compare(b.id, a.id));
        List<JsonObject> comments = new ArrayList<>();
        for (ShopData.Comment comment : picked) {
            comments.add(Answers.obj(
                    "commentId", comment.id,
                    "memberName", comment.memberName,
                    "commentDate", comment.date,
                    "commentDateFormatted", formatDate(comment.date),
                    "comment", comment.comment,
                    "purchased", false,
                    "isAnswered", false,
                    "answer", null,
                    "title", comment.title,
                    "age", "",
                    "recommended", comment.recommended,
                    "rating", comment.rating,
                    "useful", 0,
                    "notUseful", 0));
        }
        double average = Answers.round(averageRating(data, productId));
        return Answers.ok("aggregateRating", average,
                "aggregateRatingStr", total == 0 ? "" : String.format(java.util.Locale.ROOT, "%.1f", average),
                "comments", Answers.arr(comments),
                "totalCommentCount", total);
    }

    /** "2024-03-02" as 02.03.2024. */
    private static String formatDate(String date) {
        String[] parts = date.split("-");
        return parts.length == 3 ? parts[2] + "." + parts[1] + "." + parts[0] : date;
    }

    /**
     * A comment on a product: title and message are needed, and 1 to 5 stars. It shows at once,
     * under the name given (or the initials when the name is not to be shown).
     */
    static Object save(ShopServer.Call call) {
        ShopData data = call.data;
        Session session = call.session;
        ShopData.Product product = data.productById(call.intParam("ProductId", 0));
        if (product == null) {
            return Answers.error("ERR_PRODUCT_NOT_FOUND",
                    session.text("This product is not sold any more.", "Bu \u00fcr\u00fcn art\u0131k sat\u0131lm\u0131yor."));
        }
        String title = call.param("Title");
        String message = call.param("Message");
        if (title == null || title.trim().isEmpty() || message == null || message.trim().isEmpty()) {
            return Answers.error("ERR_REQUIRED", session.text("Title and comment are required.",
                    "Ba\u015fl\u0131k ve yorum zorunludur."));
        }
        int rating = call.intParam("Rating", 0);
        if (rating < 1 || rating > 5) {
            return Answers.error("ERR_RATING", session.text("Give the product 1 to 5 stars.",
                    "\u00dcr\u00fcne 1 ile 5 aras\u0131 y\u0131ld\u0131z verin."));
        }
        String name = call.param("Name");
        if (name == null || name.trim().isEmpty()) {
            name = session.isMember() ? session.member.name + " " + session.member.lastName : session.text("Guest", "Misafir");
        }
        ShopData.Comment comment = new ShopData.Comment();
        int id = 0;
        for (ShopData.Comment other : data.comments) {
            id = Math.max(id, other.id);
        }
        comment.id = id + 1;
        comment.productId = product.id;
        comment.memberName = call.boolParam("ShowName", true) ? name.trim() : initials(name);
        comment.title = title.trim();
        comment.comment = message.trim();
        comment.rating = rating;
        comment.recommended = call.boolParam("Recommended", true);
        comment.date = LocalDate.now().toString();
        data.comments.add(comment);
        return Answers.ok();
    }

    /** "Ayse Yilmaz" as "A. Y.". */
    private static String initials(String name) {
        StringBuilder out = new StringBuilder();
        for (String part : name.trim().split("\\s+")) {
            if (!part.isEmpty()) {
                out.append(out.length() > 0 ? " " : "").append(part.charAt(0)).append('.');
            }
        }
        return out.toString();
    }

    /**
     * A member's stars (Point, 1 to 5) for a product. A second rating of the same product keeps the
     * first and says it exists already.
     */
    static Object rate(ShopServer.Call call) {
        Session session = call.session;
        if (!session.isMember()) {
            return Answers.loginRequired(session);
        }
        ShopData.Product product = call.data.productById(call.intParam("ProductId", 0));
        if (product == null) {
            return Answers.error("ERR_PRODUCT_NOT_FOUND",
                    session.text("This product is not sold any more.", "Bu \u00fcr\u00fcn art\u0131k sat\u0131lm\u0131yor."));
        }
        int point = call.intParam("Point", 0);
        if (point < 1 || point > 5) {
            return Answers.error("ERR_RATING", session.text("Give the product 1 to 5 stars.",
                    "\u00dcr\u00fcne 1 ile 5 aras\u0131 y\u0131ld\u0131z verin."));
        }
        Map<Integer, Integer> ratings = session.member.ratings;
        if (ratings.containsKey(product.id)) {
            return Answers.ok("alreadyExists", true);
        }
        ratings.put(product.id, point);
        return Answers.ok("alreadyExists", false);
    }
}

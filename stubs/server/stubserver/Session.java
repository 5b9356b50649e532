// Part of the stand-in of the shop's backend: one visitor's session (guest or member).
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A visitor as the server knows them through their cookies: a guest session (cookie SERVERID) or
 * a member's session (cookie WelvomexAuthModule, or the same token as a bearer). It holds the
 * culture (currency and language) prices and texts are given in, the selected region, and the
 * guest's cart. A member's cart and favourites belong to the member, so they outlive the session.
 */
public final class Session {
    public static final String GUEST_COOKIE = "SERVERID";
    public static final String AUTH_COOKIE = "WelvomexAuthModule";
    public static final String CULTURE_COOKIE = "Welvomex_Culture";

    private static final AtomicInteger NEXT_LINE = new AtomicInteger(1);

    /** One row of a cart: a product (or one variant of it) and how many. */
    public static final class CartLine {
        public final int id;
        public final int productId;
        public final int variantId;
        public final int campaignId;
        public double quantity;
        public String note;

        public CartLine(int productId, int variantId, int campaignId, double quantity, String note) {
            this.id = NEXT_LINE.getAndIncrement();
            this.productId = productId;
            this.variantId = variantId;
            this.campaignId = campaignId;
            this.quantity = quantity;
            this.note = note;
        }

        /** The id the app adds and removes this row by: the variant's when there is one. */
        public int itemId() {
            return variantId != 0 ? variantId : productId;
        }
    }

    public final String id;
    public ShopData.Member member;
    public String currency;
    public String language;
    /** The region the app sent as cookie magazaBolgeSecimi (URL-encoded JSON), or null. */
    public String region;
    private final List<CartLine> guestCart = new ArrayList<>();
    /** True until the session's first answer, which tells the guest their cookie. */
    boolean fresh = true;

    public Session(String id, ShopData data) {
        this.id = id;
        this.currency = data.currencies.get(0).code;
        this.language = data.languages.get(0).code;
    }

    public boolean isMember() {
        return member != null;
    }

    /** The cart this session shows: the member's when logged in, else the guest's own. */
    public List<CartLine> cart() {
        return member != null ? member.cart : guestCart;
    }

    /** True when the session's language is Turkish. */
    public boolean turkish() {
        return "tr".equalsIgnoreCase(language);
    }

    /** The English or the Turkish text, after the session's language. */
    public String text(String english, String turkish) {
        return turkish() ? turkish : english;
    }
}

// Part of the stand-in of the shop's backend: gift codes, money points and saved filters.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * The logged-in member's gift codes (api.response.GiftVoucherResponse: those valid today, or those
 * that start after a day), their money points (api.response.MoneyPointsResponse) and a gift code made
 * of them, and their saved product filters (api.response.RegisteredFiltersResponse). The wallet's
 * history is SettingsArea's GetBalance. Data: giftCodes, moneyPointRules, moneyPoints, savedFilters.
 */
public final class GiftArea {
    private GiftArea() {
    }

    public static void register(ShopServer server) {
        server.route("api/mobile/GetGiftVouchers", GiftArea::giftVouchers);
        server.route("api/mobile/GetMoneyPoints", GiftArea::moneyPoints);
        server.route("api/mobile/CreateGiftCodeFromMoneyPoints", GiftArea::createGiftCode);
        server.route("api/mobile/GetRegisteredFilters", GiftArea::registeredFilters);
    }

    /**
     * With dateVolid true the codes valid today; otherwise those that start after DateStart (today
     * when it is not given). A guest has none.
     */
    static Object giftVouchers(ShopServer.Call call) {
        Session session = call.session;
        List<JsonElement> vouchers = new ArrayList<>();
        if (session.member != null) {
            LocalDate today = LocalDate.now();
            boolean valid = call.boolParam("dateVolid", true);
            LocalDate after = day(call.param("DateStart"), today);
            for (ShopData.GiftCode code : call.data.giftCodes) {
                LocalDate start = LocalDate.parse(code.start);
                boolean shown = valid ? !start.isAfter(today) && !LocalDate.parse(code.end).isBefore(today)
                        : start.isAfter(after);
                if (code.memberId == session.member.id && shown) {
                    vouchers.add(Answers.obj("code", code.code,
                            "amount", Answers.money(call.data, session, code.amount),
                            "amountStr", Answers.price(call.data, session, code.amount),
                            "minimumCartTotal", 0.0,
                            "startDate", code.start,
                            "endDate", code.end));
                }
            }
        }
        return Answers.ok("vouchers", Answers.arr(vouchers));
    }

    static Object moneyPoints(ShopServer.Call call) {
        if (call.session.member == null) {
            return Answers.loginRequired(call.session);
        }
        return points(call, Answers.ok());
    }

    /**
     * Makes one gift code of the member's points: worth what the points are (TRY, whole), at most the
     * shop's maximum; points worth less than the minimum are refused. The points it took are gone.
     */
    static Object createGiftCode(ShopServer.Call call) {
        Session session = call.session;
        if (session.member == null) {
            return Answers.loginRequired(session);
        }
        ShopData.MoneyPointRules rules = call.data.moneyPointRules;
        ShopData.MemberPoints points = pointsOf(call);
        int worth = (int) Math.floor(points.points * rules.pointWorth);
        if (worth < rules.giftCodeMin) {
            return points(call, Answers.error("ERR_TOO_FEW_POINTS", session.text(
                    "You need at least " + minimumPoints(rules) + " points to make a gift code.",
                    "Hediye kodu i\u00e7in en az " + minimumPoints(rules) + " puan gerekir.")));
        }
        int amount = Math.min(worth, rules.giftCodeMax);
        points.points -= (int) Math.round(amount / rules.pointWorth);
        ShopData.GiftCode code = new ShopData.GiftCode();
        code.code = "MP-" + session.member.id + "-" + (call.data.giftCodes.size() + 1);
        code.memberId = session.member.id;
        code.amount = amount;
        code.start = LocalDate.now().toString();
        code.end = LocalDate.now().plusDays(rules.giftCodeDays).toString();
        call.data.giftCodes.add(code);
        return points(call, Answers.ok());
    }

    static Object registeredFilters(ShopServer.Call call) {
        if (call.session.member == null) {
            return Answers.loginRequired(call.session);
        }
        List<JsonElement> filters = new ArrayList<>();
        for (ShopData.SavedFilter saved : call.data.savedFilters) {
            if (saved.memberId == call.session.member.id) {
                JsonObject data = Answers.obj("filter", saved.filter,
                        "paging", Answers.obj("PageNumber", 1, "PageItemCount", 20, "OrderBy", "", "OrderDirection", ""));
                filters.add(Answers.obj("registeredFilterId", String.valueOf(saved.id),
                        "memberId", String.valueOf(saved.memberId),
                        "filterName", saved.name,
                        "filterData", ShopServer.GSON.toJson(data),
                        "filterUrl", "",
                        "pagePath", "",
                        "dateAdded", saved.dateAdded));
            }
        }
        return Answers.ok("registeredFilters", Answers.arr(filters));
    }

    /** The member's points, what they are worth and the gift code bounds, added to an answer. */
    private static JsonObject points(ShopServer.Call call, JsonObject answer) {
        Session session = call.session;
        ShopData.MoneyPointRules rules = call.data.moneyPointRules;
        int points = pointsOf(call).points;
        answer.addProperty("memberMoneyPoints", String.valueOf(points));
        answer.addProperty("memberMoneyCurrencyWorth", Answers.price(call.data, session, points * rules.pointWorth));
        answer.addProperty("minMoneyPointsDescription", session.text(
                "From " + minimumPoints(rules) + " points on you can make a gift code.",
                minimumPoints(rules) + " puandan itibaren hediye kodu yapabilirsiniz."));
        answer.addProperty("giftVoucherMinAmount", (int) Math.round(Answers.money(call.data, session, rules.giftCodeMin)));
        answer.addProperty("giftVoucherMaxAmount", (int) Math.round(Answers.money(call.data, session, rules.giftCodeMax)));
        return answer;
    }

    private static ShopData.MemberPoints pointsOf(ShopServer.Call call) {
        for (ShopData.MemberPoints points : call.data.moneyPoints) {
            if (points.memberId == call.session.member.id) {
                return points;
            }
        }
        ShopData.MemberPoints none = new ShopData.MemberPoints();
        none.memberId = call.session.member.id;
        call.data.moneyPoints.add(none);
        return none;
    }

    private static int minimumPoints(ShopData.MoneyPointRules rules) {
        return (int) Math.ceil(rules.giftCodeMin / rules.pointWorth);
    }

    private static LocalDate day(String text, LocalDate otherwise) {
        try {
            return text == null || text.isEmpty() ? otherwise : LocalDate.parse(text);
        } catch (DateTimeParseException e) {
            return otherwise;
        }
    }
}

// Part of the stand-in of the shop's backend: static pages (about us, help) and push tokens.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The shop's static pages as app.model.ContentPages ("pages") and their text as
 * app.model.ContentResponse ("staticContents"), from the data file's staticPages; and the phones'
 * push tokens (SaveRegistrationToken), kept in the data's pushTokens.
 */
public final class ContentArea {
    private ContentArea() {
    }

    public static void register(ShopServer server) {
        server.route("api/mobile/GetContentPages", ContentArea::contentPages);
        server.route("api/mobile/GetStaticContent", ContentArea::staticContent);
        server.route("api/mobile/SaveRegistrationToken", ContentArea::saveRegistrationToken);
    }

    /** The pages of a type (Type; 0 or none: every type), active or not. */
    static Object contentPages(ShopServer.Call call) {
        int type = call.intParam("Type", 0);
        List<JsonObject> pages = new ArrayList<>();
        for (ShopData.StaticPage page : call.data.staticPages) {
            if (type == 0 || page.type == type) {
                pages.add(Answers.obj("id", page.id, "type", page.type, "isActive", page.active,
                        "title", Answers.text(call.session, page.title)));
            }
        }
        return Answers.ok("pages", Answers.arr(pages));
    }

    /** The text of the active page of a type (Type), in the session's language; an error when there is none. */
    static Object staticContent(ShopServer.Call call) {
        int type = call.intParam("Type", 0);
        for (ShopData.StaticPage page : call.data.staticPages) {
            if (page.type == type && page.active) {
                JsonObject content = Answers.obj("definition", Answers.text(call.session, page.title),
                        "content", Answers.text(call.session, page.content));
                List<JsonObject> contents = new ArrayList<>();
                contents.add(content);
                return Answers.ok("staticContents", Answers.arr(contents));
            }
        }
        JsonObject answer = Answers.error("ERR_CONTENT_NOT_FOUND",
                call.session.text("This page does not exist.", "Bu sayfa bulunamad\u0131."));
        answer.add("staticContents", Answers.arr(new ArrayList<JsonObject>()));
        return answer;
    }

    /**
     * Keeps a phone's push token (Token, Type) for the session's member, or for a guest (0); the
     * MemberId the app sends is not trusted. A token sent again is moved to the member now logged in.
     */
    static Object saveRegistrationToken(ShopServer.Call call) {
        String token = call.param("Token");
        if (token == null || token.trim().isEmpty()) {
            return Answers.error("ERR_TOKEN_REQUIRED",
                    call.session.text("The push token is missing.", "Bildirim anahtar\u0131 eksik."));
        }
        synchronized (call.data) {
            call.data.pushTokens.removeIf(saved -> saved.token.equals(token));
            ShopData.PushToken saved = new ShopData.PushToken();
            saved.token = token;
            saved.type = call.intParam("Type", 1);
            saved.memberId = call.session.isMember() ? call.session.member.id : 0;
            call.data.pushTokens.add(saved);
        }
        return Answers.ok();
    }
}

// Part of the stand-in of the shop's backend: login (api/token) and the logged-in member.
package stubserver;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/**
 * api/token checks a member's e-mail and password and answers an OAuth-style token
 * (api.response.LoginResponse); the token comes back as cookie WelvomexAuthModule (and as a
 * bearer header) and then stands for the member's session. api/mobile/GetMember answers the
 * member as api.response.UserResponse, or JSON null for a guest.
 */
public final class SessionArea {
    private SessionArea() {
    }

    public static void register(ShopServer server) {
        server.route("api/token", SessionArea::token);
        server.route("api/mobile/GetMember", SessionArea::member);
    }

    static Object token(ShopServer.Call call) {
        Session session = call.session;
        if (!"password".equals(call.param("grant_type"))) {
            return refused(call, "unsupported_grant_type",
                    session.text("Only grant_type password is supported.", "Yaln\u0131zca grant_type password desteklenir."));
        }
        ShopData.Member member = call.data.memberByEmail(call.param("username"));
        String password = call.param("password");
        if (member == null || password == null || !member.password.equals(password)) {
            return refused(call, "invalid_grant",
                    session.text("The e-mail or password is wrong.", "E-posta adresi veya \u015fifre hatal\u0131."));
        }
        String token = call.server.logIn(session, member);
        call.setCookie(Session.AUTH_COOKIE, token);
        call.setCookie(Session.CULTURE_COOKIE, session.currency + "|" + session.language);
        return Answers.obj("access_token", token,
                "token_type", "bearer",
                "expires_in", call.data.shop.tokenLifetimeSeconds,
                "userName", member.email);
    }

    /** HTTP 400 with the OAuth error keys and the shop's own error keys. */
    private static JsonObject refused(ShopServer.Call call, String error, String message) {
        call.status(400);
        JsonObject answer = Answers.error(error, message);
        answer.addProperty("error", error);
        answer.addProperty("error_description", message);
        return answer;
    }

    static Object member(ShopServer.Call call) {
        ShopData.Member member = call.session.member;
        if (member == null) {
            return JsonNull.INSTANCE;
        }
        return Answers.ok(
                "id", member.id,
                "name", member.name,
                "lastName", member.lastName,
                "eMail", member.email,
                "cellPhone", member.phone,
                "telephone", member.phone,
                "dateOfBirth", member.birthDate,
                "genderId", member.genderId,
                "countryId", member.countryId,
                "cityId", member.cityId,
                "districtId", member.districtId,
                "district", member.district,
                "zoneId", 0,
                "educationStatusId", 0,
                "jobTitle", "",
                "emailAllowed", member.emailAllowed,
                "smsAllowed", member.smsAllowed,
                "creditLimit", 0.0,
                "availableCredit", 0.0);
    }
}

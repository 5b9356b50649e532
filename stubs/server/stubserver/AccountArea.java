// Part of the stand-in of the shop's backend: the member's own account.
package stubserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;

/**
 * The logged-in member's account: saving the account form (app.model.RegisterRequest keys), changing
 * the password, and deleting the membership in two steps. Each answers the error fields
 * (api.response.BaseResponse; the deletion api.response.DeleteMemberResponse); a guest is asked to
 * log in. What is saved is what api/mobile/GetMember answers afterwards.
 */
public final class AccountArea {
    /** The birth date as the account form sends it. */
    private static final DateTimeFormatter SENT_DATE = DateTimeFormatter.ofPattern("MM-dd-uuuu")
            .withResolverStyle(ResolverStyle.STRICT);

    private AccountArea() {
    }

    public static void register(ShopServer server) {
        server.route("api/mobile/SaveAccountInfo", AccountArea::saveAccountInfo);
        server.route("api/mobile/ChangePassword", AccountArea::changePassword);
        server.route("api/mobile/DeleteMember", AccountArea::deleteMember);
    }

    static Object saveAccountInfo(ShopServer.Call call) {
        Session session = call.session;
        ShopData.Member member = session.member;
        if (member == null) {
            return Answers.loginRequired(session);
        }
        String name = trimmed(call.param("name"));
        String surname = trimmed(call.param("surname"));
        String email = trimmed(call.param("email"));
        if (name.isEmpty() || surname.isEmpty() || email.isEmpty()) {
            return Answers.error("ERR_REQUIRED", session.text("Name, surname and e-mail are required.",
                    "Ad, soyad ve e-posta zorunludur."));
        }
        int at = email.indexOf('@');
        if (at < 1 || email.indexOf('.', at) < at + 2 || email.endsWith(".")) {
            return Answers.error("ERR_EMAIL", session.text("The e-mail address is not valid.",
                    "E-posta adresi ge\u00e7erli de\u011fil."));
        }
        ShopData.Member owner = call.data.memberByEmail(email);
        if (owner != null && owner != member) {
            return Answers.error("ERR_EMAIL_TAKEN", session.text("This e-mail address belongs to another member.",
                    "Bu e-posta adresi ba\u015fka bir \u00fcyeye ait."));
        }
        LocalDate birthDate;
        try {
            birthDate = LocalDate.parse(trimmed(call.param("birthDate")), SENT_DATE);
        } catch (DateTimeParseException e) {
            birthDate = null;
        }
        if (birthDate == null || birthDate.isAfter(LocalDate.now())) {
            return Answers.error("ERR_BIRTH_DATE", session.text("The birth date is not valid.",
                    "Do\u011fum tarihi ge\u00e7erli de\u011fil."));
        }
        int countryId = call.intParam("countryId", 0);
        int cityId = call.intParam("cityId", 0);
        ShopData.District district = call.data.district(countryId, cityId, call.intParam("districtId", 0));
        if (district == null) {
            return Answers.error("ERR_REGION", session.text("Please choose your country, city and district.",
                    "L\u00fctfen \u00fclke, \u015fehir ve il\u00e7e se\u00e7in."));
        }
        member.name = name;
        member.lastName = surname;
        member.email = email;
        member.phone = trimmed(call.param("phoneNumber"));
        member.birthDate = birthDate + "T00:00:00";
        member.countryId = countryId;
        member.cityId = cityId;
        member.districtId = district.id;
        member.district = district.name;
        member.smsAllowed = call.boolParam("smsAllowed", false);
        member.emailAllowed = call.boolParam("mailAllowed", false);
        return Answers.ok();
    }

    /** Checks the current password, then that the new one is given twice alike and is long enough. */
    static Object changePassword(ShopServer.Call call) {
        Session session = call.session;
        ShopData.Member member = session.member;
        if (member == null) {
            return Answers.loginRequired(session);
        }
        String newPassword = call.param("newPassword");
        if (!member.password.equals(call.param("oldPassword"))) {
            return Answers.error("ERR_WRONG_PASSWORD", session.text("The current password is wrong.",
                    "Mevcut \u015fifre hatal\u0131."));
        }
        if (newPassword == null || !newPassword.equals(call.param("newPasswordAgain"))) {
            return Answers.error("ERR_PASSWORD_MISMATCH", session.text("The new passwords do not match.",
                    "Yeni \u015fifreler ayn\u0131 de\u011fil."));
        }
        int minLength = call.data.shop.passwordMinLength;
        if (newPassword.length() < minLength) {
            return Answers.error("ERR_PASSWORD_LENGTH", session.text(
                    "The new password must have at least " + minLength + " characters.",
                    "Yeni \u015fifre en az " + minLength + " karakter olmal\u0131."));
        }
        member.password = newPassword;
        return Answers.ok();
    }

    /**
     * Without "confirmed" the server only asks for a confirmation; with it the membership is gone:
     * the member can no longer log in and this session is a guest's.
     */
    static Object deleteMember(ShopServer.Call call) {
        Session session = call.session;
        if (session.member == null) {
            JsonObject answer = Answers.loginRequired(session);
            answer.addProperty("askForConfirmation", false);
            return answer;
        }
        if (!call.boolParam("confirmed", false)) {
            return Answers.ok("askForConfirmation", true);
        }
        call.data.members.remove(session.member);
        session.member = null;
        return Answers.ok("askForConfirmation", false);
    }

    private static String trimmed(String value) {
        return value == null ? "" : value.trim();
    }
}

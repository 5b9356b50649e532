// Part of the stand-in of the shop's backend: logging in by phone or a sign-in service, registering, passwords.
package stubserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The ways in besides api/token: a one-time code sent by SMS to a member's phone
 * (PrepareLoginWithOtp, then LoginWithPhone), and a sign-in service's token (SocialLoginResult,
 * checked against the services' accounts in the data file). Registering a member (Register), with
 * the SMS code the shop sends to check the phone (SendOtp) where the settings ask for it and the
 * security (IVT) check (IvtVerify); the password
 * reset mail (ForgotPassword). What the shop "sends" is kept in ShopData.sentMessages.
 * A login answers like api/token (api.response.LoginResponse) and sets the member's cookie; a refused
 * login answers HTTP 400 with the error fields, as api/token does.
 */
public final class LoginArea {
    /** How long a one-time code stays good. */
    private static final long CODE_LIFETIME_MILLIS = 5 * 60 * 1000;

    /** A code the shop sent to a phone: what it is for (the member, or a registration's phone). */
    private static final class SentCode {
        final String phone;
        final String code;
        final ShopData.Member member;
        final long until;

        SentCode(String phone, String code, ShopData.Member member) {
            this.phone = phone;
            this.code = code;
            this.member = member;
            this.until = System.currentTimeMillis() + CODE_LIFETIME_MILLIS;
        }

        boolean matches(String typed) {
            return typed != null && code.equals(typed.trim()) && System.currentTimeMillis() < until;
        }
    }

    /** The state of one server: codes by member id (login) and by encrypted id (register), IVT checks. */
    private static final class State {
        /** The codes' source: seeded from the data file's login.codeSeed (0: unpredictable). */
        final java.util.Random random;
        final Map<Integer, SentCode> loginCodes = new HashMap<>();
        final Map<String, SentCode> registerCodes = new HashMap<>();
        final Map<String, SentCode> ivtCodes = new HashMap<>();
        final Set<String> ivtVerifiedPhones = new HashSet<>();

        State(ShopData data) {
            long seed = data.shop.login.codeSeed;
            random = seed != 0 ? new java.util.Random(seed) : new SecureRandom();
        }
    }

    private static final Map<ShopData, State> STATES = new java.util.WeakHashMap<>();

    private LoginArea() {
    }

    public static void register(ShopServer server) {
        server.route("api/mobile/PrepareLoginWithOtp", LoginArea::prepareLoginWithOtp);
        server.route("api/mobile/LoginWithPhone", LoginArea::loginWithPhone);
        server.route("api/mobile/SocialLoginResult", LoginArea::socialLogin);
        server.route("api/mobile/SendOtp", LoginArea::sendOtp);
        server.route("api/mobile/Register", LoginArea::register);
        server.route("api/mobile/IvtVerify", LoginArea::ivtVerify);
        server.route("api/mobile/ForgotPassword", LoginArea::forgotPassword);
    }

    private static synchronized State state(ShopData data) {
        return STATES.computeIfAbsent(data, State::new);
    }

    /** The digits of a phone number; two numbers are the same when their last ten digits are. */
    static String digits(String phone) {
        return phone == null ? "" : phone.replaceAll("[^0-9]", "");
    }

    static boolean samePhone(String a, String b) {
        String x = digits(a);
        String y = digits(b);
        if (x.length() < 10 || y.length() < 10) {
            return false;
        }
        return x.substring(x.length() - 10).equals(y.substring(y.length() - 10));
    }

    /** The member a login name stands for: their e-mail or their phone number. */
    static ShopData.Member memberByLoginName(ShopData data, String name) {
        ShopData.Member member = data.memberByEmail(name);
        if (member != null) {
            return member;
        }
        for (ShopData.Member candidate : data.members) {
            if (samePhone(candidate.phone, name)) {
                return candidate;
            }
        }
        return null;
    }

    private static String newCode(ShopData data) {
        return String.format("%06d", state(data).random.nextInt(1_000_000));
    }

    /** What the shop sends by SMS or e-mail: kept in the data, and told on the server's output. */
    private static void send(ShopData data, String to, String text, String code) {
        data.sentMessages.add(new ShopData.Message(to, text, code));
        System.out.println("[stub server] message to " + to + ": " + text);
    }

    /** Sends a one-time login code by SMS to the member the name stands for. */
    static Object prepareLoginWithOtp(ShopServer.Call call) {
        Session session = call.session;
        if (!call.data.shop.login.phoneLogin) {
            return Answers.error("ERR_PHONE_LOGIN_OFF", session.text("Logging in by phone is not open.",
                    "Telefonla giri\u015f a\u00e7\u0131k de\u011fil."));
        }
        ShopData.Member member = memberByLoginName(call.data, call.param("username"));
        if (member == null || digits(member.phone).isEmpty()) {
            return Answers.error("ERR_NO_MEMBER", session.text("No member has this phone number or e-mail.",
                    "Bu telefon numaras\u0131 veya e-posta ile kay\u0131tl\u0131 \u00fcye yok."));
        }
        SentCode sent = new SentCode(member.phone, newCode(call.data), member);
        state(call.data).loginCodes.put(member.id, sent);
        send(call.data, member.phone,
                session.text("Your login code: ", "Giri\u015f kodunuz: ") + sent.code, sent.code);
        return Answers.ok();
    }

    /** Logs the member in with the code sent to their phone; the code is good once. */
    static Object loginWithPhone(ShopServer.Call call) {
        Session session = call.session;
        ShopData.Member member = memberByLoginName(call.data, call.param("username"));
        SentCode sent = member == null ? null : state(call.data).loginCodes.get(member.id);
        if (sent == null || !sent.matches(call.param("otp"))) {
            call.status(400);
            return Answers.error("ERR_OTP", session.text("The code is wrong or has expired.",
                    "Kod hatal\u0131 veya s\u00fcresi dolmu\u015f."));
        }
        state(call.data).loginCodes.remove(member.id);
        return loggedIn(call, member);
    }

    /**
     * A sign-in service's token (Type 1 Facebook, 3 Google): the shop asks the service whom it
     * stands for (here: the services' accounts in the data file) and logs that member in.
     */
    static Object socialLogin(ShopServer.Call call) {
        Session session = call.session;
        ShopData.LoginRules rules = call.data.shop.login;
        int type = call.intParam("Type", 0);
        boolean open = rules.socialLogin && (type == 1 ? rules.facebookLogin : type == 3 && rules.googleLogin);
        if (!open) {
            return Answers.error("ERR_SOCIAL_LOGIN_OFF", session.text("This sign-in is not open.",
                    "Bu giri\u015f y\u00f6ntemi a\u00e7\u0131k de\u011fil."));
        }
        String token = call.param("LoginCode");
        for (ShopData.SocialAccount account : call.data.socialAccounts) {
            if (account.type == type && account.token != null && account.token.equals(token)) {
                ShopData.Member member = call.data.memberByEmail(account.email);
                if (member == null) {
                    call.status(400);
                    return Answers.error("ERR_NO_MEMBER", session.text(
                            "No member is registered with the e-mail of this account.",
                            "Bu hesab\u0131n e-postas\u0131 ile kay\u0131tl\u0131 \u00fcye yok."));
                }
                return loggedIn(call, member);
            }
        }
        call.status(400);
        return Answers.error("ERR_SOCIAL_TOKEN", session.text("The sign-in could not be verified.",
                "Giri\u015f do\u011frulanamad\u0131."));
    }

    private static JsonObject loggedIn(ShopServer.Call call, ShopData.Member member) {
        Session session = call.session;
        String token = call.server.logIn(session, member);
        call.setCookie(Session.AUTH_COOKIE, token);
        call.setCookie(Session.CULTURE_COOKIE, session.currency + "|" + session.language);
        return Answers.ok("access_token", token,
                "token_type", "bearer",
                "expires_in", call.data.shop.tokenLifetimeSeconds,
                "userName", member.email,
                "memberId", member.id);
    }

    /** Sends the SMS code that checks a registration's phone; answers api.response.SmsVerificationResponse. */
    static Object sendOtp(ShopServer.Call call) {
        Session session = call.session;
        String phone = call.param("Phone");
        if (digits(phone).length() < 10) {
            return Answers.error("ERR_PHONE", session.text("The phone number is not valid.",
                    "Telefon numaras\u0131 ge\u00e7erli de\u011fil."));
        }
        SentCode sent = new SentCode(phone, newCode(call.data), null);
        String encrypted = UUID.randomUUID().toString().replace("-", "");
        state(call.data).registerCodes.put(encrypted, sent);
        send(call.data, phone,
                session.text("Your verification code: ", "Do\u011frulama kodunuz: ") + sent.code, sent.code);
        return Answers.ok("encryptedOtp", encrypted);
    }

    /**
     * Registers a member from app.model.RegisterRequest. The phone comes as the reference code (the
     * app sends the number there). Answers api.response.RegisterResponse; the member then logs in.
     */
    static Object register(ShopServer.Call call) {
        Session session = call.session;
        ShopData data = call.data;
        ShopData.LoginRules rules = data.shop.login;
        String name = trimmed(call.param("name"));
        String surname = trimmed(call.param("surname"));
        String email = trimmed(call.param("email"));
        String password = call.param("password");
        String phone = trimmed(call.param("referenceCode"));
        if (name.isEmpty() || surname.isEmpty() || email.isEmpty()) {
            return Answers.error("ERR_REQUIRED", session.text("Name, surname and e-mail are required.",
                    "Ad, soyad ve e-posta zorunludur."));
        }
        int at = email.indexOf('@');
        if (at < 1 || email.indexOf('.', at) < at + 2 || email.endsWith(".")) {
            return Answers.error("ERR_EMAIL", session.text("The e-mail address is not valid.",
                    "E-posta adresi ge\u00e7erli de\u011fil."));
        }
        if (data.memberByEmail(email) != null) {
            return Answers.error("ERR_EMAIL_TAKEN", session.text("This e-mail address is already registered.",
                    "Bu e-posta adresi zaten kay\u0131tl\u0131."));
        }
        if (password == null || password.length() < data.shop.passwordMinLength) {
            return Answers.error("ERR_PASSWORD", session.text(
                    "The password must be at least " + data.shop.passwordMinLength + " characters.",
                    "\u015eifre en az " + data.shop.passwordMinLength + " karakter olmal\u0131."));
        }
        State state = state(data);
        if (rules.smsVerification) {
            SentCode sent = state.registerCodes.get(trimmed(call.param("encryptedSms")));
            if (sent == null || !sent.matches(call.param("smsCode"))) {
                return Answers.error("ERR_SMS_CODE", session.text("The SMS verification code is wrong.",
                        "SMS do\u011frulama kodu hatal\u0131."));
            }
            state.registerCodes.remove(trimmed(call.param("encryptedSms")));
            phone = sent.phone;
        }
        if (rules.ivtRequired && !state.ivtVerifiedPhones.contains(digits(phone))) {
            // The security check: a code goes to the phone; IvtVerify takes it with the token.
            SentCode sent = new SentCode(phone, newCode(call.data), null);
            String ivtToken = UUID.randomUUID().toString().replace("-", "");
            state.ivtCodes.put(ivtToken, sent);
            send(data, phone,
                    session.text("Your security code: ", "G\u00fcvenlik kodunuz: ") + sent.code, sent.code);
            JsonObject answer = Answers.error("ERR_IVT_REQUIRED", session.text(
                    "Enter the security code sent to your phone.", "Telefonunuza g\u00f6nderilen g\u00fcvenlik kodunu girin."));
            answer.addProperty("isIVTRequired", true);
            answer.addProperty("ivtToken", ivtToken);
            return answer;
        }
        ShopData.Member member = new ShopData.Member();
        int id = 0;
        for (ShopData.Member other : data.members) {
            id = Math.max(id, other.id);
        }
        member.id = id + 1;
        member.email = email;
        member.password = password;
        member.name = name;
        member.lastName = surname;
        member.phone = phone;
        member.emailAllowed = call.boolParam("mailAllowed", false);
        member.smsAllowed = call.boolParam("smsAllowed", false);
        data.members.add(member);
        return Answers.ok("memberId", member.id, "name", name, "mail", email,
                "mailIzin", member.emailAllowed, "smsIzin", member.smsAllowed);
    }

    /** The security code of a registration (code, dataId = its token, item = the phone): api.response.IvtVerifyResponse. */
    static Object ivtVerify(ShopServer.Call call) {
        Session session = call.session;
        State state = state(call.data);
        SentCode sent = state.ivtCodes.get(trimmed(call.param("dataId")));
        boolean ok = sent != null && sent.matches(call.param("code")) && samePhone(sent.phone, call.param("item"));
        if (ok) {
            state.ivtCodes.remove(trimmed(call.param("dataId")));
            state.ivtVerifiedPhones.add(digits(sent.phone));
        }
        return Answers.ok("success", ok, "code", ok ? 0 : 1,
                "description", ok ? "" : session.text("The security code is wrong.", "G\u00fcvenlik kodu hatal\u0131."),
                "isMemberExist", false);
    }

    /** Mails a password reset link to a member; an e-mail no member has is refused. */
    static Object forgotPassword(ShopServer.Call call) {
        Session session = call.session;
        String email = trimmed(call.param("Email"));
        ShopData.Member member = call.data.memberByEmail(email);
        if (member == null) {
            return Answers.error("ERR_NO_MEMBER", session.text("No member is registered with this e-mail address.",
                    "Bu e-posta adresiyle kay\u0131tl\u0131 \u00fcye yok."));
        }
        String key = UUID.randomUUID().toString().replace("-", "");
        send(call.data, member.email,
                session.text("Reset your password: ", "\u015eifrenizi yenileyin: ")
                        + call.server.url() + "SifremiUnuttum?key=" + key, key);
        return Answers.ok();
    }

    private static String trimmed(String value) {
        return value == null ? "" : value.trim();
    }
}

/*
 * Exercises logging in and out, registration, phone login with a one-time code, forgotten
 * password, and Google and Facebook sign-in through the launched app against the stub server.
 * Tests switch login options on in data.shop.login before launch, then drive screens by view id.
 * They check the server's members and sent messages, the "userName" preference, and Application's
 * static user and cart. Codes sent by SMS or mail are read back from data.sentMessages through
 * lastMessage, so each code step follows the click that sends it. Social sign-in tests take the
 * activity the app started for a result and answer it through Robolectric's shadow activity.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import app.cart.CartBadgeViewModel;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.welvomex.androidbase.Application;
import com.welvomex.androidbase.avvacom.R;
import host.AppDriver;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import stubserver.Session;
import stubserver.ShopData;

/** Logging in and out, registering, phone login, forgot password and social sign-in, through the app. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    private static final String EMAIL = "demo@shop.example";
    private static final String PASSWORD = "Demo1234";

    private AppDriver app;
    private ShopData data;

    @Before
    public void start() throws Exception {
        // Keeps the server's data object, so tests can change login settings and read members and
        // sent messages directly.
        data = AppDriver.startServer().data;
    }

    /** The app as it starts, after the settings a test gives the server. */
    private void launch() throws Exception {
        app = new AppDriver().launch();
        app.click("Accept");
    }

    @Test
    public void loggingInShowsTheMemberAndLoadsTheirCartAndFavourites() throws Exception {
        ShopData.Member demo = data.memberByEmail(EMAIL);
        demo.cart.add(new Session.CartLine(5, 0, 0, 2, ""));
        ShopData.Favorite favorite = new ShopData.Favorite();
        favorite.id = 1;
        favorite.productId = 1;
        demo.favorites.add(favorite);
        launch();

        app.logIn(EMAIL, PASSWORD);

        assertTrue(app.texts().contains("tv_user_name: Ayse Yilmaz"));
        assertEquals("Ayse Yilmaz,", ((TextView) app.activity.findViewById(R.id.tv_welcome)).getText().toString());
        assertEquals(5, Application.getShoppingCartResponse().getShoppingCart().getProducts().get(0).getProductId());
        app.click("homeGraph");
        assertEquals(Integer.valueOf(1), new ViewModelProvider(app.activity).get(CartBadgeViewModel.class)
                .getFavoriteProductCount().getValue());
    }

    @Test
    public void aWrongPasswordShowsTheRefusalAndAnEmptyFieldTheAppsMessage() throws Exception {
        launch();
        app.click("accountGraph");
        app.type("et_email", EMAIL);
        assertEquals("Fill in the necessary fields.", clickForSnackbar("btn_login"));
        app.type("et_password", "wrong-one");
        assertEquals("The e-mail or password is wrong.", clickForSnackbar("btn_login"));
        assertEquals("", userName());
        assertNotNull(app.find("btn_login"));
    }

    @Test
    public void signingOutForgetsTheMember() throws Exception {
        launch();
        app.logIn(EMAIL, PASSWORD);

        app.click("Sign out");

        assertEquals("", userName());
        assertEquals(View.VISIBLE, app.activity.findViewById(R.id.ll_login_and_register).getVisibility());
        app.click("accountGraph");
        assertNotNull(app.find("btn_login"));
    }

    @Test
    public void registeringWithTheSmsCodeLogsTheNewMemberIn() throws Exception {
        data.shop.login.smsVerification = true;
        launch();
        app.click("accountGraph");
        app.click("tv_register");
        app.type("et_phone", "5321112233");
        app.click("btn_register");
        assertTrue(app.texts(), app.texts().contains("et_name: [Name] ! This field is required."));
        app.type("et_name", "Can");
        app.type("et_surname", "Demir");
        app.type("et_mail", "can-at-shop.example");
        app.type("et_password", "Secret12");
        app.click("btn_register");
        assertTrue(app.texts(), app.texts().contains("et_mail: can-at-shop.example ! The e-mail is not valid."));
        app.type("et_mail", "can@shop.example");
        app.click("btn_send_sms_verification");
        app.type("et_sms_code", lastMessage().code);
        app.click("cb_agreement");

        app.click("btn_register");

        ShopData.Member can = data.memberByEmail("can@shop.example");
        assertEquals("905321112233", can.phone);
        assertEquals("Can Demir", userName());
        assertEquals("can@shop.example", Application.getUser().getEMail());
        // After a successful registration the hosting activity is expected to be finishing.
        assertTrue(app.activity.isFinishing());
    }

    /** Launches and fills the register form of a new member, Can Demir, with the agreement ticked. */
    private void fillTheRegisterForm() throws Exception {
        launch();
        app.click("accountGraph");
        app.click("tv_register");
        app.type("et_name", "Can");
        app.type("et_surname", "Demir");
        app.type("et_mail", "can@shop.example");
        app.type("et_password", "Secret12");
        app.type("et_phone", "5321112233");
        app.click("cb_agreement");
    }

    @Test
    public void withTheSecurityCheckOnlyTheCodeSentToThePhoneCompletesTheRegistration() throws Exception {
        data.shop.login.ivtRequired = true;
        fillTheRegisterForm();
        app.click("btn_register");
        assertNull(data.memberByEmail("can@shop.example"));

        app.type("et_ivt_code", "x" + lastMessage().code);
        app.click("btn_ivt_submit");
        assertNull(data.memberByEmail("can@shop.example"));
        app.type("et_ivt_code", lastMessage().code);
        app.click("btn_ivt_submit");
        assertEquals("905321112233", data.memberByEmail("can@shop.example").phone);
    }

    @Test
    public void aRegistrationThatFailsOnTheServerSaysSo() throws Exception {
        fillTheRegisterForm();
        // Replaces the Register handler with one that throws, so the app gets a server failure and
        // is expected to show its generic retry snackbar.
        AppDriver.server.route("api/mobile/Register", call -> {
            throw new IllegalStateException("down");
        });
        app.click("btn_register");
        assertTrue(app.texts(), app.texts().contains("snackbar_text: Something went wrong, try again."));
    }

    @Test
    public void aOneTimeCodeLogsInByPhone() throws Exception {
        data.shop.login.phoneLogin = true;
        launch();
        app.click("accountGraph");
        assertNull(app.find("et_password"));
        app.type("et_email", "0532 555 12 34");
        app.click("btn_login");
        assertEquals("+90 532 555 12 34", lastMessage().to);

        // The one-time code goes into the et_password field that appears after the code is sent.
        app.type("et_password", lastMessage().code);
        app.click("Continue");

        assertEquals("Ayse Yilmaz", userName());
        assertEquals("Ayse Yilmaz,", ((TextView) app.activity.findViewById(R.id.tv_welcome)).getText().toString());
    }

    @Test
    public void forgotPasswordMailsAKnownMember() throws Exception {
        launch();
        app.click("accountGraph");
        app.click("tv_forgot_password");
        app.type("et_email", EMAIL);

        // The confirmation snackbar is checked first, then that the last sent message went to the
        // member's address.
        assertEquals("The necessary information was sent to your e-mail.", clickForSnackbar("btn_send"));
        assertEquals(EMAIL, lastMessage().to);
    }

    @Test
    public void forgotPasswordShowsTheServersAnswerForAnUnknownEmail() throws Exception {
        launch();
        app.click("accountGraph");
        app.click("tv_forgot_password");
        app.type("et_email", "nobody@shop.example");

        // the server's answer, in the language the app asked for (tr)
        assertEquals("Bu e-posta adresiyle kay\u0131tl\u0131 \u00fcye yok.", clickForSnackbar("btn_send"));
        // No message is sent for an address without a member.
        assertTrue(data.sentMessages.isEmpty());
    }

    @Test
    public void socialSignInGoesThroughTheSdksToTheShop() throws Exception {
        data.shop.login.googleLogin = true;
        data.shop.login.googleClientId = "301234567890-shop.apps.googleusercontent.com";
        launch();
        app.click("accountGraph");
        app.click("btn_twitter_login");
        assertEquals("", userName());

        app.click("btn_google_login");
        Intent google = new Intent()
                .putExtra("googleSignInAccount", GoogleSignInAccount.zaa("{\"tokenId\":\"google-id-token-of-demo\","
                        + "\"email\":\"demo@shop.example\",\"expirationTime\":4102444800,"
                        + "\"obfuscatedIdentifier\":\"demo\",\"grantedScopes\":[]}"))
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        answer(google);
        // Google's sign-in goes back once the member and cart have loaded
        app.click("homeGraph");

        assertEquals("Ayse Yilmaz", userName());
        assertEquals("Ayse Yilmaz,", ((TextView) app.activity.findViewById(R.id.tv_welcome)).getText().toString());
    }

    @Test
    public void facebookSignInLogsTheMemberOfItsAccountIn() throws Exception {
        launch();
        app.click("accountGraph");
        app.click("btn_facebook_login");
        // Peeks, without consuming, at the Facebook login activity the app started, to take the
        // request object its result must refer to.
        ShadowActivity.IntentForResult started = shadowOf(app.activity).peekNextStartedActivityForResult();
        Parcelable request = started.intent.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        // The token's expiry is set one hour (3_600_000 ms) after now.
        AccessToken token = new AccessToken("facebook-access-token-of-demo", "180000000000008", "10001",
                List.of("email"), Collections.emptyList(), Collections.emptyList(), AccessTokenSource.FACEBOOK_APPLICATION_WEB,
                new Date(System.currentTimeMillis() + 3_600_000), new Date(), new Date(System.currentTimeMillis() + 3_600_000));
        Method tokenResult = Class.forName("com.facebook.login.LoginClient$Result")
                .getDeclaredMethod("createTokenResult", request.getClass(), AccessToken.class);
        // setAccessible lets the test call createTokenResult through reflection whatever its
        // access level. The built result goes back under the login fragment's result key.
        tokenResult.setAccessible(true);
        answer(new Intent().putExtra("com.facebook.LoginFragment:Result", (Parcelable) tokenResult.invoke(null, request, token)));

        assertEquals("Ayse Yilmaz", userName());
        assertTrue(app.texts().contains("tv_user_name: Ayse Yilmaz"));
    }

    @Test
    public void aSignInTokenTheShopCannotVerifyLogsNobodyIn() throws Exception {
        data.shop.login.googleLogin = true;
        data.shop.login.googleClientId = "301234567890-shop.apps.googleusercontent.com";
        launch();
        app.click("accountGraph");
        app.click("btn_google_login");

        answer(new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.zaa("{\"tokenId\":\"forged\","
                + "\"expirationTime\":4102444800,\"obfuscatedIdentifier\":\"x\",\"grantedScopes\":[]}")));

        assertEquals("", userName());
        assertNotNull(app.find("btn_google_login"));
    }

    /** The sign-in service's screen the app started answers with this result. */
    private void answer(Intent result) {
        // getNextStartedActivityForResult takes the pending started activity off the shadow's
        // queue, so each call answers the next one. It returns RESULT_OK with the given data, then
        // waits for the app to go idle.
        ShadowActivity.IntentForResult started = shadowOf(app.activity).getNextStartedActivityForResult();
        shadowOf(app.activity).receiveResult(started.intent, Activity.RESULT_OK, result);
        app.waitIdle();
    }

    /** The member name the app keeps while someone is logged in ("" for a guest). */
    private String userName() {
        // Reads the preference that the app and the logIn flows fill, so "" means no member is
        // logged in.
        return PreferenceManager.getDefaultSharedPreferences(app.activity).getString("userName", "");
    }

    private ShopData.Message lastMessage() {
        // With no sent messages the index is -1 and get throws, so callers must first trigger a
        // send.
        return data.sentMessages.get(data.sentMessages.size() - 1);
    }

    /** Clicks, then reads the snackbar that shows. */
    private String clickForSnackbar(String target) {
        // Returns null when no snackbar text view is found after the click.
        app.click(target);
        View bar = app.find("snackbar_text");
        return bar == null ? null : ((TextView) bar).getText().toString();
    }
}

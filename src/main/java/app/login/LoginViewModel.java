/*
 * Backs the login screen: form fields, option flags and request results live in LiveData, and most
 * actions build a parameter map, set it on one injected use case and pass that use case with a
 * success and an error callback to RequestExecutor.execute. Most success callbacks wrap the JSON
 * as a SUCCESS ApiResult in that request's LiveData. onLoginClick chooses between email/password
 * login, requesting a one-time code and submitting it, from the site settings' phone-login switch
 * and the confirmation-code flag. Messages go out through showSnackbar as string resource ids, and
 * fetchShoppingCart lowers the loading flag that email/password login raises.
 */
package app.login;

import timber.log.Timber;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.welvomex.androidbase.Application;
import com.welvomex.androidbase.avvacom.R;

import executor.RequestExecutor;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.model.LoginSettings;
import app.model.LoginUser;
import app.model.ResultStatus;

import app.query.AddToShoppingCartUseCase;
import app.query.CultureSettingsCookieUseCase;
import app.query.FacebookLoginUseCase;
import app.query.FavoriteProductsUseCase;
import app.query.GoogleLoginUseCase;
import app.query.LoginUseCase;
import app.query.LoginWithPhoneUseCase;
import app.query.MemberUseCase;
import app.query.PrepareLoginWithOtpUseCase;
import app.query.PriceAlarmListUseCase;
import app.query.SaveRegistrationTokenUseCase;
import app.query.ShoppingCartUseCase;
import app.query.TwitterLoginUseCase;

import api.response.ApiResult;
import api.response.BaseResponse;
import api.response.FavoriteProductResponse;
import api.response.UserSession;

import app.ui.Event;

public final class LoginViewModel extends ViewModel {

    private FavoriteProductResponse favoriteProductResponse;

    /**
     * Each use case object is shared across calls. The methods below set a new parameter map on it
     * right before executing it, except loginUseCase, which gets login(email, password) instead.
     * fetchMember and fetchPriceAlarms execute theirs without setting parameters.
     */
    private final LoginUseCase loginUseCase;
    private final FacebookLoginUseCase facebookLoginUseCase;
    private final TwitterLoginUseCase twitterLoginUseCase;
    private final GoogleLoginUseCase googleLoginUseCase;

    private final MemberUseCase memberUseCase;
    private final ShoppingCartUseCase shoppingCartUseCases;
    private final FavoriteProductsUseCase favoriteProductsUseCase;
    private final PriceAlarmListUseCase priceAlarmListUseCase;
    private final CultureSettingsCookieUseCase cultureSettingsCookieUseCase;
    private final SaveRegistrationTokenUseCase saveRegistrationTokenUseCase;
    private final AddToShoppingCartUseCase addToShoppingCartUseCase;

    private final PrepareLoginWithOtpUseCase prepareLoginWithOtpUseCase;
    private final LoginWithPhoneUseCase loginWithPhoneUseCase;

    /**
     * The one-time-code flow: the code request's response is posted by prepareLoginWithOtp, while
     * the code submission's result is not set by any of this class's own methods and is reachable
     * through the static accessors that take a view model.
     */
    private final MutableLiveData<ApiResult> prepareLoginWithOtpResponseLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult> loginWithPhoneResponseLiveData = new MutableLiveData<>();

    /**
     * Every ApiResult LiveData keeps the last successful response of its request and nothing here
     * clears it. An observer that subscribes later still receives the previous result, and a
     * failed request leaves the old value in place.
     */
    private final MutableLiveData<ApiResult> loginResponseLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult> googleLoginResponseLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult> facebookLoginResponseLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult> twitterLoginResponseLiveData = new MutableLiveData<>();
    /**
     * Both login modes share these fields. With phone login off they carry email and password.
     * With it on, email carries the identification sent as username, and password carries the
     * one-time code once the code field is visible.
     */
    private final MutableLiveData<String> email = new MutableLiveData<>();
    private final MutableLiveData<String> password = new MutableLiveData<>();
    private final MutableLiveData<ApiResult> memberResponseLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult> shoppingCartLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult> favoriteProductsResponseLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult> cultureSettingsCookieLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult> addToShoppingCartLiveData = new MutableLiveData<>();

    /**
     * Within this class, only email/password login sets this to true, and only fetchShoppingCart
     * sets it back to false.
     */
    private final MutableLiveData<Boolean> _dataLoading = new MutableLiveData<>();
    /**
     * Read-only view handed to observers; writes go through _dataLoading, here or via
     * getDataLoadingMutable and access$get_dataLoading$p.
     */
    private final LiveData<Boolean> dataLoading = _dataLoading;

    /**
     * Snackbar messages are string resource ids wrapped in Event; showSnackbar is the only writer
     * in this class.
     */
    private final MutableLiveData<Event<Integer>> _snackbarText = new MutableLiveData<>();
    private final LiveData<Event<Integer>> snackbarText = _snackbarText;

    /**
     * The login-option flags have no value until refreshLoginOptions sets them, and
     * isAnyLoginActive treats that missing value as active. Each plain-named field is the same
     * object as its underscored one.
     */
    private final MutableLiveData<Boolean> _isGoogleLoginActive = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isGoogleLoginActive = _isGoogleLoginActive;

    private final MutableLiveData<Boolean> _isFacebookLoginActive = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isFacebookLoginActive = _isFacebookLoginActive;

    private final MutableLiveData<Boolean> _isTwitterLoginActive = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isTwitterLoginActive = _isTwitterLoginActive;

    /**
     * Written only by setPasswordVisibility, which may override a requested hide depending on the
     * phone-login setting.
     */
    private final MutableLiveData<Boolean> _passwordVisibility = new MutableLiveData<>();
    private final LiveData<Boolean> passwordVisibility = _passwordVisibility;

    /**
     * Starts false so that, in phone mode, the first onLoginClick requests a code; once set to
     * true, onLoginClick submits the password field as the code instead.
     */
    private final MutableLiveData<Boolean> _isVisibleConfirmationCode = new MutableLiveData<>(false);
    private final LiveData<Boolean> isVisibleConfirmationCode = _isVisibleConfirmationCode;


    /**
     * Stores the thirteen use cases without starting any request. Every LiveData starts without a
     * value except the confirmation-code flag, which starts false.
     */
    public LoginViewModel(LoginUseCase loginUseCase,
                          FacebookLoginUseCase facebookLoginUseCase,
                          TwitterLoginUseCase twitterLoginUseCase,
                          GoogleLoginUseCase googleLoginUseCase,
                          MemberUseCase memberUseCase,
                          ShoppingCartUseCase shoppingCartUseCases,
                          FavoriteProductsUseCase favoriteProductsUseCase,
                          PriceAlarmListUseCase priceAlarmListUseCase,
                          CultureSettingsCookieUseCase cultureSettingsCookieUseCase,
                          SaveRegistrationTokenUseCase saveRegistrationTokenUseCase,
                          AddToShoppingCartUseCase addToShoppingCartUseCase,
                          PrepareLoginWithOtpUseCase prepareLoginWithOtpUseCase,
                          LoginWithPhoneUseCase loginWithPhoneUseCase) {
        this.loginUseCase = loginUseCase;
        this.facebookLoginUseCase = facebookLoginUseCase;
        this.twitterLoginUseCase = twitterLoginUseCase;
        this.googleLoginUseCase = googleLoginUseCase;
        this.memberUseCase = memberUseCase;
        this.shoppingCartUseCases = shoppingCartUseCases;
        this.favoriteProductsUseCase = favoriteProductsUseCase;
        this.priceAlarmListUseCase = priceAlarmListUseCase;
        this.cultureSettingsCookieUseCase = cultureSettingsCookieUseCase;
        this.saveRegistrationTokenUseCase = saveRegistrationTokenUseCase;
        this.addToShoppingCartUseCase = addToShoppingCartUseCase;
        this.prepareLoginWithOtpUseCase = prepareLoginWithOtpUseCase;
        this.loginWithPhoneUseCase = loginWithPhoneUseCase;
    }

    /**
     * Email and password are handed out as MutableLiveData so callers can write typed input into
     * them; onLoginClick reads whatever values they hold at click time.
     */
    public final MutableLiveData<String> getEmail() {
        return this.email;
    }

    public final MutableLiveData<String> getPassword() {
        return this.password;
    }

    /**
     * These result getters return MutableLiveData, so callers can set values too; within this
     * class's own methods they are written only from success callbacks.
     */
    public final MutableLiveData<ApiResult> getLoginResponseLiveData() {
        return this.loginResponseLiveData;
    }

    public final MutableLiveData<ApiResult> getGoogleLoginResponseLiveData() {
        return this.googleLoginResponseLiveData;
    }

    public final MutableLiveData<ApiResult> getFacebookLoginResponseLiveData() {
        return this.facebookLoginResponseLiveData;
    }

    public final MutableLiveData<ApiResult> getTwitterLoginResponseLiveData() {
        return this.twitterLoginResponseLiveData;
    }

    public final MutableLiveData<ApiResult> getMemberResponseLiveData() {
        return this.memberResponseLiveData;
    }

    public final MutableLiveData<ApiResult> getShoppingCartLiveData() {
        return this.shoppingCartLiveData;
    }

    public final MutableLiveData<ApiResult> getCultureSettingsCookieLiveData() {
        return this.cultureSettingsCookieLiveData;
    }

    public final LiveData<Boolean> getDataLoading() {
        return this.dataLoading;
    }

    public final LiveData<Event<Integer>> getSnackbarText() {
        return this.snackbarText;
    }

    public final MutableLiveData<Boolean> getIsGoogleLoginActive() {
        return this.isGoogleLoginActive;
    }

    public final MutableLiveData<Boolean> getIsFacebookLoginActive() {
        return this.isFacebookLoginActive;
    }

    /**
     * A flag counts as inactive only when its value is exactly false, so an unset (null) flag
     * counts as active. Example: Google false, Facebook null and Twitter false give true; all
     * three false gives false.
     */
    public final boolean isAnyLoginActive() {
        return !Intrinsics.areEqual(this.isGoogleLoginActive.getValue(), false)
                || !Intrinsics.areEqual(this.isFacebookLoginActive.getValue(), false)
                || !Intrinsics.areEqual(this.isTwitterLoginActive.getValue(), false);
    }

    public final LiveData<Boolean> getPasswordVisibility() {
        return this.passwordVisibility;
    }


    public final MutableLiveData<ApiResult> getAddToShoppingCartLiveData() {
        return this.addToShoppingCartLiveData;
    }

    public final MutableLiveData<ApiResult> getLoginWithPhoneResponseLiveData() {
        return this.loginWithPhoneResponseLiveData;
    }

    public final MutableLiveData<ApiResult> getPrepareLoginWithOtpResponseLiveData() {
        return this.prepareLoginWithOtpResponseLiveData;
    }


    /**
     * A show request is applied as given. When site settings exist, a hide request is replaced by
     * the opposite of the phone-login switch. Example: setPasswordVisibility(false) stores false
     * when isPhoneLoginEnabled() is TRUE, and true when it is FALSE or null. With no site settings
     * it stores false.
     */
    public final void setPasswordVisibility(boolean isVisible) {
        boolean isPhoneLoginEnabled = false;

        if (Application.getSiteSettings() != null && !isVisible) {
            MutableLiveData<Boolean> mutableLiveData = this._passwordVisibility;
            UserSession siteSettings = Application.getSiteSettings();
            if (siteSettings != null) {
                // This is an exact comparison with TRUE: a null setting counts as phone login off,
                // which keeps the password visible.
                isPhoneLoginEnabled = Intrinsics.areEqual(siteSettings.isPhoneLoginEnabled(), Boolean.TRUE);
            }
            mutableLiveData.setValue(!isPhoneLoginEnabled);
            return;
        }

        this._passwordVisibility.setValue(isVisible);
    }

    /**
     * Sends the token as LoginCode with Type 1 and IsMobile true. Success posts the JSON to
     * facebookLoginResponseLiveData; FacebookLoginErrorHandler only logs, so the previous result
     * stays visible.
     */
    public final void loginWithFacebook(String token) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("Type", 1);
        params.put("IsMobile", true);
        params.put("LoginCode", token);

        facebookLoginUseCase.setParams(params);

        RequestExecutor.execute(
                facebookLoginUseCase,
                new Function1<JsonElement, Unit>() {
                    @Override
                    public Unit invoke(JsonElement it) {
                        getFacebookLoginResponseLiveData().setValue(
                                new ApiResult(ResultStatus.SUCCESS, it, null, null)
                        );
                        return Unit.INSTANCE;
                    }
                },
                FacebookLoginErrorHandler.INSTANCE,
                null,
                4,
                null
        );
    }

    /**
     * Same request shape as loginWithFacebook, but with Type 3 and the access token as LoginCode.
     * Results go to googleLoginResponseLiveData; GoogleLoginErrorHandler only logs failures.
     */
    public final void loginWithGoogle(String accessToken) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("Type", 3);
        params.put("IsMobile", true);
        params.put("LoginCode", accessToken);

        googleLoginUseCase.setParams(params);

        RequestExecutor.execute(
                googleLoginUseCase,
                new Function1<JsonElement, Unit>() {
                    @Override
                    public Unit invoke(JsonElement it) {
                        getGoogleLoginResponseLiveData().setValue(
                                new ApiResult(ResultStatus.SUCCESS, it, null, null)
                        );
                        return Unit.INSTANCE;
                    }
                },
                GoogleLoginErrorHandler.INSTANCE,
                null,
                4,
                null
        );
    }


    /**
     * Copies the Google and Facebook switches from the mobile site settings' app settings and the
     * Twitter switch from the site settings. Each group is skipped when its source is null, so
     * earlier values, or none, stay in place.
     */
    public final void refreshLoginOptions() {
        if (Application.getMobileSiteSettingsKeys() != null) {
            MutableLiveData<Boolean> mutableLiveData = this._isGoogleLoginActive;
            LoginSettings appSettings = Application.getMobileSiteSettingsKeys().getAppSettings();
            mutableLiveData.setValue(appSettings.isGoogleLoginEnabled());

            MutableLiveData<Boolean> mutableLiveData2 = this._isFacebookLoginActive;
            LoginSettings appSettings2 = Application.getMobileSiteSettingsKeys().getAppSettings();
            mutableLiveData2.setValue(appSettings2.isFacebookLoginEnabled());
        }

        // The Twitter switch is written only here and read only by isAnyLoginActive; it has no
        // getter.
        if (Application.getSiteSettings() != null) {
            MutableLiveData<Boolean> mutableLiveData = this._isTwitterLoginActive;
            UserSession siteSettings = Application.getSiteSettings();
            mutableLiveData.setValue(siteSettings.isTwitterLoginEnabled());
        }
    }

    /**
     * Every path that starts no request falls through to the fill-the-fields snackbar at the end.
     * That covers phone mode with the code field shown but email or password null, phone mode with
     * a null email, and email mode when LoginUser reports no credentials.
     */
    public final void onLoginClick() {
        Timber.d("onLoginClick");
        boolean isPhoneLoginEnabled = false;

        // Phone login counts as on only when site settings exist and isPhoneLoginEnabled() equals
        // TRUE; a null value sends the click down the email/password path.
        UserSession siteSettings = Application.getSiteSettings();
        if (siteSettings != null) {
            isPhoneLoginEnabled = Intrinsics.areEqual(siteSettings.isPhoneLoginEnabled(), Boolean.TRUE);
        }

        if (isPhoneLoginEnabled) {
            // With the code field shown, the password field carries the one-time code
            if (Intrinsics.areEqual(this._isVisibleConfirmationCode.getValue(), true)) {
                // Only null is rejected here; empty strings pass and are sent as they are.
                if (this.email.getValue() != null && this.password.getValue() != null) {
                    String phoneAreaCode = this.email.getValue();

                    String phoneNumber = this.password.getValue();

                    // The email field value goes as username and the password field value as otp.
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("username", phoneAreaCode);
                    params.put("otp", phoneNumber);

                    loginWithPhoneUseCase.setParams(params);

                    // The callback objects built around this view model handle the outcome; this
                    // method itself writes no LiveData on this path.
                    RequestExecutor.execute(
                            loginWithPhoneUseCase,
                            new PhoneLoginSuccessCallback(this),
                            new LoginFailureCallback(this),
                            null,
                            4,
                            null
                    );
                    return;
                }
            } else {
                String emailValue = this.email.getValue();
                Unit unit = null;
                // unit stays null only for a null email, and only then does the code go on to the
                // snackbar below.
                if (emailValue != null) {
                    String identification = emailValue;
                    prepareLoginWithOtp(identification);
                    unit = Unit.INSTANCE;
                }
                if (unit != null) {
                    return;
                }
            }
        } else {
            // The typed email is logged at debug level before it is checked.
            Timber.d(this.email.getValue());

            // LoginUser.hasCredentials decides whether the request starts. When it returns false,
            // the value is logged and the snackbar shown.
            LoginUser user = new LoginUser(this.email.getValue(), this.password.getValue());
            if (user.hasCredentials()) {
                // Turned on before the request. The matching reset happens only in
                // fetchShoppingCart.
                _dataLoading.setValue(true);

                LoginUseCase loginUseCase = this.loginUseCase;
                String emailStr = this.email.getValue();
                String passwordStr = this.password.getValue();

                // Credentials reach this use case through login() rather than setParams; the
                // executor then runs that same object.
                loginUseCase.login(emailStr, passwordStr);

                RequestExecutor.execute(
                        this.loginUseCase,
                        new LoginSuccessCallback(this),
                        new LoginErrorCallback(this),
                        null,
                        4,
                        null
                );
                return;
            }

            Timber.d("email is not valid :" + this.email.getValue());
        }

        showSnackbar(R.string.fill_the_necessary_fields);
    }

    /**
     * Requests a one-time code regardless of the phone-login setting or the confirmation-code
     * flag. A null email shows the fill-the-fields snackbar; any other value, even an empty one,
     * is sent.
     */
    public final void requestOtpForEmail() {
        String emailValue = this.email.getValue();
        Unit unit = null;
        String identification = emailValue;
        if (identification != null) {
            prepareLoginWithOtp(identification);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            showSnackbar(R.string.fill_the_necessary_fields);
        }
    }

    /**
     * Decides which phone-mode branch the next onLoginClick takes: false requests a code, true
     * submits one.
     */
    public final void setConfirmationCodeVisible(boolean isVisible) {
        this._isVisibleConfirmationCode.setValue(isVisible);
    }

    /**
     * Sends identification as username. onLoginClick and requestOtpForEmail call this only with a
     * non-null value, and it does no check of its own.
     */
    public final void prepareLoginWithOtp(String identification) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("username", identification);

        prepareLoginWithOtpUseCase.setParams(params);

        RequestExecutor.execute(
                prepareLoginWithOtpUseCase,
                new Function1<JsonElement, Unit>() {
                    @Override
                    public Unit invoke(JsonElement it) {
                        // The result is posted before parsing. Observers therefore receive a
                        // SUCCESS result even when the body itself reports an error, and must
                        // inspect the payload.
                        prepareLoginWithOtpResponseLiveData.setValue(
                                new ApiResult(ResultStatus.SUCCESS, it, null, null)
                        );

                        Gson gson = new Gson();
                        // The element is turned back into text and parsed as BaseResponse. The
                        // add-verification-code snackbar appears only when that parse gives an
                        // object whose isError() is false.
                        BaseResponse prepareLogin = gson.fromJson(it.toString(), BaseResponse.class);
                        if (prepareLogin != null && !prepareLogin.isError()) {
                            showSnackbar(R.string.add_verification_code);
                        }
                        return Unit.INSTANCE;
                    }
                },
                new Function1<Throwable, Unit>() {
                    @Override
                    public Unit invoke(Throwable error) {
                        // A failed request is logged and the wrong-email-or-phone snackbar is
                        // shown; prepareLoginWithOtpResponseLiveData keeps its previous value.
                        Timber.e(error.getLocalizedMessage());
                        showSnackbar(R.string.email_or_phone_is_wrong);
                        return Unit.INSTANCE;
                    }
                },
                null,
                4,
                null
        );
    }

    /**
     * Requests the cart with ShowCampaign true. Both outcomes clear the loading flag raised by
     * email/password login, so this call ends that loading state whether or not the cart loads.
     */
    public final void fetchShoppingCart() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ShowCampaign", true);

        shoppingCartUseCases.setParams(params);

        RequestExecutor.execute(
                shoppingCartUseCases,
                new Function1<JsonElement, Unit>() {
                    @Override
                    public Unit invoke(JsonElement it) {
                        shoppingCartLiveData.setValue(
                                new ApiResult(ResultStatus.SUCCESS, it, null, null)
                        );
                        // This and the error path below are the only places in the class that
                        // clear the loading flag set by onLoginClick.
                        _dataLoading.setValue(false);
                        return Unit.INSTANCE;
                    }
                },
                new Function1<Throwable, Unit>() {
                    @Override
                    public Unit invoke(Throwable error) {
                        // The flag is cleared before the handler logs, and the handler is called
                        // through its typed invoke.
                        _dataLoading.setValue(false);
                        ShoppingCartErrorHandler.INSTANCE.invoke(error);
                        return Unit.INSTANCE;
                    }
                },
                null,
                4,
                null
        );
    }

    /**
     * Sets no parameters before executing the member use case.
     */
    public final void fetchMember() {
        RequestExecutor.execute(
                memberUseCase,
                new Function1<JsonElement, Unit>() {
                    @Override
                    public Unit invoke(JsonElement it) {
                        // A JSON null body posts nothing. Instead onLoginClick runs again with the
                        // current form values and settings, and either starts whichever request it
                        // picks or shows the snackbar.
                        if (it instanceof JsonNull) {
                            Timber.d("memberResponse null");
                            onLoginClick();
                        } else {
                            memberResponseLiveData.setValue(
                                    new ApiResult(ResultStatus.SUCCESS, it, null, null)
                            );
                        }
                        return Unit.INSTANCE;
                    }
                },
                MemberErrorHandler.INSTANCE,
                null,
                4,
                null
        );
    }

    /**
     * Uses no parameters and no LiveData. The success handler stores the parsed product list in
     * Application, and failures are only logged.
     */
    public final void fetchPriceAlarms() {
        RequestExecutor.execute(
                priceAlarmListUseCase,
                PriceAlarmSuccessHandler.INSTANCE,
                PriceAlarmErrorHandler.INSTANCE,
                null,
                4,
                null
        );
    }

    /**
     * Sends CurrencyISOCode and LanguageCode as given; addSettings makes the same call under
     * another name.
     */
    public final void fetchCultureSettingsCookie(String currencyIsoCode, String languageCode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("CurrencyISOCode", currencyIsoCode);
        params.put("LanguageCode", languageCode);

        cultureSettingsCookieUseCase.setParams(params);

        RequestExecutor.execute(
                cultureSettingsCookieUseCase,
                new Function1<JsonElement, Unit>() {
                    @Override
                    public Unit invoke(JsonElement it) {
                        // Success is logged through Timber.e, the error-level call, before the
                        // result is posted.
                        Timber.e("fetchCultureSettingsCookie is success");

                        cultureSettingsCookieLiveData.setValue(
                                new ApiResult(ResultStatus.SUCCESS, it, null, null)
                        );
                        return Unit.INSTANCE;
                    }
                },
                CultureSettingsErrorHandler.INSTANCE,
                null,
                4,
                null
        );
    }

    /**
     * productId, quantity and formId are the only values the caller supplies; quantity goes under
     * adet as a double. asortiUrunKartId, kampanyaId and bagliUrunId are fixed at 0 and urunNot at
     * an empty string. Success posts to addToShoppingCartLiveData; failure is only logged.
     */
    public final void addToShoppingCart(double quantity, int productId, int formId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("asortiUrunKartId", 0);
        params.put("kampanyaId", 0);
        params.put("bagliUrunId", 0);
        params.put("asortiUrunKartId", 0);
        params.put("urunId", productId);
        params.put("adet", quantity);
        params.put("urunNot", "");
        params.put("formId", formId);

        addToShoppingCartUseCase.setParams(params);

        RequestExecutor.execute(
                addToShoppingCartUseCase,
                new Function1<JsonElement, Unit>() {
                    @Override
                    public Unit invoke(JsonElement it) {
                        addToShoppingCartLiveData.setValue(
                                new ApiResult(ResultStatus.SUCCESS, it, null, null)
                        );
                        return Unit.INSTANCE;
                    }
                },
                AddToShoppingCartErrorHandler.INSTANCE,
                null,
                4,
                null
        );
    }

    /**
     * Sends Token, a fixed Type of 1 and MemberId. SaveTokenSuccessHandler and
     * SaveTokenErrorHandler only log the outcome, so callers receive no result or message.
     */
    public final void saveRegistrationToken(String existingToken, String memberId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("Token", existingToken);
        params.put("Type", 1);
        params.put("MemberId", memberId);

        // memberId is logged at error level before the request runs.
        Timber.e(memberId);

        saveRegistrationTokenUseCase.setParams(params);

        RequestExecutor.execute(
                saveRegistrationTokenUseCase,
                SaveTokenSuccessHandler.INSTANCE,
                SaveTokenErrorHandler.INSTANCE,
                null,
                4,
                null
        );
    }

    /**
     * Every call sets a new Event holding the resource id. setValue needs the main thread, so
     * callbacks that call this depend on being invoked there.
     */
    public final void showSnackbar(int messageResId) {
        this._snackbarText.setValue(new Event(messageResId));
    }


    /*
     * The login screen reads the results above under these names (googleLoginResponse for
     * googleLoginResponseLiveData, smsLoginResponse for the phone login, sendCodeResponse for the
     * one-time code request).
     */
    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    private final MutableLiveData<Boolean> navigateToHome = new MutableLiveData<>();

    /**
     * Each of these getters returns the same object as its longer-named counterpart above, so
     * values set through one name are seen through the other.
     */
    public final MutableLiveData<ApiResult> getGoogleLoginResponse() {
        return this.googleLoginResponseLiveData;
    }

    public final MutableLiveData<ApiResult> getLoginResponse() {
        return this.loginResponseLiveData;
    }

    public final MutableLiveData<ApiResult> getMemberResponse() {
        return this.memberResponseLiveData;
    }

    public final MutableLiveData<ApiResult> getShoppingCartResponse() {
        return this.shoppingCartLiveData;
    }

    public final MutableLiveData<ApiResult> getFacebookLoginResponse() {
        return this.facebookLoginResponseLiveData;
    }

    public final MutableLiveData<ApiResult> getSmsLoginResponse() {
        return this.loginWithPhoneResponseLiveData;
    }

    public final MutableLiveData<ApiResult> getSendCodeResponse() {
        return this.prepareLoginWithOtpResponseLiveData;
    }

    public final MutableLiveData<ApiResult> getAddToShoppingCartResponse() {
        return this.addToShoppingCartLiveData;
    }

    /** Observed by the login screen; nothing in this view model posts to it. */
    public final LiveData<String> getErrorMessage() {
        return this.errorMessage;
    }

    /** Observed by the login screen; nothing in this view model posts to it. */
    public final LiveData<Boolean> getNavigateToHome() {
        return this.navigateToHome;
    }

    /** Empties the form: both fields, and the next login click asks for a code again in phone mode. */
    public final void resetLoginForm() {
        this.email.setValue(null);
        this.password.setValue(null);
        // Password visibility and the login-option flags are left untouched; a form reset does not
        // change which login mode applies.
        this._isVisibleConfirmationCode.setValue(false);
    }

    /** The chosen currency and language for the member's session: the culture settings cookie. */
    public final void addSettings(String currencyIsoCode, String languageCode) {
        // Same request and LiveData as fetchCultureSettingsCookie, with the arguments passed
        // through unchanged.
        fetchCultureSettingsCookie(currencyIsoCode, languageCode);
    }

    /** The callback classes of this view model reach its LiveData through these. */
    public static final MutableLiveData<Boolean> getDataLoadingMutable(LoginViewModel $this) {
        // Returns the same writable loading flag as access$get_dataLoading$p.
        return $this._dataLoading;
    }

    /**
     * These overloads take the view model as an argument and return the same objects as the
     * instance getters of the same name.
     */
    public static final MutableLiveData<ApiResult> getLoginResponseLiveData(LoginViewModel $this) {
        return $this.loginResponseLiveData;
    }

    public static final MutableLiveData<ApiResult> getLoginWithPhoneResponseLiveData(LoginViewModel $this) {
        return $this.loginWithPhoneResponseLiveData;
    }

    // Static accessors used by the callback classes of this view model
    public static final MutableLiveData access$getAddToShoppingCartLiveData$p(LoginViewModel $this) {
        // The access$ methods return the named field of the given view model as a raw
        // MutableLiveData, so callers cast values themselves; several duplicate the static and
        // instance getters above.
        return $this.addToShoppingCartLiveData;
    }

    public static final MutableLiveData access$getCultureSettingsCookieLiveData$p(LoginViewModel $this) {
        return $this.cultureSettingsCookieLiveData;
    }

    public static final MutableLiveData access$getFacebookLoginResponseLiveData$p(LoginViewModel $this) {
        return $this.facebookLoginResponseLiveData;
    }

    public static final MutableLiveData access$getGoogleLoginResponseLiveData$p(LoginViewModel $this) {
        return $this.googleLoginResponseLiveData;
    }

    public static final MutableLiveData access$getLoginResponseLiveData$p(LoginViewModel $this) {
        return $this.loginResponseLiveData;
    }

    public static final MutableLiveData access$getLoginWithPhoneResponseLiveData$p(LoginViewModel $this) {
        return $this.loginWithPhoneResponseLiveData;
    }

    public static final MutableLiveData access$getMemberResponseLiveData$p(LoginViewModel $this) {
        return $this.memberResponseLiveData;
    }

    public static final MutableLiveData access$getPrepareLoginWithOtpResponseLiveData$p(LoginViewModel $this) {
        return $this.prepareLoginWithOtpResponseLiveData;
    }

    public static final MutableLiveData access$getShoppingCartLiveData$p(LoginViewModel $this) {
        return $this.shoppingCartLiveData;
    }

    public static final MutableLiveData access$get_dataLoading$p(LoginViewModel $this) {
        return $this._dataLoading;
    }
}

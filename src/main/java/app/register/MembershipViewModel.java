/*
 * Backs the registration and login screens. Form inputs, validation errors and settings-driven
 * flags are held in MutableLiveData that the view reads and writes. Each network action sets
 * params on its use case and runs it through RequestExecutor, and most success callbacks wrap the
 * returned JsonElement in a SUCCESS ApiResult on the matching response LiveData. Most failure
 * callbacks only log. Site settings and mobile site settings keys read from Application decide
 * which social logins are active, whether the password and SMS sections show, which contract texts
 * appear and which registration checks apply. submitRegistration validates the current field
 * values in a fixed order and sends a RegisterRequest only when they pass.
 */
package app.register;

import timber.log.Timber;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

import android.text.TextUtils;
import android.util.Patterns;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvomex.androidbase.Application;
import com.welvomex.androidbase.avvacom.R;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import api.response.ApiResult;
import api.response.PermissionTexts;
import api.response.UserSession;

import app.model.FieldRule;
import app.model.IVTVerifyRequestBody;
import app.model.LoginSettings;
import app.model.MembershipConfig;
import app.model.RegisterRequest;
import app.model.ResultStatus;

import app.query.AddToShoppingCartUseCase;
import app.query.FacebookLoginUseCase;
import app.query.GoogleLoginUseCase;
import app.query.IvtVerifyUseCase;
import app.query.LoginUseCase;
import app.query.MemberUseCase;
import app.query.PriceAlarmListUseCase;
import app.query.RegisterUseCase;
import app.query.SaveRegistrationTokenUseCase;
import app.query.SendOtpUseCase;
import app.query.ShoppingCartUseCase;
import app.query.TwitterLoginUseCase;

import app.ui.Event;

import executor.RequestExecutor;

/**
 * ViewModel for Membership and Registration.
 * It handles user registration, social logins,
 * and fetching related data.
 */
public final class MembershipViewModel extends ViewModel {
    /**
     * Each use case is handed in by the constructor and reused across calls. Every action calls
     * setParams right before executing, so the params of an earlier call are replaced.
     */
    private final AddToShoppingCartUseCase addToShoppingCartUseCase;

    private final LoginUseCase loginUseCase;

    private final MemberUseCase memberUseCase;

    private final FacebookLoginUseCase facebookLoginUseCase;

    private final GoogleLoginUseCase googleLoginUseCase;

    private final TwitterLoginUseCase twitterLoginUseCase;

    private final IvtVerifyUseCase ivtVerifyUseCase;

    private final PriceAlarmListUseCase priceAlarmListUseCase;

    private final ShoppingCartUseCase shoppingCartUseCase;

    // UseCases
    private final RegisterUseCase registerUseCase;

    /**
     * Use case that saves the registration token to the database.
     */
    private final SaveRegistrationTokenUseCase saveRegistrationTokenUseCase;

    private final SendOtpUseCase sendOtpUseCase;

    // API RESPONSES
    private final MutableLiveData<ApiResult> addToShoppingCartLiveData;

    /**
     * Response LiveData fields receive a SUCCESS ApiResult from their request's success callback.
     * They are never set on failure by the code in this class.
     */
    private final MutableLiveData<ApiResult> facebookLoginResponseLiveData;

    private final MutableLiveData<ApiResult> googleLoginResponseLiveData;

    private final MutableLiveData<ApiResult> ivtVerifyResponseLiveData;

    private final MutableLiveData<ApiResult> loginResponseLiveData;

    private final MutableLiveData<ApiResult> memberResponseLiveData;

    private final MutableLiveData<ApiResult> registerResponseLiveData;

    private final MutableLiveData<ApiResult> shoppingCartLiveData;

    private final MutableLiveData<ApiResult> smsVerificationResponseLiveData;

    private final MutableLiveData<ApiResult> twitterLoginResponseLiveData;

    // VISIBILITY AND STATE FLAGS
    private final MutableLiveData<Boolean> _isGoogleLoginActive;

    /**
     * This is the same object as _isGoogleLoginActive, assigned in the constructor. A write
     * through the public getter therefore changes the private flag too.
     */
    private final MutableLiveData<Boolean> isGoogleLoginActive;

    private final MutableLiveData<Boolean> _isFacebookLoginActive;

    private final MutableLiveData<Boolean> isFacebookLoginActive;

    private final MutableLiveData<Boolean> _isTwitterLoginActive;

    private final MutableLiveData<Boolean> isTwitterLoginActive;

    /**
     * Starts null. In this class it is set true only just before the registration request, and set
     * false by showErrorSnackbar and by the shopping-cart success callback.
     */
    private final MutableLiveData<Boolean> _dataLoading;

    private final LiveData<Boolean> dataLoading;

    /**
     * Initialised to false because submitRegistration reads it with requireNonNull and unboxes it.
     * A null value here would throw there.
     */
    private final MutableLiveData<Boolean> _smsVerificationVisibility;

    private final LiveData<Boolean> smsVerificationVisibility;

    /**
     * Set through setEncryptedSms. submitRegistration sends its value, or an empty string when it
     * was never set.
     */
    private final MutableLiveData<String> _encryptedSms;

    private final LiveData<String> encryptedSms;

    private final MutableLiveData<Boolean> _passwordVisibility;

    private final LiveData<Boolean> passwordVisibility;

    /**
     * Starts false, but submitRegistration still turns a null read into false before building the
     * request.
     */
    private final MutableLiveData<Boolean> _ivtVerify;

    private final LiveData<Boolean> ivtVerify;

    // USER INTPUTS
    private final MutableLiveData<String> name;

    private final MutableLiveData<String> surname;

    private final MutableLiveData<String> mail;

    private final MutableLiveData<String> password;

    private final MutableLiveData<String> phoneNumber;

    /**
     * Checkbox values stay null until the view writes them. submitRegistration treats null as
     * false.
     */
    private final MutableLiveData<Boolean> isSmsAllowed;

    private final MutableLiveData<Boolean> isMailAllowed;

    private final MutableLiveData<Boolean> isAgreementChecked;

    // VALIDATION ERRORS
    private final MutableLiveData<String> nameError;

    private final MutableLiveData<String> surnameError;

    private final MutableLiveData<String> mailError;

    private final MutableLiveData<String> passwordError;

    private final MutableLiveData<String> phoneError;

    /**
     * Checked only when the SMS verification section is visible; otherwise an empty code passes.
     */
    private final MutableLiveData<String> smsCode;

    private final MutableLiveData<String> smsCodeError;

    /**
     * Filled together with mailPermission and smsPermission by applyContractSettings, from the
     * settings or from the fallback texts.
     */
    private final MutableLiveData<String> signUpContract;

    private final MutableLiveData<String> mailPermission;

    private final MutableLiveData<String> smsPermission;

    /**
     * Holds a string resource id wrapped in an Event. In this class it is written only by
     * showErrorSnackbar.
     */
    private final MutableLiveData<Event<Integer>> _snackbarText;

    private final LiveData<Event<Integer>> snackbarText;

    public final MutableLiveData<ApiResult> getGoogleLoginResponseLiveData() {
        return this.googleLoginResponseLiveData;
    }

    /**
     * Returns true unless all three flags hold exactly false, so an unset (null) flag counts as
     * active. Example: Google null, Facebook false and Twitter false give true, which is the
     * result before updateLoginOptionStates has run.
     */
    public final boolean isAnyLoginActive() {
        return (!Objects.equals(this.isGoogleLoginActive.getValue(), false) || !Objects.equals(this.isFacebookLoginActive.getValue(), false) || !Objects.equals(this.isTwitterLoginActive.getValue(), false));
    }

    public final MutableLiveData<Boolean> isFacebookLoginActive() {
        return this.isFacebookLoginActive;
    }

    public final MutableLiveData<Boolean> isGoogleLoginActive() {
        return this.isGoogleLoginActive;
    }

    /**
     * Mail and password must already be set; a null value throws NullPointerException before any
     * request is made. On success the raw response goes to loginResponseLiveData. On failure the
     * error is logged and a wrong-credentials snackbar is shown, which also clears dataLoading.
     */
    public final void loginWithEmail() {
        LoginUseCase loginUseCase = this.loginUseCase;
        String email = this.mail.getValue();
        Objects.requireNonNull(email);
        String password = this.password.getValue();
        Objects.requireNonNull(password);
        loginUseCase.setParams(email, password);
        RequestExecutor.execute$default(this.loginUseCase, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object res) {
                // The result is cast to JsonElement; a response of any other type would throw
                // ClassCastException inside the callback.
                readLoginResponseLiveData(MembershipViewModel.this).setValue(new ApiResult(ResultStatus.SUCCESS, (JsonElement) res, null, null));
                return Unit.INSTANCE;
            }
        }, new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable throwable) {
                Timber.e(throwable.getLocalizedMessage());
                MembershipViewModel.this.showErrorSnackbar(R.string.email_or_password_is_wrong);
                return Unit.INSTANCE;
            }
        }, (Function0)null, 4, (Object)null);
    }

    public final MutableLiveData<ApiResult> getLoginResponseLiveData() {
        return this.loginResponseLiveData;
    }

    /**
     * Sends the token as LoginCode with Type 1 and IsMobile true; Google uses the same map with
     * Type 3. Only success is posted. FacebookLoginErrorLogger logs failures, so observers of
     * facebookLoginResponseLiveData see nothing on error.
     */
    public final void loginWithFacebook(String token) {
        HashMap<String, Object> params = new HashMap<>();
        int socialLoginType = 1;
        params.put("Type", socialLoginType);
        params.put("IsMobile", true);
        params.put("LoginCode", token);
        this.facebookLoginUseCase.setParams(params);
        RequestExecutor.execute$default(this.facebookLoginUseCase, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object res) {
                readFacebookLoginResponseLiveData(MembershipViewModel.this).setValue(new ApiResult(ResultStatus.SUCCESS, (JsonElement) res, null, null));
                return Unit.INSTANCE;
            }
        }, (Function1)FacebookLoginErrorLogger.INSTANCE, (Function0)null, 4, (Object)null);
    }

    /**
     * Same flow as loginWithFacebook with Type 3. A failure is only logged by
     * GoogleLoginErrorLogger.
     */
    public final void loginWithGoogle(String token) {
        HashMap<String, Object> params = new HashMap<>();
        int socialLoginType = 3;
        params.put("Type", socialLoginType);
        params.put("IsMobile", true);
        params.put("LoginCode", token);
        this.googleLoginUseCase.setParams(params);
        RequestExecutor.execute$default(this.googleLoginUseCase, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object res) {
                readGoogleLoginResponseLiveData(MembershipViewModel.this).setValue(new ApiResult(ResultStatus.SUCCESS, (JsonElement) res, null, null));
                return Unit.INSTANCE;
            }
        }, (Function1)GoogleLoginErrorLogger.INSTANCE, (Function0)null, 4, (Object)null);
    }

    public final MutableLiveData<ApiResult> getMemberResponseLiveData() {
        return this.memberResponseLiveData;
    }

    public final MutableLiveData<ApiResult> getRegisterResponseLiveData() {
        return this.registerResponseLiveData;
    }

    /**
     * Saves the registration token of the given member.
     *
     * @param token The token to save.
     * @param memberId The ID of the member.
     */
    public final void saveRegistrationToken(String token, String memberId) {
        // Type is fixed at 1. The outcome is only logged at debug level by TokenSavedLogger or
        // TokenSaveErrorLogger, so nothing reaches the UI.
        HashMap<String, Object> params = new HashMap<>();
        params.put("Token", token);
        int mobileType = 1;
        params.put("Type", mobileType);
        params.put("MemberId", memberId);
        // Writes memberId to the error log before the request is sent.
        Timber.e(memberId);
        this.saveRegistrationTokenUseCase.setParams(params);
        RequestExecutor.execute$default(this.saveRegistrationTokenUseCase, (Function1)TokenSavedLogger.INSTANCE, (Function1)TokenSaveErrorLogger.INSTANCE, (Function0)null, 4, (Object)null);
    }

    public final MutableLiveData<ApiResult> getIvtVerifyResponseLiveData() {
        return this.ivtVerifyResponseLiveData;
    }

    /**
     * Sends the IVT verification request.
     *
     * @param requestBody The verification request.
     */
    public final void verifyIvt(IVTVerifyRequestBody requestBody) {
        // Unlike the other calls, the request body object itself becomes the params, with no map
        // around it.
        this.ivtVerifyUseCase.setParams(requestBody);
        RequestExecutor.execute$default(this.ivtVerifyUseCase, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object res) {
                readIvtVerifyResponseLiveData(MembershipViewModel.this).setValue(new ApiResult(ResultStatus.SUCCESS, (JsonElement) res, null, null));
                return Unit.INSTANCE;
            }
        }, (Function1)IvtVerifyErrorLogger.INSTANCE, (Function0)null, 4, (Object)null);
    }

    public final void sendOtp(String number) {
        // The phone number is sent as given, with no format check here. The response is posted to
        // smsVerificationResponseLiveData, and failures are only logged.
        HashMap<String, Object> params = new HashMap<>();
        params.put("Phone", number);
        this.sendOtpUseCase.setParams(params);
        RequestExecutor.execute$default(this.sendOtpUseCase, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object res) {
                readSmsVerificationResponseLiveData(MembershipViewModel.this).setValue(new ApiResult(ResultStatus.SUCCESS, (JsonElement) res, null, null));
                return Unit.INSTANCE;
            }
        }, (Function1)SendOtpErrorLogger.INSTANCE, (Function0)null, 4, (Object)null);
    }

    public final void setEncryptedSms(String encryptedSms) {
        this._encryptedSms.setValue(encryptedSms);
    }

    public final void setIvtVerify(boolean value) {
        this._ivtVerify.setValue(value);
    }

    public final MutableLiveData<ApiResult> getShoppingCartLiveData() {
        return this.shoppingCartLiveData;
    }

    /**
     * Clears dataLoading before posting the message, so an error never leaves the loading flag set
     * by this class still true.
     */
    public final void showErrorSnackbar(int message) {
        this._dataLoading.setValue(false);
        this._snackbarText.setValue(new Event(Integer.valueOf(message)));
    }

    public final MutableLiveData<ApiResult> getSmsVerificationResponseLiveData() {
        return this.smsVerificationResponseLiveData;
    }

    public final MutableLiveData<String> getName() {
        return this.name;
    }

    public final MutableLiveData<String> getNameError() {
        return this.nameError;
    }

    public final void addToShoppingCart(double quantity, int productId, int formId) {
        // productId is sent under urunId, quantity under adet and formId under formId. The other
        // keys are fixed at 0 or an empty note.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("asortiUrunKartId", 0);
        hashMap.put("kampanyaId", 0);
        hashMap.put("bagliUrunId", 0);
        hashMap.put("asortiUrunKartId", 0);
        hashMap.put("urunId", productId);
        hashMap.put("adet", quantity);
        hashMap.put("urunNot", "");
        hashMap.put("formId", formId);
        this.addToShoppingCartUseCase.setParams(hashMap);
        RequestExecutor.execute$default(this.addToShoppingCartUseCase, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object res) {
                readAddToShoppingCartLiveData(MembershipViewModel.this).setValue(new ApiResult(ResultStatus.SUCCESS, (JsonElement) res, null, null));
                return Unit.INSTANCE;
            }
        }, (Function1)AddToCartErrorLogger.INSTANCE, (Function0)null, 4, (Object)null);
    }

    public final MutableLiveData<ApiResult> getTwitterLoginResponseLiveData() {
        return this.twitterLoginResponseLiveData;
    }

    public final MutableLiveData<ApiResult> getAddToShoppingCartLiveData() {
        return this.addToShoppingCartLiveData;
    }

    public final MutableLiveData<String> getPhoneNumber() {
        return this.phoneNumber;
    }

    public final MutableLiveData<String> getPhoneError() {
        return this.phoneError;
    }

    public final LiveData<Boolean> getPasswordVisibility() {
        return this.passwordVisibility;
    }

    public final LiveData<Event<Integer>> getSnackbarText() {
        return this.snackbarText;
    }

    public final MutableLiveData<String> getMailPermission() {
        return this.mailPermission;
    }

    public final MutableLiveData<String> getSmsPermission() {
        return this.smsPermission;
    }

    public final MutableLiveData<Boolean> getAgreementChecked() {
        return this.isAgreementChecked;
    }

    public final MutableLiveData<String> getSignUpContract() {
        return this.signUpContract;
    }

    public final MutableLiveData<String> getSmsCode() {
        return this.smsCode;
    }

    public final MutableLiveData<String> getSmsCodeError() {
        return this.smsCodeError;
    }

    public final LiveData<Boolean> getSmsVerificationVisibility() {
        return this.smsVerificationVisibility;
    }

    public final MutableLiveData<String> getSurname() {
        return this.surname;
    }

    public final MutableLiveData<String> getMail() {
        return this.mail;
    }

    public final MutableLiveData<Boolean> getMailAllowed() {
        return this.isMailAllowed;
    }

    public final MutableLiveData<String> getPassword() {
        return this.password;
    }

    public final MutableLiveData<String> getPasswordError() {
        return this.passwordError;
    }

    public final MutableLiveData<Boolean> getSmsAllowed() {
        return this.isSmsAllowed;
    }

    public final MutableLiveData<ApiResult> getFacebookLoginResponseLiveData() {
        return this.facebookLoginResponseLiveData;
    }

    /**
     * No params are set here. A result of type JsonNull triggers loginWithEmail, which needs mail and
     * password already set; any other result is posted to memberResponseLiveData.
     */
    public final void fetchMember() {
        RequestExecutor.execute$default(this.memberUseCase, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object res) {
                // When this branch runs, the login result arrives on loginResponseLiveData instead
                // of memberResponseLiveData.
                if (res instanceof JsonNull) {
                    MembershipViewModel.this.loginWithEmail();
                } else {
                    readMemberResponseLiveData(MembershipViewModel.this).setValue(new ApiResult(ResultStatus.SUCCESS, (JsonElement) res, null, null));
                }
                return Unit.INSTANCE;
            }
        }, (Function1)MemberErrorLogger.INSTANCE, (Function0)null, 4, (Object)null);
    }

    /**
     * Fetches user's price alarm list.
     */
    public final void fetchPriceAlarms() {
        // No params are set. The success handler stores the product list on Application rather
        // than posting to any LiveData here.
        RequestExecutor.execute$default(this.priceAlarmListUseCase, (Function1)PriceAlarmSuccessHandler.INSTANCE, (Function1)PriceAlarmErrorLogger.INSTANCE, (Function0)null, 4, (Object)null);
    }

    /**
     * Fetches user's shopping cart.
     */
    public final void fetchShoppingCart() {
        HashMap<String, Object> getCartMap = new HashMap<>();
        // ShowCampaign is always sent as true.
        getCartMap.put("ShowCampaign", true);
        this.shoppingCartUseCase.setParams(getCartMap);
        RequestExecutor.execute$default(this.shoppingCartUseCase, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object res) {
                readShoppingCartLiveData(MembershipViewModel.this).setValue(new ApiResult(ResultStatus.SUCCESS, (JsonElement) res, null, null));
                // Only success clears dataLoading. A failure is logged by ShoppingCartErrorLogger
                // and leaves the flag as it was.
                readDataLoading(MembershipViewModel.this).setValue(false);
                return Unit.INSTANCE;
            }
        }, (Function1)ShoppingCartErrorLogger.INSTANCE, (Function0)null, 4, (Object)null);
    }

    public final LiveData<Boolean> getDataLoading() {
        return this.dataLoading;
    }

    public final MutableLiveData<String> getSurnameError() {
        return this.surnameError;
    }

    public final MutableLiveData<String> getMailError() {
        return this.mailError;
    }

    /**
     * Validates inputs and initiates registration process.
     */
    public final void submitRegistration(String referenceCode) {
        // Every input is read once at the start, so the checks and the request below use one
        // consistent snapshot of the fields.
        Timber.d("onRegisterClick");
        String name = this.name.getValue();
        String surname = this.surname.getValue();
        String mail = this.mail.getValue();
        String password = this.password.getValue();
        String encryptedSms = "";
        // A null reference code becomes empty. An empty code is what makes the mobile-phone field
        // rule apply further down.
        if (referenceCode == null) {
            referenceCode = "";
        }

        // Unset checkbox values default to false before they go into the request.
        Boolean smsAllowed;
        if (this.isSmsAllowed.getValue() != null) {
            smsAllowed = this.isSmsAllowed.getValue();
        } else {
            smsAllowed = false;
        }

        Boolean mailAllowed;
        if (this.isMailAllowed.getValue() != null) {
            mailAllowed = this.isMailAllowed.getValue();
        } else {
            mailAllowed = false;
        }

        Boolean agreementChecked;
        if (this.isAgreementChecked.getValue() != null) {
            agreementChecked = this.isAgreementChecked.getValue();
        } else {
            agreementChecked = false;
        }

        // An unset SMS code and encrypted SMS both default to empty strings.
        String smsCode;
        if (this.smsCode.getValue() != null) {
            smsCode = this.smsCode.getValue();
            Objects.requireNonNull(smsCode);
        } else {
            smsCode = "";
        }

        if (this._encryptedSms.getValue() != null) {
            encryptedSms = this._encryptedSms.getValue();
            Objects.requireNonNull(encryptedSms);
        }

        String currentLanguage = Application.appUtils.getCurrentLanguage();
        // fieldValid is set true only inside the labelled block below. Every path that leaves
        // earlier keeps it false, and then nothing is sent.
        boolean fieldValid = false;
        // Name, surname, mail presence and password presence are checked as one chain that stops
        // at the first failure, so at most one of these errors is set per call. Example: name "Al"
        // has length 2, below 3, so only nameError gets the minimum-length text. A null value
        // counts as empty here.
        if (TextUtils.isEmpty(name)) {
            this.nameError.setValue(Application.appUtils.getLocalizedStringForLocale(R.string.this_field_required, currentLanguage));
        } else if (name.length() < 3) {
            this.nameError.setValue(Application.appUtils.getLocalizedStringForLocale(R.string.min_name_length_warning, currentLanguage));
        } else if (TextUtils.isEmpty(surname)) {
            this.surnameError.setValue(Application.appUtils.getLocalizedStringForLocale(R.string.this_field_required, currentLanguage));
        } else if (surname.length() < 2) {
            this.surnameError.setValue(Application.appUtils.getLocalizedStringForLocale(R.string.min_surname_length_warning, currentLanguage));
        } else if (TextUtils.isEmpty(mail)) {
            this.mailError.setValue(Application.appUtils.getLocalizedStringForLocale(R.string.this_field_required, currentLanguage));
        } else {
            UserSession userSession = Application.getSiteSettings();
            // A password is required only when the site settings say isMember() is false. With
            // null settings, or isMember() true or null, an empty password passes this step.
            if (userSession != null && Objects.equals(userSession.isMember(), false) && TextUtils.isEmpty(password)) {
                this.passwordError.setValue(Application.appUtils.getLocalizedStringForLocale(R.string.this_field_required, currentLanguage));
            } else {
                // Within this block only the phone rule can break out early. After that point
                // every check runs, and each failure sets its own error and clears fieldValid, so
                // several errors can appear at once.
                validation:
                {
                    // The phone rule is looked up only without a reference code. The first
                    // FieldRule named CepTelefonu decides; no such rule, or no fields at all,
                    // means not required.
                    if (TextUtils.isEmpty(referenceCode)) {
                        UserSession siteSettingsTemp = Application.getSiteSettings();
                        MembershipConfig config = siteSettingsTemp != null ? siteSettingsTemp.getMembershipConfig() : null;
                        Collection fields = config != null ? config.getFields() : null;
                        boolean phoneRequired = false;
                        if (fields != null && !fields.isEmpty()) {
                            UserSession siteSettingsTemp2 = Application.getSiteSettings();
                            Objects.requireNonNull(siteSettingsTemp2);
                            Iterator it = siteSettingsTemp2.getMembershipConfig().getFields().iterator();
                            while (it.hasNext()) {
                                FieldRule rule = (FieldRule) it.next();
                                if (Objects.equals(rule.getName(), "CepTelefonu")) {
                                    phoneRequired = rule.isRequired();
                                    break;
                                }
                            }
                        }

                        // a required mobile phone field stops the remaining checks
                        if (phoneRequired) {
                            this.phoneError.setValue(Application.appUtils.getLocalizedStringForLocale(R.string.this_field_required, currentLanguage));
                            break validation;
                        }
                    }

                    // From here validation counts as passed unless one of the checks below clears
                    // the flag.
                    fieldValid = true;
                    if (Application.getSiteSettings() != null) {
                        UserSession siteSettings = Application.getSiteSettings();
                        if (siteSettings != null && Objects.equals(siteSettings.isMember(), false)) {
                            // password is non-null here whenever the earlier check ran under the
                            // same isMember() false condition, because that check already rejected
                            // an empty password, as long as the settings did not change between
                            // the two reads.
                            Objects.requireNonNull(password);
                            // The minimum length comes from the password rules in the site
                            // settings. The error text is the localized message with the number
                            // appended: with a minimum of 6, "abc" shows that message followed by
                            // 6.
                            if (password.length() < Objects.requireNonNull(Application.getSiteSettings()).getPasswordConfig().getRules().getMinLength()) {
                                this.passwordError.setValue(Application.appUtils.getLocalizedStringForLocale(R.string.minimum_password_length, currentLanguage) + Objects.requireNonNull(Application.getSiteSettings()).getPasswordConfig().getRules().getMinLength());
                                fieldValid = false;
                            }
                        }
                    }

                    // The whole mail string must match Patterns.EMAIL_ADDRESS; a match on part of
                    // it is not enough.
                    if (!Patterns.EMAIL_ADDRESS.matcher(mail).matches()) {
                        this.mailError.setValue(Application.appUtils.getLocalizedStringForLocale(R.string.invalid_email, currentLanguage));
                        fieldValid = false;
                    }

                    Boolean value = this._smsVerificationVisibility.getValue();
                    Objects.requireNonNull(value);
                    // The SMS code is required only while the verification section is visible.
                    if (value && TextUtils.isEmpty(smsCode)) {
                        this.smsCodeError.setValue(Application.appUtils.getLocalizedStringForLocale(R.string.this_field_required, currentLanguage));
                        fieldValid = false;
                    }
                }
            }
        }

        if (fieldValid) {
            // The agreement is checked only after all fields pass. If it is unchecked, a snackbar
            // is shown and no request is sent.
            Objects.requireNonNull(agreementChecked);
            if (!agreementChecked) {
                showErrorSnackbar(R.string.you_must_accept_membership_agreement);
                return;
            }

            RegisterRequest.Builder requestBuilder = new RegisterRequest.Builder();
            Objects.requireNonNull(name);
            requestBuilder.setName(name);
            Objects.requireNonNull(surname);
            requestBuilder.setSurname(surname);
            Objects.requireNonNull(mail);
            requestBuilder.setMail(mail);
            // The same referenceCode is sent as both the reference code and the affiliate code.
            requestBuilder.setReferenceCode(referenceCode);
            requestBuilder.setAffiliateCode(referenceCode);
            // password is passed as read and may be null when the settings did not require it.
            requestBuilder.setPassword(password);
            Objects.requireNonNull(smsAllowed);
            requestBuilder.setSmsAllowed(smsAllowed);
            Objects.requireNonNull(mailAllowed);
            requestBuilder.setMailAllowed(mailAllowed);
            requestBuilder.setSmsCode(smsCode);
            requestBuilder.setEncryptedSms(encryptedSms);
            Boolean ivtVerify = this.ivtVerify.getValue();
            if (ivtVerify == null) {
                ivtVerify = false;
            }

            requestBuilder.setIvtVerify(ivtVerify);
            RegisterRequest params = requestBuilder.build();
            // dataLoading is set to true just before the request; both registration callbacks
            // clear it.
            this._dataLoading.setValue(true);
            this.registerUseCase.setParams(params);
            // Success and error go to ResponseSuccessHandler and ErrorLogHandler, which both
            // receive this view model.
            RequestExecutor.execute$default(this.registerUseCase, new ResponseSuccessHandler(this), (Function1)new ErrorLogHandler(this), (Function0)null, 4, (Object)null);
        }
    }

    /**
     * Sets the visibility of the password input field from the site settings.
     */
    public final void togglePasswordVisibility() {
        // Sets the flag rather than flipping it. The password field is visible unless isMember()
        // is exactly true, so null counts as not a member. Nothing changes when the site settings
        // are null.
        if (Application.getSiteSettings() != null) {
            UserSession siteSettings = Application.getSiteSettings();
            this._passwordVisibility.setValue(!(siteSettings != null && Objects.equals(siteSettings.isMember(), true)));
        }

    }

    /**
     * Applies the contract and permission texts from the mobile site settings.
     *
     * @param contractText Texts used when the settings have none.
     */
    public final void applyContractSettings( PermissionTexts contractText) {
        // applied only marks that the settings texts were used. It stays null when the mobile
        // settings carry no permission texts, and only then are the fallback texts applied.
        Unit applied;
        // When the mobile settings are null, nothing is set at all, not even the fallback texts in
        // contractText.
        if (Application.getMobileSiteSettingsKeys() != null) {
            PermissionTexts permissionText = Objects.requireNonNull(Application.getMobileSiteSettingsKeys()).getPermissionTexts();
            if (permissionText != null) {
                this.signUpContract.setValue(permissionText.getSignUpContract());
                this.mailPermission.setValue(permissionText.getMailPermission());
                this.smsPermission.setValue(permissionText.getSmsPermission());
                applied = Unit.INSTANCE;
            } else {
                applied = null;
            }

            if (applied == null) {
                this.signUpContract.setValue(contractText.getSignUpContract());
                this.mailPermission.setValue(contractText.getMailPermission());
                this.smsPermission.setValue(contractText.getSmsPermission());
            }
        }

    }

    /**
     * Decides from the settings whether the SMS verification section should be shown.
     */
    public final void updateSmsVerificationVisibility() {
        // Both settings objects must be present, or the flag keeps its previous value, which is
        // false at first. The section is visible when SMS verification is required, or when it is
        // not required but isMember() is true. For example, not required with isMember() null
        // gives false.
        if (Application.getMobileSiteSettingsKeys() != null && Application.getSiteSettings() != null) {
            boolean smsVerificationRequired = Objects.requireNonNull(Application.getMobileSiteSettingsKeys()).isSmsVerificationRequired();
            boolean visible = false;
            if (!smsVerificationRequired) {
                UserSession siteSettings = Application.getSiteSettings();
                if (siteSettings != null && Objects.equals(siteSettings.isMember(), true)) {
                    visible = true;
                }
            } else {
                visible = true;
            }

            this._smsVerificationVisibility.setValue(visible);
        }

    }

    /**
     * Enables/disables social login buttons based on the settings.
     */
    public final void updateLoginOptionStates() {
        LoginSettings loginSettings;
        // Google and Facebook come from the mobile settings' app settings, and Twitter from the
        // site settings. Each group is skipped when its source is null, leaving those flags unset,
        // which isAnyLoginActive counts as active. A null getAppSettings() throws.
        if (Application.getMobileSiteSettingsKeys() != null) {
            MutableLiveData<Boolean> loginActive = this._isGoogleLoginActive;
            loginSettings = Objects.requireNonNull(Application.getMobileSiteSettingsKeys()).getAppSettings();
            Objects.requireNonNull(loginSettings);
            loginActive.setValue(loginSettings.isGoogleLoginEnabled());
            loginActive = this._isFacebookLoginActive;
            loginSettings = Objects.requireNonNull(Application.getMobileSiteSettingsKeys()).getAppSettings();
            Objects.requireNonNull(loginSettings);
            loginActive.setValue(loginSettings.isFacebookLoginEnabled());
        }

        if (Application.getSiteSettings() != null) {
            MutableLiveData<Boolean> twitterLoginActive = this._isTwitterLoginActive;
            UserSession siteSettings = Application.getSiteSettings();
            Objects.requireNonNull(siteSettings);
            twitterLoginActive.setValue(siteSettings.isTwitterLoginEnabled());
        }

    }

    public MembershipViewModel(RegisterUseCase registerUseCase, FacebookLoginUseCase facebookLoginUseCase, TwitterLoginUseCase twitterLoginUseCase, GoogleLoginUseCase googleLoginUseCase, MemberUseCase memberUseCase, LoginUseCase loginUseCase, PriceAlarmListUseCase priceAlarmListUseCase, ShoppingCartUseCase shoppingCartUseCase, SendOtpUseCase sendOtpUseCase, AddToShoppingCartUseCase addToShoppingCartUseCase, IvtVerifyUseCase ivtVerifyUseCase, SaveRegistrationTokenUseCase saveRegistrationTokenUseCase) {
        // All twelve use cases are stored as given. Each public LiveData is the same object as its
        // underscore field. Only _smsVerificationVisibility and _ivtVerify start at false; every
        // other LiveData starts null.
        super();
        this.registerUseCase = registerUseCase;
        this.facebookLoginUseCase = facebookLoginUseCase;
        this.twitterLoginUseCase = twitterLoginUseCase;
        this.googleLoginUseCase = googleLoginUseCase;
        this.memberUseCase = memberUseCase;
        this.loginUseCase = loginUseCase;
        this.priceAlarmListUseCase = priceAlarmListUseCase;
        this.shoppingCartUseCase = shoppingCartUseCase;
        this.sendOtpUseCase = sendOtpUseCase;
        this.addToShoppingCartUseCase = addToShoppingCartUseCase;
        this.ivtVerifyUseCase = ivtVerifyUseCase;
        this.saveRegistrationTokenUseCase = saveRegistrationTokenUseCase;
        this.registerResponseLiveData = new MutableLiveData();
        this.googleLoginResponseLiveData = new MutableLiveData();
        this.facebookLoginResponseLiveData = new MutableLiveData();
        this.twitterLoginResponseLiveData = new MutableLiveData();
        this.memberResponseLiveData = new MutableLiveData();
        this.loginResponseLiveData = new MutableLiveData();
        this.shoppingCartLiveData = new MutableLiveData();
        this.smsVerificationResponseLiveData = new MutableLiveData();
        this.addToShoppingCartLiveData = new MutableLiveData();
        this.ivtVerifyResponseLiveData = new MutableLiveData();
        this._isGoogleLoginActive = new MutableLiveData();
        this.isGoogleLoginActive = this._isGoogleLoginActive;
        this._isFacebookLoginActive = new MutableLiveData();
        this.isFacebookLoginActive = this._isFacebookLoginActive;
        this._isTwitterLoginActive = new MutableLiveData();
        this.isTwitterLoginActive = this._isTwitterLoginActive;
        this._dataLoading = new MutableLiveData();
        this.dataLoading = this._dataLoading;
        this._smsVerificationVisibility = new MutableLiveData(false);
        this.smsVerificationVisibility = this._smsVerificationVisibility;
        this._encryptedSms = new MutableLiveData();
        this.encryptedSms = this._encryptedSms;
        this._passwordVisibility = new MutableLiveData();
        this.passwordVisibility = this._passwordVisibility;
        this._ivtVerify = new MutableLiveData(false);
        this.ivtVerify = this._ivtVerify;
        this.name = new MutableLiveData();
        this.surname = new MutableLiveData();
        this.mail = new MutableLiveData();
        this.password = new MutableLiveData();
        this.phoneNumber = new MutableLiveData();
        this.isSmsAllowed = new MutableLiveData();
        this.isMailAllowed = new MutableLiveData();
        this.isAgreementChecked = new MutableLiveData();
        this.nameError = new MutableLiveData();
        this.surnameError = new MutableLiveData();
        this.mailError = new MutableLiveData();
        this.passwordError = new MutableLiveData();
        this.phoneError = new MutableLiveData();
        this.smsCode = new MutableLiveData();
        this.smsCodeError = new MutableLiveData();
        this.signUpContract = new MutableLiveData();
        this.mailPermission = new MutableLiveData();
        this.smsPermission = new MutableLiveData();
        this._snackbarText = new MutableLiveData();
        this.snackbarText = this._snackbarText;
    }

    /** The register screen gives the fallback contract and permission texts under this name. */
    public final void setPhoneAndMailTexts(PermissionTexts contractText) {
        applyContractSettings(contractText);
    }

    /** The register screen switches Google sign-in off through this name. */
    public final MutableLiveData<Boolean> getGoogleLoginActive() {
        return this.isGoogleLoginActive;
    }

    /**
     * Static read accessors let the anonymous callbacks, and any handler given this view model,
     * reach the private LiveData through an explicit instance.
     */
    public static final MutableLiveData readAddToShoppingCartLiveData(MembershipViewModel $this) {
        return $this.addToShoppingCartLiveData;
    }

    public static final MutableLiveData readFacebookLoginResponseLiveData(MembershipViewModel $this) {
        return $this.facebookLoginResponseLiveData;
    }

    public static final MutableLiveData readGoogleLoginResponseLiveData(MembershipViewModel $this) {
        return $this.googleLoginResponseLiveData;
    }

    public static final MutableLiveData readIvtVerifyResponseLiveData(MembershipViewModel $this) {
        return $this.ivtVerifyResponseLiveData;
    }

    public static final MutableLiveData readLoginResponseLiveData(MembershipViewModel $this) {
        return $this.loginResponseLiveData;
    }

    public static final MutableLiveData readMemberResponseLiveData(MembershipViewModel $this) {
        return $this.memberResponseLiveData;
    }

    public static final MutableLiveData readRegisterResponseLiveData(MembershipViewModel $this) {
        return $this.registerResponseLiveData;
    }

    public static final MutableLiveData readShoppingCartLiveData(MembershipViewModel $this) {
        return $this.shoppingCartLiveData;
    }

    public static final MutableLiveData readSmsVerificationResponseLiveData(MembershipViewModel $this) {
        return $this.smsVerificationResponseLiveData;
    }

    /**
     * Returns the private mutable flag rather than the read-only dataLoading view, so callbacks
     * can clear it.
     */
    public static final MutableLiveData readDataLoading(MembershipViewModel $this) {
        return $this._dataLoading;
    }
}

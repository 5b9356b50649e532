/*
 * Runs the account registration screen: it binds a click handler and MembershipViewModel to the
 * layout, checks the phone number before an email registration or OTP request, and starts Google,
 * Facebook or Twitter sign-in. Server replies come back as ApiResult values through LiveData
 * observers registered in onPreInit, reaching the on...Response handlers directly or through the
 * companion's static bridges. Each handler runs only on SUCCESS, parses the payload with Gson into
 * a field and usually starts the next request. A good registration opens a mail-verification
 * dialog, restarts the activity or logs in by email; a login reply fetches the member, the member
 * reply stores the user and fetches the cart, and the cart reply sets the shared login state to
 * AUTHENTICATED.
 */
package com.welvomex.androidbase.presentation.ui.register

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import ui.base.BaseBindingFragment
import app.cart.CartBadgeViewModel
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.welvomex.androidbase.Application
import com.welvomex.androidbase.avvacom.R
import com.welvomex.androidbase.presentation.ui.home.HomeFragment
import com.twitter.sdk.android.core.TwitterAuthConfig
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import dagger.android.support.AndroidSupportInjection
import app.databinding.FragmentRegisterBinding
import app.databinding.ViewIvtVerifyBinding
import app.databinding.ViewMailVerificationBinding
import extensions.getViewModel as injectViewModel
import extensions.navigate
import helpers.hideProgress
import javax.inject.Inject
import app.login.LoginSharedViewModel
import app.model.IVTVerifyRequestBody
import app.model.ResultStatus
import app.register.FacebookLoginCallback
import app.register.MembershipViewModel
import app.register.RegisterObserver
import app.register.TermsSpan
import app.register.AuthenticationCallback as TwitterLoginCallback
import api.response.ApiResult
import api.response.BaseResponse
import api.response.IvtVerifyResponse
import api.response.LoginResponse
import api.response.PermissionTexts
import api.response.RegisterResponse
import api.response.ShoppingCartResponse
import api.response.SmsVerificationResponse
import api.response.UserResponse
import timber.log.Timber
import app.ui.AdjustEventLogger
import app.ui.BackNavigationListener
import app.ui.FacebookEventLogger
import app.ui.FirebaseEventLogger
import api.response.UserSession as LoginStatus
import app.ui.setupSnackbar as observe
import app.ui.setCountry
import app.ui.showSnackbar
import app.ui.toVisibility as visibility

/**
 * Back presses and the close button both navigate up through the navigation controller found from
 * the binding root.
 */
class RegisterFragment : BaseBindingFragment<FragmentRegisterBinding>(), BackNavigationListener {

    /**
     * Filled by AndroidSupportInjection in onCreate, so it is only usable after that call; used to
     * log sign-ups in handleRegisterSuccess.
     */
    @Inject
    lateinit var adjustEventLogger: AdjustEventLogger

    /**
     * Taken from the activity's ViewModelProvider, so other fragments of the same activity share
     * this login state.
     */
    private lateinit var loginSharedViewModel: LoginSharedViewModel

    /**
     * Also scoped to the activity, so the cart badge set in onShoppingCartResponse is visible
     * outside this screen.
     */
    private lateinit var shoppingCartSharedViewModel: CartBadgeViewModel

    /**
     * Built through viewModelFactory on first access, so nothing may read it before injection has
     * run in onCreate.
     */
    val registerViewModel by lazy { injectViewModel(viewModelFactory, MembershipViewModel::class) }

    /**
     * Last parsed register reply. showIvtVerifyDialog and the IVT submit button read isIVTRequired
     * and ivtToken from it with !!, so onBaseResponse must have set it first.
     */
    private var baseResponse: RegisterResponse? = null
    private var loginResponse: LoginResponse? = null
    private var userResponse: UserResponse? = null
    private var shoppingCartResponse: ShoppingCartResponse? = null
    private var smsVerificationResponse: SmsVerificationResponse? = null
    private var addToShoppingCartResponse: BaseResponse? = null
    private var ivtVerifyResponse: IvtVerifyResponse? = null
    /**
     * Replaced on each showIvtVerifyDialog call that needs IVT; onIvtVerifyResponse dismisses the
     * latest one after a successful check.
     */
    private var ivtVerifyDialog: Dialog? = null
    private lateinit var ivtVerifyDialogBinding: ViewIvtVerifyBinding

    /**
     * Shown by handleRegisterSuccess when mail verification is required and dismissed in
     * onGoToLoginClick.
     */
    private var mailVerificationDialog: Dialog? = null
    private lateinit var dialogBinding: ViewMailVerificationBinding

    /**
     * Only read permission requested from Facebook in loginWithFacebook.
     */
    private val EMAIL = "email"
    /**
     * Request code that onActivityResult matches to send the result to Google sign-in handling.
     */
    private val RC_SIGN_IN = 1


    /**
     * Set from the member field "CepTelefonu" in initView; when false, ClickHandler skips the
     * phone validity check before registering or sending an OTP.
     */
    private var phoneNumberActive = true

    /**
     * Holds the last non-empty encrypted OTP from onSmsVerificationResponse; it is also handed to
     * the view model.
     */
    private var encryptedSmsCode = ""

    /**
     * These four values come from the fragment arguments in initView; when this flag is true,
     * onLoginResponse adds productId with count and formId to the cart right after login.
     */
    private var isProductDetailFragment: Boolean = false
    private var productId: Int = 0
    private var count: Double = 0.0
    private var formId: Int = 0

    /**
     * Writes the value under "userName" in the default shared preferences; the parameter is a
     * String, so the String branch is the one that stores it. Needs an attached context because of
     * context!!.
     */
    fun saveUserName(value: String) {
        Timber.d("prefTest1 token: $value")
        val pref = PreferenceManager.getDefaultSharedPreferences(context!!)
        Timber.d("prefTest2 token: $value")
        val editor = pref.edit()
        when (value::class) {
            Boolean::class -> editor.putBoolean("userName", value as Boolean)
            Float::class -> editor.putFloat("userName", value as Float)
            Int::class -> editor.putInt("userName", value as Int)
            Long::class -> editor.putLong("userName", value as Long)
            String::class -> editor.putString("userName", value as String)
            Set::class -> editor.putStringSet("userName", value as Set<String>)
        }
        // commit writes to disk synchronously on the calling thread, unlike apply.
        editor.commit()
        Timber.d("prefTest3 token: $value")

    }

    /**
     * Injection has to come first so adjustEventLogger and viewModelFactory exist before any use;
     * activity!! requires the fragment to be attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
        loginSharedViewModel =
            ViewModelProvider(activity!!).get(LoginSharedViewModel::class.java)
        shoppingCartSharedViewModel = ViewModelProvider(activity!!).get(
            CartBadgeViewModel::class.java
        )
    }

    /**
     * Pushes the view model's initial login-option, SMS-verification and password states so the
     * bound views start from them.
     */
    override fun onPostInit() {
        /**
         * send view model state to data binder
         * */
        registerViewModel.updateLoginOptionStates()
        registerViewModel.updateSmsVerificationVisibility()
        registerViewModel.togglePasswordVisibility()

        /**
         * set lifecycle owner of data binder
         */
        binding.lifecycleOwner = viewLifecycleOwner

        // Snackbar texts from the view model are shown for LENGTH_LONG, tied to the view's
        // lifecycle, and only when a view exists.
        view?.let {
            it.observe(
                viewLifecycleOwner,
                registerViewModel.getSnackbarText(),
                Snackbar.LENGTH_LONG
            )
        }

        // Google sign-in is set up only when site settings exist and their balanceSettings.cart
        // value is non-empty; that value is passed to requestIdToken. With null settings or an
        // empty value, googleLoginActive becomes false and googleSignInClient stays uninitialized,
        // so signInWithGoogle must not run.
        if (Application.getMobileSiteSettingsKeys() != null &&
            Application.getMobileSiteSettingsKeys()!!.appSettings.balanceSettings.cart.isNotEmpty()
        ) {
            val builder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            builder.requestIdToken(
                Application.getMobileSiteSettingsKeys()!!.appSettings.balanceSettings.cart
            )
            builder.requestEmail()
            builder.requestProfile()
            googleSignInOptions = builder.build()

            googleSignInClient =
                GoogleSignIn.getClient(activity!!, googleSignInOptions)
        } else
            registerViewModel.googleLoginActive.value = false
    }


    /**
     * Connects the layout to ClickHandler and the view model, reads the navigation arguments, sets
     * up the phone picker and registers the Facebook login callback.
     */
    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        /**
         * send ClickHandler to data binder
         * */
        binding.clickHandler = ClickHandler()

        /**
         * send RegisterViewModel to data binder
         * */
        binding.viewModel = registerViewModel

        firebaseEventLogger = FirebaseEventLogger(requireContext())

        facebookEventLogger = FacebookEventLogger(requireContext())

        // Each value falls back to false, 0 or 0.0 when the arguments bundle is null.
        isProductDetailFragment = arguments?.getBoolean("isProductDetailFragment") ?: false
        productId = arguments?.getInt("productId") ?: 0
        count = arguments?.getDouble("count") ?: 0.0
        formId = arguments?.getInt("formId") ?: 0

        // The first permission text is left empty; the mail and SMS texts come from string
        // resources.
        registerViewModel.setPhoneAndMailTexts(
            PermissionTexts(
                "",
                resources.getString(R.string.notify_via_mail),
                resources.getString(R.string.notify_via_sms)
            )
        )

        // Links the picker to etPhone, so fullNumber and isValidFullNumber follow what the user
        // types.
        binding.hbbCountryCodePicker.setEditText_registeredCarrierNumber(binding.etPhone)

        // Validity is not tracked as the user types; ClickHandler checks isValidFullNumber on each
        // click instead.
        binding.hbbCountryCodePicker.setPhoneNumberValidityChangeListener {

        }

        if ("https://www.storefront.example/".contains("storefront"))
            binding.hbbCountryCodePicker.setCountry("TR")
        else if ("storefront" == "homestore") {
            binding.hbbCountryCodePicker.setCountry("RO")
            binding.etPhone.hint = binding.etPhone.resources.getString(R.string.phone_number_format)
            binding.etPhone.setFloatingLabelText(binding.etPhone.resources.getString(R.string.phone_number_format))
        }

        // Only the "CepTelefonu" entry among the member fields sets the phone container's
        // visibility and phoneNumberActive; with no site settings, phoneNumberActive stays true.
        Application.getSiteSettings()?.let {
            for (item in it.memberSettings.fields)
                if (item.fieldName == "CepTelefonu") {
                    binding.phoneContainer.visibility = item.isActive.visibility()
                    phoneNumberActive = item.isActive
                }
        }

        // callbackManager takes every activity result that is neither Google nor Twitter in
        // onActivityResult and forwards it to FacebookLoginCallback.
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance()
            .registerCallback(callbackManager, FacebookLoginCallback(this))
    }

    /**
     * Called from onBaseResponse on a register error. When IVT is required it flags the view
     * model, shows a prompt and opens a dialog whose submit button sends the typed code, the
     * stored ivtToken and the phone with spaces removed, for example "555 123 45 67" becomes
     * "5551234567"; otherwise it only clears the IVT flag.
     */
    fun showIvtVerifyDialog() {
        if (baseResponse!!.isIVTRequired) {
            registerViewModel.setIvtVerify(true)
            registerViewModel.showErrorSnackbar(R.string.add_send_sms_verification_code)
            ivtVerifyDialogBinding =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_ivt_verify, null, false)
            ivtVerifyDialog = Dialog(context!!)

            ivtVerifyDialog!!.setContentView(ivtVerifyDialogBinding.root)

            ivtVerifyDialogBinding.btnIvtSubmit.setOnClickListener {
                registerViewModel.verifyIvt(
                    IVTVerifyRequestBody(
                        (ivtVerifyDialogBinding.etIvtCode.text ?: " ").toString(),
                        baseResponse!!.ivtToken,
                        (binding.etPhone.text ?: "").toString().replace(" ", "")
                    )
                )
            }

            ivtVerifyDialog!!.show()
        } else
            registerViewModel.setIvtVerify(false)
    }

    /**
     * Chooses one of three outcomes: a mail-verification dialog whose button leads to login, a
     * success message plus activity restart when restartAfterRegister is true, or sign-up logging
     * followed by an email login. getSiteSettings()!! requires site settings to be loaded.
     */
    fun handleRegisterSuccess() {
        if (Application.getSiteSettings()!!.isMailVerificationRequired) {
            dialogBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_mail_verification,
                null,
                false
            )

            mailVerificationDialog = Dialog(context!!)
            mailVerificationDialog!!.setContentView(dialogBinding.root)

            dialogBinding.btnGoToLogin.setOnClickListener { onGoToLoginClick(it) }

            mailVerificationDialog!!.show()
        } else if (Application.getSiteSettings()?.restartAfterRegister == true) {
            registerViewModel.showErrorSnackbar(R.string.str_register_succesful)
            adjustEventLogger.logSignUp()
            restartActivity()
        } else {
            registerViewModel.showErrorSnackbar(R.string.str_register_succesful)
            firebaseEventLogger.logSignUp("email")
            facebookEventLogger.logSignUp("email")
            adjustEventLogger.logSignUp()
            registerViewModel.loginWithEmail()
        }
    }

    /**
     * Site-relative links such as href="/x" are turned into absolute links on the store host
     * before parsing, so they open outside the app. API 24 and later use FROM_HTML_MODE_LEGACY,
     * older versions the one-argument overload, and LinkMovementMethod makes the links clickable.
     */
    fun setHtmlText(string: String, view: TextView) {

        val htmlString = string.replace("<a href=\"/", "<a href=\"https://www.storefront.example//")

        val logi: Spanned
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            logi = Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY)
        } else {
            logi = Html.fromHtml(htmlString)
        }
        view.text = logi

        view.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * start is read before each clickable text is appended, so each TermsSpan covers exactly that
     * text. For example, with a 20-character terms text and a 4-character "and", the first span
     * covers 0 to 20 and the second starts at 24. SPAN_EXCLUSIVE_EXCLUSIVE keeps the spans from
     * growing over later appended text.
     */
    fun setTermsText() {
        val ssb = SpannableStringBuilder("")

        var start = ssb.length
        ssb.append(getString(R.string.terms_of_membership))
        ssb.setSpan(
            TermsSpan(this, ""),
            start,
            ssb.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        ssb.append(getString(R.string.and))

        start = ssb.length
        ssb.append(getString(R.string.protection_of_personal_data))
        ssb.setSpan(
            TermsSpan(this, "?sozlemeTipi=5"),
            start,
            ssb.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.append(getString(R.string.accept_tr))

        binding.tvTerms.movementMethod = LinkMovementMethod.getInstance()
        binding.tvTerms.text = ssb
    }

    /**
     * Stores the access token under "loginToken" in the default shared preferences, overwriting
     * any earlier value, and commits synchronously.
     */
    fun setLoginToken(value: String) {
        with(PreferenceManager.getDefaultSharedPreferences(context!!).edit()) {
            when (value::class) {
                Boolean::class -> putBoolean("loginToken", value as Boolean)
                Float::class -> putFloat("loginToken", value as Float)
                Int::class -> putInt("loginToken", value as Int)
                Long::class -> putLong("loginToken", value as Long)
                String::class -> putString("loginToken", value as String)
                Set::class -> putStringSet("loginToken", value as Set<String>)
            }
            commit()
        }
    }

    private lateinit var googleSignInOptions: GoogleSignInOptions

    private lateinit var googleSignInClient: GoogleSignInClient

    private lateinit var callbackManager: CallbackManager
    private lateinit var loginManager: LoginManager

    private lateinit var firebaseEventLogger: FirebaseEventLogger
    private lateinit var facebookEventLogger: FacebookEventLogger

    private lateinit var twitterAuthClient: TwitterAuthClient

    /**
     * Routes results by request code: RC_SIGN_IN goes to Google sign-in, Twitter's default auth
     * code goes to twitterAuthClient, and any other code goes to the Facebook callbackManager. A
     * Google ApiException is only logged and the user stays on the screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("activityResult")
        if (requestCode == RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                val account = task.getResult(ApiException::class.java)
                registerViewModel.loginWithGoogle(account!!.idToken!!)
                Timber.d("id token received")

            } catch (e: ApiException) {
                Timber.e("error" + e.localizedMessage)
            }

        } else if (requestCode == TwitterAuthConfig.DEFAULT_AUTH_REQUEST_CODE) {
            twitterAuthClient.onActivityResult(requestCode, resultCode, data)
        } else
            callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Bound in the layout as clickHandler; one onClick dispatches on the clicked view's id.
     */
    inner class ClickHandler {
        fun onClick(view: View) {
            when (view.id) {
                R.id.btn_facebook_register -> {
                    loginWithFacebook()
                }
                R.id.btn_google_register -> {
                    signInWithGoogle()
                }
                R.id.btn_twitter_register -> {
                    loginWithTwitter()
                }
                R.id.btn_register -> {
                    // Registration goes ahead when the number is valid or the phone field is
                    // switched off; otherwise an error is set on etPhone and nothing is sent.
                    if (binding.hbbCountryCodePicker.isValidFullNumber || !phoneNumberActive)
                        registerViewModel.submitRegistration(binding.hbbCountryCodePicker.fullNumber)
                    else
                        binding.etPhone.error = getString(R.string.invalid_phone_number)
                }
                R.id.btn_send_sms_verification -> {
                    if (binding.hbbCountryCodePicker.isValidFullNumber || !phoneNumberActive)
                        registerViewModel.sendOtp(binding.hbbCountryCodePicker.fullNumber)
                    else
                        binding.etPhone.error = getString(R.string.invalid_phone_number)
                }
                R.id.iv_password_icon -> {
                    togglePasswordVisibility()
                }
                R.id.ibtn_register_close -> {
                    Navigation.findNavController(binding.root).navigateUp()
                }
            }


        }


    }

    /**
     * The result comes back in onActivityResult under RC_SIGN_IN; this needs googleSignInClient,
     * which onPostInit builds only when a client value is configured.
     */
    private fun signInWithGoogle() {
        startActivityForResult(googleSignInClient.signInIntent, RC_SIGN_IN)
    }

    /**
     * The outcome is delivered through callbackManager to the FacebookLoginCallback registered in
     * initView.
     */
    private fun loginWithFacebook() {
        LoginManager.getInstance().logInWithReadPermissions(this, listOf(EMAIL))
    }

    /**
     * Tracks whether the password is shown in plain text; only togglePasswordVisibility changes
     * it.
     */
    private var isPasswordVisible = false

    /**
     * The password is revealed only when it is hidden and the field has text; every other state,
     * including an empty field, masks it again and shows the "show" icon. Example: tapping on an
     * empty field keeps it masked.
     */
    private fun togglePasswordVisibility() {
        if (!isPasswordVisible && !binding.etPassword.text.isNullOrEmpty()) {
            isPasswordVisible = true
            binding.etPassword.transformationMethod = null
            binding.ivPasswordIcon.setImageDrawable(
                resources.getDrawable(
                    R.drawable.ic_eye_password_hide,
                    null
                )
            )
        } else {
            isPasswordVisible = false
            binding.etPassword.transformationMethod = PasswordTransformationMethod()
            binding.ivPasswordIcon.setImageDrawable(
                resources.getDrawable(
                    R.drawable.ic_eye_password_show,
                    null
                )
            )
        }
    }

    /**
     * Records the sign-up as a Firebase login event with the given method, such as "email",
     * "google" or "facebook".
     */
    fun logSignUpEvent(method: String) {
        firebaseEventLogger.logLogin(method)
    }

    /**
     * A new client is created on each tap; its result returns through onActivityResult with
     * Twitter's default request code.
     */
    private fun loginWithTwitter() {
        twitterAuthClient = TwitterAuthClient()
        twitterAuthClient.authorize(activity!!, TwitterLoginCallback())
    }

    /**
     * Step after an email login: parses the LoginResponse, stores the access token, fetches the
     * member and price alarms, logs the event and, when opened from a product detail, adds that
     * product to the cart. Parse errors or a missing token are only logged, and non-success
     * results are ignored.
     */
    @SuppressLint("CheckResult")
    fun onLoginResponse(apiResult: ApiResult) {
        if (apiResult.status == ResultStatus.SUCCESS) {
            try {
                loginResponse = Gson().fromJson(
                    apiResult.data.toString(),
                    LoginResponse::class.java
                )

                Timber.d(loginResponse.toString())

                setLoginToken(loginResponse!!.accessToken)

                registerViewModel.fetchMember()

                registerViewModel.fetchPriceAlarms()

                logSignUpEvent("email")
                if (isProductDetailFragment)
                    registerViewModel.addToShoppingCart(count, productId, formId)

            } catch (e: Exception) {
                Timber.e(e.localizedMessage)
            }
        }
    }

    /**
     * Same token handling as onLoginResponse, but it only fetches the member afterwards; no price
     * alarms, event log or cart add.
     */
    fun onLoginRefreshResponse(apiResult: ApiResult) {
        if (apiResult.status == ResultStatus.SUCCESS) {
            try {
                loginResponse = Gson().fromJson(
                    apiResult.data.toString(),
                    LoginResponse::class.java
                )

                Timber.d(loginResponse.toString())

                setLoginToken(loginResponse!!.accessToken)

                registerViewModel.fetchMember()

            } catch (e: Exception) {
                Timber.e(e.localizedMessage)
            }
        }
    }

    /**
     * A non-null, non-empty encryptedOtp is stored, passed to the view model and confirmed with a
     * snackbar; a null or empty value shows a not-sent snackbar. A parse failure shows a generic
     * error, which needs the view to exist because of view!!.
     */
    @SuppressLint("CheckResult")
    fun onSmsVerificationResponse(apiResult: ApiResult) {
        if (apiResult.status == ResultStatus.SUCCESS) {

            try {
                smsVerificationResponse = Gson().fromJson(
                    apiResult.data.toString(),
                    SmsVerificationResponse::class.java
                )

                Timber.d("smsVerificationCode: ${smsVerificationResponse!!}")

                if (smsVerificationResponse!!.encryptedOtp != null &&
                    smsVerificationResponse!!.encryptedOtp!!.isNotEmpty()
                ) {
                    encryptedSmsCode = smsVerificationResponse!!.encryptedOtp!!
                    registerViewModel.setEncryptedSms(encryptedSmsCode)
                    view?.let { v ->
                        v.showSnackbar(
                            getString(R.string.add_send_sms_verification_code),
                            Snackbar.LENGTH_LONG
                        )
                    }
                } else {
                    view?.let { v ->
                        v.showSnackbar(
                            getString(R.string.not_send_sms_verification_code_successfuly),
                            Snackbar.LENGTH_LONG
                        )
                    }
                }

            } catch (e: Exception) {
                Timber.e(e.localizedMessage)
                view!!.showSnackbar(
                    getString(R.string.something_went_wrong_try_again),
                    Snackbar.LENGTH_LONG
                )
            }
        }
    }

    /**
     * Parses the register reply into baseResponse. On error, showIvtVerifyDialog runs first (it
     * checks isIVTRequired itself), then an errorCode containing "Err-Login-099" shows the
     * security-code message and any other error shows the server's errorMessage. Without an error,
     * handleRegisterSuccess continues the flow.
     */
    @SuppressLint("CheckResult")
    fun onBaseResponse(apiResult: ApiResult) {
        if (apiResult.status == ResultStatus.SUCCESS) {
            try {
                baseResponse = Gson().fromJson(
                    apiResult.data.toString(),
                    RegisterResponse::class.java
                )

                Timber.d(baseResponse.toString())
                baseResponse!!.let {
                    if (it.isError) {
                        showIvtVerifyDialog()

                        if (it.errorCode != null && it.errorCode.contains("Err-Login-099"))
                            registerViewModel.showErrorSnackbar(R.string.security_code_error)
                        else
                            requireView().showSnackbar(it.errorMessage, Snackbar.LENGTH_LONG)
                    } else
                        handleRegisterSuccess()
                }
            } catch (e: Exception) {
                Timber.e(e.localizedMessage)
            }
        }
    }

    /**
     * Accepts null, which is ignored; a successful reply is only parsed and stored, and any
     * Throwable while parsing is logged.
     */
    @SuppressLint("CheckResult")
    fun onAddToCartResponse(apiResult: ApiResult?) {
        if (apiResult != null) {
            if (apiResult.status == ResultStatus.SUCCESS) {
                try {
                    addToShoppingCartResponse = Gson().fromJson(
                        apiResult.data.toString(),
                        BaseResponse::class.java
                    )
                } catch (throwable: Throwable) {
                    Timber.e(throwable.localizedMessage)
                }
            }
        }
    }

    /**
     * The progress indicator is hidden before the status is checked, so it is hidden on failure
     * too. On success the registration is sent again with the same full number and the dialog is
     * closed; otherwise the server description is shown, or a generic message when it is null.
     */
    @SuppressLint("CheckResult")
    fun onIvtVerifyResponse(apiResult: ApiResult) {
        requireView().hideProgress()
        if (apiResult.status == ResultStatus.SUCCESS) {
            ivtVerifyResponse = Gson().fromJson(apiResult.data.toString(), IvtVerifyResponse::class.java)
            if (ivtVerifyResponse!!.success) {
                registerViewModel.submitRegistration(binding.hbbCountryCodePicker.fullNumber)
                ivtVerifyDialog!!.dismiss()
            } else
                requireView().showSnackbar(
                    ivtVerifyResponse!!.description ?: requireContext().getString(R.string.something_went_wrong_try_again),
                    Snackbar.LENGTH_LONG
                )
        }
    }

    /**
     * Stores the parsed user in HomeFragment.CurrentUser and Application, saves "name lastName"
     * (for example name "X" and lastName "Y" give "X Y") as the user name, marks the session
     * logged in and fetches the cart. It then sends the "fb" value from the "_" preferences file,
     * or "0" when it is missing, together with the userId to saveRegistrationToken.
     */
    @SuppressLint("CheckResult")
    fun onUserResponse(apiResult: ApiResult) {

        if (apiResult.status == ResultStatus.SUCCESS)
            try {
                userResponse = Gson().fromJson(
                    apiResult.data.toString(),
                    UserResponse::class.java
                )

                Timber.d(userResponse.toString())
                HomeFragment.CurrentUser.setUser(userResponse)
                saveUserName("${userResponse!!.name} ${userResponse!!.lastName}")
                Application.setUser(userResponse)
                LoginStatus.setLoggedIn(true)

                registerViewModel.fetchShoppingCart()

                registerViewModel.saveRegistrationToken(
                    "${
                    requireContext().getSharedPreferences("_", Context.MODE_PRIVATE)
                        .getString("fb", "0")
                    }".toString(), "${userResponse!!.userId}"
                )


            } catch (e: Exception) {
                Timber.d(e.localizedMessage)
            }
    }

    /**
     * Last step of the login chain: updates the shared cart badge and sets the activity-wide login
     * state to AUTHENTICATED.
     */
    @SuppressLint("CheckResult")
    fun onShoppingCartResponse(apiResult: ApiResult) {

        if (apiResult.status == ResultStatus.SUCCESS) {
            try {
                shoppingCartResponse = Gson().fromJson(
                    apiResult.data.toString(),
                    ShoppingCartResponse::class.java
                )

                Timber.d(shoppingCartResponse.toString())

                shoppingCartSharedViewModel.setShoppingCartBadgeValue(shoppingCartResponse!!.shoppingCart)
                loginSharedViewModel.setLoginState(LoginSharedViewModel.LoginState.AUTHENTICATED)

            } catch (ex: Exception) {
                Timber.e(ex.localizedMessage)
            }

        }
    }

    /**
     * The parsed reply is only logged; getting the member starts the rest of the chain through
     * onUserResponse.
     */
    @SuppressLint("CheckResult")
    fun onGoogleLoginResponse(apiResult: ApiResult) {

        if (apiResult.status == ResultStatus.SUCCESS) {
            try {
                googleLoginResponse = Gson().fromJson(
                    apiResult.data.toString(),
                    BaseResponse::class.java
                )

                Timber.d("googleLoginResponse$googleLoginResponse")

                registerViewModel.fetchMember()
                logSignUpEvent("google")
            } catch (ex: Exception) {
                Timber.e(ex.localizedMessage)
            }

        }

    }

    /**
     * Same as the Google handler: log the parsed reply, fetch the member, record the sign-up as
     * "facebook".
     */
    @SuppressLint("CheckResult")
    fun onFacebookLoginResponse(apiResult: ApiResult) {

        if (apiResult.status == ResultStatus.SUCCESS) {
            try {
                facebookLoginResponse = Gson().fromJson(
                    apiResult.data.toString(),
                    BaseResponse::class.java
                )

                Timber.d("facebookLoginResponse$facebookLoginResponse")

                registerViewModel.fetchMember()
                logSignUpEvent("facebook")
            } catch (ex: Exception) {
                Timber.e(ex.localizedMessage)
            }

        }

    }

    /**
     * The dialog is dismissed before navigating, so it does not stay over the login screen.
     */
    private fun onGoToLoginClick(v: View) {
        Timber.d("go to login")
        mailVerificationDialog!!.dismiss()
        navigate(R.id.action_registerFragment_to_loginFragment)
    }

    /**
     * Same navigate-up action as the close button in ClickHandler.
     */
    override fun onBackPressed() {
        Navigation.findNavController(binding.root).navigateUp()
    }

    /**
     * Kept only so the parsed social-login replies can be logged.
     */
    private var googleLoginResponse: BaseResponse? = null
    private var facebookLoginResponse: BaseResponse? = null

    /** The Facebook callback (Java) asks for the view model under this name. */
    fun getViewModel(): MembershipViewModel = registerViewModel

    /** The register screen's Java helpers (RegisterObserver, TermsSpan, FacebookLoginCallback) reach it through these. */
    companion object {
        const val ZERO = 0

        @JvmStatic
        fun onBaseResponse(fragment: RegisterFragment, result: ApiResult) = fragment.onBaseResponse(result)

        @JvmStatic
        fun onIvtVerifyResponse(fragment: RegisterFragment, result: ApiResult) = fragment.onIvtVerifyResponse(result)

        @JvmStatic
        fun onGoogleLoginResponse(fragment: RegisterFragment, result: ApiResult) = fragment.onGoogleLoginResponse(result)

        @JvmStatic
        fun onFacebookLoginResponse(fragment: RegisterFragment, result: ApiResult) = fragment.onFacebookLoginResponse(result)

        @JvmStatic
        fun onLoginRefreshResponse(fragment: RegisterFragment, result: ApiResult) = fragment.onLoginRefreshResponse(result)

        @JvmStatic
        fun onUserResponse(fragment: RegisterFragment, result: ApiResult) = fragment.onUserResponse(result)

        @JvmStatic
        fun onLoginResponse(fragment: RegisterFragment, result: ApiResult) = fragment.onLoginResponse(result)

        @JvmStatic
        fun onShoppingCartResponse(fragment: RegisterFragment, result: ApiResult) = fragment.onShoppingCartResponse(result)

        @JvmStatic
        fun onSmsVerificationResponse(fragment: RegisterFragment, result: ApiResult) = fragment.onSmsVerificationResponse(result)

        /**
         * Unlike the other bridges this one takes a nullable ApiResult; onAddToCartResponse
         * ignores null.
         */
        @JvmStatic
        fun onAddToCartResponse(fragment: RegisterFragment, result: ApiResult?) = fragment.onAddToCartResponse(result)
    }

    /**
     * Gives the base binding fragment the layout it inflates into FragmentRegisterBinding.
     */
    override fun getLayoutId2(): Int { return R.layout.fragment_register }
    /**
     * Each LiveData is routed to a RegisterObserver with its own integer selector. All of them
     * observe with viewLifecycleOwner, so a recreated view does not add a second set.
     */
    override fun onPreInit() { registerViewModel.registerResponseLiveData.observe(getViewLifecycleOwner(), RegisterObserver(this, 0)); registerViewModel.googleLoginResponseLiveData.observe(getViewLifecycleOwner(), RegisterObserver(this, 5)); registerViewModel.facebookLoginResponseLiveData.observe(getViewLifecycleOwner(), RegisterObserver(this, 6)); registerViewModel.twitterLoginResponseLiveData.observe(getViewLifecycleOwner(), RegisterObserver(this, 7)); registerViewModel.memberResponseLiveData.observe(getViewLifecycleOwner(), RegisterObserver(this, 8)); registerViewModel.loginResponseLiveData.observe(getViewLifecycleOwner(), RegisterObserver(this, 9)); registerViewModel.shoppingCartLiveData.observe(getViewLifecycleOwner(), RegisterObserver(this, 10)); val u = loginSharedViewModel; u.loginState.observe(getViewLifecycleOwner(), RegisterObserver(this, 11)); registerViewModel.smsVerificationResponseLiveData.observe(getViewLifecycleOwner(), RegisterObserver(this, 12)); registerViewModel.addToShoppingCartLiveData.observe(getViewLifecycleOwner(), RegisterObserver(this, 13)); registerViewModel.signUpContract.observe(getViewLifecycleOwner(), RegisterObserver(this, 1)); registerViewModel.mailPermission.observe(getViewLifecycleOwner(), RegisterObserver(this, 2)); registerViewModel.smsPermission.observe(getViewLifecycleOwner(), RegisterObserver(this, 3)); registerViewModel.ivtVerifyResponseLiveData.observe(getViewLifecycleOwner(), RegisterObserver(this, 4)); }

    
}

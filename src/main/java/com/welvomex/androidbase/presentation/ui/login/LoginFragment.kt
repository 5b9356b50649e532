/*
 * Runs the login screen: email or phone with password or SMS code, Google, Facebook and Twitter
 * sign-in, and the steps that follow a successful login. onPreInit subscribes to LoginViewModel
 * LiveData, and each result goes to a companion handler that gets the fragment as a parameter and
 * parses the payload with Gson. Google, Facebook and SMS logins fetch the member directly. Email
 * login saves the token and sends the currency and language settings instead. onUserResponse
 * stores the user and fetches the cart, and the cart result sets AUTHENTICATED on the
 * activity-scoped LoginSharedViewModel, whose observer leaves the screen. onActivityResult sends
 * sign-in results back to the Google, Twitter or Facebook SDK by request code.
 */
package com.welvomex.androidbase.presentation.ui.login

import com.google.android.material.snackbar.Snackbar
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import ui.base.BaseBindingFragment
import app.cart.CartBadgeViewModel
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.gson.Gson
import com.welvomex.androidbase.Application
import com.welvomex.androidbase.avvacom.R
import com.welvomex.androidbase.presentation.ui.home.HomeFragment
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import dagger.android.support.AndroidSupportInjection
import app.databinding.FragmentLoginBinding as LoginBinding
import app.bottomsheet.CartDialogSharedViewModel
import navigation.NavigationHelper.findNavController as navController
import navigation.NavigationHelper.navigate as navigateSafely
import navigation.NavigationHelper.navigateToGraph
import navigation.NavigationHelper.navigate as navigateWithArgs
import util.FragmentHelper.setupFragment as setupWithActivity
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber
import login.FacebookLoginCallback
import app.login.LoginSharedViewModel
import app.login.LoginSharedViewModel.LoginState
import app.login.LoginViewModel
import app.register.AuthenticationCallback as TwitterLoginCallback
import app.model.ResultStatus
import api.response.ApiResult
import api.response.BaseResponse
import api.response.LoginResponse
import api.response.ShoppingCartResponse
import api.response.UserResponse
import app.ui.AdjustEventLogger
import app.ui.BackNavigationListener
import app.ui.CurrencyPreferences
import app.ui.FacebookEventLogger
import app.ui.FirebaseEventLogger
import app.ui.LocaleManager as LanguagePreferences
import api.response.UserSession
import app.ui.SnackbarUtils.hide as hideView
import app.ui.SnackbarUtils.setupSnackbar

/**
 * Implements BackNavigationListener, so the back press handler below picks the exit route from the
 * isAccountFragment argument.
 */
class LoginFragment : BaseBindingFragment<LoginBinding>(),BackNavigationListener {
    @Inject
    lateinit var adjustEventLogger: AdjustEventLogger
    /**
     * Fragment-scoped and created on first access through the inherited viewModelFactory. All
     * request and response LiveData below live on this instance.
     */
    val loginViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[LoginViewModel::class.java]
    }
    /**
     * The next three are scoped to the activity in onCreate, so the login state, cart badge and
     * cart dialog flag are shared with other screens and outlive this fragment's view.
     */
    private lateinit var loginSharedViewModel: LoginSharedViewModel
    private lateinit var shoppingCartSharedViewModel: CartBadgeViewModel
    private lateinit var cartDialogSharedViewModel: CartDialogSharedViewModel
    private lateinit var callbackManager: CallbackManager
    private lateinit var loginManager: LoginManager
    private val EMAIL = "email"
    /**
     * Request code for the Google sign-in intent. onActivityResult matches it to decide which SDK
     * gets the result.
     */
    private val RC_SIGN_IN = 1
    private var googleLoginResponse: BaseResponse? = null
    private var facebookLoginResponse: BaseResponse? = null
    private var loginResponse: LoginResponse? = null
    private var userResponse: UserResponse? = null
    /**
     * These flags and ids come from the fragment arguments in initView. A productId of 0 means no
     * pending add-to-cart after login.
     */
    private var isProductDetailFragment: Boolean = false
    private var isAccountFragment: Boolean = false
    private var productId: Int = DEFAULT_ID
    private var formId = DEFAULT_ID
    private var count: Double = DEFAULT_ID.toDouble()
    private var shoppingCartResponse: ShoppingCartResponse? = null
    private var isPasswordVisible: Boolean = false
    /**
     * Set by onEmailLoginSuccess and read and cleared in onUserResponse, so only an SMS login
     * navigates to the home graph after the member loads.
     */
    private var isSmsLogin: Boolean = false
    private var addToShoppingCartResponse: BaseResponse? = null
    private lateinit var firebaseEventLogger: FirebaseEventLogger
    private lateinit var facebookEventLogger: FacebookEventLogger
    private lateinit var googleSignInOptions: GoogleSignInOptions
    private lateinit var twitterAuthClient: TwitterAuthClient
    /**
     * Injection runs here, before any handler reads adjustEventLogger. The shared view models are
     * fetched from the activity store so they are the same instances other fragments use.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
        loginSharedViewModel = ViewModelProvider(requireActivity())[LoginSharedViewModel::class.java]
        shoppingCartSharedViewModel =
            ViewModelProvider(requireActivity())[CartBadgeViewModel::class.java]
        cartDialogSharedViewModel =
            ViewModelProvider(requireActivity())[CartDialogSharedViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_login
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.buttonClickHandler = ClickHandler()
        binding.viewModel = loginViewModel
        firebaseEventLogger = FirebaseEventLogger(requireContext())
        facebookEventLogger = FacebookEventLogger(requireContext())
        // Bundle.getBoolean, getInt and getDouble return false or 0 for a missing key. The
        // DEFAULT_ID fallbacks only apply when there are no arguments at all.
        isAccountFragment = arguments?.getBoolean("isAccountFragment") ?: false
        isProductDetailFragment = arguments?.getBoolean("isProductDetailFragment") ?: false
        productId = arguments?.getInt("productId") ?: DEFAULT_ID
        count = arguments?.getDouble("count") ?: DEFAULT_ID.toDouble()
        formId = arguments?.getInt("formId") ?: DEFAULT_ID
        // Facebook results reach FacebookLoginCallback only because onActivityResult forwards
        // unmatched request codes to this manager, so it must exist before any login button is
        // used.
        callbackManager = CallbackManager.Factory.create()
        val manager = LoginManager.getInstance()
        manager.registerCallback(callbackManager, FacebookLoginCallback(this))
        // When the stored user allows email, the email field label changes to phone-or-email.
        if (Application.getUser()?.isEmailAllowed == true) {
            binding.etEmail.setFloatingLabelText(resources.getString(R.string.phone_or_email))
        }
    }

    /**
     * Observers are added each time the view is created, with viewLifecycleOwner, so a recreated
     * view gets a fresh set and no duplicates stay behind.
     */
    override fun onPreInit() {
        // Each of these observers asserts a non-null value, so posting null to these LiveData
        // throws. The culture-cookie, send-code and add-to-cart observers check for null instead.
        loginViewModel.googleLoginResponse.observe(viewLifecycleOwner) {
            onGoogleLoginResult(this, it!!)
        }
        loginViewModel.loginResponse.observe(viewLifecycleOwner) {
            onEmailLoginResult(this, it!!)
        }
        loginViewModel.memberResponse.observe(viewLifecycleOwner) {
            onUserResponse(this, it!!)
        }
        loginViewModel.shoppingCartResponse.observe(viewLifecycleOwner) {
            onShoppingCartResult(this, it!!)
        }
        loginViewModel.facebookLoginResponse.observe(viewLifecycleOwner) {
            onFacebookLoginResult(this, it!!)
        }
        loginViewModel.smsLoginResponse.observe(viewLifecycleOwner) {
            onEmailLoginSuccess(this, it!!)
        }
        // The settings call that syncLocaleSettings triggers reports through this LiveData. Only
        // success moves on to loading the member and price alarms.
        loginViewModel.cultureSettingsCookieLiveData.observe(viewLifecycleOwner) {
            if (it?.status == ResultStatus.SUCCESS) {
                loginViewModel.fetchMember()
                loginViewModel.fetchPriceAlarms()
            }
        }
        // A successful code request switches the password field to confirmation-code entry.
        loginViewModel.sendCodeResponse.observe(viewLifecycleOwner) {
            if (it?.status == ResultStatus.SUCCESS) {
                showConfirmationCodeInput()
            }
        }
        loginViewModel.errorMessage.observe(viewLifecycleOwner) {
            Timber.e(it)
        }
        // These two observers use viewLifecycleOwner, so they are removed when the view is
        // destroyed and added again when it is recreated.
        loginSharedViewModel.loginState.observe(viewLifecycleOwner) {
            onLoginStateChanged(this, it)
        }
        // Only an explicit true navigates. Null or false is ignored.
        loginViewModel.navigateToHome.observe(viewLifecycleOwner) {
            if (it == true) {
                navigateToGraph(this, R.id.homeGraph)
            }
        }
        // This observer passes the value through as nullable, and onAddToCartResult ignores null.
        loginViewModel.addToShoppingCartResponse.observe(viewLifecycleOwner) {
            onAddToCartResult(this, it)
        }
    }

    /**
     * Binding the lifecycle owner lets layout expressions follow LiveData. The form reset and
     * hidden password run for every new view, so a returning user starts with an empty masked
     * form.
     */
    override fun onPostInit() {
        binding.lifecycleOwner = viewLifecycleOwner
        loginViewModel.resetLoginForm()
        loginViewModel.setPasswordVisibility(false)
        view?.let { setupSnackbar(it, viewLifecycleOwner, loginViewModel.snackbarText, Snackbar.LENGTH_SHORT) }


        val mobileSiteSettings =
            Application.getMobileSiteSettingsKeys()
        // When the site requires SMS verification, the register row is hidden.
        if (mobileSiteSettings != null && mobileSiteSettings.getBalanceSettings().isSmsVerificationRequired()) {
            hideView(binding.llRegister)
        }

        setupWithActivity(this, requireActivity())



        val mobileSiteSettingsKeys =
            Application.getMobileSiteSettingsKeys()
        // Google sign-in is set up only when the site settings give a non-empty client id. The
        // client is stored in Application, and startGoogleSignIn reads it back from there. Without
        // an id, the view model flag turns Google login off instead.
        if (mobileSiteSettingsKeys != null &&
            mobileSiteSettingsKeys.getSocialMedia().getGoogle().getClientId().isNotEmpty()
        ) {
            Timber.d("google key response" + mobileSiteSettingsKeys.getSocialMedia().getGoogle().getClientId())
            googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(mobileSiteSettingsKeys.getSocialMedia().getGoogle().getClientId())
                .requestEmail()
                .requestProfile()
                .build()

            Application.setGoogleSignInClient(
                GoogleSignIn.getClient(
                    requireActivity(),
                    googleSignInOptions
                )
            )
        } else {
            loginViewModel.isGoogleLoginActive.value = false
        }
    }

    /**
     * Same routing as the close button. Opened from the account screen it jumps to the home graph,
     * otherwise it goes up one destination.
     */
    override fun onBackPressed() {
        if (isAccountFragment) {
            navigateToGraph(this, R.id.homeGraph)
        } else {
            Navigation.findNavController(binding.root).navigateUp()
        }
    }

    /**
     * Set on the binding in initView. The layout routes clicks here, and onClick dispatches by
     * view id.
     */
    inner class ClickHandler {
        fun onClick(v: View) {
            when (v.id) {
                R.id.ibtn_close_login -> {
                    if (isAccountFragment) {
                        navigateToGraph(this@LoginFragment, R.id.homeGraph)
                    } else {
                        navController(this@LoginFragment).navigateUp()
                    }
                }

                // Visible goes back to masked. Hidden reveals the text only if the field has text,
                // so tapping the eye on an empty field leaves it masked with the show icon.
                R.id.iv_password_icon -> {
                    if (isPasswordVisible) {
                        binding.etPassword.transformationMethod = PasswordTransformationMethod()
                        isPasswordVisible = false
                        binding.ivPasswordIcon.setImageDrawable(
                            resources.getDrawable(
                                R.drawable.ic_eye_password_show,
                                null
                            )
                        )
                    } else {
                        if (binding.etPassword.text?.isNotEmpty() == true) {
                            isPasswordVisible = true
                            binding.etPassword.transformationMethod = null
                            binding.ivPasswordIcon.setImageDrawable(
                                resources.getDrawable(
                                    R.drawable.ic_eye_password_hide,
                                    null
                                )
                            )
                        } else {
                            binding.etPassword.transformationMethod = PasswordTransformationMethod()
                            isPasswordVisible = false
                            binding.ivPasswordIcon.setImageDrawable(
                                resources.getDrawable(
                                    R.drawable.ic_eye_password_show,
                                    null
                                )
                            )
                        }
                    }
                }

                // For users who allow email, this calls onLoginClick on the view model instead of
                // opening the forgot-password screen.
                R.id.tv_forgot_password -> {
                    if (Application.getUser()?.isEmailAllowed == true) {
                        loginViewModel.onLoginClick()
                    } else {
                        navigateSafely(this@LoginFragment, R.id.action_loginFragment_to_forgotPasswordFragment)
                    }
                }

                // Always passes isProductDetailFragment true, along with this screen's productId,
                // count and formId, so the register screen gets the pending cart item even when
                // none was given (productId 0).
                R.id.tv_register -> {
                    val arg = Bundle()
                    arg.putBoolean("isProductDetailFragment", true)
                    arg.putInt("productId", productId)
                    arg.putDouble("count", count)
                    arg.putInt("formId", formId)
                    navigateWithArgs(this@LoginFragment, R.id.action_loginFragment_to_registerFragment,arg)
                }

                R.id.btn_google_login -> {
                    startGoogleSignIn()
                }

                R.id.btn_facebook_login -> {
                    startFacebookLogin()
                }

                R.id.btn_twitter_login -> {
                    startTwitterLogin()
                }
            }

        }

        /**
         * Asks for the email read permission through the singleton LoginManager. The result comes
         * back through onActivityResult and callbackManager.
         */
        private fun startFacebookLogin() {
            LoginManager.getInstance()
                .logInWithReadPermissions(this@LoginFragment, listOf(EMAIL))
        }

        /**
         * Launches the Google account picker. The result comes back in onActivityResult under
         * RC_SIGN_IN.
         */
        private fun startGoogleSignIn() {
            val signInIntent = Application.getGoogleSignInClient()!!.signInIntent
            startActivityForResult(signInIntent, RC_SIGN_IN)
        }

        /**
         * A new client is made for each attempt and kept in the field, because onActivityResult
         * must forward the result to this same instance.
         */
        private fun startTwitterLogin() {
            twitterAuthClient = TwitterAuthClient()
            twitterAuthClient.authorize(requireActivity(), TwitterLoginCallback())
        }
    }

    /**
     * Reads the selected currency (empty if unset) and language from the default preferences and
     * sends both to addSettings. The preference holders are filled once and then reused.
     */
    fun syncLocaleSettings() {
        // the shared preference holders are filled on first use
        if (CurrencyPreferences.getPreferences() == null) {
            CurrencyPreferences.setPreferences(PreferenceManager.getDefaultSharedPreferences(context!!))
        }
        val currencyPreferences = CurrencyPreferences.getPreferences()!!
        val selectedCurrency = currencyPreferences
            .getString("SELECTED_CURRENCY", "") as String

        if (LanguagePreferences.getPreferences() == null) {
            LanguagePreferences.setPreferences(PreferenceManager.getDefaultSharedPreferences(context!!))
        }
        val languagePreferences = LanguagePreferences.getPreferences()!!
        // Picks the default language used when no stored language exists under the key below.
        val defaultLanguage =
            if ("avva" == "englishhome") LanguagePreferences.getLanguage() else Locale.getDefault().language
        val selectedLanguage =
            languagePreferences
                .getString(
                    "MEW_CURRENT_-- USER_LANGUAGE",
                    defaultLanguage as String
                )

        loginViewModel.addSettings(selectedCurrency, selectedLanguage!!)
    }

    /**
     * commit writes to disk synchronously, so the token is stored before the handler moves on to
     * the next requests.
     */
    fun saveLoginToken(token: String) {
        val pref = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val editor = pref.edit()
        editor.putString("loginToken", token)
        editor.commit()
    }

    /**
     * Stores the display name in the default preferences, synchronously like the token.
     */
    fun saveUserName(name: String) {
        val pref = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val editor = pref.edit()
        editor.putString("userName", name)
        editor.commit()
    }

    fun logLoginEvent(type: String) {
        firebaseEventLogger.logLogin(type)
    }

    /**
     * Reuses the password field for the SMS confirmation code. It changes its hint, floating label
     * and the button texts, and asks the view model to show the code input.
     */
    fun showConfirmationCodeInput() {
        loginViewModel.setConfirmationCodeVisible(true)
        loginViewModel.setPasswordVisibility(true)
        binding.etPassword.hint = resources.getString(R.string.confirmation_code)
        binding.etPassword.setFloatingLabelText(resources.getString(R.string.confirmation_code))
        binding.btnLogin.text = resources.getString(R.string.continue_login)
        binding.tvSendAgain.text = resources.getString(R.string.send_again)
    }

    /**
     * Routing by request code: RC_SIGN_IN goes to Google parsing, 140 goes to the Twitter client,
     * and anything else goes to the Facebook callback manager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("activityResult")
        if (requestCode == RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult throws ApiException when sign-in failed or was cancelled. That case is
                // only logged, and no login request is sent.
                val account: GoogleSignInAccount = task.getResult(ApiException::class.java)
                val idToken: String = account.idToken!!
                loginViewModel.loginWithGoogle(idToken)
                Timber.d("id token is received")
            } catch (e: ApiException) {
                Timber.e("error" + e.localizedMessage)
            }
        } else if (requestCode == 140) {
            twitterAuthClient.onActivityResult(requestCode, resultCode, data)
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        private const val DEFAULT_ID = 0
        /**
         * Each handler below acts only on ResultStatus.SUCCESS unless noted, parses
         * response.data.toString() with Gson, and logs exceptions instead of throwing them. Google
         * success loads the member and price alarms and logs the event.
         */
        fun onGoogleLoginResult(
            loginFragment: LoginFragment,
            response: ApiResult
        ) {
            if (response.status == ResultStatus.SUCCESS) {
                try {
                    loginFragment.googleLoginResponse = Gson().fromJson(
                        response.data.toString(),
                        BaseResponse::class.java
                    )
                    Timber.d("googleLogin" + loginFragment.googleLoginResponse)
                    loginFragment.loginViewModel.fetchMember()
                    loginFragment.loginViewModel.fetchPriceAlarms()
                    // Google sign-in does not set the login state here. It reaches AUTHENTICATED
                    // through the member and then cart responses.
                    loginFragment.logLoginEvent("google")
                } catch (error: Exception) {
                    Timber.e(error.localizedMessage)
                }
            }
        }

        /**
         * Runs from the shared login state observer. AUTHENTICATED pops back to the product page
         * when opened from one and otherwise uses navigateBack. Other states, null included, only
         * log or do nothing.
         */
        fun onLoginStateChanged(
            loginFragment: LoginFragment,
            state: LoginState?
        ) {
            when (state) {
                LoginState.AUTHENTICATED -> {
                    Timber.d("authenticated")
                    if (loginFragment.isProductDetailFragment) {
                        navController(loginFragment).popBackStack()
                    } else {
                        loginFragment.navigateBack()
                    }
                }
                LoginState.INVALID_AUTHENTICATION -> Timber.d("loginError")
                else -> {}
            }
        }

        /**
         * Success saves the token, sends the locale settings, logs the event and tracks the login.
         * ERROR sets INVALID_AUTHENTICATION on the shared state. Other statuses do nothing.
         */
        fun onEmailLoginResult(
            loginFragment: LoginFragment,
            response: ApiResult
        ) {
            if (response.status == ResultStatus.SUCCESS) {
                try {
                    loginFragment.loginResponse = Gson().fromJson(
                        response.data.toString(),
                        LoginResponse::class.java
                    )
                    Timber.d(loginFragment.loginResponse.toString())
                    loginFragment.saveLoginToken(loginFragment.loginResponse!!.getAccessToken())
                    loginFragment.syncLocaleSettings()

                    loginFragment.logLoginEvent("email")
                    // The pending item is added only when both conditions hold. For example,
                    // isProductDetailFragment true with productId 0 adds nothing.
                    if (loginFragment.isProductDetailFragment && loginFragment.productId != 0) {
                        loginFragment.loginViewModel.addToShoppingCart(
                            loginFragment.count,
                            loginFragment.productId,
                            loginFragment.formId
                        )
                    }
                    loginFragment.adjustEventLogger.trackLogin()

                } catch (error: Exception) {
                    Timber.e(error.localizedMessage)
                }
            } else if (response.status == ResultStatus.ERROR) {
                loginFragment.loginSharedViewModel.setLoginState(LoginState.INVALID_AUTHENTICATION)
            }
        }

        /**
         * Last step of the member-then-cart chain. It stores the cart globally, updates the badge
         * from getShoppingCart, and sets AUTHENTICATED, which makes onLoginStateChanged leave this
         * screen.
         */
        fun onShoppingCartResult(
            loginFragment: LoginFragment,
            response: ApiResult
        ) {
            if (response.status == ResultStatus.SUCCESS) {
                try {
                    loginFragment.shoppingCartResponse = Gson().fromJson(
                        response.data.toString(),
                        ShoppingCartResponse::class.java
                    )
                    Timber.d(loginFragment.shoppingCartResponse.toString())
                    Application.setShoppingCartResponse(loginFragment.shoppingCartResponse)
                    loginFragment.shoppingCartSharedViewModel.setShoppingCartBadgeValue(loginFragment.shoppingCartResponse!!.getShoppingCart())
                    loginFragment.loginSharedViewModel.setLoginState(LoginState.AUTHENTICATED)
                } catch (error: Exception) {
                    Timber.e(error.localizedMessage)
                }
            }
        }

        /**
         * Stores the parsed user in HomeFragment.CurrentUser and Application, saves the display
         * name, registers a stored token with the user id, marks the session logged in and fetches
         * the cart.
         */
        fun onUserResponse(
            loginFragment: LoginFragment,
            response: ApiResult
        ) {
            Timber.d("memberResponse")
            if (response.status == ResultStatus.SUCCESS) {
                try {
                    loginFragment.userResponse = Gson().fromJson(
                        response.data.toString(),
                        UserResponse::class.java
                    )
                    Timber.d(loginFragment.userResponse.toString())
                    HomeFragment.CurrentUser.setUser(loginFragment.userResponse)

                    val userResponse =
                        loginFragment.userResponse as UserResponse
                    // The display name is name and last name joined by one space. For example,
                    // "Name" and "Surname" give "Name Surname".
                    val userNameSurname: String =
                        userResponse.getName() + " " + userResponse.getLastName()
                    loginFragment.saveUserName(userNameSurname)
                    Application.setUser(loginFragment.userResponse)
                    val sharedPref = loginFragment.requireContext()
                        .getSharedPreferences(
                            "_",
                            Context.MODE_PRIVATE
                        )
                    // A missing key gives "0", and that value is still sent to
                    // saveRegistrationToken.
                    val token: String = sharedPref.getString("fb", "0").toString()
                    loginFragment.loginViewModel.saveRegistrationToken(
                        token,
                        loginFragment.userResponse!!.getUserId().toString()
                    )
                    UserSession.setLoggedIn(true)
                    loginFragment.loginViewModel.fetchShoppingCart()
                    // The flag is cleared before navigating, so a later member response on this
                    // fragment does not navigate again.
                    if (loginFragment.isSmsLogin) {
                        loginFragment.isSmsLogin = false
                        navController(loginFragment).navigate(R.id.action_loginFragment_to_home_graph, null, null)
                    }

                } catch (error: Exception) {
                    Timber.e(error.localizedMessage)
                }
            }
        }

        /**
         * Handles the SMS login response. It saves the token like email login but skips the locale
         * settings and cart add, and loads the member directly.
         */
        fun onEmailLoginSuccess(
            loginFragment: LoginFragment,
            response: ApiResult
        ) {
            if (response.status == ResultStatus.SUCCESS) {
                try {
                    loginFragment.loginResponse = Gson().fromJson(
                        response.data.toString(),
                        LoginResponse::class.java
                    )
                    Timber.d(loginFragment.loginResponse.toString())
                    loginFragment.saveLoginToken(loginFragment.loginResponse!!.getAccessToken())

                    // The SMS login fetches the member first. onUserResponse stores the user and
                    // then navigates to the home graph.
                    loginFragment.isSmsLogin = true
                    loginFragment.loginViewModel.fetchMember()
                    loginFragment.loginViewModel.fetchPriceAlarms()
                } catch (error: Exception) {
                    Timber.e(error.localizedMessage)
                }
            }
        }


        /**
         * A null value, a non-success status or a response flagged as an error does nothing. Only
         * a clean success opens the cart dialog. Throwable is caught here, unlike the Exception
         * catches elsewhere.
         */
        fun onAddToCartResult(
            loginFragment: LoginFragment,
            it: ApiResult?
        ) {
            if (it != null) {
                if (it.status == ResultStatus.SUCCESS) {
                    try {
                        loginFragment.addToShoppingCartResponse =
                            Gson().fromJson(it.data.toString(), BaseResponse::class.java)
                        if (!loginFragment.addToShoppingCartResponse!!.isError()) {
                            loginFragment.cartDialogSharedViewModel.setVisible(true)
                        }
                    } catch (error: Throwable) {
                        Timber.e(error.localizedMessage)
                    }
                }
            }
        }

        /**
         * Same flow as Google: success loads the member and price alarms and logs the login. The
         * login state is set later by the cart response.
         */
        fun onFacebookLoginResult(
            loginFragment: LoginFragment,
            response: ApiResult
        ) {
            if (response.status == ResultStatus.SUCCESS) {
                try {
                    loginFragment.facebookLoginResponse =
                        Gson().fromJson(
                            response.data.toString(),
                            BaseResponse::class.java
                        )
                    Timber.d("facebookLoginResponse" + loginFragment.facebookLoginResponse)
                    loginFragment.loginViewModel.fetchMember()
                    loginFragment.loginViewModel.fetchPriceAlarms()
                    loginFragment.logLoginEvent("facebook")
                } catch (error: Exception) {
                    Timber.e(error.localizedMessage)
                }
            }
        }
    }
}

/*
 * Shows the signed-in user's account menu and handles sign-out. onCreate injects dependencies and
 * takes the login and cart-badge view models from the host activity, so those instances are shared
 * with other fragments of that activity. onPreInit sends a logged-out user to the login graph or
 * back up. initView binds the menu listener, shows the stored user name and sets row visibility
 * from settings cached in Application. MenuClickListener maps each row id to a navigation action,
 * and the sign-out row runs signOut before returning to the home graph.
 */
package com.welvomex.androidbase.presentation.ui.account;

import timber.log.Timber;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.LinearLayout;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import dagger.android.support.AndroidSupportInjection;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.ViewModelProvider;

import ui.base.BaseBindingFragment;

import kotlin.jvm.internal.Intrinsics;

import app.cart.CartBadgeViewModel;

import com.welvomex.androidbase.Application;
import com.welvomex.androidbase.avvacom.R;

import app.databinding.FragmentMyAccountBinding;

import navigation.NavigationHelper;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.login.LoginSharedViewModel;
import app.login.LoginViewModel;

import app.model.LoginSettings;
import app.model.MemberInfo;
import app.model.OrderSettings;

import api.response.MobileSiteSettingsResponse;
import api.response.UserSession;

import utility.AppEventBus;
import app.ui.SnackbarUtils;

public final class AccountFragment extends BaseBindingFragment<FragmentMyAccountBinding> {
    public static final int $stable = 0;
    /**
     * Created on first use by AccountViewModelInitializer; only signOut reads it.
     */
    private final Lazy loginViewModel$delegate;
    /**
     * Activity-scoped and set in onCreate. signOut throws the uninitialized-property exception if
     * it is still null.
     */
    private LoginSharedViewModel loginSharedViewModel;
    /**
     * Activity-scoped and set in onCreate. signOut clears its badge value and throws if the field
     * is still null.
     */
    private CartBadgeViewModel shoppingCartSharedViewModel;
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    public AccountFragment() {
        super();
        this.loginViewModel$delegate = LazyKt.lazy(new AccountViewModelInitializer());
    }

    /**
     * Reads "userName" from the default shared preferences and returns the empty default when no
     * name is stored. It needs an attached context, otherwise checkNotNull throws.
     */
    public final String getUserName() {
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(context)");
        String string = defaultSharedPreferences.getString("userName", "");
        Intrinsics.checkNotNull(string);
        return string;
    }

    // Clears the stored session, cookies and cart, then signs out of the Google client
    public static final void signOut(AccountFragment fragment) {
        Application.AppUtils appUtils = Application.appUtils;
        // Cached favorites and cart in Application are cleared first, then the shared cart badge,
        // so other screens of the activity show no cart.
        Application.setFavoriteProductListResponse(null);
        Application.setShoppingCartResponse(null);
        // A null field here means onCreate never ran. The Kotlin helper throws, and none of the
        // later steps happen.
        CartBadgeViewModel cartBadgeViewModel = fragment.shoppingCartSharedViewModel;
        if (cartBadgeViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shoppingCartSharedViewModel");
            throw null;
        }
        cartBadgeViewModel.setShoppingCartBadgeValue(null);
        Context context = fragment.getContext();
        Intrinsics.checkNotNull(context);
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(context)");
        // loginToken and userName are removed with apply, which writes to disk in the background
        // while the in-memory preferences reflect the removal at once.
        defaultSharedPreferences.edit().remove("loginToken").apply();
        Context context2 = fragment.getContext();
        Intrinsics.checkNotNull(context2);
        SharedPreferences defaultSharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(context2);
        Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences2, "getDefaultSharedPreferences(context)");
        defaultSharedPreferences2.edit().remove("userName").apply();
        // The stored cookie strings are removed from preferences, and then every cookie in the
        // WebView cookie store is dropped too.
        PreferenceManager.getDefaultSharedPreferences(fragment.getContext()).edit().remove("PREF_COOKIES").apply();
        PreferenceManager.getDefaultSharedPreferences(fragment.getContext()).edit().remove("cultureSettingsCookies").apply();
        // On older platform versions CookieSyncManager must have an instance before CookieManager
        // is used.
        CookieSyncManager.createInstance(fragment.getContext());
        CookieManager instance = CookieManager.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
        instance.removeAllCookie();
        ((LoginViewModel) fragment.loginViewModel$delegate.getValue()).saveRegistrationToken(String.valueOf(fragment.requireContext().getSharedPreferences("_", 0).getString("fb", "0")), "1");
        AppEventBus loadingState = AppEventBus.INSTANCE;
        AppEventBus.post(Boolean.FALSE);
        // The login state becomes UNAUTHENTICATED before the Google client is touched. Google
        // signOut and revokeAccess are both started only when Application holds a client.
        LoginSharedViewModel loginSharedViewModel2 = fragment.loginSharedViewModel;
        if (loginSharedViewModel2 != null) {
            loginSharedViewModel2.setLoginState(LoginSharedViewModel.LoginState.UNAUTHENTICATED);
            if (Application.getGoogleSignInClient() != null) {
                GoogleSignInClient googleSignInClient = Application.getGoogleSignInClient();
                Intrinsics.checkNotNull(googleSignInClient);
                googleSignInClient.signOut();
                GoogleSignInClient googleSignInClient2 = Application.getGoogleSignInClient();
                Intrinsics.checkNotNull(googleSignInClient2);
                googleSignInClient2.revokeAccess();
                return;
            }
            return;
        }
        // Reached only when loginSharedViewModel is null, after the earlier steps have already
        // cleared the stored data.
        Intrinsics.throwUninitializedPropertyAccessException("loginSharedViewModel");
        throw null;
    }

    /**
     * Both view models come from a ViewModelProvider on the host activity, so they are the same
     * instances that other fragments of that activity get. With no activity attached, checkNotNull
     * throws.
     */
    @Override
    public void onCreate(Bundle bundle) {
        LoginSharedViewModel loginSharedViewModel2;
        super.onCreate(bundle);
        AndroidSupportInjection.inject(this);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            loginSharedViewModel2 = new ViewModelProvider(activity).get(LoginSharedViewModel.class);
        } else {
            loginSharedViewModel2 = null;
        }
        Intrinsics.checkNotNull(loginSharedViewModel2);
        this.loginSharedViewModel = loginSharedViewModel2;
        FragmentActivity activity2 = getActivity();
        CartBadgeViewModel cartBadgeViewModel = null;
        if (activity2 != null) {
            cartBadgeViewModel = new ViewModelProvider(activity2).get(CartBadgeViewModel.class);
        }
        Intrinsics.checkNotNull(cartBadgeViewModel);
        this.shoppingCartSharedViewModel = cartBadgeViewModel;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this._$_findViewCache.clear();
    }

    /**
     * Does nothing for a logged-in user. Otherwise Application's previous screen is compared with
     * the login string resource, and any other value opens the login graph with isAccountFragment
     * set to true in its arguments.
     */
    @Override
    public void onPreInit() {
        if (!Application.appUtils.isUserLoggedIn()) {
            Timber.d("xxxxcurrent screen is " + Application.getCurrentScreen() + " and previous screen is " + Application.getPreviousScreen());
            // Coming back from the login screen without logging in goes back instead of reopening login
            if (Intrinsics.areEqual(Application.getPreviousScreen(), getString(R.string.login))) {
                NavigationHelper.findNavController(this).navigateUp();
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putBoolean("isAccountFragment", true);
            NavigationHelper.findNavController(this).navigate(R.id.action_myAccountFragment_to_login_graph, bundle, null);
        }
    }

    /**
     * Visibility is set in two passes, first from the site settings' member info and then from the
     * mobile site settings. The second pass runs later and wins for rows both set, and when a
     * settings object is null its rows keep the layout's visibility.
     */
    @Override
    public void initView(Bundle bundle) {
        getBinding().setMenuClickListener(new MenuClickListener());
        getBinding().tvUserName.setText(getUserName());
        Timber.d("userName" + getUserName());
        Application.AppUtils appUtils = Application.appUtils;
        if (Application.getSiteSettings() != null) {
            UserSession siteSettings = Application.getSiteSettings();
            Intrinsics.checkNotNull(siteSettings);
            MemberInfo memberInfo = siteSettings.getMemberSettings().getMemberInfo();
            // toVisibility turns each flag into a view visibility, and each divider follows its
            // row.
            getBinding().llMoneyPoints.setVisibility(SnackbarUtils.toVisibility(memberInfo.isElneViaEnabled()));
            getBinding().dividerMoneyPoints.setVisibility(SnackbarUtils.toVisibility(memberInfo.isElneViaEnabled()));
            getBinding().llGiftCodes.setVisibility(SnackbarUtils.toVisibility(memberInfo.isGiftCodeEnabled()));
            LinearLayout linearLayout = getBinding().llSupportRequest;
            UserSession siteSettings2 = Application.getSiteSettings();
            Intrinsics.checkNotNull(siteSettings2);
            // The mobile settings block below runs later and sets this row again from this setting.
            linearLayout.setVisibility(SnackbarUtils.toVisibility(siteSettings2.isSupportRequestEnabled()));
        }
        if (Application.getMobileSiteSettingsKeys() != null) {
            MobileSiteSettingsResponse mobileSiteSettingsKeys = Application.getMobileSiteSettingsKeys();
            Intrinsics.checkNotNull(mobileSiteSettingsKeys);
            LoginSettings appSettingsOrDefault = mobileSiteSettingsKeys.getAppSettingsOrDefault();
            getBinding().llLogin.setVisibility(SnackbarUtils.toVisibility(appSettingsOrDefault.isLoginEnabled()));
            getBinding().dividerLogin.setVisibility(SnackbarUtils.toVisibility(appSettingsOrDefault.isLoginEnabled()));
            getBinding().llSocialLogin.setVisibility(SnackbarUtils.toVisibility(appSettingsOrDefault.isSocialLoginEnabled()));
            getBinding().dividerSocialLogin.setVisibility(SnackbarUtils.toVisibility(appSettingsOrDefault.isSocialLoginEnabled()));
            MobileSiteSettingsResponse mobileSiteSettingsKeys2 = Application.getMobileSiteSettingsKeys();
            Intrinsics.checkNotNull(mobileSiteSettingsKeys2);
            OrderSettings order = mobileSiteSettingsKeys2.getOrder();
            Intrinsics.checkNotNull(order);
            // The order rows are only ever hidden here, never shown, so otherwise their visibility
            // comes from the layout. A null order setting throws from checkNotNull.
            if (order.isHidden()) {
                getBinding().llOrders.setVisibility(View.GONE);
                getBinding().dividerOrdersTop.setVisibility(View.GONE);
                getBinding().dividerOrdersBottom.setVisibility(View.GONE);
            }
            getBinding().llPriceAlarm.setVisibility(SnackbarUtils.toVisibility(appSettingsOrDefault.isPriceAlarmEnabled()));
            // With no site settings this row is shown; otherwise it follows
            // isSupportRequestEnabled, as in the first pass.
            getBinding().llSupportRequest.setVisibility(SnackbarUtils.toVisibility(Application.getSiteSettings() == null || Application.getSiteSettings().isSupportRequestEnabled()));
            getBinding().llEvmeRia.setVisibility(SnackbarUtils.toVisibility(appSettingsOrDefault.isEvmeRiaEnabled()));
            getBinding().dividerEvmeRia.setVisibility(SnackbarUtils.toVisibility(appSettingsOrDefault.isEvmeRiaEnabled()));
        }
    }

    @Override
    public void clearViewCache() {
        this._$_findViewCache.clear();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_account;
    }

    /**
     * The soft keyboard is hidden every time this screen resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        SnackbarUtils.hideKeyboard(this);
    }

    /**
     * Bound through the binding. Each row id maps to one action, and ids that match no case in
     * either switch do nothing. The nested switch only splits the ids into two groups, and no case
     * depends on which group it is in.
     */
    public final class MenuClickListener {
        public MenuClickListener() {
        }

        public final void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            int id = view.getId();
            // Home graph id, used only by the sign-out case.
            int i = R.id.homeGraph;
            switch (id) {
                case R.id.ll_account_settings:
                    NavigationHelper.navigate(AccountFragment.this, R.id.action_myAccountFragment_to_accountSettings);
                    return;
                case R.id.ll_notification_settings:
                    AccountFragment accountFragment = AccountFragment.this;
                    int stable = AccountFragment.$stable;
                    Objects.requireNonNull(accountFragment);
                    // Opens the system notification settings for this app. From API 26 the package
                    // goes in the platform's APP_PACKAGE extra; below that it goes in the
                    // app_package and app_uid extras that older settings screens read.
                    Intent intent = new Intent();
                    int sdkInt = Build.VERSION.SDK_INT;
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    if (sdkInt >= 26) {
                        Context context = accountFragment.getContext();
                        Intrinsics.checkNotNull(context);
                        intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                    } else {
                        Context context = accountFragment.getContext();
                        Intrinsics.checkNotNull(context);
                        intent.putExtra("app_package", context.getPackageName());
                        intent.putExtra("app_uid", context.getApplicationInfo().uid);
                    }
                    Context context = accountFragment.getContext();
                    Intrinsics.checkNotNull(context);
                    // Started from the fragment's context, so a detached fragment makes
                    // checkNotNull throw first.
                    context.startActivity(intent);
                    return;
                case R.id.ll_registered_filter:
                    NavigationHelper.navigate(AccountFragment.this, R.id.action_myAccountFragment_to_registeredFilterListFragment);
                    return;
                case R.id.ll_return_requests:
                    NavigationHelper.navigate(AccountFragment.this, R.id.action_myAccountFragment_to_returnRequestListFragment);
                    return;
                case R.id.ll_sign_out:
                    // Session data is cleared before the move to the home graph, so the home
                    // screen starts signed out.
                    AccountFragment.signOut(AccountFragment.this);
                    NavigationHelper.navigateToGraph(AccountFragment.this, i);
                    return;
                case R.id.ll_wallet_information:
                    NavigationHelper.navigate(AccountFragment.this, R.id.action_myAccountFragment_to_walletInformationsFragment);
                    return;
                default:
                    switch (id) {
                        case R.id.ll_my_gift_codes:
                            NavigationHelper.navigate(AccountFragment.this, R.id.action_myAccountFragment_to_giftCodeFragment);
                            return;
                        case R.id.ll_my_money_points:
                            NavigationHelper.navigate(AccountFragment.this, R.id.action_myAccountFragment_to_elneViaListFragment);
                            return;
                        case R.id.ll_my_orders:
                            NavigationHelper.navigate(AccountFragment.this, R.id.action_myAccountFragment_to_orderPagerFragment);
                            return;
                        case R.id.ll_my_price_alarm_list:
                            NavigationHelper.navigate(AccountFragment.this, R.id.action_myAccountFragment_to_priceAlarmListFragment);
                            return;
                        case R.id.ll_my_stock_alarm_list:
                            NavigationHelper.navigate(AccountFragment.this, R.id.action_myAccountFragment_to_evmeRiaListFragment);
                            return;
                        case R.id.ll_my_support_request:
                            NavigationHelper.navigate(AccountFragment.this, R.id.action_myAccountFragment_to_supportRequestFragment);
                            return;
                        default:
                            return;
                    }
            }
        }
    }

    /**
     * Gets LoginViewModel through ViewModelProviders with getViewModelFactory, scoped to this
     * fragment rather than the activity. This keeps it separate from the activity-shared view
     * models taken in onCreate.
     */
    public final class AccountViewModelInitializer extends Lambda implements Function0 {
        AccountViewModelInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            AccountFragment accountFragment = AccountFragment.this;
            return (LoginViewModel) ViewModelProviders.of(accountFragment, accountFragment.getViewModelFactory()).get(LoginViewModel.class);
        }
    }
}

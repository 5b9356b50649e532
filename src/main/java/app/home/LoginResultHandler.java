/*
 * Handles a login response for the home fragment. On SUCCESS it parses the data as a UserResponse
 * and stores it on the fragment. A non-null user is recorded in CurrentUser, the saved user name
 * and Application; the cart is then reloaded and the shared login state set to AUTHENTICATED. A
 * null user clears the saved "userName" preference and sets UNAUTHENTICATED. Exceptions inside the
 * success branch are only logged. A final check sets UNAUTHENTICATED again when the status is not
 * SUCCESS or no user is stored.
 */
package app.home;

import com.google.gson.internal.Primitives;
import com.google.gson.Gson;
import timber.log.Timber;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.welvomex.androidbase.Application;
import com.welvomex.androidbase.presentation.ui.home.HomeFragment;

import api.response.ApiResult;
import api.response.UserResponse;
import app.login.LoginSharedViewModel;
import app.model.ResultStatus;

public final class LoginResultHandler extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public LoginResultHandler(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        ApiResult apiResponse = (ApiResult) p1;
        // This is the only value state ever holds; both unauthenticated paths reuse it.
        LoginSharedViewModel.LoginState state = LoginSharedViewModel.LoginState.UNAUTHENTICATED;
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        // Non-success responses skip parsing and go straight to the check below.
        if (apiResponse.getStatus() == ResultStatus.SUCCESS) {
            try {
                // Null data becomes the text "null", which Gson parses to null, so a success with
                // no data takes the else branch below.
                Object userObject = new Gson().fromJson(
                        String.valueOf(apiResponse.getData()),
                        UserResponse.class);
                // The stored user is overwritten on every success, including with null, and the
                // final check reads this stored value.
                HomeFragment.setUserResponse(this.fragment,
                        (UserResponse) Primitives.wrap(UserResponse.class).cast(userObject));
                Timber.d(String.valueOf(HomeFragment.getUserResponse(this.fragment)));

                if (HomeFragment.getUserResponse(this.fragment) != null) {
                    HomeFragment.CurrentUser.setUser(HomeFragment.getUserResponse(this.fragment));
                    // The name is saved as first name, a space, then last name, so a missing last
                    // name is saved as the first name followed by " null".
                    HomeFragment.saveUserName(this.fragment,
                            HomeFragment.getUserResponse(this.fragment).getName() + " "
                                    + HomeFragment.getUserResponse(this.fragment).getLastName());
                    Application.setUser(HomeFragment.getUserResponse(this.fragment));

                    this.fragment.getHomeViewModel().loadShoppingCart();
                    LoginSharedViewModel loginSharedViewModel = HomeFragment.getLoginSharedViewModel(this.fragment);
                    // An uninitialized shared view model throws here, and the catch below logs it.
                    // The user is already stored, so the final check is skipped and the login
                    // state is never set.
                    if (loginSharedViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loginSharedViewModel");
                        throw null;
                    }
                    loginSharedViewModel.setLoginState(LoginSharedViewModel.LoginState.AUTHENTICATED);
                } else {
                    Context context = this.fragment.getContext();
                    // A fragment with no context fails here and the catch logs it, leaving
                    // "userName" in place. Because the stored user is null, the final check still
                    // sets UNAUTHENTICATED.
                    Intrinsics.checkNotNull(context);
                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                    Intrinsics.checkNotNullExpressionValue(prefs, "getDefaultSharedPreferences(context)");
                    // apply commits the removal asynchronously and does not report failure.
                    prefs.edit().remove("userName").apply();

                    LoginSharedViewModel loginSharedViewModel = HomeFragment.getLoginSharedViewModel(this.fragment);
                    if (loginSharedViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loginSharedViewModel");
                        throw null;
                    }
                    // On this path the stored user is null, so the final check sets
                    // UNAUTHENTICATED a second time.
                    loginSharedViewModel.setLoginState(state);
                }
            } catch (Exception e) {
                Timber.e(e.getLocalizedMessage());
            }
        }

        // This block is outside the try, so a missing view model propagates from here. A failed
        // response reports UNAUTHENTICATED even when an earlier call stored a user.
        if (apiResponse.getStatus() != ResultStatus.SUCCESS || HomeFragment.getUserResponse(this.fragment) == null) {
            LoginSharedViewModel loginSharedViewModel = HomeFragment.getLoginSharedViewModel(this.fragment);
            if (loginSharedViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loginSharedViewModel");
                throw null;
            }
            loginSharedViewModel.setLoginState(state);
            TextUtils.isEmpty(this.fragment.getSavedUserName());
        }
        return Unit.INSTANCE;
    }
}

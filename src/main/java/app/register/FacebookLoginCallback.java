/*
 * Receives the Facebook login outcome for a RegisterFragment. Cancel and error are only logged.
 * Success logs the result and passes its access token string to the fragment's
 * MembershipViewModel, which continues the sign-in.
 */
package app.register;

import com.welvomex.androidbase.presentation.ui.register.RegisterFragment;

import timber.log.Timber;

import com.facebook.login.LoginResult;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

public final class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    public final RegisterFragment fragment;

    public FacebookLoginCallback(RegisterFragment registerFragment) {
        this.fragment = registerFragment;
    }

    @Override
    public final void onCancel() {
        Timber.d("onCancel");
    }

    @Override
    public final void onError(FacebookException exception) {
        Timber.e(exception.getLocalizedMessage());
    }

    @Override
    public final void onSuccess(LoginResult obj) {
        LoginResult loginResult = (LoginResult) obj;
        Timber.d(loginResult.toString());
        RegisterFragment registerFragment = this.fragment;
        int i = RegisterFragment.ZERO;
        // The view model is read from the fragment at each success rather than stored, so the
        // callback uses whatever instance the fragment returns at that moment.
        MembershipViewModel viewModel = registerFragment.getViewModel();
        viewModel.loginWithFacebook(loginResult.getAccessToken().getToken());
    }
}

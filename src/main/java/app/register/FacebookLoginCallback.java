package app.register;

import com.welvomex.androidbase.presentation.ui.register.RegisterFragment;

import timber.log.Timber;

import auth.AuthResult;

import sdk.ResultCallback;
import sdk.SdkException;

/**
 * Receives the login result. Only success reaches the view model; cancel and error are only
 * logged.
 */
public final class FacebookLoginCallback implements ResultCallback {
    public final RegisterFragment fragment;

    public FacebookLoginCallback(RegisterFragment registerFragment) {
        this.fragment = registerFragment;
    }

    @Override
    public final void onCancel() {
        Timber.d("onCancel");
    }

    @Override
    public final void onError(SdkException exception) {
        Timber.e(exception.getLocalizedMessage());
    }

    @Override
    public final void onSuccess(Object obj) {
        AuthResult loginResult = (AuthResult) obj;
        Timber.d(loginResult.toString());
        RegisterFragment registerFragment = this.fragment;
        int i = RegisterFragment.ZERO;
        MembershipViewModel viewModel = registerFragment.getViewModel();
        // Only the access token string is passed to loginWithFacebook, and nothing else from the
        // result is kept.
        viewModel.loginWithFacebook(loginResult.getAccessToken().getToken());
    }
}

package login

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.welvomex.androidbase.presentation.ui.login.LoginFragment
import timber.log.Timber

/**
 * The login screen's Facebook sign-in result: the access token goes to the shop's social login;
 * cancel and error are only logged.
 */
class FacebookLoginCallback(private val fragment: LoginFragment) : FacebookCallback<LoginResult> {
    override fun onSuccess(result: LoginResult) {
        fragment.loginViewModel.loginWithFacebook(result.accessToken.token)
    }

    override fun onCancel() {
        Timber.d("facebook login canceled")
    }

    override fun onError(error: FacebookException) {
        Timber.e(error.localizedMessage)
    }
}

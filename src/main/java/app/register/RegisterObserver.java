/*
 * One observer class serves fourteen RegisterFragment LiveData streams, picked by the id given at
 * construction. Most ids cast the value to ApiResult and pass it to a matching static fragment
 * handler. Ids 1 to 3 show agreement texts in their TextViews. Id 11 reacts to the shared login
 * state. The id must match the type the observed LiveData emits, or the cast throws
 * ClassCastException.
 */
package app.register;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import api.response.ApiResult;

import app.databinding.FragmentRegisterBinding;

import app.login.LoginSharedViewModel;

import com.welvomex.androidbase.presentation.ui.register.RegisterFragment;

import timber.log.Timber;

import ui.base.BaseBindingFragment;

public final class RegisterObserver implements Observer {
    public final int id;
    public final RegisterFragment fragment;

    public RegisterObserver(RegisterFragment registerFragment, int i) {
        this.id = i;
        this.fragment = registerFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int stateIndex;
        int i = 1;
        // i starts at 1 and means "text is empty" in cases 1 to 3. It drops to 0 only when the
        // string has characters.
        switch (this.id) {
            case 0:
                RegisterFragment.onBaseResponse(this.fragment, (ApiResult) obj);
                return;
            case 1:
                RegisterFragment registerFragment = this.fragment;
                String strMembershipAgreement = (String) obj;
                int i3 = RegisterFragment.ZERO;
                // Trace: "" has length 0, so i stays 1 and setTermsText runs instead. "<b>x</b>"
                // has length 8, so i becomes 0 and the string is rendered as HTML into
                // tvTermsOfMembership. A null value throws here, because length() is called on it.
                if (strMembershipAgreement.length() != 0) {
                    i = 0;
                }
                if (i != 0) {
                    registerFragment.setTermsText();
                    return;
                }

                TextView tvTermsOfMembership = registerFragment.getBinding().tvTermsOfMembership;
                registerFragment.setHtmlText(strMembershipAgreement, tvTermsOfMembership);
                return;
            case 2:
                RegisterFragment registerFragment2 = this.fragment;
                String strTextMailConsentText = (String) obj;
                int i5 = RegisterFragment.ZERO;
                // Same empty check as case 1, but non-empty text goes into tvMail.
                if (strTextMailConsentText.length() != 0) {
                    i = 0;
                }
                if (i != 0) {
                    registerFragment2.setTermsText();
                    return;
                }

                TextView tvMail = registerFragment2.getBinding().tvMail;
                registerFragment2.setHtmlText(strTextMailConsentText, tvMail);
                return;
            case 3:
                RegisterFragment registerFragment3 = this.fragment;
                String strTextSmsText = (String) obj;
                int i7 = RegisterFragment.ZERO;
                // Same empty check as case 1, but non-empty text goes into tvSms.
                if (strTextSmsText.length() != 0) {
                    i = 0;
                }
                if (i != 0) {
                    registerFragment3.setTermsText();
                    return;
                }

                TextView tvSms = registerFragment3.getBinding().tvSms;
                registerFragment3.setHtmlText(strTextSmsText, tvSms);
                return;
            case 4:
                RegisterFragment.onIvtVerifyResponse(this.fragment, (ApiResult) obj);
                return;
            case 5:
                RegisterFragment.onGoogleLoginResponse(this.fragment, (ApiResult) obj);
                return;
            case 6:
                RegisterFragment.onFacebookLoginResponse(this.fragment, (ApiResult) obj);
                return;
            case 7:
                RegisterFragment.onLoginRefreshResponse(this.fragment, (ApiResult) obj);
                return;
            case 8:
                RegisterFragment.onUserResponse(this.fragment, (ApiResult) obj);
                return;
            case 9:
                RegisterFragment.onLoginResponse(this.fragment, (ApiResult) obj);
                return;
            case 10:
                RegisterFragment.onShoppingCartResponse(this.fragment, (ApiResult) obj);
                return;
            case 11:
                BaseBindingFragment registerFragment4 = this.fragment;
                LoginSharedViewModel.LoginState loginState = (LoginSharedViewModel.LoginState) obj;
                int i9 = RegisterFragment.ZERO;
                // The state is mapped to an index: null gives -1, AUTHENTICATED gives 1,
                // INVALID_AUTHENTICATION gives 2, and any other state gives 0. Only 1 and 2 have
                // an effect.
                if (loginState == null) {
                    stateIndex = -1;
                } else {
                    stateIndex = loginState == LoginSharedViewModel.LoginState.AUTHENTICATED ? 1 : loginState == LoginSharedViewModel.LoginState.INVALID_AUTHENTICATION ? 2 : 0;
                }
                if (stateIndex != 1) {
                    if (stateIndex != 2) {
                        return;
                    } else {
                        Timber.d("loginError");
                        return;
                    }
                } else {
                    Timber.d("authenticated");

                    // Only a successful authentication restarts the activity. Invalid
                    // authentication is just logged, so the user stays on this screen.
                    registerFragment4.restartActivity();
                    return;
                }
            case 12:
                RegisterFragment.onSmsVerificationResponse(this.fragment, (ApiResult) obj);
                return;
            // Id 13 and any id outside 0 to 12 end up here and are treated as the add-to-cart
            // response.
            default:
                RegisterFragment.onAddToCartResponse(this.fragment, (ApiResult) obj);
                return;
        }
    }
}

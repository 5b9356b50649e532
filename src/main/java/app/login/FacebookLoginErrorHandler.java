/*
 * Error callback for LoginViewModel.loginWithFacebook: logs the failure's localized message at
 * error level via Timber, so facebookLoginResponseLiveData keeps its old value; the untyped invoke
 * casts to Throwable and returns Unit.
 */
package app.login;

import timber.log.Timber;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FacebookLoginErrorHandler extends Lambda implements Function1 {
    public static final FacebookLoginErrorHandler INSTANCE = new FacebookLoginErrorHandler();

    public FacebookLoginErrorHandler() {
        super(1);
    }

    public final void invoke(Throwable it) {
        Timber.e(it.getLocalizedMessage());
    }

    @Override
    public Object invoke(Object p1) {
        invoke((Throwable) p1);
        return Unit.INSTANCE;
    }
}

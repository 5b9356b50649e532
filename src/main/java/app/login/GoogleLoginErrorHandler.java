/*
 * Error callback for LoginViewModel.loginWithGoogle: logs the failure's localized message at error
 * level via Timber, so googleLoginResponseLiveData keeps its old value; the untyped invoke casts
 * to Throwable and returns Unit.
 */
package app.login;

import timber.log.Timber;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GoogleLoginErrorHandler extends Lambda implements Function1 {
    public static final GoogleLoginErrorHandler INSTANCE = new GoogleLoginErrorHandler();

    public GoogleLoginErrorHandler() {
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

/*
 * Error callback for LoginViewModel.saveRegistrationToken: logs the failure's localized message at
 * debug level, not at error level like the other error handlers in this package; invoke(Object)
 * casts to Throwable and returns Unit.
 */
package app.login;

import timber.log.Timber;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SaveTokenErrorHandler extends Lambda implements Function1 {
    public static final SaveTokenErrorHandler INSTANCE = new SaveTokenErrorHandler();

    public SaveTokenErrorHandler() {
        super(1);
    }

    public final void invoke(Throwable it) {
        Timber.d(it.getLocalizedMessage());
    }

    @Override
    public Object invoke(Object p1) {
        invoke((Throwable) p1);
        return Unit.INSTANCE;
    }
}

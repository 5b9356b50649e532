/*
 * Error callback for saving the registration token. Unlike the other loggers, it writes the
 * localized message at debug level, not error level, and returns Unit.
 */
package app.register;

import timber.log.Timber;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TokenSaveErrorLogger extends Lambda implements Function1 {
    public static final TokenSaveErrorLogger INSTANCE = new TokenSaveErrorLogger();

    public TokenSaveErrorLogger() {
        super(1);
    }

    @Override
    public Object invoke(final Object obj) {
        final Throwable throwable = (Throwable) obj;
        Timber.d(throwable.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}

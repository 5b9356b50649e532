/*
 * A shared one-argument Kotlin function object that casts its argument to Throwable, logs the
 * localized message at error level with Timber, and returns Unit.
 */
package app.favorites;

import timber.log.Timber;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ErrorLogCallback extends Lambda implements Function1 {
    public static final ErrorLogCallback INSTANCE = new ErrorLogCallback();
    @Override
    public Object invoke(Object p1) {
        Throwable th = (Throwable) p1;
        Timber.e(th.getLocalizedMessage());
        return Unit.INSTANCE;
    }

    public ErrorLogCallback() {
        super(1);
    }
}

/*
 * Stateless one-argument Kotlin function that logs a throwable's localized message at debug level,
 * not error level, through Timber and returns Unit.
 */
package productdetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

public final class ErrorLoggerInfo extends Lambda<Unit> implements Function1<Throwable, Unit> {
    /**
     * Shared instance, since the class holds no fields.
     */
    public static final ErrorLoggerInfo INSTANCE = new ErrorLoggerInfo();

    public ErrorLoggerInfo() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable throwable) {
        Timber.d(throwable.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}

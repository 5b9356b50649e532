/*
 * Stateless one-argument Kotlin function that logs a throwable's localized message at error level
 * through Timber and returns Unit.
 */
package productdetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

public final class ErrorLogger4 extends Lambda<Unit> implements Function1<Throwable, Unit> {
    /**
     * Shared instance, since the class holds no fields.
     */
    public static final ErrorLogger4 INSTANCE = new ErrorLogger4();

    public ErrorLogger4() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable throwable) {
        Timber.e(throwable.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}

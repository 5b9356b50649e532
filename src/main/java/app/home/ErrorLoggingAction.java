/*
 * Logs a Throwable's localized message at error level. The shared INSTANCE holds no state, so one
 * object can serve every caller.
 */
package app.home;

import timber.log.Timber;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorLoggingAction extends Lambda implements Function1 {
    public static final ErrorLoggingAction INSTANCE = new ErrorLoggingAction();

    public ErrorLoggingAction() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        Throwable error = (Throwable) p1;
        // A null argument fails here with a null-parameter exception before anything is logged.
        Intrinsics.checkNotNullParameter(error, "it");
        Timber.e(error.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}

/*
 * Logs the Throwable from a failed favourite removal at error level through Timber and returns
 * Unit. Unlike an add-to-cart failure, it posts no snackbar message.
 */
package ui.favorites;

import timber.log.Timber;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class RemoveErrorLogHandler extends Lambda implements Function1 {
    public static final RemoveErrorLogHandler INSTANCE = new RemoveErrorLogHandler();

    public RemoveErrorLogHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        Timber.e(th.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}

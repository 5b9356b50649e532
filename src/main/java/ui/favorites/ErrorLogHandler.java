/*
 * Logs a failed request's Throwable at error level through Timber and returns Unit, as one shared
 * instance that the favourites view model hands to RequestExecutor as its failure callback.
 */
package ui.favorites;

import timber.log.Timber;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ErrorLogHandler extends Lambda implements Function1 {
    public static final ErrorLogHandler INSTANCE = new ErrorLogHandler();

    public ErrorLogHandler() {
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

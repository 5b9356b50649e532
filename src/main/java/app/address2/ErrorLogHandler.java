/*
 * Writes a Throwable's localized message to the error log through Timber. The class has no fields,
 * so the one shared INSTANCE can be reused by any caller.
 */
package app.address2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

public final class ErrorLogHandler extends Lambda implements Function1 {
    public static final ErrorLogHandler INSTANCE = new ErrorLogHandler();

    public ErrorLogHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        // A null argument throws here, so Timber is never reached without a throwable.
        Intrinsics.checkNotNullParameter(throwable, "it");
        String localizedMessage = throwable.getLocalizedMessage();
        Timber.e(localizedMessage);
        return Unit.INSTANCE;
    }
}

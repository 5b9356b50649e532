/*
 * Failure callback for removing a price alarm. It logs the error's localized message as a Timber
 * warning and changes no LiveData, so no snackbar appears. The stateless INSTANCE is shared.
 */
package app.favorites;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class RemoveFromAlarmErrorLogger extends Lambda implements Function1 {
    public static final RemoveFromAlarmErrorLogger INSTANCE = new RemoveFromAlarmErrorLogger();

    @Override
    public Object invoke(Object p1) {
        Throwable e = (Throwable) p1;
        Intrinsics.checkNotNullParameter(e, "it");
        Timber.w(e.getLocalizedMessage());
        return Unit.INSTANCE;
    }

    public RemoveFromAlarmErrorLogger() {
        super(1);
    }
}

package app.favorites;

import intrinsics.Equality;

import logging.Logger;

import runtime.Unit;

import functions.Function1;

import lambdas.Lambda;

/**
 * Failure handler for removing a price alarm. It only warns: no snackbar is shown and no reload
 * happens.
 */
public final class RemoveFromAlarmErrorLogger extends Lambda implements Function1 {
    public static final RemoveFromAlarmErrorLogger INSTANCE = new RemoveFromAlarmErrorLogger();

    @Override
    public Object invoke(Object p1) {
        Throwable e = (Throwable) p1;
        Equality.checkNotNullParameter(e, "it");
        Logger.sink.warn(e.getLocalizedMessage());
        return Unit.INSTANCE;
    }

    public RemoveFromAlarmErrorLogger() {
        super(1);
    }
}

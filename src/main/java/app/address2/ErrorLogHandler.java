package app.address2;

import checks.Equality;

import core.Unit;

import functions.Function1;

import lambdas.Lambda;

import logging.Logger;

public final class ErrorLogHandler extends Lambda implements Function1 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final ErrorLogHandler INSTANCE = new ErrorLogHandler();

    public ErrorLogHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        Equality.checkNotNullParameter(throwable, "it");
        String localizedMessage = throwable.getLocalizedMessage();
        // The localized message can be null and is passed to the logger as is.
        Logger.tree.error(localizedMessage);
        return Unit.INSTANCE;
    }
}

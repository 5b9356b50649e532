package app.home;

import checks.Equality;
import core.Unit;
import functions.Function1;
import lambdas.Lambda;
import logging.Logger;

/**
 * Error callback for page design requests. It only logs the throwable's localized message; no
 * LiveData changes on failure.
 */
public final class MobilePageErrorLogger extends Lambda implements Function1 {
    public static final MobilePageErrorLogger INSTANCE;

    @Override
    public Object invoke(Object value) {
        this.invoke((Throwable) value);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable it) {
        Equality.checkNotNullParameter(it, "it");
        Logger.sink.error(it.getLocalizedMessage());
    }

    public MobilePageErrorLogger() {
        super(1);
    }

    static {
        INSTANCE = new MobilePageErrorLogger();
    }
}

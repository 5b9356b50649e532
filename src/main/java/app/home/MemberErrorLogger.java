package app.home;

import checks.Equality;
import core.Unit;
import functions.Function1;
import lambdas.Lambda;
import logging.Logger;

/**
 * Error callback for member info requests. It only logs the throwable's localized message; no
 * event is emitted on failure.
 */
public final class MemberErrorLogger extends Lambda implements Function1 {
    public static final MemberErrorLogger INSTANCE;

    @Override
    public Object invoke(Object value) {
        this.invoke((Throwable) value);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable it) {
        Equality.checkNotNullParameter(it, "it");
        Logger.sink.error(it.getLocalizedMessage());
    }

    public MemberErrorLogger() {
        super(1);
    }

    static {
        INSTANCE = new MemberErrorLogger();
    }
}

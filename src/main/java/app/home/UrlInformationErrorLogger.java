package app.home;

import checks.Equality;
import core.Unit;
import functions.Function1;
import lambdas.Lambda;
import logging.Logger;

/**
 * Error callback for URL information requests. It only logs the throwable's localized message; no
 * event is emitted on failure.
 */
public final class UrlInformationErrorLogger extends Lambda implements Function1 {
    public static final UrlInformationErrorLogger INSTANCE;

    @Override
    public Object invoke(Object value) {
        this.invoke((Throwable) value);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable it) {
        Equality.checkNotNullParameter(it, "it");
        Logger.sink.error(it.getLocalizedMessage());
    }

    public UrlInformationErrorLogger() {
        super(1);
    }

    static {
        INSTANCE = new UrlInformationErrorLogger();
    }
}

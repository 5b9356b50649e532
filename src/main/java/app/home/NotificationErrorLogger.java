package app.home;

import checks.Equality;
import core.Unit;
import functions.Function1;
import lambdas.Lambda;
import logging.Logger;

/**
 * Error callback for notification list requests. It only logs the localized message, so the unread
 * count stays unchanged.
 */
public final class NotificationErrorLogger extends Lambda implements Function1 {
    public static final NotificationErrorLogger INSTANCE;

    @Override
    public Object invoke(Object value) {
        this.invoke((Throwable) value);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable it) {
        Equality.checkNotNullParameter(it, "it");
        Logger.sink.error(it.getLocalizedMessage());
    }

    public NotificationErrorLogger() {
        super(1);
    }

    static {
        INSTANCE = new NotificationErrorLogger();
    }
}

package app.home;

import checks.Equality;
import core.Unit;
import functions.Function1;
import lambdas.Lambda;
import logging.Logger;

/**
 * Error callback for shopping cart loads. It only logs the localized message, so the result
 * cleared before the request stays null.
 */
public final class ShoppingCartErrorLogger extends Lambda implements Function1 {
    public static final ShoppingCartErrorLogger INSTANCE;

    @Override
    public Object invoke(Object value) {
        this.invoke((Throwable) value);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable it) {
        Equality.checkNotNullParameter(it, "it");
        Logger.sink.error(it.getLocalizedMessage());
    }

    public ShoppingCartErrorLogger() {
        super(1);
    }

    static {
        INSTANCE = new ShoppingCartErrorLogger();
    }
}

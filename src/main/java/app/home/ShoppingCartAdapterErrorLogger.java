package app.home;

import checks.Equality;
import core.Unit;
import functions.Function1;
import lambdas.Lambda;
import logging.Logger;

/**
 * Error callback for cart reloads made for one adapter row. It only logs the localized message;
 * the cleared result stays null.
 */
public final class ShoppingCartAdapterErrorLogger extends Lambda implements Function1 {
    public static final ShoppingCartAdapterErrorLogger INSTANCE;

    @Override
    public Object invoke(Object value) {
        this.invoke((Throwable) value);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable it) {
        Equality.checkNotNullParameter(it, "it");
        Logger.sink.error(it.getLocalizedMessage());
    }

    public ShoppingCartAdapterErrorLogger() {
        super(1);
    }

    static {
        INSTANCE = new ShoppingCartAdapterErrorLogger();
    }
}

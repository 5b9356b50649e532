package app.home;

import checks.Equality;
import core.Unit;
import functions.Function1;
import lambdas.Lambda;
import logging.Logger;

/**
 * Error callback for favorite list loads made for one adapter row. It only logs the localized
 * message; no row is notified.
 */
public final class FavoriteProductsAdapterErrorLogger extends Lambda implements Function1 {
    public static final FavoriteProductsAdapterErrorLogger INSTANCE;

    @Override
    public Object invoke(Object value) {
        this.invoke((Throwable) value);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable it) {
        Equality.checkNotNullParameter(it, "it");
        Logger.sink.error(it.getLocalizedMessage());
    }

    public FavoriteProductsAdapterErrorLogger() {
        super(1);
    }

    static {
        INSTANCE = new FavoriteProductsAdapterErrorLogger();
    }
}

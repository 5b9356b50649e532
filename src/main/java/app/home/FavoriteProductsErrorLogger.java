package app.home;

import checks.Equality;
import core.Unit;
import functions.Function1;
import lambdas.Lambda;
import logging.Logger;

/**
 * Error callback for favorite list loads. It only logs the throwable's localized message; no
 * LiveData changes on failure.
 */
public final class FavoriteProductsErrorLogger extends Lambda implements Function1 {
    public static final FavoriteProductsErrorLogger INSTANCE;

    @Override
    public Object invoke(Object value) {
        this.invoke((Throwable) value);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable it) {
        Equality.checkNotNullParameter(it, "it");
        Logger.sink.error(it.getLocalizedMessage());
    }

    public FavoriteProductsErrorLogger() {
        super(1);
    }

    static {
        INSTANCE = new FavoriteProductsErrorLogger();
    }
}

/*
 * Logs a failed cart fetch's localized message at error level via Timber.
 * LoginViewModel.fetchShoppingCart calls it directly, through the typed invoke rather than the
 * Object one, after clearing its loading flag.
 */
package app.login;

import timber.log.Timber;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShoppingCartErrorHandler extends Lambda implements Function1 {
    public static final ShoppingCartErrorHandler INSTANCE = new ShoppingCartErrorHandler();

    public ShoppingCartErrorHandler() {
        super(1);
    }

    public final void invoke(Throwable it) {
        Timber.e(it.getLocalizedMessage());
    }

    @Override
    public Object invoke(Object p1) {
        invoke((Throwable) p1);
        return Unit.INSTANCE;
    }
}

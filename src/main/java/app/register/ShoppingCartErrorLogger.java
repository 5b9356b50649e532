/*
 * Error callback for the shopping-cart request. The shared instance casts its argument to
 * Throwable, logs the localized message at Timber error level, and returns Unit.
 */
package app.register;

import timber.log.Timber;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShoppingCartErrorLogger extends Lambda implements Function1 {
    public static final ShoppingCartErrorLogger INSTANCE = new ShoppingCartErrorLogger();

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Timber.e(th.getLocalizedMessage());
        return Unit.INSTANCE;
    }

    public ShoppingCartErrorLogger() {
        super(1);
    }
}

/*
 * Logs a failed add-to-cart request. The one shared instance casts its argument to Throwable,
 * writes the localized message at Timber error level, and returns Unit.
 */
package app.register;

import timber.log.Timber;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AddToCartErrorLogger extends Lambda implements Function1 {
    public static final AddToCartErrorLogger INSTANCE = new AddToCartErrorLogger();

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Timber.e(th.getLocalizedMessage());
        return Unit.INSTANCE;
    }

    public AddToCartErrorLogger() {
        super(1);
    }
}

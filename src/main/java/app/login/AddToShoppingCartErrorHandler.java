/*
 * Error callback for LoginViewModel.addToShoppingCart: logs the failure's localized message at
 * error level through Timber and nothing else; the untyped invoke casts its argument to Throwable
 * and returns Unit.
 */
package app.login;

import timber.log.Timber;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AddToShoppingCartErrorHandler extends Lambda implements Function1 {
    public static final AddToShoppingCartErrorHandler INSTANCE = new AddToShoppingCartErrorHandler();

    public AddToShoppingCartErrorHandler() {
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

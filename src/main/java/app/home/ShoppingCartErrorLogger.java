/*
 * Failure callback for HomeViewModel.loadShoppingCart: the untyped invoke casts its argument to
 * Throwable, the typed invoke logs the localized message through Timber.e, so the cart LiveData
 * stays at null.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

public final class ShoppingCartErrorLogger extends Lambda implements Function1 {
    public static final ShoppingCartErrorLogger INSTANCE;

    @Override
    public Object invoke(Object value) {
        this.invoke((Throwable) value);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Timber.e(it.getLocalizedMessage());
    }

    public ShoppingCartErrorLogger() {
        super(1);
    }

    static {
        INSTANCE = new ShoppingCartErrorLogger();
    }
}

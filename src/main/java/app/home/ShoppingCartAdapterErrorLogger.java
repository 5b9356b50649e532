/*
 * Failure callback for HomeViewModel.loadShoppingCartForAdapter: the untyped invoke casts to
 * Throwable, the typed invoke logs its localized message through Timber.e, and nothing is pushed
 * to the adapter notification.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

public final class ShoppingCartAdapterErrorLogger extends Lambda implements Function1 {
    public static final ShoppingCartAdapterErrorLogger INSTANCE;

    @Override
    public Object invoke(Object value) {
        this.invoke((Throwable) value);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Timber.e(it.getLocalizedMessage());
    }

    public ShoppingCartAdapterErrorLogger() {
        super(1);
    }

    static {
        INSTANCE = new ShoppingCartAdapterErrorLogger();
    }
}

/*
 * Failure callback for HomeViewModel.loadFavoriteProducts: the untyped invoke casts its argument
 * to Throwable and delegates, the typed invoke logs the localized message through Timber.e, and
 * the static INSTANCE is reused for every request.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

public final class FavoriteProductsErrorLogger extends Lambda implements Function1 {
    public static final FavoriteProductsErrorLogger INSTANCE;

    @Override
    public Object invoke(Object value) {
        this.invoke((Throwable) value);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Timber.e(it.getLocalizedMessage());
    }

    public FavoriteProductsErrorLogger() {
        super(1);
    }

    static {
        INSTANCE = new FavoriteProductsErrorLogger();
    }
}

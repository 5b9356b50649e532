/*
 * Failure callback for HomeViewModel.loadFavoriteProductsForAdapter: the untyped invoke casts its
 * argument to Throwable, the typed invoke rejects null and logs the localized message through
 * Timber.e, and one INSTANCE built statically serves every call.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

public final class FavoriteProductsAdapterErrorLogger extends Lambda implements Function1 {
    public static final FavoriteProductsAdapterErrorLogger INSTANCE;

    @Override
    public Object invoke(Object value) {
        this.invoke((Throwable) value);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Timber.e(it.getLocalizedMessage());
    }

    public FavoriteProductsAdapterErrorLogger() {
        super(1);
    }

    static {
        INSTANCE = new FavoriteProductsAdapterErrorLogger();
    }
}

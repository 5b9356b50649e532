/*
 * A shared single-argument Kotlin function used by loadFavoriteProducts as its failure callback;
 * it logs the throwable's localized message through Timber and returns Unit.
 */
package evmeria;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

import kotlin.Unit;

public final class FavoriteProductsErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final FavoriteProductsErrorHandler instance = new FavoriteProductsErrorHandler();

    public FavoriteProductsErrorHandler() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable it) {
        Timber.e(it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}

/*
 * A shared single-argument Kotlin function used by toggleFavorite as the failure callback for
 * deleting a favorite; it logs the throwable's localized message through Timber and returns Unit.
 */
package evmeria;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

import kotlin.Unit;

public final class DeleteFromFavoritesErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final DeleteFromFavoritesErrorHandler instance = new DeleteFromFavoritesErrorHandler();

    public DeleteFromFavoritesErrorHandler() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable it) {
        Timber.e(it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}

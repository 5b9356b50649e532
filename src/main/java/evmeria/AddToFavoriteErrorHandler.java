/*
 * A shared single-argument Kotlin function used by toggleFavorite as the failure callback for
 * adding a favorite; it logs the throwable's localized message through Timber and returns Unit.
 */
package evmeria;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

import kotlin.Unit;

public final class AddToFavoriteErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final AddToFavoriteErrorHandler instance = new AddToFavoriteErrorHandler();

    public AddToFavoriteErrorHandler() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable it) {
        Timber.e(it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}

/*
 * Failure callback for loading the favourite list. It only logs the error's localized message as a
 * Timber warning. The list stored in Application and the response LiveData keep their previous
 * values, so isFavoriteProduct goes on using the last good list.
 */
package app.favorites;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class FavoriteProductsErrorLogger extends Lambda implements Function1 {
    public static final FavoriteProductsErrorLogger INSTANCE = new FavoriteProductsErrorLogger();

    @Override
    public Object invoke(Object p1) {
        Throwable e = (Throwable) p1;
        Intrinsics.checkNotNullParameter(e, "it");
        Timber.w(e.getLocalizedMessage());
        return Unit.INSTANCE;
    }

    public FavoriteProductsErrorLogger() {
        super(1);
    }
}

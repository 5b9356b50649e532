/*
 * Single-argument Kotlin function that takes a Throwable, throws if it is null, and logs its
 * localized message as a Timber warning before returning Unit. The object holds no state, so one
 * shared INSTANCE is enough.
 */
package app.favorites;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class AddToFavoritesErrorLogger extends Lambda implements Function1 {
    public static final AddToFavoritesErrorLogger INSTANCE = new AddToFavoritesErrorLogger();

    @Override
    public Object invoke(Object p1) {
        Throwable e = (Throwable) p1;
        Intrinsics.checkNotNullParameter(e, "it");
        Timber.w(e.getLocalizedMessage());
        return Unit.INSTANCE;
    }

    public AddToFavoritesErrorLogger() {
        super(1);
    }
}

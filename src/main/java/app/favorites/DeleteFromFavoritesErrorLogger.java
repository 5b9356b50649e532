/*
 * Failure callback for removing a favourite. It throws on a null Throwable and otherwise logs the
 * localized message as a Timber warning. The stateless shared INSTANCE is reused for every removal
 * request.
 */
package app.favorites;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DeleteFromFavoritesErrorLogger extends Lambda implements Function1 {
    public static final DeleteFromFavoritesErrorLogger INSTANCE = new DeleteFromFavoritesErrorLogger();

    @Override
    public Object invoke(Object p1) {
        Throwable e = (Throwable) p1;
        Intrinsics.checkNotNullParameter(e, "it");
        Timber.w(e.getLocalizedMessage());
        return Unit.INSTANCE;
    }

    public DeleteFromFavoritesErrorLogger() {
        super(1);
    }
}

package app.favorites;

import intrinsics.Equality;

import logging.Logger;

import runtime.Unit;

import functions.Function1;

import lambdas.Lambda;

/**
 * Failure handler for loading favorites. It only warns, so the shared list and LiveData keep their
 * previous values.
 */
public final class FavoriteProductsErrorLogger extends Lambda implements Function1 {
    public static final FavoriteProductsErrorLogger INSTANCE = new FavoriteProductsErrorLogger();

    @Override
    public Object invoke(Object p1) {
        Throwable e = (Throwable) p1;
        Equality.checkNotNullParameter(e, "it");
        Logger.sink.warn(e.getLocalizedMessage());
        return Unit.INSTANCE;
    }

    public FavoriteProductsErrorLogger() {
        super(1);
    }
}

package app.favorites;

import intrinsics.Equality;

import logging.Logger;

import runtime.Unit;

import functions.Function1;

import lambdas.Lambda;

/**
 * Failure handler for deleting a favorite. It logs a warning only and leaves the shared favorites
 * list unchanged.
 */
public final class DeleteFromFavoritesErrorLogger extends Lambda implements Function1 {
    public static final DeleteFromFavoritesErrorLogger INSTANCE = new DeleteFromFavoritesErrorLogger();

    @Override
    public Object invoke(Object p1) {
        Throwable e = (Throwable) p1;
        Equality.checkNotNullParameter(e, "it");
        Logger.sink.warn(e.getLocalizedMessage());
        return Unit.INSTANCE;
    }

    public DeleteFromFavoritesErrorLogger() {
        super(1);
    }
}

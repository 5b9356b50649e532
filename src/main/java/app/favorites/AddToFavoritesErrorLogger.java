package app.favorites;

import intrinsics.Equality;

import logging.Logger;

import runtime.Unit;

import functions.Function1;

import lambdas.Lambda;

/**
 * Failure handler for adding to favorites. It logs the message as a warning, changes no state, and
 * is shared as one instance.
 */
public final class AddToFavoritesErrorLogger extends Lambda implements Function1 {
    public static final AddToFavoritesErrorLogger INSTANCE = new AddToFavoritesErrorLogger();

    @Override
    public Object invoke(Object p1) {
        Throwable e = (Throwable) p1;
        Equality.checkNotNullParameter(e, "it");
        Logger.sink.warn(e.getLocalizedMessage());
        return Unit.INSTANCE;
    }

    public AddToFavoritesErrorLogger() {
        super(1);
    }
}

package evmeria;

import functions.Function1;

import lambdas.Lambda;

import logging.Logger;

import runtime.Unit;

public final class DeleteFromFavoritesErrorHandler extends Lambda implements Function1<Throwable, Unit> {
    /**
     * Shared stateless instance. A failed removal from favorites is only logged, with no message
     * to the user.
     */
    public static final DeleteFromFavoritesErrorHandler instance = new DeleteFromFavoritesErrorHandler();

    public DeleteFromFavoritesErrorHandler() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable it) {
        Logger.sink.error(it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}

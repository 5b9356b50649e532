package evmeria;

import functions.Function1;

import lambdas.Lambda;

import logging.Logger;

import runtime.Unit;

public final class AddToFavoriteErrorHandler extends Lambda implements Function1<Throwable, Unit> {
    /**
     * Shared stateless instance. A failed add-to-favorite request is only logged, with no message
     * to the user.
     */
    public static final AddToFavoriteErrorHandler instance = new AddToFavoriteErrorHandler();

    public AddToFavoriteErrorHandler() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable it) {
        Logger.sink.error(it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}

package evmeria;

import functions.Function1;

import lambdas.Lambda;

import logging.Logger;

import runtime.Unit;

public final class FavoriteGroupErrorHandler extends Lambda implements Function1<Throwable, Unit> {
    /**
     * Shared stateless instance. A failed add-to-group request is only logged; favorites are not
     * reloaded.
     */
    public static final FavoriteGroupErrorHandler instance = new FavoriteGroupErrorHandler();

    public FavoriteGroupErrorHandler() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable it) {
        Logger.sink.error(it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}

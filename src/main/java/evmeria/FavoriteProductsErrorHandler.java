package evmeria;

import functions.Function1;

import lambdas.Lambda;

import logging.Logger;

import runtime.Unit;

public final class FavoriteProductsErrorHandler extends Lambda implements Function1<Throwable, Unit> {
    /**
     * Shared stateless instance. A failed favorites load is only logged, and the app-wide
     * favorites copy stays as it was.
     */
    public static final FavoriteProductsErrorHandler instance = new FavoriteProductsErrorHandler();

    public FavoriteProductsErrorHandler() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable it) {
        Logger.sink.error(it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}

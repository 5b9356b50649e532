package evmeria;

import functions.Function1;

import lambdas.Lambda;

import logging.Logger;

import runtime.Unit;

public final class RemoveFromEvmeRiaErrorHandler extends Lambda implements Function1<Throwable, Unit> {
    /**
     * Shared stateless instance. A failed removal from the stock alarm list is only logged, and
     * the list is not reloaded.
     */
    public static final RemoveFromEvmeRiaErrorHandler instance = new RemoveFromEvmeRiaErrorHandler();

    public RemoveFromEvmeRiaErrorHandler() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable it) {
        Logger.sink.error(it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}

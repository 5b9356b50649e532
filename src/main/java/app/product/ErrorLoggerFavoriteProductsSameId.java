package app.product;

import common.NoValue;
import functions.Callback;
import logging.Logger;

// Logs a failed request.
public final class ErrorLoggerFavoriteProductsSameId implements Callback<Throwable, NoValue> {
    /**
     * Shared instance. On failure favoriteProductsSameId keeps its previous list and no row is
     * notified.
     */
    public static final ErrorLoggerFavoriteProductsSameId INSTANCE = new ErrorLoggerFavoriteProductsSameId();

    public ErrorLoggerFavoriteProductsSameId() {
    }

    @Override
    public NoValue invoke(Throwable error) {
        Logger.sink.debug(error.getLocalizedMessage());
        return NoValue.INSTANCE;
    }
}

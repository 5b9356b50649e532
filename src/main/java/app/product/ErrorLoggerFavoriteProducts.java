package app.product;

import common.NoValue;
import functions.Callback;
import logging.Logger;

// Logs a failed request.
public final class ErrorLoggerFavoriteProducts implements Callback<Throwable, NoValue> {
    /**
     * Shared instance. On failure the favorites list and the row stay as they were.
     */
    public static final ErrorLoggerFavoriteProducts INSTANCE = new ErrorLoggerFavoriteProducts();

    public ErrorLoggerFavoriteProducts() {
    }

    @Override
    public NoValue invoke(Throwable error) {
        Logger.sink.debug(error.getLocalizedMessage());
        return NoValue.INSTANCE;
    }
}

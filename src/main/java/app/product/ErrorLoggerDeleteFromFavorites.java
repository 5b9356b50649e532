package app.product;

import common.NoValue;
import functions.Callback;
import logging.Logger;

// Logs a failed request.
public final class ErrorLoggerDeleteFromFavorites implements Callback<Throwable, NoValue> {
    /**
     * Shared instance. A failed removal is only logged, leaving the favorites and the row's state
     * unchanged.
     */
    public static final ErrorLoggerDeleteFromFavorites INSTANCE = new ErrorLoggerDeleteFromFavorites();

    public ErrorLoggerDeleteFromFavorites() {
    }

    @Override
    public NoValue invoke(Throwable error) {
        Logger.sink.debug(error.getLocalizedMessage());
        return NoValue.INSTANCE;
    }
}

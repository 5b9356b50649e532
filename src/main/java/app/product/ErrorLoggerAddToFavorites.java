package app.product;

import common.NoValue;
import functions.Callback;
import logging.Logger;

// Logs a failed request.
public final class ErrorLoggerAddToFavorites implements Callback<Throwable, NoValue> {
    /**
     * Shared instance. A failed add is only logged, so favorites are not refetched and nothing is
     * published.
     */
    public static final ErrorLoggerAddToFavorites INSTANCE = new ErrorLoggerAddToFavorites();

    public ErrorLoggerAddToFavorites() {
    }

    @Override
    public NoValue invoke(Throwable error) {
        Logger.sink.debug(error.getLocalizedMessage());
        return NoValue.INSTANCE;
    }
}

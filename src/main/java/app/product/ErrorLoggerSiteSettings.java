package app.product;

import common.NoValue;
import functions.Callback;
import logging.Logger;

// Logs a failed request.
public final class ErrorLoggerSiteSettings implements Callback<Throwable, NoValue> {
    /**
     * Shared instance. On failure the application-wide site settings keep their previous value.
     */
    public static final ErrorLoggerSiteSettings INSTANCE = new ErrorLoggerSiteSettings();

    public ErrorLoggerSiteSettings() {
    }

    @Override
    public NoValue invoke(Throwable error) {
        Logger.sink.debug(error.getLocalizedMessage());
        return NoValue.INSTANCE;
    }
}

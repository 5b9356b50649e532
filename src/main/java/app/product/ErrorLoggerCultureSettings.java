package app.product;

import common.NoValue;
import functions.Callback;
import logging.Logger;

// Logs a failed request.
public final class ErrorLoggerCultureSettings implements Callback<Throwable, NoValue> {
    /**
     * Shared instance. On failure cultureSettingsLiveData receives no value, only a debug log
     * entry.
     */
    public static final ErrorLoggerCultureSettings INSTANCE = new ErrorLoggerCultureSettings();

    public ErrorLoggerCultureSettings() {
    }

    @Override
    public NoValue invoke(Throwable error) {
        Logger.sink.debug(error.getLocalizedMessage());
        return NoValue.INSTANCE;
    }
}

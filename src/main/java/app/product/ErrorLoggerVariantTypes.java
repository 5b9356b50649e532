package app.product;

import common.NoValue;
import functions.Callback;
import logging.Logger;

// Logs a failed request.
public final class ErrorLoggerVariantTypes implements Callback<Throwable, NoValue> {
    /**
     * Shared instance. On failure no variant types event is emitted; the error is only logged.
     */
    public static final ErrorLoggerVariantTypes INSTANCE = new ErrorLoggerVariantTypes();

    public ErrorLoggerVariantTypes() {
    }

    @Override
    public NoValue invoke(Throwable error) {
        Logger.sink.debug(error.getLocalizedMessage());
        return NoValue.INSTANCE;
    }
}

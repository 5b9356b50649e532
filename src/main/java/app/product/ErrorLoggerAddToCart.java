package app.product;

import common.NoValue;
import functions.Callback;
import logging.Logger;

// Logs a failed request.
public final class ErrorLoggerAddToCart implements Callback<Throwable, NoValue> {
    /**
     * Shared instance. A failed add to cart is only logged, and the cart is not refreshed.
     */
    public static final ErrorLoggerAddToCart INSTANCE = new ErrorLoggerAddToCart();

    public ErrorLoggerAddToCart() {
    }

    @Override
    public NoValue invoke(Throwable error) {
        Logger.sink.debug(error.getLocalizedMessage());
        return NoValue.INSTANCE;
    }
}

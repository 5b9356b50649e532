/*
 * Writes the localized message of a failed add-to-cart request to Timber's debug log and returns
 * without rethrowing it.
 */
package app.product;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;

// Logs a failed request.
public final class ErrorLoggerAddToCart implements Function1<Throwable, Unit> {
    /**
     * ProductViewModel.addToShoppingCart passes this shared instance.
     */
    public static final ErrorLoggerAddToCart INSTANCE = new ErrorLoggerAddToCart();

    public ErrorLoggerAddToCart() {
    }

    @Override
    public Unit invoke(Throwable error) {
        Timber.d(error.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}

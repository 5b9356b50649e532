/*
 * Writes the localized message of a failed request for one product's favorites to Timber's debug
 * log and returns without rethrowing it.
 */
package app.product;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;

// Logs a failed request.
public final class ErrorLoggerFavoriteProductsSameId implements Function1<Throwable, Unit> {
    /**
     * ProductViewModel.fetchFavoriteProductsSameId passes this shared instance as its error
     * callback.
     */
    public static final ErrorLoggerFavoriteProductsSameId INSTANCE = new ErrorLoggerFavoriteProductsSameId();

    public ErrorLoggerFavoriteProductsSameId() {
    }

    @Override
    public Unit invoke(Throwable error) {
        Timber.d(error.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}

/*
 * Writes the localized message of a failed favorites list request to Timber's debug log and
 * returns without rethrowing it.
 */
package app.product;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;

// Logs a failed request.
public final class ErrorLoggerFavoriteProducts implements Function1<Throwable, Unit> {
    /**
     * ProductViewModel.fetchFavoriteProducts passes this shared instance as its error callback.
     */
    public static final ErrorLoggerFavoriteProducts INSTANCE = new ErrorLoggerFavoriteProducts();

    public ErrorLoggerFavoriteProducts() {
    }

    @Override
    public Unit invoke(Throwable error) {
        Timber.d(error.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}

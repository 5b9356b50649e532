/*
 * Writes the localized message of a failed add-to-favorites request to Timber's debug log and
 * returns without rethrowing it.
 */
package app.product;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;

// Logs a failed request.
public final class ErrorLoggerAddToFavorites implements Function1<Throwable, Unit> {
    /**
     * ProductViewModel.addToFavoritesList passes this shared instance as its error callback.
     */
    public static final ErrorLoggerAddToFavorites INSTANCE = new ErrorLoggerAddToFavorites();

    public ErrorLoggerAddToFavorites() {
    }

    @Override
    public Unit invoke(Throwable error) {
        Timber.d(error.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}

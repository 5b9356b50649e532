/*
 * Writes the localized message of a failed delete-from-favorites request to Timber's debug log and
 * returns without rethrowing it.
 */
package app.product;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;

// Logs a failed request.
public final class ErrorLoggerDeleteFromFavorites implements Function1<Throwable, Unit> {
    /**
     * ProductViewModel.removeFromFavorites passes this shared instance as its error callback.
     */
    public static final ErrorLoggerDeleteFromFavorites INSTANCE = new ErrorLoggerDeleteFromFavorites();

    public ErrorLoggerDeleteFromFavorites() {
    }

    @Override
    public Unit invoke(Throwable error) {
        Timber.d(error.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}

/*
 * Writes the localized message of a failed culture settings request to Timber's debug log and
 * returns without rethrowing it.
 */
package app.product;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;

// Logs a failed request.
public final class ErrorLoggerCultureSettings implements Function1<Throwable, Unit> {
    /**
     * ProductViewModel.fetchCultureSettings passes this shared instance as its error callback.
     */
    public static final ErrorLoggerCultureSettings INSTANCE = new ErrorLoggerCultureSettings();

    public ErrorLoggerCultureSettings() {
    }

    @Override
    public Unit invoke(Throwable error) {
        Timber.d(error.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}

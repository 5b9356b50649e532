/*
 * Writes the localized message of a failed site settings request to Timber's debug log and returns
 * without rethrowing it.
 */
package app.product;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;

// Logs a failed request.
public final class ErrorLoggerSiteSettings implements Function1<Throwable, Unit> {
    /**
     * ProductViewModel.fetchSiteSettings passes this shared instance.
     */
    public static final ErrorLoggerSiteSettings INSTANCE = new ErrorLoggerSiteSettings();

    public ErrorLoggerSiteSettings() {
    }

    @Override
    public Unit invoke(Throwable error) {
        Timber.d(error.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}

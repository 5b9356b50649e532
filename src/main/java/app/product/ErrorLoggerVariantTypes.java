/*
 * Writes the localized message of a failed variant types request to Timber's debug log and returns
 * without rethrowing it.
 */
package app.product;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;

// Logs a failed request.
public final class ErrorLoggerVariantTypes implements Function1<Throwable, Unit> {
    /**
     * ProductViewModel.fetchVariantTypes passes this shared instance.
     */
    public static final ErrorLoggerVariantTypes INSTANCE = new ErrorLoggerVariantTypes();

    public ErrorLoggerVariantTypes() {
    }

    @Override
    public Unit invoke(Throwable error) {
        Timber.d(error.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}

/*
 * Logs the localized message of a failed order save at debug level through Timber, as a shared
 * one-argument function, returning Unit and posting no result to the screen.
 */
package checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

public final class SaveOrderErrorHandler extends Lambda implements Function1 {

    public static final SaveOrderErrorHandler INSTANCE = new SaveOrderErrorHandler();

    @Override
    public Object invoke(Object obj) {
        Throwable err = (Throwable) obj;
        Timber.d(err.getLocalizedMessage());
        return Unit.INSTANCE;
    }

    public SaveOrderErrorHandler() {
        super(1);
    }
}

/*
 * Logs the localized message of a failed cargo info request at debug level through Timber, as a
 * shared one-argument Kotlin function, then returns Unit without changing any screen state.
 */
package checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

public final class CargoInfoErrorHandler extends Lambda implements Function1 {

    public static final CargoInfoErrorHandler INSTANCE = new CargoInfoErrorHandler();

    @Override
    public Object invoke(Object obj) {
        Throwable err = (Throwable) obj;
        Timber.d(err.getLocalizedMessage());
        return Unit.INSTANCE;
    }

    public CargoInfoErrorHandler() {
        super(1);
    }
}

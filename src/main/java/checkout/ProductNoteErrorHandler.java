/*
 * Logs the localized message of a failed product note request at debug level through Timber, as a
 * shared one-argument function, and returns Unit without touching loading state.
 */
package checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

public final class ProductNoteErrorHandler extends Lambda implements Function1 {

    public static final ProductNoteErrorHandler INSTANCE = new ProductNoteErrorHandler();

    @Override
    public Object invoke(Object obj) {
        Throwable err = (Throwable) obj;
        Timber.d(err.getLocalizedMessage());
        return Unit.INSTANCE;
    }

    public ProductNoteErrorHandler() {
        super(1);
    }
}

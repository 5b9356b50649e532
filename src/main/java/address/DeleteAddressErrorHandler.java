/*
 * Shared error callback for address deletion: logs the throwable's localized message as an error
 * and returns Unit, without touching any screen state.
 */
package address;

import timber.log.Timber;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DeleteAddressErrorHandler extends Lambda implements Function1 {
    /**
     * It keeps no state, so this one instance is passed to every delete request.
     */
    public static final DeleteAddressErrorHandler instance = new DeleteAddressErrorHandler();

    public DeleteAddressErrorHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object o){
        Throwable throwable = (Throwable) o;
        Intrinsics.checkNotNullParameter(throwable, "it");
        Timber.e(throwable.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}

/*
 * Error callback for IVT verification. It casts its argument to Throwable and logs the localized
 * message at error level after the fixed prefix SEND_IVT_VERIFY_ERROR_; a null message is appended
 * as the text null.
 */
package app.register;

import timber.log.Timber;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IvtVerifyErrorLogger extends Lambda implements Function1 {
    public static final IvtVerifyErrorLogger INSTANCE = new IvtVerifyErrorLogger();

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Timber.e("SEND_IVT_VERIFY_ERROR_" + th.getLocalizedMessage());
        return Unit.INSTANCE;
    }

    public IvtVerifyErrorLogger() {
        super(1);
    }
}

/*
 * Logs the localized message of each Throwable it receives at error level through Timber, then
 * returns Unit. One shared INSTANCE serves every caller because the handler holds no state.
 */
package app.cart;

import timber.log.Timber;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CartErrorLogHandlerZ extends Lambda implements Function1 {
    public static final CartErrorLogHandlerZ INSTANCE = new CartErrorLogHandlerZ();

    public CartErrorLogHandlerZ() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        // A null argument throws here before anything is logged.
        Intrinsics.checkNotNullParameter(th, "it");
        Timber.Tree logSink = Timber.asTree();
        String localizedMessage = th.getLocalizedMessage();
        logSink.e(localizedMessage);
        return Unit.INSTANCE;
    }
}

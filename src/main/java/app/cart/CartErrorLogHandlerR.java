package app.cart;

import app.logging.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Error callback: logs the throwable's localized message at error level. The message can be null
 * when the throwable has none.
 */
public final class CartErrorLogHandlerR extends Lambda implements Function1 {
    public static final CartErrorLogHandlerR INSTANCE = new CartErrorLogHandlerR();

    public CartErrorLogHandlerR() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        Logger.LogSink logSink = Logger.sink;
        String localizedMessage = th.getLocalizedMessage();
        logSink.logError(localizedMessage);
        return Unit.INSTANCE;
    }
}

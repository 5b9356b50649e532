package app.cart;

import app.logging.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Error callback: logs the throwable's localized message at normal level, not error. The message
 * can be null.
 */
public final class CartErrorInfoHandlerH extends Lambda implements Function1 {
    public static final CartErrorInfoHandlerH INSTANCE = new CartErrorInfoHandlerH();

    public CartErrorInfoHandlerH() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        Logger.LogSink logSink = Logger.sink;
        String localizedMessage = th.getLocalizedMessage();
        logSink.log(localizedMessage);
        return Unit.INSTANCE;
    }
}

package app.register;

import kotlin.Unit;
import timber.log.Timber;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ErrorLogHandler extends Lambda implements Function1 {

    /**
     * Holds no state, so one shared instance can serve every caller. Failures are only logged.
     */
    public static final ErrorLogHandler INSTANCE = new ErrorLogHandler();

    public ErrorLogHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Throwable it = (Throwable) o;

        Timber.Tree logSink = Timber.asTree();
        logSink.e(it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}

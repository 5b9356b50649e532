package app.register;

import logging.Logger;

import tg.l_2;

import ug.j_2;

public final class ErrorLogHandler extends j_2 implements l_2 {

    /**
     * Holds no state, so one shared instance can serve every caller. Failures are only logged.
     */
    public static final ErrorLogHandler INSTANCE = new ErrorLogHandler();

    public ErrorLogHandler() {
        super(1);
    }

    @Override
    public Object j(Object o) {
        Throwable it = (Throwable) o;

        Logger.LogSink logSink = Logger.sink;
        logSink.error(it.getLocalizedMessage());
        return jg.j_2.a;
    }
}

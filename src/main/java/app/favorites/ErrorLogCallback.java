package app.favorites;

import tg.l_2;

public final class ErrorLogCallback extends ug.j_2 implements l_2 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final ErrorLogCallback INSTANCE = new ErrorLogCallback();
    @Override
    public Object j(Object p1) {
        // The argument must be a Throwable. Its localized message may be null.
        Throwable th = (Throwable) p1;
        gi.a_2.a.c(th.getLocalizedMessage());
        return jg.j_2.a;
    }

    public ErrorLogCallback() {
        super(1);
    }
}

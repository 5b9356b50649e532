package ui.favorites;

import bi.v_2;

import tg.l_2;

import ug.j_2;

public final class ErrorLogHandler extends j_2 implements l_2 {
    /**
     * A single shared instance used as the failure callback of loadFavoriteProducts. It keeps no
     * state.
     */
    public static final ErrorLogHandler INSTANCE = new ErrorLogHandler();

    public ErrorLogHandler() {
        super(1);
    }

    @Override
    public Object j(Object obj) {
        // Logs only the localized message and returns normally without rethrowing.
        Throwable th = (Throwable) obj;
        v_2.n(th, "it");
        gi.a_2.a.c(th.getLocalizedMessage());
        return jg.j_2.a;
    }
}

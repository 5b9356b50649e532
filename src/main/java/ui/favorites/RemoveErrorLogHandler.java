package ui.favorites;

import bi.v_2;

import tg.l_2;

import ug.j_2;

/**
 * Failure callback for removeFavoriteProduct, shared as one instance.
 */
public final class RemoveErrorLogHandler extends j_2 implements l_2 {
    public static final RemoveErrorLogHandler INSTANCE = new RemoveErrorLogHandler();

    public RemoveErrorLogHandler() {
        super(1);
    }

    @Override
    public Object j(Object obj) {
        // Logs the localized message only, so the user sees no message and the list is not
        // refetched.
        Throwable th = (Throwable) obj;
        v_2.n(th, "it");
        gi.a_2.a.c(th.getLocalizedMessage());
        return jg.j_2.a;
    }
}

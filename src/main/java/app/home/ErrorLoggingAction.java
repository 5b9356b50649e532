package app.home;

/**
 * Shared single instance that logs the error's localized message and returns. Nothing is rethrown.
 */
public final class ErrorLoggingAction extends ug.j_2 implements tg.l_2 {
    public static final ErrorLoggingAction INSTANCE = new ErrorLoggingAction();

    public ErrorLoggingAction() {
        super(1);
    }

    @Override
    public Object j(Object p1) {
        Throwable error = (Throwable) p1;
        bi.v_2.n(error, "it");
        gi.a_2.a.c(error.getLocalizedMessage());
        return jg.j_2.a;
    }
}

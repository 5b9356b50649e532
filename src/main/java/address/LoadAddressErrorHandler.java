package address;

import bi.v_2;

import tg.l_2;

import ug.j_2;

public final class LoadAddressErrorHandler extends j_2 implements l_2 {
    public static final LoadAddressErrorHandler instance = new LoadAddressErrorHandler();

    public LoadAddressErrorHandler() {
        super(1);
    }

    /**
     * Receives a failed load's Throwable and passes on only its localized message, which may be
     * null.
     */
    @Override
    public Object j(Object o){
        Throwable throwable = (Throwable) o;
        v_2.n(throwable, "it");
        gi.a_2.a.c(throwable.getLocalizedMessage());
        return jg.j_2.a;
    }
}

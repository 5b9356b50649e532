package address;

import bi.v_2;

import tg.l_2;

import ug.j_2;

public final class SetDefaultAddressErrorHandler extends j_2 implements l_2 {
    public static final SetDefaultAddressErrorHandler instance = new SetDefaultAddressErrorHandler();

    public SetDefaultAddressErrorHandler() {
        super(1);
    }

    /**
     * Receives a failed default change's Throwable and passes on only its localized message, which
     * may be null.
     */
    @Override
    public Object j(Object o){
        Throwable throwable = (Throwable) o;
        v_2.n(throwable, "it");
        gi.a_2.a.c(throwable.getLocalizedMessage());
        return jg.j_2.a;
    }
}

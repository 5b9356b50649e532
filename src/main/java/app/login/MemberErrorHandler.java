/*
 * Error callback for LoginViewModel.fetchMember: logs the localized message at error level via
 * Timber, so memberResponseLiveData is left unchanged; invoke(Object) casts to Throwable and
 * returns Unit.
 */
package app.login;

import timber.log.Timber;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MemberErrorHandler extends Lambda implements Function1 {
    public static final MemberErrorHandler INSTANCE = new MemberErrorHandler();

    public MemberErrorHandler() {
        super(1);
    }

    public final void invoke(Throwable it) {
        Timber.e(it.getLocalizedMessage());
    }

    @Override
    public Object invoke(Object p1) {
        invoke((Throwable) p1);
        return Unit.INSTANCE;
    }
}

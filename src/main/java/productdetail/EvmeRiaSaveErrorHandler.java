package productdetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

/** Adding the stock alarm failed. Only the message is logged; the screen keeps what it shows. */
public final class EvmeRiaSaveErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final EvmeRiaSaveErrorHandler INSTANCE = new EvmeRiaSaveErrorHandler();

    public EvmeRiaSaveErrorHandler() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable throwable) {
        Timber.e(throwable.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}

package productdetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

/** Reading the extra tabs failed. Only the message is logged; the screen keeps what it shows. */
public final class DetailExtraTabsErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final DetailExtraTabsErrorHandler INSTANCE = new DetailExtraTabsErrorHandler();

    public DetailExtraTabsErrorHandler() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable throwable) {
        Timber.e(throwable.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}

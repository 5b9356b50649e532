package productdetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

/** Removing from the favourites failed. Only the message is logged; the screen keeps what it shows. */
public final class FavoriteRemoveErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final FavoriteRemoveErrorHandler INSTANCE = new FavoriteRemoveErrorHandler();

    public FavoriteRemoveErrorHandler() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable throwable) {
        Timber.e(throwable.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}

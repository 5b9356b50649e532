package productdetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

/** Adding to the favourites failed. Only the message is logged; the screen keeps what it shows. */
public final class AddToFavoritesErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final AddToFavoritesErrorHandler INSTANCE = new AddToFavoritesErrorHandler();

    public AddToFavoritesErrorHandler() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable throwable) {
        Timber.e(throwable.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}

package productdetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

/** Reading the comments failed. Only the message is logged; the screen keeps what it shows. */
public final class CommentListErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final CommentListErrorHandler INSTANCE = new CommentListErrorHandler();

    public CommentListErrorHandler() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable throwable) {
        Timber.e(throwable.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}

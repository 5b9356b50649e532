package productdetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

/** Sending the rating failed. Only the message is logged; the screen keeps what it shows. */
public final class SendRatingErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final SendRatingErrorHandler INSTANCE = new SendRatingErrorHandler();

    public SendRatingErrorHandler() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable throwable) {
        Timber.e(throwable.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}

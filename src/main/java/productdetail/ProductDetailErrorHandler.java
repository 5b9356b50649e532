package productdetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

/** Adding to a favourite group failed. Only the message is logged; the screen keeps what it shows. */
public final class ProductDetailErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final ProductDetailErrorHandler INSTANCE = new ProductDetailErrorHandler();

    public ProductDetailErrorHandler() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable throwable) {
        Timber.e(throwable.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}

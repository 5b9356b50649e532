package productcomment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

import kotlin.Unit;

/**
 * Stateless, so one shared instance serves every save request.
 */
public final class SaveCommentErrorHandler extends Lambda implements Function1 {
    public static final SaveCommentErrorHandler INSTANCE = new SaveCommentErrorHandler();

    public SaveCommentErrorHandler() {
        super(1);
    }

    @Override // Function1
    public Object invoke(Object o) {
        Throwable it = (Throwable) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // A failed save is only logged. No snackbar is shown and saveCommentResponse receives
        // nothing.
        Timber.e(it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}

package productcomment;

import functions.Function1;

import intrinsics.Equality;

import jvm.Lambda;

import logging.Logger;

import runtime.Unit;

/**
 * Stateless, so one shared instance serves every save request.
 */
public final class SaveCommentErrorHandler extends Lambda implements Function1 {
    public static final SaveCommentErrorHandler INSTANCE = new SaveCommentErrorHandler();

    public SaveCommentErrorHandler() {
        super(1);
    }

    @Override // functions.Function1
    public Object invoke(Object o) {
        Throwable it = (Throwable) o;
        Equality.checkNotNullParameter(it, "it");
        // A failed save is only logged. No snackbar is shown and saveCommentResponse receives
        // nothing.
        Logger.logSink.error(it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}

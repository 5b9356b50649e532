package productcomment;

import functions.Function1;

import intrinsics.Equality;

import jvm.Lambda;

import logging.Logger;

import runtime.Unit;

/**
 * Stateless, so one shared instance serves every list request.
 */
public final class CommentListErrorHandler extends Lambda implements Function1 {
    public static final CommentListErrorHandler INSTANCE = new CommentListErrorHandler();

    public CommentListErrorHandler() {
        super(1);
    }

    @Override // functions.Function1
    public Object invoke(Object o) {
        Throwable it = (Throwable) o;
        Equality.checkNotNullParameter(it, "it");
        // A failed list load is only logged. responseCommentListLiveData receives nothing, so the
        // screen keeps its previous contents.
        Logger.logSink.error(it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}

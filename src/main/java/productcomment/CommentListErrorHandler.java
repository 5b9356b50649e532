/*
 * Error callback for comment-list requests: it logs the failure's localized message and returns
 * Unit, posting nothing, so the list keeps whatever it last showed.
 */
package productcomment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

import kotlin.Unit;

public final class CommentListErrorHandler extends Lambda implements Function1 {
    /**
     * Stateless, so one shared instance is passed by CommentListViewModel.loadComments on every
     * request.
     */
    public static final CommentListErrorHandler INSTANCE = new CommentListErrorHandler();

    public CommentListErrorHandler() {
        super(1);
    }

    @Override // Function1
    public Object invoke(Object o) {
        Throwable it = (Throwable) o;
        Intrinsics.checkNotNullParameter(it, "it");
        Timber.e(it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}

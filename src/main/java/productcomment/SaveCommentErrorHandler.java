package productcomment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

import kotlin.Unit;

import com.welvomex.androidbase.avvacom.R;

/**
 * Called with the failure of a save request: it is logged and a message is posted.
 */
public final class SaveCommentErrorHandler extends Lambda implements Function1 {
    public final AddCommentViewModel viewModel;

    public SaveCommentErrorHandler(AddCommentViewModel addCommentViewModel) {
        super(1);
        this.viewModel = addCommentViewModel;
    }

    @Override // Function1
    public Object invoke(Object o) {
        Throwable it = (Throwable) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // saveCommentResponse receives nothing, so the form stays open.
        Timber.e(it.getLocalizedMessage());
        AddCommentViewModel.postSnackbarText(this.viewModel, R.string.something_went_wrong_try_again);
        return Unit.INSTANCE;
    }
}

package app.register;

import kotlin.Unit;
import timber.log.Timber;
import com.welvomex.androidbase.avvacom.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ErrorLogHandler extends Lambda implements Function1 {

    /**
     * A failed registration is logged, then shown through the view model, which also clears its
     * loading flag.
     */
    public final MembershipViewModel viewModel;

    public ErrorLogHandler(MembershipViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object o) {
        Throwable it = (Throwable) o;

        Timber.Tree logSink = Timber.asTree();
        logSink.e(it.getLocalizedMessage());
        this.viewModel.showErrorSnackbar(R.string.something_went_wrong_try_again);
        return Unit.INSTANCE;
    }
}

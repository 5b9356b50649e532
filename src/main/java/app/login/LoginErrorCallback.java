/*
 * Failure handler for a login call: it logs the throwable's message at error level, sets the view
 * model's loading flag to FALSE, then shows the wrong email or password snackbar for any error.
 */
package app.login;

import timber.log.Timber;
import kotlin.Unit;
import com.welvomex.androidbase.avvacom.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class LoginErrorCallback extends Lambda implements Function1 {
    public final LoginViewModel this$0;

    public LoginErrorCallback(LoginViewModel loginViewModel) {
        super(1);
        this.this$0 = loginViewModel;
    }

    @Override
    public Object invoke(Object o) {
        Throwable th = (Throwable) o;
        Timber.e(th.getLocalizedMessage());
        LoginViewModel.getDataLoadingMutable(this.this$0).setValue(Boolean.FALSE);
        this.this$0.showSnackbar(R.string.email_or_password_is_wrong);
        return Unit.INSTANCE;
    }
}

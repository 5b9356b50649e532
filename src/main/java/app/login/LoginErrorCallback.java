package app.login;

import com.welvomex.androidbase.avvacom.R;

import tg.l_2;

import ug.j_2;

public final class LoginErrorCallback extends j_2 implements l_2 {
    public final LoginViewModel this$0;

    public LoginErrorCallback(LoginViewModel loginViewModel) {
        super(1);
        this.this$0 = loginViewModel;
    }

    /**
     * Every throwable, whatever its cause, ends loading and shows the wrong email or password
     * message.
     */
    @Override
    public Object j(Object o) {
        Throwable th = (Throwable) o;
        gi.a_2.a.c(th.getLocalizedMessage());
        LoginViewModel.getDataLoadingMutable(this.this$0).l(Boolean.FALSE);
        this.this$0.showSnackbar(R.string.email_or_password_is_wrong);
        return jg.j_2.a;
    }
}

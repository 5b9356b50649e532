package app.login;

import com.welvomex.androidbase.avvacom.R;

import tg.l_2;

import ug.j_2;

public final class LoginFailureCallback extends j_2 implements l_2 {
    public final LoginViewModel this$0;

    public LoginFailureCallback(LoginViewModel loginViewModel) {
        super(1);
        this.this$0 = loginViewModel;
    }

    /**
     * Unlike LoginErrorCallback, this shows the wrong email or password message without resetting
     * the loading flag.
     */
    @Override
    public Object j(Object o) {
        Throwable th = (Throwable) o;
        gi.a_2.a.c(th.getLocalizedMessage());
        this.this$0.showSnackbar(R.string.email_or_password_is_wrong);
        return jg.j_2.a;
    }
}

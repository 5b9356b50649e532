package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvomex.androidbase.avvacom.BR;
import com.welvomex.androidbase.avvacom.R;

/**
 * Binding of layout/fragment_login, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: buttonClickHandler, viewModel.
 */
public class FragmentLoginBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_login, 1);
        sViewsWithIds.put(R.id.et_email, 2);
        sViewsWithIds.put(R.id.et_password, 3);
        sViewsWithIds.put(R.id.iv_password_icon, 4);
        sViewsWithIds.put(R.id.ll_register, 5);
        sViewsWithIds.put(R.id.tv_send_again, 6);
        sViewsWithIds.put(R.id.btn_facebook_login, 7);
        sViewsWithIds.put(R.id.btn_google_login, 8);
        sViewsWithIds.put(R.id.btn_twitter_login, 9);
        sViewsWithIds.put(R.id.ibtn_close_login, 10);
        sViewsWithIds.put(R.id.tv_forgot_password, 11);
        sViewsWithIds.put(R.id.tv_register, 12);
    }

    @NonNull
    public final android.widget.Button btnLogin;
    @NonNull
    public final com.rengwuxian.materialedittext.MaterialEditText etEmail;
    @NonNull
    public final com.rengwuxian.materialedittext.MaterialEditText etPassword;
    @NonNull
    public final android.widget.ImageView ivPasswordIcon;
    @NonNull
    public final android.widget.LinearLayout llRegister;
    @NonNull
    public final android.widget.TextView tvSendAgain;
    @NonNull
    public final android.widget.Button btnFacebookLogin;
    @NonNull
    public final android.widget.Button btnGoogleLogin;
    @NonNull
    public final android.widget.Button btnTwitterLogin;
    @NonNull
    public final android.widget.ImageButton ibtnCloseLogin;
    @NonNull
    public final android.widget.TextView tvForgotPassword;
    @NonNull
    public final android.widget.TextView tvRegister;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /** Intended type com.welvomex.androidbase.presentation.ui.login.LoginFragment.ClickHandler: Object until that class is in the build. */
    @Nullable
    protected Object mButtonClickHandler;
    /** Intended type app.login.LoginViewModel: Object until that class is in the build. */
    @Nullable
    protected Object mViewModel;
    @Nullable
    private OnClickListenerImpl mButtonClickHandlerOnClickListener;
    /** Dirty bits: 0x1L buttonClickHandler, 0x2L viewModel, 0x4L full rebind. */
    private long mDirtyFlags = -1L;

    public FragmentLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnLogin = (android.widget.Button) bindings[1];
        this.etEmail = (com.rengwuxian.materialedittext.MaterialEditText) bindings[2];
        this.etPassword = (com.rengwuxian.materialedittext.MaterialEditText) bindings[3];
        this.ivPasswordIcon = (android.widget.ImageView) bindings[4];
        this.llRegister = (android.widget.LinearLayout) bindings[5];
        this.tvSendAgain = (android.widget.TextView) bindings[6];
        this.btnFacebookLogin = (android.widget.Button) bindings[7];
        this.btnGoogleLogin = (android.widget.Button) bindings[8];
        this.btnTwitterLogin = (android.widget.Button) bindings[9];
        this.ibtnCloseLogin = (android.widget.ImageButton) bindings[10];
        this.tvForgotPassword = (android.widget.TextView) bindings[11];
        this.tvRegister = (android.widget.TextView) bindings[12];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.buttonClickHandler == variableId) {
            setButtonClickHandler(variable);
        } else if (BR.viewModel == variableId) {
            setViewModel(variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /** Takes a com.welvomex.androidbase.presentation.ui.login.LoginFragment.ClickHandler; typed Object until that class is in the build. */
    public void setButtonClickHandler(@Nullable Object buttonClickHandler) {
        this.mButtonClickHandler = buttonClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.buttonClickHandler);
        super.requestRebind();
    }

    @Nullable
    public Object getButtonClickHandler() {
        return mButtonClickHandler;
    }

    /** Takes a app.login.LoginViewModel; typed Object until that class is in the build. */
    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Object buttonClickHandler = mButtonClickHandler;
        View.OnClickListener buttonClickHandlerOnClickListener = null;
        if ((dirtyFlags & 0x5L) != 0 && buttonClickHandler != null) {
            if (mButtonClickHandlerOnClickListener == null) {
                mButtonClickHandlerOnClickListener = new OnClickListenerImpl();
            }
            buttonClickHandlerOnClickListener = mButtonClickHandlerOnClickListener.setValue(buttonClickHandler);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.ibtnCloseLogin.setOnClickListener(buttonClickHandlerOnClickListener);
            this.ivPasswordIcon.setOnClickListener(buttonClickHandlerOnClickListener);
            this.tvForgotPassword.setOnClickListener(buttonClickHandlerOnClickListener);
            this.tvRegister.setOnClickListener(buttonClickHandlerOnClickListener);
            this.btnGoogleLogin.setOnClickListener(buttonClickHandlerOnClickListener);
            this.btnFacebookLogin.setOnClickListener(buttonClickHandlerOnClickListener);
            this.btnTwitterLogin.setOnClickListener(buttonClickHandlerOnClickListener);
        }
    }

    /**
     * Passes clicks to the handler's onClick(View). The handler is typed Object until its class is in the
     * build, so the call goes through reflection; with the real type this becomes value.onClick(v).
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private Object value;
        private java.lang.reflect.Method method;

        public OnClickListenerImpl setValue(Object value) {
            this.value = value;
            if (value == null) {
                method = null;
                return null;
            }
            try {
                method = value.getClass().getMethod("onClick", View.class);
                method.setAccessible(true);
            } catch (NoSuchMethodException e) {
                throw new IllegalArgumentException(value.getClass().getName() + " has no onClick(View)", e);
            }
            return this;
        }

        @Override
        public void onClick(View v) {
            try {
                method.invoke(value, v);
            } catch (java.lang.reflect.InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}

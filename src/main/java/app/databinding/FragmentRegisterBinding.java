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
 * Binding of layout/fragment_register, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: clickHandler, viewModel.
 */
public class FragmentRegisterBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_password, 1);
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.hbb_country_code_picker, 3);
        sViewsWithIds.put(R.id.iv_password_icon, 4);
        sViewsWithIds.put(R.id.phone_container, 5);
        sViewsWithIds.put(R.id.tv_mail, 6);
        sViewsWithIds.put(R.id.tv_sms, 7);
        sViewsWithIds.put(R.id.tv_terms, 8);
        sViewsWithIds.put(R.id.tv_terms_of_membership, 9);
        sViewsWithIds.put(R.id.btn_facebook_register, 10);
        sViewsWithIds.put(R.id.btn_google_register, 11);
        sViewsWithIds.put(R.id.btn_register, 12);
        sViewsWithIds.put(R.id.btn_send_sms_verification, 13);
        sViewsWithIds.put(R.id.btn_twitter_register, 14);
        sViewsWithIds.put(R.id.ibtn_register_close, 15);
    }

    @NonNull
    public final com.rengwuxian.materialedittext.MaterialEditText etPassword;
    @NonNull
    public final com.rengwuxian.materialedittext.MaterialEditText etPhone;
    @NonNull
    public final com.rilixtech.widget.countrycodepicker.CountryCodePicker hbbCountryCodePicker;
    @NonNull
    public final android.widget.ImageView ivPasswordIcon;
    @NonNull
    public final android.widget.LinearLayout phoneContainer;
    @NonNull
    public final android.widget.TextView tvMail;
    @NonNull
    public final android.widget.TextView tvSms;
    @NonNull
    public final android.widget.TextView tvTerms;
    @NonNull
    public final android.widget.TextView tvTermsOfMembership;
    @NonNull
    public final android.widget.Button btnFacebookRegister;
    @NonNull
    public final android.widget.Button btnGoogleRegister;
    @NonNull
    public final android.widget.Button btnRegister;
    @NonNull
    public final android.widget.Button btnSendSmsVerification;
    @NonNull
    public final android.widget.Button btnTwitterRegister;
    @NonNull
    public final android.widget.ImageButton ibtnRegisterClose;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /** Intended type com.welvomex.androidbase.presentation.ui.register.RegisterFragment.ClickHandler: Object until that class is in the build. */
    @Nullable
    protected Object mClickHandler;
    /** Intended type app.register.MembershipViewModel: Object until that class is in the build. */
    @Nullable
    protected Object mViewModel;
    @Nullable
    private OnClickListenerImpl mClickHandlerOnClickListener;
    /** Dirty bits: 0x1L clickHandler, 0x2L viewModel, 0x4L full rebind. */
    private long mDirtyFlags = -1L;

    public FragmentRegisterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentRegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.etPassword = (com.rengwuxian.materialedittext.MaterialEditText) bindings[1];
        this.etPhone = (com.rengwuxian.materialedittext.MaterialEditText) bindings[2];
        this.hbbCountryCodePicker = (com.rilixtech.widget.countrycodepicker.CountryCodePicker) bindings[3];
        this.ivPasswordIcon = (android.widget.ImageView) bindings[4];
        this.phoneContainer = (android.widget.LinearLayout) bindings[5];
        this.tvMail = (android.widget.TextView) bindings[6];
        this.tvSms = (android.widget.TextView) bindings[7];
        this.tvTerms = (android.widget.TextView) bindings[8];
        this.tvTermsOfMembership = (android.widget.TextView) bindings[9];
        this.btnFacebookRegister = (android.widget.Button) bindings[10];
        this.btnGoogleRegister = (android.widget.Button) bindings[11];
        this.btnRegister = (android.widget.Button) bindings[12];
        this.btnSendSmsVerification = (android.widget.Button) bindings[13];
        this.btnTwitterRegister = (android.widget.Button) bindings[14];
        this.ibtnRegisterClose = (android.widget.ImageButton) bindings[15];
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
        if (BR.clickHandler == variableId) {
            setClickHandler(variable);
        } else if (BR.viewModel == variableId) {
            setViewModel(variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /** Takes a com.welvomex.androidbase.presentation.ui.register.RegisterFragment.ClickHandler; typed Object until that class is in the build. */
    public void setClickHandler(@Nullable Object clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Nullable
    public Object getClickHandler() {
        return mClickHandler;
    }

    /** Takes a app.register.MembershipViewModel; typed Object until that class is in the build. */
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
        Object clickHandler = mClickHandler;
        View.OnClickListener clickHandlerOnClickListener = null;
        if ((dirtyFlags & 0x5L) != 0 && clickHandler != null) {
            if (mClickHandlerOnClickListener == null) {
                mClickHandlerOnClickListener = new OnClickListenerImpl();
            }
            clickHandlerOnClickListener = mClickHandlerOnClickListener.setValue(clickHandler);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnFacebookRegister.setOnClickListener(clickHandlerOnClickListener);
            this.btnGoogleRegister.setOnClickListener(clickHandlerOnClickListener);
            this.btnTwitterRegister.setOnClickListener(clickHandlerOnClickListener);
            this.btnRegister.setOnClickListener(clickHandlerOnClickListener);
            this.btnSendSmsVerification.setOnClickListener(clickHandlerOnClickListener);
            this.ivPasswordIcon.setOnClickListener(clickHandlerOnClickListener);
            this.ibtnRegisterClose.setOnClickListener(clickHandlerOnClickListener);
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

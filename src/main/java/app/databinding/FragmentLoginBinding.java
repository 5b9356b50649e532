/*
 * Binds the login layout, with twelve id'd views, to a `LoginFragment.ClickHandler` and a
 * `LoginViewModel`. Setting either variable marks its bit (0x1 or 0x2) and requests a rebind. Bit
 * 0x4 means a full rebind. `executeBindings` uses these bits to install click listeners, push the
 * view model's five LiveData values into the email and password text and into three visibilities,
 * and register observers on those LiveData in slots 0 to 4. A LiveData change comes back through
 * `onFieldChange` as bit 0x8 shifted by its slot, so only that view is refreshed. Text the user
 * types flows back into the view model through the two inverse listeners.
 */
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

    @Nullable
    protected com.welvomex.androidbase.presentation.ui.login.LoginFragment.ClickHandler mButtonClickHandler;
    @Nullable
    protected app.login.LoginViewModel mViewModel;
    @Nullable
    private OnClickListenerImpl mButtonClickHandlerOnClickListener;
    /** Sets what the user puts in etEmail back into viewModel.getEmail(). */
    private final androidx.databinding.InverseBindingListener etEmailAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // If there is no view model, or `getEmail()` returns null, the typed text is not
            // stored anywhere.
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            app.login.LoginViewModel owner = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> target = owner != null ? owner.getEmail() : null;
            if (target != null) {
                target.setValue(value);
            }
        }
    };
    /** Sets what the user puts in etPassword back into viewModel.getPassword(). */
    private final androidx.databinding.InverseBindingListener etPasswordAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as the email listener. A null view model or null `getPassword()` drops the
            // typed text.
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            app.login.LoginViewModel owner = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> target = owner != null ? owner.getPassword() : null;
            if (target != null) {
                target.setValue(value);
            }
        }
    };
    /** Dirty bits: 0x1L buttonClickHandler, 0x2L viewModel, 0x4L full rebind, 0x8L viewModel.getEmail(), 0x10L viewModel.getPassword(), 0x20L viewModel.getPasswordVisibility(), 0x40L viewModel.getIsGoogleLoginActive(), 0x80L viewModel.getIsFacebookLoginActive(). */
    private long mDirtyFlags = -1L;

    public FragmentLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: slot 0 is the root and slots 1 to 12 follow the twelve ids put into
        // `sViewsWithIds`.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots. This must match the slot indices 0 to 4 passed to
        // `updateLiveDataRegistration` and the bound checked in `onFieldChange`.
        super(bindingComponent, root, 5);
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
        // Sets only bit 0x4. Every branch in `executeBindings` tests a mask that includes 0x4, so
        // the first pass sets up all listeners and texts.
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
        // Dispatches by variable id. An unknown id leaves everything untouched and returns false.
        if (BR.buttonClickHandler == variableId) {
            setButtonClickHandler((com.welvomex.androidbase.presentation.ui.login.LoginFragment.ClickHandler) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((app.login.LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setButtonClickHandler(@Nullable com.welvomex.androidbase.presentation.ui.login.LoginFragment.ClickHandler buttonClickHandler) {
        this.mButtonClickHandler = buttonClickHandler;
        synchronized (this) {
            // Bit 0x1 makes the next pass rewire the seven views that use the click handler, and
            // nothing else.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.buttonClickHandler);
        super.requestRebind();
    }

    @Nullable
    public com.welvomex.androidbase.presentation.ui.login.LoginFragment.ClickHandler getButtonClickHandler() {
        return mButtonClickHandler;
    }

    public void setViewModel(@Nullable app.login.LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass re-read every LiveData and re-register observers,
            // because the new view model holds different LiveData objects.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public app.login.LoginViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId j is the j-th LiveData registered in executeBindings; its change marks its bit.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 5) {
            synchronized (this) {
                // Each slot maps to a distinct bit above the variable bits. For example, slot 2
                // (`getPasswordVisibility`) gives `0x8L << 2 = 0x20`, which only the
                // password-visibility branch checks. Other `fieldId` values are ignored and return
                // false.
                mDirtyFlags |= 0x8L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes arriving during this pass set new bits
            // for the next pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvomex.androidbase.presentation.ui.login.LoginFragment.ClickHandler buttonClickHandler = mButtonClickHandler;
        View.OnClickListener buttonClickHandlerOnClickListener = null;
        // 0x5 is the handler bit plus the full-rebind bit. A null handler leaves the listener
        // null.
        if ((dirtyFlags & 0x5L) != 0 && buttonClickHandler != null) {
            if (mButtonClickHandlerOnClickListener == null) {
                mButtonClickHandlerOnClickListener = new OnClickListenerImpl();
            }
            buttonClickHandlerOnClickListener = mButtonClickHandlerOnClickListener.setValue(buttonClickHandler);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // One shared listener serves seven views, and the handler receives the clicked view
            // `v`. A null handler clears all seven listeners.
            this.ibtnCloseLogin.setOnClickListener(buttonClickHandlerOnClickListener);
            this.ivPasswordIcon.setOnClickListener(buttonClickHandlerOnClickListener);
            this.tvForgotPassword.setOnClickListener(buttonClickHandlerOnClickListener);
            this.tvRegister.setOnClickListener(buttonClickHandlerOnClickListener);
            this.btnGoogleLogin.setOnClickListener(buttonClickHandlerOnClickListener);
            this.btnFacebookLogin.setOnClickListener(buttonClickHandlerOnClickListener);
            this.btnTwitterLogin.setOnClickListener(buttonClickHandlerOnClickListener);
        }
        // 0x6 is the view-model bit plus the full-rebind bit. The login button calls
        // `onLoginClick()` on the view model captured at bind time, and a null view model clears
        // the listener.
        if ((dirtyFlags & 0x6L) != 0) {
            app.login.LoginViewModel viewModel = mViewModel;
            final app.login.LoginViewModel viewModelClicked = viewModel;
            this.btnLogin.setOnClickListener(viewModelClicked == null ? null : (View.OnClickListener) v -> viewModelClicked.onLoginClick());
        }
        // Same rule as the login button: `tvSendAgain` is rebound only when the view model changes
        // or on a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            app.login.LoginViewModel viewModel = mViewModel;
            final app.login.LoginViewModel viewModelClicked = viewModel;
            this.tvSendAgain.setOnClickListener(viewModelClicked == null ? null : (View.OnClickListener) v -> viewModelClicked.requestOtpForEmail());
        }
        // 0xe combines email change (0x8), full rebind (0x4) and view-model change (0x2).
        if ((dirtyFlags & 0xeL) != 0) {
            app.login.LoginViewModel owner0 = mViewModel;
            androidx.lifecycle.LiveData<java.lang.String> live0 = owner0 != null ? owner0.getEmail() : null;
            // Slot 0 now observes this LiveData, replacing any earlier one. Passing null, when
            // there is no view model, drops the observation.
            updateLiveDataRegistration(0, live0);
            java.lang.String value0 = live0 != null ? live0.getValue() : null;
            // `TextViewBindingAdapter.setText` leaves the view alone when the text already
            // matches. This keeps the round trip through `etEmailAttrChanged` and LiveData from
            // resetting what the user is typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, value0);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher is attached only on a full rebind, because `etEmailAttrChanged` is a
            // final field that reads `mViewModel` at each change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, null, null, null, etEmailAttrChanged);
        }
        // 0x16 combines password change (0x10), full rebind and view-model change. It uses slot 1.
        if ((dirtyFlags & 0x16L) != 0) {
            app.login.LoginViewModel owner1 = mViewModel;
            androidx.lifecycle.LiveData<java.lang.String> live1 = owner1 != null ? owner1.getPassword() : null;
            updateLiveDataRegistration(1, live1);
            java.lang.String value1 = live1 != null ? live1.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, value1);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // As with email, the watcher goes on once, on the full-rebind pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, null, etPasswordAttrChanged);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            app.login.LoginViewModel owner2 = mViewModel;
            androidx.lifecycle.LiveData<java.lang.Boolean> live2 = owner2 != null ? owner2.getPasswordVisibility() : null;
            updateLiveDataRegistration(2, live2);
            java.lang.Boolean value2 = live2 != null ? live2.getValue() : null;
            // Only an explicit `Boolean.FALSE` hides the field. A null LiveData or a null value
            // keeps it `VISIBLE`.
            this.etPassword.setVisibility(!java.lang.Boolean.FALSE.equals(value2) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            app.login.LoginViewModel owner3 = mViewModel;
            androidx.lifecycle.LiveData<java.lang.Boolean> live3 = owner3 != null ? owner3.getIsGoogleLoginActive() : null;
            updateLiveDataRegistration(3, live3);
            java.lang.Boolean value3 = live3 != null ? live3.getValue() : null;
            // Slot 3, bit 0x40. The Google button follows the same rule: it is hidden only when
            // the value is false.
            this.btnGoogleLogin.setVisibility(!java.lang.Boolean.FALSE.equals(value3) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            app.login.LoginViewModel owner4 = mViewModel;
            androidx.lifecycle.LiveData<java.lang.Boolean> live4 = owner4 != null ? owner4.getIsFacebookLoginActive() : null;
            updateLiveDataRegistration(4, live4);
            java.lang.Boolean value4 = live4 != null ? live4.getValue() : null;
            // Slot 4, bit 0x80. The Facebook button is hidden only on an explicit false.
            this.btnFacebookLogin.setVisibility(!java.lang.Boolean.FALSE.equals(value4) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Forwards each click, with its view, to the stored `ClickHandler`. The instance is reused
     * across rebinds.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.welvomex.androidbase.presentation.ui.login.LoginFragment.ClickHandler value;

        public OnClickListenerImpl setValue(com.welvomex.androidbase.presentation.ui.login.LoginFragment.ClickHandler value) {
            this.value = value;
            // A null value yields a null listener, so the views end up with no click listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            this.value.onClick(v);
        }
    }
}

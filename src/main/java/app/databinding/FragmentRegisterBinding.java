/*
 * Connects a registration form to a MembershipViewModel in both directions, and routes clicks on
 * its buttons, password icon and close button to one click handler. Each LiveData getter is
 * watched in its own slot, 0..18, and a change in slot j sets dirty bit 0x8 << j. executeBindings
 * then redoes only the blocks whose mask hits that bit, the view model bit 0x2 or the full-rebind
 * bit 0x4. Text and check watchers, installed on a full-rebind pass, push user edits back into the
 * same LiveData objects. The country picker, phone container and the four plain text views are
 * only exposed.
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
        // Slots 1..22 here, plus the root in slot 0, give the array size 23 passed to mapBindings.
        // The constructor casts each slot to its view type, so any renumbering must be made in
        // both places.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_name, 1);
        sViewsWithIds.put(R.id.et_surname, 2);
        sViewsWithIds.put(R.id.et_mail, 3);
        sViewsWithIds.put(R.id.et_password, 4);
        sViewsWithIds.put(R.id.et_phone, 5);
        sViewsWithIds.put(R.id.hbb_country_code_picker, 6);
        sViewsWithIds.put(R.id.iv_password_icon, 7);
        sViewsWithIds.put(R.id.phone_container, 8);
        sViewsWithIds.put(R.id.tv_mail, 9);
        sViewsWithIds.put(R.id.tv_sms, 10);
        sViewsWithIds.put(R.id.tv_terms, 11);
        sViewsWithIds.put(R.id.tv_terms_of_membership, 12);
        sViewsWithIds.put(R.id.et_sms_code, 13);
        sViewsWithIds.put(R.id.cb_agreement, 14);
        sViewsWithIds.put(R.id.cb_mail, 15);
        sViewsWithIds.put(R.id.cb_sms, 16);
        sViewsWithIds.put(R.id.btn_facebook_register, 17);
        sViewsWithIds.put(R.id.btn_google_register, 18);
        sViewsWithIds.put(R.id.btn_register, 19);
        sViewsWithIds.put(R.id.btn_send_sms_verification, 20);
        sViewsWithIds.put(R.id.btn_twitter_register, 21);
        sViewsWithIds.put(R.id.ibtn_register_close, 22);
    }

    @NonNull
    public final com.rengwuxian.materialedittext.MaterialEditText etName;
    @NonNull
    public final com.rengwuxian.materialedittext.MaterialEditText etSurname;
    @NonNull
    public final com.rengwuxian.materialedittext.MaterialEditText etMail;
    @NonNull
    public final com.rengwuxian.materialedittext.MaterialEditText etPassword;
    @NonNull
    public final com.rengwuxian.materialedittext.MaterialEditText etPhone;
    @NonNull
    public final com.hbb20.CountryCodePicker hbbCountryCodePicker;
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
    public final com.rengwuxian.materialedittext.MaterialEditText etSmsCode;
    @NonNull
    public final android.widget.CheckBox cbAgreement;
    @NonNull
    public final android.widget.CheckBox cbMail;
    @NonNull
    public final android.widget.CheckBox cbSms;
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

    @Nullable
    protected com.welvomex.androidbase.presentation.ui.register.RegisterFragment.ClickHandler mClickHandler;
    /**
     * Source of every displayed value and target of every user edit. While it is null, texts and
     * errors are cleared, check boxes are unchecked and user edits are dropped.
     */
    @Nullable
    protected app.register.MembershipViewModel mViewModel;
    /**
     * Created on the first pass that has a handler and reused afterwards, so all seven clickable
     * views share one listener object.
     */
    @Nullable
    private OnClickListenerImpl mClickHandlerOnClickListener;
    /** Sets what the user puts in etName back into viewModel.getName(). */
    private final androidx.databinding.InverseBindingListener etNameAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            app.register.MembershipViewModel owner = mViewModel;
            // mViewModel is read when the edit happens, not when the watcher was attached, so a
            // view model set later still receives edits. With no view model or a null LiveData,
            // the edit is dropped.
            androidx.lifecycle.MutableLiveData<java.lang.String> target = owner != null ? owner.getName() : null;
            if (target != null) {
                // Setting the value makes the slot 0 observer mark bit 0x8 and rebind etName. The
                // setText adapter skips text equal to what is shown, so this echo does not loop.
                target.setValue(value);
            }
        }
    };
    /** Sets what the user puts in etSurname back into viewModel.getSurname(). */
    private final androidx.databinding.InverseBindingListener etSurnameAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSurname);
            app.register.MembershipViewModel owner = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> target = owner != null ? owner.getSurname() : null;
            if (target != null) {
                target.setValue(value);
            }
        }
    };
    /** Sets what the user puts in etMail back into viewModel.getMail(). */
    private final androidx.databinding.InverseBindingListener etMailAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMail);
            app.register.MembershipViewModel owner = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> target = owner != null ? owner.getMail() : null;
            if (target != null) {
                target.setValue(value);
            }
        }
    };
    /** Sets what the user puts in etPassword back into viewModel.getPassword(). */
    private final androidx.databinding.InverseBindingListener etPasswordAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back as for the name, into the LiveData watched in slot 3, so the
            // redisplay is driven by bit 0x40.
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            app.register.MembershipViewModel owner = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> target = owner != null ? owner.getPassword() : null;
            if (target != null) {
                target.setValue(value);
            }
        }
    };
    /** Sets what the user puts in etSmsCode back into viewModel.getSmsCode(). */
    private final androidx.databinding.InverseBindingListener etSmsCodeAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes into the LiveData watched in slot 5, whose change sets bit 0x100.
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSmsCode);
            app.register.MembershipViewModel owner = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> target = owner != null ? owner.getSmsCode() : null;
            if (target != null) {
                target.setValue(value);
            }
        }
    };
    /** Sets what the user puts in cbAgreement back into viewModel.getAgreementChecked(). */
    private final androidx.databinding.InverseBindingListener cbAgreementAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // isChecked is boxed to a Boolean so it fits the MutableLiveData<Boolean> type.
            java.lang.Boolean value = cbAgreement.isChecked();
            app.register.MembershipViewModel owner = mViewModel;
            // A change here sets bit 0x800 through slot 8. The setChecked adapter then finds the
            // box already in that state, so it does not toggle it again.
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> target = owner != null ? owner.getAgreementChecked() : null;
            if (target != null) {
                target.setValue(value);
            }
        }
    };
    /** Sets what the user puts in cbMail back into viewModel.getMailAllowed(). */
    private final androidx.databinding.InverseBindingListener cbMailAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.Boolean value = cbMail.isChecked();
            app.register.MembershipViewModel owner = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> target = owner != null ? owner.getMailAllowed() : null;
            if (target != null) {
                target.setValue(value);
            }
        }
    };
    /** Sets what the user puts in cbSms back into viewModel.getSmsAllowed(). */
    private final androidx.databinding.InverseBindingListener cbSmsAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.Boolean value = cbSms.isChecked();
            app.register.MembershipViewModel owner = mViewModel;
            // Feeds the LiveData in slot 10, so the box is redisplayed on bit 0x2000.
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> target = owner != null ? owner.getSmsAllowed() : null;
            if (target != null) {
                target.setValue(value);
            }
        }
    };
    /** Dirty bits: 0x1L clickHandler, 0x2L viewModel, 0x4L full rebind, 0x8L viewModel.getName(), 0x10L viewModel.getSurname(), 0x20L viewModel.getMail(), 0x40L viewModel.getPassword(), 0x80L viewModel.getPasswordVisibility(), 0x100L viewModel.getSmsCode(), 0x200L viewModel.getSmsVerificationVisibility(), 0x400L viewModel.getSmsVerificationVisibility(), 0x800L viewModel.getAgreementChecked(), 0x1000L viewModel.getMailAllowed(), 0x2000L viewModel.getSmsAllowed(), 0x4000L viewModel.isGoogleLoginActive(), 0x8000L viewModel.isFacebookLoginActive(), 0x10000L..0x200000L viewModel's nameError, surnameError, mailError, passwordError, phoneError, smsCodeError. */
    private long mDirtyFlags = -1L;

    public FragmentRegisterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root and the 22 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private FragmentRegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of observable slots, one for each updateLiveDataRegistration index
        // 0..18; onFieldChange accepts the same range.
        super(bindingComponent, root, 19);
        this.etName = (com.rengwuxian.materialedittext.MaterialEditText) bindings[1];
        this.etSurname = (com.rengwuxian.materialedittext.MaterialEditText) bindings[2];
        this.etMail = (com.rengwuxian.materialedittext.MaterialEditText) bindings[3];
        this.etPassword = (com.rengwuxian.materialedittext.MaterialEditText) bindings[4];
        this.etPhone = (com.rengwuxian.materialedittext.MaterialEditText) bindings[5];
        this.hbbCountryCodePicker = (com.hbb20.CountryCodePicker) bindings[6];
        this.ivPasswordIcon = (android.widget.ImageView) bindings[7];
        this.phoneContainer = (android.widget.LinearLayout) bindings[8];
        this.tvMail = (android.widget.TextView) bindings[9];
        this.tvSms = (android.widget.TextView) bindings[10];
        this.tvTerms = (android.widget.TextView) bindings[11];
        this.tvTermsOfMembership = (android.widget.TextView) bindings[12];
        this.etSmsCode = (com.rengwuxian.materialedittext.MaterialEditText) bindings[13];
        this.cbAgreement = (android.widget.CheckBox) bindings[14];
        this.cbMail = (android.widget.CheckBox) bindings[15];
        this.cbSms = (android.widget.CheckBox) bindings[16];
        this.btnFacebookRegister = (android.widget.Button) bindings[17];
        this.btnGoogleRegister = (android.widget.Button) bindings[18];
        this.btnRegister = (android.widget.Button) bindings[19];
        this.btnSendSmsVerification = (android.widget.Button) bindings[20];
        this.btnTwitterRegister = (android.widget.Button) bindings[21];
        this.ibtnRegisterClose = (android.widget.ImageButton) bindings[22];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1L with only 0x4. Every mask in executeBindings includes 0x4, so
        // the first pass binds every block.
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
            // Stays true from any setter call or LiveData change until the pass that consumes it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Two variable ids are recognised and all others return false. A value of the wrong type
        // under a known id throws ClassCastException at the cast.
        if (BR.clickHandler == variableId) {
            setClickHandler((com.welvomex.androidbase.presentation.ui.register.RegisterFragment.ClickHandler) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((app.register.MembershipViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickHandler(@Nullable com.welvomex.androidbase.presentation.ui.register.RegisterFragment.ClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            // Only bit 0x1 is set, which the 0x5 mask reads, so the view model blocks are not
            // redone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Nullable
    public com.welvomex.androidbase.presentation.ui.register.RegisterFragment.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    public void setViewModel(@Nullable app.register.MembershipViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 is in every view model mask, so a new view model re-reads all the getters
            // and moves each slot's registration to the new LiveData objects.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public app.register.MembershipViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId j is the j-th LiveData registered in executeBindings; its change marks its bit.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 19) {
            // Example: the mail LiveData sits in slot 2, so its change sets 0x8 << 2 = 0x20, and
            // only the mail block, whose mask is 0x26, runs again. Slot 18 gives 0x200000, the
            // highest bit. Returning true makes the base class schedule a rebind.
            synchronized (this) {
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed under the lock, so a change arriving during this
            // pass leaves fresh bits for a later pass.
            mDirtyFlags = 0;
        }
        com.welvomex.androidbase.presentation.ui.register.RegisterFragment.ClickHandler clickHandler = mClickHandler;
        View.OnClickListener clickHandlerOnClickListener = null;
        // 0x5 is the handler bit 0x1 plus the full-rebind bit 0x4, so view model changes never
        // touch the click listeners.
        if ((dirtyFlags & 0x5L) != 0 && clickHandler != null) {
            if (mClickHandlerOnClickListener == null) {
                mClickHandlerOnClickListener = new OnClickListenerImpl();
            }
            clickHandlerOnClickListener = mClickHandlerOnClickListener.setValue(clickHandler);
        }
        // This also runs with a null handler, and then every listed view gets a null listener.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnFacebookRegister.setOnClickListener(clickHandlerOnClickListener);
            this.btnGoogleRegister.setOnClickListener(clickHandlerOnClickListener);
            this.btnTwitterRegister.setOnClickListener(clickHandlerOnClickListener);
            this.btnRegister.setOnClickListener(clickHandlerOnClickListener);
            this.btnSendSmsVerification.setOnClickListener(clickHandlerOnClickListener);
            this.ivPasswordIcon.setOnClickListener(clickHandlerOnClickListener);
            this.ibtnRegisterClose.setOnClickListener(clickHandlerOnClickListener);
        }
        // 0xe is the name slot bit 0x8, the view model bit 0x2 and the full-rebind bit 0x4. Each
        // later block follows the same scheme with its own slot bit.
        if ((dirtyFlags & 0xeL) != 0) {
            app.register.MembershipViewModel owner0 = mViewModel;
            androidx.lifecycle.LiveData<java.lang.String> live0 = owner0 != null ? owner0.getName() : null;
            // Watches live in slot 0 and replaces whatever LiveData that slot watched before; a
            // null live just clears the slot.
            updateLiveDataRegistration(0, live0);
            java.lang.String value0 = live0 != null ? live0.getValue() : null;
            // A null value, from a missing view model or an unset LiveData, shows empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, value0);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full-rebind pass. The listener looks up the view model when it
            // fires, so it does not need reattaching when the view model changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, null, null, null, etNameAttrChanged);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            app.register.MembershipViewModel owner1 = mViewModel;
            androidx.lifecycle.LiveData<java.lang.String> live1 = owner1 != null ? owner1.getSurname() : null;
            updateLiveDataRegistration(1, live1);
            java.lang.String value1 = live1 != null ? live1.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSurname, value1);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSurname, null, null, null, etSurnameAttrChanged);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            app.register.MembershipViewModel owner2 = mViewModel;
            androidx.lifecycle.LiveData<java.lang.String> live2 = owner2 != null ? owner2.getMail() : null;
            updateLiveDataRegistration(2, live2);
            java.lang.String value2 = live2 != null ? live2.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMail, value2);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMail, null, null, null, etMailAttrChanged);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            app.register.MembershipViewModel owner3 = mViewModel;
            androidx.lifecycle.LiveData<java.lang.String> live3 = owner3 != null ? owner3.getPassword() : null;
            updateLiveDataRegistration(3, live3);
            java.lang.String value3 = live3 != null ? live3.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, value3);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, null, etPasswordAttrChanged);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            app.register.MembershipViewModel owner4 = mViewModel;
            androidx.lifecycle.LiveData<java.lang.Boolean> live4 = owner4 != null ? owner4.getPasswordVisibility() : null;
            updateLiveDataRegistration(4, live4);
            java.lang.Boolean value4 = live4 != null ? live4.getValue() : null;
            // Only an explicit false hides the field. Null, as when the LiveData holds no value
            // yet, counts as visible, and true is visible.
            this.etPassword.setVisibility(!java.lang.Boolean.FALSE.equals(value4) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x106L) != 0) {
            app.register.MembershipViewModel owner5 = mViewModel;
            androidx.lifecycle.LiveData<java.lang.String> live5 = owner5 != null ? owner5.getSmsCode() : null;
            updateLiveDataRegistration(5, live5);
            java.lang.String value5 = live5 != null ? live5.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSmsCode, value5);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSmsCode, null, null, null, etSmsCodeAttrChanged);
        }
        if ((dirtyFlags & 0x206L) != 0) {
            app.register.MembershipViewModel owner6 = mViewModel;
            androidx.lifecycle.LiveData<java.lang.Boolean> live6 = owner6 != null ? owner6.getSmsVerificationVisibility() : null;
            updateLiveDataRegistration(6, live6);
            java.lang.Boolean value6 = live6 != null ? live6.getValue() : null;
            // safeUnbox turns null into false, so unlike the password field, the SMS code field
            // stays hidden until the value is true.
            this.etSmsCode.setVisibility(safeUnbox(value6) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x406L) != 0) {
            app.register.MembershipViewModel owner7 = mViewModel;
            androidx.lifecycle.LiveData<java.lang.Boolean> live7 = owner7 != null ? owner7.getSmsVerificationVisibility() : null;
            // The same getter is registered a second time in slot 7. A change therefore sets both
            // 0x200 and 0x400, and this button and etSmsCode are shown or hidden together.
            updateLiveDataRegistration(7, live7);
            java.lang.Boolean value7 = live7 != null ? live7.getValue() : null;
            this.btnSendSmsVerification.setVisibility(safeUnbox(value7) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x806L) != 0) {
            app.register.MembershipViewModel owner8 = mViewModel;
            androidx.lifecycle.LiveData<java.lang.Boolean> live8 = owner8 != null ? owner8.getAgreementChecked() : null;
            updateLiveDataRegistration(8, live8);
            java.lang.Boolean value8 = live8 != null ? live8.getValue() : null;
            // A null value unchecks the box, and the adapter skips the call when the box already
            // has that state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAgreement, safeUnbox(value8));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installs one checked-change listener that forwards to cbAgreementAttrChanged. The
            // first argument is null, so no other listener is chained, and any checked-change
            // listener set earlier on the box is replaced.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbAgreement, null, cbAgreementAttrChanged);
        }
        if ((dirtyFlags & 0x1006L) != 0) {
            app.register.MembershipViewModel owner9 = mViewModel;
            androidx.lifecycle.LiveData<java.lang.Boolean> live9 = owner9 != null ? owner9.getMailAllowed() : null;
            updateLiveDataRegistration(9, live9);
            java.lang.Boolean value9 = live9 != null ? live9.getValue() : null;
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbMail, safeUnbox(value9));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbMail, null, cbMailAttrChanged);
        }
        if ((dirtyFlags & 0x2006L) != 0) {
            app.register.MembershipViewModel owner10 = mViewModel;
            androidx.lifecycle.LiveData<java.lang.Boolean> live10 = owner10 != null ? owner10.getSmsAllowed() : null;
            updateLiveDataRegistration(10, live10);
            java.lang.Boolean value10 = live10 != null ? live10.getValue() : null;
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSms, safeUnbox(value10));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbSms, null, cbSmsAttrChanged);
        }
        if ((dirtyFlags & 0x4006L) != 0) {
            app.register.MembershipViewModel owner11 = mViewModel;
            androidx.lifecycle.LiveData<java.lang.Boolean> live11 = owner11 != null ? owner11.isGoogleLoginActive() : null;
            updateLiveDataRegistration(11, live11);
            java.lang.Boolean value11 = live11 != null ? live11.getValue() : null;
            // An explicit false hides the button; null keeps it visible, as with the button below.
            this.btnGoogleRegister.setVisibility(!java.lang.Boolean.FALSE.equals(value11) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x8006L) != 0) {
            app.register.MembershipViewModel owner12 = mViewModel;
            androidx.lifecycle.LiveData<java.lang.Boolean> live12 = owner12 != null ? owner12.isFacebookLoginActive() : null;
            updateLiveDataRegistration(12, live12);
            java.lang.Boolean value12 = live12 != null ? live12.getValue() : null;
            this.btnFacebookRegister.setVisibility(!java.lang.Boolean.FALSE.equals(value12) ? View.VISIBLE : View.GONE);
        }
        // Read once for the six error blocks below, each of which looks up its own LiveData
        // through it.
        app.register.MembershipViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x10006L) != 0) {
            // Slot 13 maps to bit 0x8 << 13 = 0x10000, the slot bit in this mask. The next blocks
            // use slots 14..18 and bits 0x20000..0x200000 in the same way.
            bindError(13, viewModel != null ? viewModel.getNameError() : null, this.etName);
        }
        if ((dirtyFlags & 0x20006L) != 0) {
            bindError(14, viewModel != null ? viewModel.getSurnameError() : null, this.etSurname);
        }
        if ((dirtyFlags & 0x40006L) != 0) {
            bindError(15, viewModel != null ? viewModel.getMailError() : null, this.etMail);
        }
        if ((dirtyFlags & 0x80006L) != 0) {
            bindError(16, viewModel != null ? viewModel.getPasswordError() : null, this.etPassword);
        }
        if ((dirtyFlags & 0x100006L) != 0) {
            bindError(17, viewModel != null ? viewModel.getPhoneError() : null, this.etPhone);
        }
        if ((dirtyFlags & 0x200006L) != 0) {
            bindError(18, viewModel != null ? viewModel.getSmsCodeError() : null, this.etSmsCode);
        }
    }

    /** Shows on field the error that live holds, as android:error="@{...}" would; a null value clears it. */
    private void bindError(int localFieldId, @Nullable androidx.lifecycle.LiveData<java.lang.String> live, android.widget.TextView field) {
        // Moves the watch in slot localFieldId to live, so later error changes set that slot's
        // bit; a null live unregisters the slot.
        updateLiveDataRegistration(localFieldId, live);
        // setError with null removes any error shown.
        field.setError(live != null ? live.getValue() : null);
    }

    /**
     * Wraps the handler as a View.OnClickListener and passes the clicked view along, so one
     * handler serves all seven views.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.welvomex.androidbase.presentation.ui.register.RegisterFragment.ClickHandler value;

        public OnClickListenerImpl setValue(com.welvomex.androidbase.presentation.ui.register.RegisterFragment.ClickHandler value) {
            this.value = value;
            // A null result lets executeBindings hand null straight to setOnClickListener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            // Reached only through a view that was given this wrapper, and setValue hands the
            // wrapper out only for a non-null handler.
            this.value.onClick(v);
        }
    }
}

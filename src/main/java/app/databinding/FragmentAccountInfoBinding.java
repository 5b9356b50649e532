/*
 * Binds the account-info form in both directions. Nine LiveData values of an AccountInfoViewModel
 * fill four text fields, three place labels and two check boxes, and user edits in those fields
 * and check boxes flow back into the same LiveData. A single clickListener receives clicks from
 * the back button, the three place rows, the birth-date field and the change button, called by
 * reflection through a reused OnClickListenerImpl. Dirty bits come from the two setters, from a
 * full rebind and from onFieldChange, which maps each registered LiveData slot to its own bit. The
 * country picker and phone number views are only exposed as fields.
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
 * Binding of layout/fragment_account_info, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: clickListener, viewModel.
 */
public class FragmentAccountInfoBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The sixteen ids take slots 1 to 16 in the order the private constructor reads them; slot
        // 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_name, 1);
        sViewsWithIds.put(R.id.et_surname, 2);
        sViewsWithIds.put(R.id.et_mail, 3);
        sViewsWithIds.put(R.id.et_birth_date, 4);
        sViewsWithIds.put(R.id.country_code_picker, 5);
        sViewsWithIds.put(R.id.phone_number, 6);
        sViewsWithIds.put(R.id.ll_country, 7);
        sViewsWithIds.put(R.id.tv_country, 8);
        sViewsWithIds.put(R.id.ll_province, 9);
        sViewsWithIds.put(R.id.tv_province, 10);
        sViewsWithIds.put(R.id.ll_district, 11);
        sViewsWithIds.put(R.id.tv_district, 12);
        sViewsWithIds.put(R.id.cb_sms_allowed, 13);
        sViewsWithIds.put(R.id.cb_mail_allowed, 14);
        sViewsWithIds.put(R.id.btn_change_account_info, 15);
        sViewsWithIds.put(R.id.ibtn_account_info_back, 16);
    }

    @NonNull
    public final com.rengwuxian.materialedittext.MaterialEditText etName;
    @NonNull
    public final com.rengwuxian.materialedittext.MaterialEditText etSurname;
    @NonNull
    public final com.rengwuxian.materialedittext.MaterialEditText etMail;
    @NonNull
    public final com.rengwuxian.materialedittext.MaterialEditText etBirthDate;
    @NonNull
    public final com.rilixtech.widget.countrycodepicker.CountryCodePicker countryCodePicker;
    @NonNull
    public final com.rengwuxian.materialedittext.MaterialEditText phoneNumber;
    @NonNull
    public final android.widget.LinearLayout llCountry;
    @NonNull
    public final android.widget.TextView tvCountry;
    @NonNull
    public final android.widget.LinearLayout llProvince;
    @NonNull
    public final android.widget.TextView tvProvince;
    @NonNull
    public final android.widget.LinearLayout llDistrict;
    @NonNull
    public final android.widget.TextView tvDistrict;
    @NonNull
    public final android.widget.CheckBox cbSmsAllowed;
    @NonNull
    public final android.widget.CheckBox cbMailAllowed;
    @NonNull
    public final android.widget.Button btnChangeAccountInfo;
    @NonNull
    public final android.widget.ImageButton ibtnAccountInfoBack;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /** Intended type com.welvomex.androidbase.presentation.ui.accountinfo.AccountInfoFragment.ButtonClickListener: Object until that class is in the build. */
    @Nullable
    protected Object mClickListener;
    @Nullable
    protected accountinfo.AccountInfoViewModel mViewModel;
    /**
     * Created on the first rebind that has a non-null clickListener, then reused and repointed
     * through setValue.
     */
    @Nullable
    private OnClickListenerImpl mClickListenerOnClickListener;
    /** Sets what the user puts in etName back into viewModel.getName(). */
    private final androidx.databinding.InverseBindingListener etNameAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each change the text watcher reports and reads the field as a String.
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            accountinfo.AccountInfoViewModel owner = mViewModel;
            // With no view model, or no LiveData from getName(), the edit is dropped. Otherwise
            // setValue marks bit 0x8 when observed, and the following pass writes the same text
            // back; the text adapter skips unchanged text, so typing is not reset.
            androidx.lifecycle.MutableLiveData<java.lang.String> target = owner != null ? owner.getName() : null;
            if (target != null) {
                target.setValue(value);
            }
        }
    };
    /** Sets what the user puts in etSurname back into viewModel.getSurname(). */
    private final androidx.databinding.InverseBindingListener etSurnameAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSurname);
            accountinfo.AccountInfoViewModel owner = mViewModel;
            // Same path as the name field, through slot 1 and bit 0x10.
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
            accountinfo.AccountInfoViewModel owner = mViewModel;
            // Same path as the name field, through slot 2 and bit 0x20.
            androidx.lifecycle.MutableLiveData<java.lang.String> target = owner != null ? owner.getMail() : null;
            if (target != null) {
                target.setValue(value);
            }
        }
    };
    /** Sets what the user puts in etBirthDate back into viewModel.getBirthDate(). */
    private final androidx.databinding.InverseBindingListener etBirthDateAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBirthDate);
            accountinfo.AccountInfoViewModel owner = mViewModel;
            // Same path as the name field, through slot 3 and bit 0x40. This field also gets the
            // shared click listener.
            androidx.lifecycle.MutableLiveData<java.lang.String> target = owner != null ? owner.getBirthDate() : null;
            if (target != null) {
                target.setValue(value);
            }
        }
    };
    /** Sets what the user puts in cbSmsAllowed back into viewModel.isSmsAllowed(). */
    private final androidx.databinding.InverseBindingListener cbSmsAllowedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the box state on each check change; the write-back marks bit 0x400 when
            // observed.
            java.lang.Boolean value = cbSmsAllowed.isChecked();
            accountinfo.AccountInfoViewModel owner = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> target = owner != null ? owner.isSmsAllowed() : null;
            if (target != null) {
                target.setValue(value);
            }
        }
    };
    /** Sets what the user puts in cbMailAllowed back into viewModel.isMailAllowed(). */
    private final androidx.databinding.InverseBindingListener cbMailAllowedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as the SMS box, through slot 8 and bit 0x800.
            java.lang.Boolean value = cbMailAllowed.isChecked();
            accountinfo.AccountInfoViewModel owner = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> target = owner != null ? owner.isMailAllowed() : null;
            if (target != null) {
                target.setValue(value);
            }
        }
    };
    /** Dirty bits: 0x1L clickListener, 0x2L viewModel, 0x4L full rebind, 0x8L viewModel.getName(), 0x10L viewModel.getSurname(), 0x20L viewModel.getMail(), 0x40L viewModel.getBirthDate(), 0x80L viewModel.getCountry(), 0x100L viewModel.getCity(), 0x200L viewModel.getDistrict(), 0x400L viewModel.isSmsAllowed(), 0x800L viewModel.isMailAllowed(). */
    private long mDirtyFlags = -1L;

    public FragmentAccountInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 17-slot array: the root plus sixteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentAccountInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 9 observable slots, 0 to 8, in the order executeBindings registers them: name,
        // surname, mail, birth date, country, city, district, SMS allowed, mail allowed.
        super(bindingComponent, root, 9);
        this.etName = (com.rengwuxian.materialedittext.MaterialEditText) bindings[1];
        this.etSurname = (com.rengwuxian.materialedittext.MaterialEditText) bindings[2];
        this.etMail = (com.rengwuxian.materialedittext.MaterialEditText) bindings[3];
        this.etBirthDate = (com.rengwuxian.materialedittext.MaterialEditText) bindings[4];
        this.countryCodePicker = (com.rilixtech.widget.countrycodepicker.CountryCodePicker) bindings[5];
        this.phoneNumber = (com.rengwuxian.materialedittext.MaterialEditText) bindings[6];
        this.llCountry = (android.widget.LinearLayout) bindings[7];
        this.tvCountry = (android.widget.TextView) bindings[8];
        this.llProvince = (android.widget.LinearLayout) bindings[9];
        this.tvProvince = (android.widget.TextView) bindings[10];
        this.llDistrict = (android.widget.LinearLayout) bindings[11];
        this.tvDistrict = (android.widget.TextView) bindings[12];
        this.cbSmsAllowed = (android.widget.CheckBox) bindings[13];
        this.cbMailAllowed = (android.widget.CheckBox) bindings[14];
        this.btnChangeAccountInfo = (android.widget.Button) bindings[15];
        this.ibtnAccountInfoBack = (android.widget.ImageButton) bindings[16];
        // Clears the root's tag, records this binding on the root, then invalidateAll sets the
        // full-rebind bit so the first pass fills every view and attaches every watcher.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x4, so this bit alone redraws all views and
            // reattaches the inverse listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after construction, after any setter and after any observed LiveData change,
            // until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the BR id. Unknown ids return false, and a wrongly typed view model fails
        // at the cast.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener(variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((accountinfo.AccountInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /** Takes a com.welvomex.androidbase.presentation.ui.accountinfo.AccountInfoFragment.ButtonClickListener; typed Object until that class is in the build. */
    public void setClickListener(@Nullable Object clickListener) {
        // The value is stored before its bit is set, so a pass that sees bit 0x1 reads the new
        // listener.
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Nullable
    public Object getClickListener() {
        return mClickListener;
    }

    public void setViewModel(@Nullable accountinfo.AccountInfoViewModel viewModel) {
        // Bit 0x2 is in every LiveData mask, so a new view model causes all nine LiveData to be
        // re-read and each slot's registration to move onto the new instances.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public accountinfo.AccountInfoViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId j is the j-th LiveData registered in executeBindings; its change marks its bit.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 9) {
            // Worked case: slot 0 (name) yields 0x8, slot 4 (country) 0x80 and slot 8 (mail
            // allowed) 0x800, matching the dirty-bit table. Returning true lets the base class
            // schedule a rebind.
            synchronized (this) {
                mDirtyFlags |= 0x8L << localFieldId;
            }
            return true;
        }
        // Other field ids and slots outside 0 to 8 mark nothing and schedule no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen under the lock. An edit or setter that runs afterwards sets
        // its bit again, so the next pass picks it up.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Object clickListener = mClickListener;
        View.OnClickListener clickListenerOnClickListener = null;
        // 0x5 is clickListener (0x1) or full rebind (0x4). This throws IllegalArgumentException
        // during the rebind if the listener has no public onClick(View).
        if ((dirtyFlags & 0x5L) != 0 && clickListener != null) {
            if (mClickListenerOnClickListener == null) {
                mClickListenerOnClickListener = new OnClickListenerImpl();
            }
            clickListenerOnClickListener = mClickListenerOnClickListener.setValue(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // All six views get the same listener, and the handler receives the clicked View. A
            // null clickListener removes clicks from all six.
            this.ibtnAccountInfoBack.setOnClickListener(clickListenerOnClickListener);
            this.llProvince.setOnClickListener(clickListenerOnClickListener);
            this.llCountry.setOnClickListener(clickListenerOnClickListener);
            this.llDistrict.setOnClickListener(clickListenerOnClickListener);
            this.etBirthDate.setOnClickListener(clickListenerOnClickListener);
            this.btnChangeAccountInfo.setOnClickListener(clickListenerOnClickListener);
        }
        // 0xe is viewModel (0x2), full rebind (0x4) or name (0x8). A null view model registers
        // null on slot 0, which drops the old observation, and the field shows empty text.
        if ((dirtyFlags & 0xeL) != 0) {
            accountinfo.AccountInfoViewModel owner0 = mViewModel;
            androidx.lifecycle.LiveData<java.lang.String> live0 = owner0 != null ? owner0.getName() : null;
            // Registering replaces whatever slot 0 watched before. Actual observation needs a
            // lifecycle owner set on the binding; without one, only the setters and full rebinds
            // refresh these views.
            updateLiveDataRegistration(0, live0);
            java.lang.String value0 = live0 != null ? live0.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, value0);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full rebind. The listener reads mViewModel at each change, so a
            // later setViewModel needs no new watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, null, null, null, etNameAttrChanged);
        }
        // 0x16 is viewModel (0x2), full rebind (0x4) or surname (0x10); slot 1.
        if ((dirtyFlags & 0x16L) != 0) {
            accountinfo.AccountInfoViewModel owner1 = mViewModel;
            androidx.lifecycle.LiveData<java.lang.String> live1 = owner1 != null ? owner1.getSurname() : null;
            updateLiveDataRegistration(1, live1);
            java.lang.String value1 = live1 != null ? live1.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSurname, value1);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSurname, null, null, null, etSurnameAttrChanged);
        }
        // 0x26 adds mail (0x20); slot 2.
        if ((dirtyFlags & 0x26L) != 0) {
            accountinfo.AccountInfoViewModel owner2 = mViewModel;
            androidx.lifecycle.LiveData<java.lang.String> live2 = owner2 != null ? owner2.getMail() : null;
            updateLiveDataRegistration(2, live2);
            java.lang.String value2 = live2 != null ? live2.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMail, value2);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMail, null, null, null, etMailAttrChanged);
        }
        // 0x46 adds birth date (0x40); slot 3. The text adapter leaves the field alone when its
        // text already matches.
        if ((dirtyFlags & 0x46L) != 0) {
            accountinfo.AccountInfoViewModel owner3 = mViewModel;
            androidx.lifecycle.LiveData<java.lang.String> live3 = owner3 != null ? owner3.getBirthDate() : null;
            updateLiveDataRegistration(3, live3);
            java.lang.String value3 = live3 != null ? live3.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBirthDate, value3);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBirthDate, null, null, null, etBirthDateAttrChanged);
        }
        // 0x86 adds country (0x80); slot 4. The three place labels are one-way and have no inverse
        // listener.
        if ((dirtyFlags & 0x86L) != 0) {
            accountinfo.AccountInfoViewModel owner4 = mViewModel;
            androidx.lifecycle.LiveData<java.lang.String> live4 = owner4 != null ? owner4.getCountry() : null;
            updateLiveDataRegistration(4, live4);
            java.lang.String value4 = live4 != null ? live4.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountry, value4);
        }
        // 0x106 adds getCity() (0x100) on slot 5, shown in tvProvince.
        if ((dirtyFlags & 0x106L) != 0) {
            accountinfo.AccountInfoViewModel owner5 = mViewModel;
            androidx.lifecycle.LiveData<java.lang.String> live5 = owner5 != null ? owner5.getCity() : null;
            updateLiveDataRegistration(5, live5);
            java.lang.String value5 = live5 != null ? live5.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProvince, value5);
        }
        // 0x206 adds district (0x200); slot 6.
        if ((dirtyFlags & 0x206L) != 0) {
            accountinfo.AccountInfoViewModel owner6 = mViewModel;
            androidx.lifecycle.LiveData<java.lang.String> live6 = owner6 != null ? owner6.getDistrict() : null;
            updateLiveDataRegistration(6, live6);
            java.lang.String value6 = live6 != null ? live6.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistrict, value6);
        }
        // 0x406 adds SMS allowed (0x400); slot 7.
        if ((dirtyFlags & 0x406L) != 0) {
            accountinfo.AccountInfoViewModel owner7 = mViewModel;
            androidx.lifecycle.LiveData<java.lang.Boolean> live7 = owner7 != null ? owner7.isSmsAllowed() : null;
            updateLiveDataRegistration(7, live7);
            java.lang.Boolean value7 = live7 != null ? live7.getValue() : null;
            // safeUnbox turns a missing or null value into false, so the box shows unchecked. The
            // adapter skips setting the state when it already matches, which ends the round trip
            // started by cbSmsAllowedAttrChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSmsAllowed, safeUnbox(value7));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The null listener argument means no other check-change callback runs besides the
            // inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbSmsAllowed, null, cbSmsAllowedAttrChanged);
        }
        // 0x806 adds mail allowed (0x800); slot 8, unboxed the same way as the SMS box.
        if ((dirtyFlags & 0x806L) != 0) {
            accountinfo.AccountInfoViewModel owner8 = mViewModel;
            androidx.lifecycle.LiveData<java.lang.Boolean> live8 = owner8 != null ? owner8.isMailAllowed() : null;
            updateLiveDataRegistration(8, live8);
            java.lang.Boolean value8 = live8 != null ? live8.getValue() : null;
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbMailAllowed, safeUnbox(value8));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbMailAllowed, null, cbMailAllowedAttrChanged);
        }
    }

    /**
     * Passes clicks to the handler's onClick(View). The handler is typed Object until its class is in the
     * build, so the call goes through reflection; with the real type this becomes value.onClick(v).
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private Object value;
        private java.lang.reflect.Method method;

        /**
         * Null clears both fields and returns null, so the views get no listener. Otherwise it
         * finds the public onClick(View) of the runtime class, including an inherited one, and
         * returns this instance.
         */
        public OnClickListenerImpl setValue(Object value) {
            this.value = value;
            if (value == null) {
                method = null;
                return null;
            }
            try {
                method = value.getClass().getMethod("onClick", View.class);
                // Lets the call go through even when the listener's class itself is not public.
                method.setAccessible(true);
            } catch (NoSuchMethodException e) {
                throw new IllegalArgumentException(value.getClass().getName() + " has no onClick(View)", e);
            }
            return this;
        }

        @Override
        public void onClick(View v) {
            try {
                // The views hold this listener only after setValue returned it with a non-null
                // value, so method and value are set here.
                method.invoke(value, v);
            } catch (java.lang.reflect.InvocationTargetException e) {
                // The reflective wrapper is unwrapped so that the listener's own unchecked
                // exceptions and errors surface unchanged. A checked cause is wrapped in
                // RuntimeException.
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                // The method was made accessible in setValue, so reaching this means the
                // reflective call was refused anyway.
                throw new IllegalStateException(e);
            }
        }
    }
}

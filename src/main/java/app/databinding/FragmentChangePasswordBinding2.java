/*
 * Binds three password fields two ways to String LiveData values in the view model.
 * executeBindings registers each LiveData in observer slots 0 to 2, writes its value into the
 * matching EditText, and on a full rebind attaches a text watcher. Each watcher's listener writes
 * the edited text back into the same LiveData. A LiveData change comes back through onFieldChange,
 * which sets that field's bit and triggers a pass that refreshes only that field.
 * btnChangePassword is only exposed as a field.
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
 * Binding of layout/fragment_change_password, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: viewModel.
 */
public class FragmentChangePasswordBinding2 extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 come from these ids and slot 0 is the root, giving the 5-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_old_password, 1);
        sViewsWithIds.put(R.id.et_new_password, 2);
        sViewsWithIds.put(R.id.et_new_password_again, 3);
        sViewsWithIds.put(R.id.btn_change_password, 4);
    }

    @NonNull
    public final android.widget.EditText etOldPassword;
    @NonNull
    public final android.widget.EditText etNewPassword;
    @NonNull
    public final android.widget.EditText etNewPasswordAgain;
    @NonNull
    public final android.widget.Button btnChangePassword;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Nullable
    protected changepassword.ChangePasswordViewModel mViewModel;
    /** Sets what the user puts in etOldPassword back into viewModel.getOldPassword(). */
    private final androidx.databinding.InverseBindingListener etOldPasswordAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String when the watcher reports an edit.
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOldPassword);
            changepassword.ChangePasswordViewModel owner = mViewModel;
            // With no view model, or a null getOldPassword(), the edit is dropped and nothing is
            // stored.
            androidx.lifecycle.MutableLiveData<java.lang.String> target = owner != null ? owner.getOldPassword() : null;
            if (target != null) {
                // Setting the LiveData fires its observer, which leads back to setText on this
                // field. setText leaves the view alone when the text already matches, and that
                // check is what ends the loop.
                target.setValue(value);
            }
        }
    };
    /** Sets what the user puts in etNewPassword back into viewModel.getNewPassword(). */
    private final androidx.databinding.InverseBindingListener etNewPasswordAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPassword);
            changepassword.ChangePasswordViewModel owner = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> target = owner != null ? owner.getNewPassword() : null;
            if (target != null) {
                target.setValue(value);
            }
        }
    };
    /** Sets what the user puts in etNewPasswordAgain back into viewModel.getNewPasswordAgain(). */
    private final androidx.databinding.InverseBindingListener etNewPasswordAgainAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPasswordAgain);
            changepassword.ChangePasswordViewModel owner = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> target = owner != null ? owner.getNewPasswordAgain() : null;
            if (target != null) {
                target.setValue(value);
            }
        }
    };
    /** Dirty bits: 0x1L viewModel, 0x2L full rebind, 0x4L viewModel.getOldPassword(), 0x8L viewModel.getNewPassword(), 0x10L viewModel.getNewPasswordAgain(). */
    private long mDirtyFlags = -1L;

    public FragmentChangePasswordBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentChangePasswordBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves the three observer slots that updateLiveDataRegistration uses for the three
        // LiveData fields.
        super(bindingComponent, root, 3);
        this.etOldPassword = (android.widget.EditText) bindings[1];
        this.etNewPassword = (android.widget.EditText) bindings[2];
        this.etNewPasswordAgain = (android.widget.EditText) bindings[3];
        this.btnChangePassword = (android.widget.Button) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The full-rebind bit set here makes the first pass register all three LiveData values and
        // attach all three watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full rebind is bit 0x2L, since 0x1L is viewModel and 0x4L to 0x10L are the three
            // LiveData fields.
            mDirtyFlags = 0x2L;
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
        // Only viewModel is accepted; any other id returns false, and a value of the wrong type
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((changepassword.ChangePasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable changepassword.ChangePasswordViewModel viewModel) {
        // Bit 0x1L is part of all three field masks, so a new view model re-registers and
        // refreshes every field.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public changepassword.ChangePasswordViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId j is the j-th LiveData registered in executeBindings; its change marks its bit.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 3) {
            synchronized (this) {
                // Shifts the first field bit by the slot. Example: a change in slot 1
                // (getNewPassword) gives 0x4L << 1 = 0x8L, which matches the 0xbL mask below.
                mDirtyFlags |= 0x4L << localFieldId;
            }
            // Returning true tells the base class to schedule a rebind for this change.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps bits set during the pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x7L is the old-password bit 0x4L, plus full rebind 0x2L, plus viewModel 0x1L.
        if ((dirtyFlags & 0x7L) != 0) {
            changepassword.ChangePasswordViewModel owner0 = mViewModel;
            androidx.lifecycle.LiveData<java.lang.String> live0 = owner0 != null ? owner0.getOldPassword() : null;
            // Replaces the observer in slot 0 with one on the current LiveData, or removes it when
            // live0 is null. Updates arrive only once the binding has a lifecycle owner.
            updateLiveDataRegistration(0, live0);
            java.lang.String value0 = live0 != null ? live0.getValue() : null;
            // A null value0, when there is no view model or no LiveData, is passed through to
            // setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOldPassword, value0);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Watchers are attached only on a full rebind, because the listener objects are final
            // and always read the current mViewModel.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOldPassword, null, null, null, etOldPasswordAttrChanged);
        }
        // 0xbL is 0x8L (new password), plus 0x2L, plus 0x1L.
        if ((dirtyFlags & 0xbL) != 0) {
            changepassword.ChangePasswordViewModel owner1 = mViewModel;
            androidx.lifecycle.LiveData<java.lang.String> live1 = owner1 != null ? owner1.getNewPassword() : null;
            updateLiveDataRegistration(1, live1);
            java.lang.String value1 = live1 != null ? live1.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPassword, value1);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPassword, null, null, null, etNewPasswordAttrChanged);
        }
        // 0x13L is 0x10L (new password again), plus 0x2L, plus 0x1L.
        if ((dirtyFlags & 0x13L) != 0) {
            changepassword.ChangePasswordViewModel owner2 = mViewModel;
            androidx.lifecycle.LiveData<java.lang.String> live2 = owner2 != null ? owner2.getNewPasswordAgain() : null;
            updateLiveDataRegistration(2, live2);
            java.lang.String value2 = live2 != null ? live2.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPasswordAgain, value2);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPasswordAgain, null, null, null, etNewPasswordAgainAttrChanged);
        }
    }
}

/*
 * Binds the forgot-password layout's root, send button and email field, and keeps etEmail and
 * viewModel.getEmail() in step in both directions. The constructor maps views by slot and calls
 * invalidateAll, so the first executeBindings pass binds everything. After that, setViewModel and
 * email LiveData changes OR bits into mDirtyFlags and request a rebind. executeBindings takes and
 * clears the flags under the lock, pushes the LiveData value into etEmail, and only on a full
 * rebind installs the watcher that writes edits back through etEmailAttrChanged.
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
 * Binding of layout/fragment_forgot_password, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: viewModel.
 */
public class FragmentForgotPasswordBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array returned by mapBindings and must match the casts in the
        // private constructor: btn_send at 1 becomes btnSend, et_email at 2 becomes etEmail.
        sViewsWithIds.put(R.id.btn_send, 1);
        sViewsWithIds.put(R.id.et_email, 2);
    }

    @NonNull
    public final android.widget.Button btnSend;
    @NonNull
    public final android.widget.EditText etEmail;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Nullable
    protected password.ForgotPasswordViewModel mViewModel;
    /** Sets what the user puts in etEmail back into viewModel.getEmail(). */
    private final androidx.databinding.InverseBindingListener etEmailAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            password.ForgotPasswordViewModel owner = mViewModel;
            // With no viewModel, or getEmail() returning null, target stays null and the typed
            // text is not stored anywhere.
            androidx.lifecycle.MutableLiveData<java.lang.String> target = owner != null ? owner.getEmail() : null;
            if (target != null) {
                // Setting the LiveData fires onFieldChange, which marks 0x4L, so the value returns
                // to etEmail on the next pass.
                target.setValue(value);
            }
        }
    };
    /** Dirty bits: 0x1L viewModel, 0x2L full rebind, 0x4L viewModel.getEmail(). */
    private long mDirtyFlags = -1L;

    public FragmentForgotPasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root plus the two ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentForgotPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class that one field is observed, the email LiveData registered as
        // id 0 in executeBindings.
        super(bindingComponent, root, 1);
        this.btnSend = (android.widget.Button) bindings[1];
        this.etEmail = (android.widget.EditText) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings pass binds both the text and the
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2L alone passes both the 0x7L and 0x2L checks in
            // executeBindings.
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
        if (BR.viewModel == variableId) {
            // A variable of another type makes this cast throw ClassCastException.
            setViewModel((password.ForgotPasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable password.ForgotPasswordViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x1L makes the next pass call getEmail() on the new model and move the LiveData
            // registration to it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public password.ForgotPasswordViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId j is the j-th LiveData registered in executeBindings; its change marks its bit.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 1) {
            synchronized (this) {
                mDirtyFlags |= 0x4L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps a change that arrives during the bind for
            // the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x7L is viewModel (0x1L), full rebind (0x2L) and email change (0x4L); any one of them
        // re-reads the text.
        if ((dirtyFlags & 0x7L) != 0) {
            password.ForgotPasswordViewModel owner0 = mViewModel;
            androidx.lifecycle.LiveData<java.lang.String> live0 = owner0 != null ? owner0.getEmail() : null;
            // Registers live0 as observed field 0 and drops any earlier email LiveData; a null
            // live0 leaves nothing observed.
            updateLiveDataRegistration(0, live0);
            java.lang.String value0 = live0 != null ? live0.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, value0);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Needed only on a full rebind, because etEmailAttrChanged reads mViewModel on each
            // change and still works after the model is swapped.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, null, null, null, etEmailAttrChanged);
        }
    }
}

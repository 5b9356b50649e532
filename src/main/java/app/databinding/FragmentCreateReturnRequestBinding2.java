/*
 * Connects the create-return-request layout to six settable variables. executeBindings writes
 * views from three of them: the click handler becomes the shared listener of the save, cancel,
 * cargo-selection and cancel-all controls, and the order number and transaction code become the
 * text of their views. Each setter stores its value, sets its own bit and requests a rebind. The
 * binding pass takes and clears all bits under the lock, then tests each group of views against
 * its variable bit combined with the full-rebind bit 0x40L. The remaining views, such as the edit
 * texts and the recycler view, are exposed as fields for the fragment to read and fill.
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
 * Binding of layout/fragment_create_return_request, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: clickHandler, ibanVisible, orderNumber, shippingCode, transactionCode, viewModel.
 */
public class FragmentCreateReturnRequestBinding2 extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 13 must match the casts in the private constructor; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_transaction_code, 1);
        sViewsWithIds.put(R.id.tv_order_number, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.cargo_layout, 4);
        sViewsWithIds.put(R.id.cargo_text, 5);
        sViewsWithIds.put(R.id.iban_layout, 6);
        sViewsWithIds.put(R.id.iban_edit_text, 7);
        sViewsWithIds.put(R.id.name_edit_text, 8);
        sViewsWithIds.put(R.id.notes_edit_text, 9);
        sViewsWithIds.put(R.id.btn_cancel_return, 10);
        sViewsWithIds.put(R.id.btn_save_and_go, 11);
        sViewsWithIds.put(R.id.ll_cancel_all_orders, 12);
        sViewsWithIds.put(R.id.ll_cargo_selection, 13);
    }

    @NonNull
    public final android.widget.TextView tvTransactionCode;
    @NonNull
    public final android.widget.TextView tvOrderNumber;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.LinearLayout cargoLayout;
    @NonNull
    public final android.widget.TextView cargoText;
    @NonNull
    public final android.widget.LinearLayout ibanLayout;
    @NonNull
    public final android.widget.EditText ibanEditText;
    @NonNull
    public final android.widget.EditText nameEditText;
    @NonNull
    public final android.widget.EditText notesEditText;
    @NonNull
    public final android.widget.Button btnCancelReturn;
    @NonNull
    public final android.widget.Button btnSaveAndGo;
    @NonNull
    public final android.widget.LinearLayout llCancelAllOrders;
    @NonNull
    public final android.widget.LinearLayout llCargoSelection;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Nullable
    protected com.welvomex.androidbase.presentation.ui.createreturnrequest.CreateReturnRequestFragment.ClickHandler mClickHandler;
    @Nullable
    protected java.lang.Boolean mIbanVisible;
    @Nullable
    protected java.lang.String mOrderNumber;
    @Nullable
    protected java.lang.String mShippingCode;
    @Nullable
    protected java.lang.String mTransactionCode;
    @Nullable
    protected returnrequest.CreateReturnRequestViewModel mViewModel;
    /**
     * One listener wrapper is shared by all four clickable controls and reused across passes.
     */
    @Nullable
    private OnClickListenerImpl mClickHandlerOnClickListener;
    /** Dirty bits: 0x1L clickHandler, 0x2L ibanVisible, 0x4L orderNumber, 0x8L shippingCode, 0x10L transactionCode, 0x20L viewModel, 0x40L full rebind. */
    private long mDirtyFlags = -1L;

    public FragmentCreateReturnRequestBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 14: the root plus the thirteen views with ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentCreateReturnRequestBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvTransactionCode = (android.widget.TextView) bindings[1];
        this.tvOrderNumber = (android.widget.TextView) bindings[2];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.cargoLayout = (android.widget.LinearLayout) bindings[4];
        this.cargoText = (android.widget.TextView) bindings[5];
        this.ibanLayout = (android.widget.LinearLayout) bindings[6];
        this.ibanEditText = (android.widget.EditText) bindings[7];
        this.nameEditText = (android.widget.EditText) bindings[8];
        this.notesEditText = (android.widget.EditText) bindings[9];
        this.btnCancelReturn = (android.widget.Button) bindings[10];
        this.btnSaveAndGo = (android.widget.Button) bindings[11];
        this.llCancelAllOrders = (android.widget.LinearLayout) bindings[12];
        this.llCargoSelection = (android.widget.LinearLayout) bindings[13];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After the root's tag is cleared, setRootTag links the root view back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The starting flags of -1L are replaced by only 0x40L, which every mask in
        // executeBindings contains, so the first pass writes all bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40L is the bit just above the six variable bits 0x1L to 0x20L, so a full rebind
            // never collides with a single variable.
            mDirtyFlags = 0x40L;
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
        // Ids are matched in turn and each value is cast to the setter's type; an id not listed
        // returns false.
        if (BR.clickHandler == variableId) {
            setClickHandler((com.welvomex.androidbase.presentation.ui.createreturnrequest.CreateReturnRequestFragment.ClickHandler) variable);
        } else if (BR.ibanVisible == variableId) {
            setIbanVisible((java.lang.Boolean) variable);
        } else if (BR.orderNumber == variableId) {
            setOrderNumber((java.lang.String) variable);
        } else if (BR.shippingCode == variableId) {
            setShippingCode((java.lang.String) variable);
        } else if (BR.transactionCode == variableId) {
            setTransactionCode((java.lang.String) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((returnrequest.CreateReturnRequestViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickHandler(@Nullable com.welvomex.androidbase.presentation.ui.createreturnrequest.CreateReturnRequestFragment.ClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            // Each setter follows the same order: store the value, set its bit under the lock,
            // notify observers of this binding, then request a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Nullable
    public com.welvomex.androidbase.presentation.ui.createreturnrequest.CreateReturnRequestFragment.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    public void setIbanVisible(@Nullable java.lang.Boolean ibanVisible) {
        this.mIbanVisible = ibanVisible;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ibanVisible);
        super.requestRebind();
    }

    @Nullable
    public java.lang.Boolean getIbanVisible() {
        return mIbanVisible;
    }

    public void setOrderNumber(@Nullable java.lang.String orderNumber) {
        this.mOrderNumber = orderNumber;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.orderNumber);
        super.requestRebind();
    }

    @Nullable
    public java.lang.String getOrderNumber() {
        return mOrderNumber;
    }

    public void setShippingCode(@Nullable java.lang.String shippingCode) {
        this.mShippingCode = shippingCode;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.shippingCode);
        super.requestRebind();
    }

    @Nullable
    public java.lang.String getShippingCode() {
        return mShippingCode;
    }

    public void setTransactionCode(@Nullable java.lang.String transactionCode) {
        this.mTransactionCode = transactionCode;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.transactionCode);
        super.requestRebind();
    }

    @Nullable
    public java.lang.String getTransactionCode() {
        return mTransactionCode;
    }

    public void setViewModel(@Nullable returnrequest.CreateReturnRequestViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public returnrequest.CreateReturnRequestViewModel getViewModel() {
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
            // Copying and zeroing the flags in one locked step keeps a bit set during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvomex.androidbase.presentation.ui.createreturnrequest.CreateReturnRequestFragment.ClickHandler clickHandler = mClickHandler;
        View.OnClickListener clickHandlerOnClickListener = null;
        // The mask 0x41L is the clickHandler bit plus full rebind. With a null handler this block
        // is skipped and the four controls below get a null listener.
        if ((dirtyFlags & 0x41L) != 0 && clickHandler != null) {
            if (mClickHandlerOnClickListener == null) {
                mClickHandlerOnClickListener = new OnClickListenerImpl();
            }
            clickHandlerOnClickListener = mClickHandlerOnClickListener.setValue(clickHandler);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // All four controls share the listener, so the handler must tell them apart by the
            // view it receives.
            this.btnSaveAndGo.setOnClickListener(clickHandlerOnClickListener);
            this.btnCancelReturn.setOnClickListener(clickHandlerOnClickListener);
            this.llCargoSelection.setOnClickListener(clickHandlerOnClickListener);
            this.llCancelAllOrders.setOnClickListener(clickHandlerOnClickListener);
        }
        // The mask 0x44L is the orderNumber bit plus full rebind. After setOrderNumber alone the
        // flags are 0x4L: 0x4 & 0x41 = 0 keeps the listeners, 0x4 & 0x44 = 4 updates this text,
        // and 0x4 & 0x50 = 0 skips the transaction code.
        if ((dirtyFlags & 0x44L) != 0) {
            java.lang.String orderNumber = mOrderNumber;
            // A null order number passes through as null; a non-null String is returned unchanged
            // by String.valueOf.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNumber, orderNumber != null ? String.valueOf(orderNumber) : null);
        }
        // The mask 0x50L is the transactionCode bit 0x10L plus the full-rebind bit 0x40L.
        if ((dirtyFlags & 0x50L) != 0) {
            java.lang.String transactionCode = mTransactionCode;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransactionCode, transactionCode != null ? String.valueOf(transactionCode) : null);
        }
    }

    /**
     * Wraps the return-request click handler as a View.OnClickListener that forwards the clicked
     * view.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.welvomex.androidbase.presentation.ui.createreturnrequest.CreateReturnRequestFragment.ClickHandler value;

        public OnClickListenerImpl setValue(com.welvomex.androidbase.presentation.ui.createreturnrequest.CreateReturnRequestFragment.ClickHandler value) {
            this.value = value;
            // Returns this only when a handler is present, so the caller can use the result
            // directly as the listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            this.value.onClick(v);
        }
    }
}

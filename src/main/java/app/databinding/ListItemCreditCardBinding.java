/*
 * Binds a credit card row with an installment RecyclerView and a logo placeholder view under a
 * root LinearLayout, and holds two variables, viewModel and bank. Each setter stores its value,
 * ORs its own dirty bit under the lock, notifies property listeners and schedules a rebind.
 * setVariable routes BR ids to those setters. executeBindings only snapshots and clears the flags,
 * so neither variable changes any view; both are kept for retrieval through the getters.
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
 * Binding of layout/list_item_credit_card, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: viewModel, bank.
 */
public class ListItemCreditCardBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.installment_list, 1);
        sViewsWithIds.put(R.id.logo_placeholder, 2);
    }

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView installmentList;
    @NonNull
    public final android.view.View logoPlaceholder;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /** Intended type paymentoptions.PaymentOptionsViewModel: Object until that class is in the build. */
    @Nullable
    protected Object mViewModel;
    @Nullable
    protected app.model.Bank mBank;
    /** Dirty bits: 0x1L viewModel, 0x2L bank, 0x4L full rebind. */
    private long mDirtyFlags = -1L;

    public ListItemCreditCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, installment list and logo placeholder.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListItemCreditCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.installmentList = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        // Cast to plain View, so any view type at that id in the layout fits.
        this.logoPlaceholder = (android.view.View) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit 0x4L is set; any pending 0x1L or 0x2L bits are replaced.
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
        if (BR.viewModel == variableId) {
            // viewModel is untyped here, so any object is stored without a cast. bank goes through
            // a cast that throws ClassCastException for the wrong type and lets null through.
            setViewModel(variable);
        } else if (BR.bank == variableId) {
            setBank((app.model.Bank) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /** Takes a paymentoptions.PaymentOptionsViewModel; typed Object until that class is in the build. */
    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1L marks viewModel dirty; it is ORed so a pending bank bit survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    public void setBank(@Nullable app.model.Bank bank) {
        this.mBank = bank;
        synchronized (this) {
            // OR-ing 0x2L keeps other pending bits: with viewModel already set, the flags become
            // 0x3L.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bank);
        super.requestRebind();
    }

    @Nullable
    public app.model.Bank getBank() {
        return mBank;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot is taken and the flags zeroed, but no view update follows for either
            // bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

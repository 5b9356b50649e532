/*
 * Binds one installment row into three text views owned by the base class: definition, installment
 * amount and total amount. The private constructor passes slots 1 to 3 to the base constructor and
 * keeps the root itself. setInstallment stores the value both here and in the inherited textModel,
 * sets bit 0x1 and requests a rebind. executeBindings then rewrites all three texts when that bit
 * or the full-rebind bit 0x2 is set.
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
 * Binding of layout/list_item_installment_list_amount, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: installment.
 */
// Edited by hand after generation: extends its present base TextTripleBaseBinding, which holds the three
// text views and the installment (textModel), as InstallmentAdapter takes it. Do not regenerate.
public class ListItemInstallmentListAmountBinding extends TextTripleBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1, 2 and 3 must line up with the three casts passed to the base constructor, in
        // that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_text, 1);
        sViewsWithIds.put(R.id.second_text, 2);
        sViewsWithIds.put(R.id.third_text, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Nullable
    protected app.model.Installment mInstallment;
    /** Dirty bits: 0x1L installment, 0x2L full rebind. */
    private long mDirtyFlags = -1L;

    public ListItemInstallmentListAmountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0 plus the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListItemInstallmentListAmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class stores these three views, and executeBindings reaches them as firstText,
        // secondText and thirdText.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit. It falls inside the 0x3 mask, so all three texts are
            // rewritten.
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
        // Only the installment id is accepted. Any other id returns false.
        if (BR.installment == variableId) {
            setInstallment((app.model.Installment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setInstallment(@Nullable app.model.Installment installment) {
        this.mInstallment = installment;
        // Keeps the inherited textModel pointing at the same object as mInstallment, so code
        // working through the base type sees the current installment. Without this it would keep
        // the previous value.
        this.textModel = installment;
        synchronized (this) {
            // Setting the same installment again still marks bit 0x1, so the texts are rewritten
            // anyway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.installment);
        super.requestRebind();
    }

    @Nullable
    public app.model.Installment getInstallment() {
        return mInstallment;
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
            // Snapshot and reset share the lock, so a setInstallment during this pass re-marks bit
            // 0x1 for the next pass.
            mDirtyFlags = 0;
        }
        // 0x3 is the installment bit plus full rebind. This layout has no other bits, so every
        // marked pass rewrites all three texts.
        if ((dirtyFlags & 0x3L) != 0) {
            app.model.Installment installment = mInstallment;
            // A null installment clears the text. A non-null one whose definition is null shows
            // "null", through String.valueOf.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, installment != null ? String.valueOf(installment.getDefinition()) : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            app.model.Installment installment = mInstallment;
            // Shows the installment amount string as returned, and clears the text when there is
            // no installment.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, installment != null ? String.valueOf(installment.getInstallmentAmountStr()) : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            app.model.Installment installment = mInstallment;
            // Same rule for the total amount: null installment clears it, otherwise the value goes
            // through String.valueOf.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, installment != null ? String.valueOf(installment.getTotalAmountStr()) : null);
        }
    }
}

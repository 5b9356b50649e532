/*
 * Holds references to a payment layout that shows installments in a WebView, beside a credit-card
 * text and layout/text pairs for two pay-at-the-door options and a remittance option. A
 * CargoInfoViewModel variable can be set: setViewModel stores it, sets bit 0x1L, notifies
 * observers and requests a rebind. executeBindings takes and clears the dirty bits under the lock
 * and writes to no view, so hasPendingBindings is false right after each pass.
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
 * Binding of layout/fragment_paytr, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: viewModel.
 */
public class FragmentPaytrBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot order must match the casts in the private constructor: slot 2 is a WebView here and
        // slot 4 an EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.credit_card_text, 1);
        sViewsWithIds.put(R.id.installment_web_view, 2);
        sViewsWithIds.put(R.id.pay_at_the_door_credit_layout, 3);
        sViewsWithIds.put(R.id.pay_at_the_door_credit_text, 4);
        sViewsWithIds.put(R.id.pay_at_the_door_layout, 5);
        sViewsWithIds.put(R.id.pay_at_the_door_text, 6);
        sViewsWithIds.put(R.id.remittance_layout, 7);
        sViewsWithIds.put(R.id.remittance_text, 8);
    }

    @NonNull
    public final android.widget.TextView creditCardText;
    @NonNull
    public final android.webkit.WebView installmentWebView;
    @NonNull
    public final android.widget.LinearLayout payAtTheDoorCreditLayout;
    @NonNull
    public final android.widget.EditText payAtTheDoorCreditText;
    @NonNull
    public final android.widget.LinearLayout payAtTheDoorLayout;
    @NonNull
    public final android.widget.TextView payAtTheDoorText;
    @NonNull
    public final android.widget.LinearLayout remittanceLayout;
    @NonNull
    public final android.widget.TextView remittanceText;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Nullable
    protected paymentoptions.CargoInfoViewModel mViewModel;
    /** Dirty bits: 0x1L viewModel, 0x2L full rebind. */
    private long mDirtyFlags = -1L;

    public FragmentPaytrBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers the root at slot 0 and the eight id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentPaytrBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed-field slots, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.creditCardText = (android.widget.TextView) bindings[1];
        this.installmentWebView = (android.webkit.WebView) bindings[2];
        this.payAtTheDoorCreditLayout = (android.widget.LinearLayout) bindings[3];
        this.payAtTheDoorCreditText = (android.widget.EditText) bindings[4];
        this.payAtTheDoorLayout = (android.widget.LinearLayout) bindings[5];
        this.payAtTheDoorText = (android.widget.TextView) bindings[6];
        this.remittanceLayout = (android.widget.LinearLayout) bindings[7];
        this.remittanceText = (android.widget.TextView) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, turning the initial all-ones flags into 0x2L and
        // scheduling the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only the viewModel id is taken; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((paymentoptions.CargoInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable paymentoptions.CargoInfoViewModel viewModel) {
        // The field is written outside the lock; only the dirty bits are guarded.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public paymentoptions.CargoInfoViewModel getViewModel() {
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
            // Read and clear share one lock, so no bit set meanwhile is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

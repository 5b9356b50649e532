/*
 * Holds references to a payment-step layout: two FrameLayout containers and a WebView under a root
 * LinearLayout, with no binding variables. The single dirty bit 0x1L marks a full rebind.
 * invalidateAll sets it and schedules a pass, and executeBindings only clears it, writing no view.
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
 * Binding of layout/fragment_payment_step, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 */
public class FragmentPaymentStepBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 follow the order the constructor casts them in; slot 0 is the root.
        sViewsWithIds.put(R.id.options_container, 1);
        sViewsWithIds.put(R.id.pay_tr_container, 2);
        sViewsWithIds.put(R.id.payment_web_view, 3);
    }

    @NonNull
    public final android.widget.FrameLayout optionsContainer;
    @NonNull
    public final android.widget.FrameLayout payTrContainer;
    @NonNull
    public final android.webkit.WebView paymentWebView;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /** Dirty bits: no variables, 0x1L full rebind. */
    private long mDirtyFlags = -1L;

    public FragmentPaymentStepBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 entries: the root plus three id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentPaymentStepBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed-field slots are reserved, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.optionsContainer = (android.widget.FrameLayout) bindings[1];
        this.payTrContainer = (android.widget.FrameLayout) bindings[2];
        this.paymentWebView = (android.webkit.WebView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so setRootTag can store this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the views are assigned before any rebind can run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Every id is refused, so the variable is reported as unset for this layout.
        variableSet = false;
        return variableSet;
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
            // The lock keeps the read and the clear together against a concurrent invalidateAll.
            mDirtyFlags = 0;
        }
    }
}

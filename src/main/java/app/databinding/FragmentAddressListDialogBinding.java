/*
 * Binds the picker dialog layout: a number picker, a title and two buttons are found once, and
 * clickHandler becomes one click listener shared by the close and select buttons. setClickHandler
 * sets bit 0x1 and requests a rebind. executeBindings clears the bits under the lock and
 * re-attaches the listener when the handler bit or the full-rebind bit is set. The picker and
 * title are exposed only as fields, and nothing here sets their content.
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
 * Binding of layout/fragment_address_list_dialog, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: clickHandler.
 */
public class FragmentAddressListDialogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must agree with the casts in the private constructor, and mapBindings
        // gets size 5 for slots 0 to 4.
        sViewsWithIds.put(R.id.number_picker, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.btn_close, 3);
        sViewsWithIds.put(R.id.btn_select, 4);
    }

    @NonNull
    public final android.widget.NumberPicker numberPicker;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.Button btnClose;
    @NonNull
    public final android.widget.Button btnSelect;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Nullable
    protected com.welvomex.androidbase.presentation.ui.pickerdialog.PickerDialogFragment.ButtonClickHandler mClickHandler;
    /**
     * Created on the first pass that has a non-null handler and kept for later passes.
     */
    @Nullable
    private OnClickListenerImpl mClickHandlerOnClickListener;
    /** Dirty bits: 0x1L clickHandler, 0x2L full rebind. */
    private long mDirtyFlags = -1L;

    public FragmentAddressListDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentAddressListDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed fields because no observable value is tracked, so onFieldChange
        // returns false.
        super(bindingComponent, root, 0);
        this.numberPicker = (android.widget.NumberPicker) bindings[1];
        this.titleText = (android.widget.TextView) bindings[2];
        this.btnClose = (android.widget.Button) bindings[3];
        this.btnSelect = (android.widget.Button) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // A first pass is queued, so both buttons get a listener, or null, before any handler is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone passes the 0x3 mask, so a full rebind re-attaches the listener.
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
        // Only BR.clickHandler is accepted. Other ids return false and leave the state untouched,
        // and a wrong-typed value throws ClassCastException.
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            setClickHandler((com.welvomex.androidbase.presentation.ui.pickerdialog.PickerDialogFragment.ButtonClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickHandler(@Nullable com.welvomex.androidbase.presentation.ui.pickerdialog.PickerDialogFragment.ButtonClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            // The bit is set under the lock before the rebind request, so the next pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Nullable
    public com.welvomex.androidbase.presentation.ui.pickerdialog.PickerDialogFragment.ButtonClickHandler getClickHandler() {
        return mClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing together under the lock keeps a setter's new bit from being lost
            // mid-pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvomex.androidbase.presentation.ui.pickerdialog.PickerDialogFragment.ButtonClickHandler clickHandler = mClickHandler;
        View.OnClickListener clickHandlerOnClickListener = null;
        // Example: with a handler set, flags 0x1 & 0x3 is 1, so the shared listener is made on
        // first use and pointed at the handler. A null handler leaves the local null, and both
        // buttons lose their listener.
        if ((dirtyFlags & 0x3L) != 0 && clickHandler != null) {
            if (mClickHandlerOnClickListener == null) {
                mClickHandlerOnClickListener = new OnClickListenerImpl();
            }
            clickHandlerOnClickListener = mClickHandlerOnClickListener.setValue(clickHandler);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnClose.setOnClickListener(clickHandlerOnClickListener);
            this.btnSelect.setOnClickListener(clickHandlerOnClickListener);
        }
    }

    /**
     * Adapts ButtonClickHandler to View.OnClickListener. Both buttons carry this one instance, so
     * v is the only thing telling close from select.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.welvomex.androidbase.presentation.ui.pickerdialog.PickerDialogFragment.ButtonClickHandler value;

        public OnClickListenerImpl setValue(com.welvomex.androidbase.presentation.ui.pickerdialog.PickerDialogFragment.ButtonClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so the result can be attached to the views
            // directly.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            this.value.onClick(v);
        }
    }
}

/*
 * Binds the view_order_via_phone layout, exposing its four text inputs, two checkboxes and two
 * buttons as public fields for the calling screen to read and wire. The binding declares no
 * variables and writes to none of these views. The static inflate builds the layout through
 * inflateInternal with the default component. The public constructor maps the ids into a nine-slot
 * array, and the private constructor casts each slot and retags the root. invalidateAll then
 * schedules a rebind that only clears the dirty flags.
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
 * Binding of layout/view_order_via_phone, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 */
public class ViewOrderViaPhoneBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These slot numbers must stay in step with the casts below. For example, giving et_email
        // slot 4 without changing the constructor would hand etEmail the notes view, with no cast
        // error, since both are EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_name, 1);
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.et_email, 3);
        sViewsWithIds.put(R.id.et_notes, 4);
        sViewsWithIds.put(R.id.cb_email_allowed, 5);
        sViewsWithIds.put(R.id.cb_sms_allowed, 6);
        sViewsWithIds.put(R.id.btn_send_order, 7);
        sViewsWithIds.put(R.id.btn_close, 8);
    }

    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.EditText etEmail;
    @NonNull
    public final android.widget.EditText etNotes;
    @NonNull
    public final android.widget.CheckBox cbEmailAllowed;
    @NonNull
    public final android.widget.CheckBox cbSmsAllowed;
    @NonNull
    public final android.widget.Button btnSendOrder;
    @NonNull
    public final android.widget.Button btnClose;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /** Dirty bits: no variables, 0x1L full rebind. */
    private long mDirtyFlags = -1L;

    public ViewOrderViaPhoneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and the eight ids above at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ViewOrderViaPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.etName = (android.widget.EditText) bindings[1];
        this.etPhone = (android.widget.EditText) bindings[2];
        this.etEmail = (android.widget.EditText) bindings[3];
        this.etNotes = (android.widget.EditText) bindings[4];
        this.cbEmailAllowed = (android.widget.CheckBox) bindings[5];
        this.cbSmsAllowed = (android.widget.CheckBox) bindings[6];
        this.btnSendOrder = (android.widget.Button) bindings[7];
        this.btnClose = (android.widget.Button) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's layout tag and calling setRootTag lets DataBindingUtil.getBinding on
        // the root return this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the
     * returned binding's root itself. With true, the inflated layout is attached to root.
     */
    @NonNull
    public static ViewOrderViaPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewOrderViaPhoneBinding>inflateInternal(inflater, R.layout.view_order_via_phone, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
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

    /**
     * Returns false for every id, since the layout has no variables to set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroing the flags under the lock makes hasPendingBindings false. No view is touched, so the
     * inputs and checkboxes keep what the user entered.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

/*
 * Connects the contact-us layout to one click handler, which becomes the shared listener of the
 * address, mail, phone and WhatsApp rows. setClickHandler records the handler, marks its bit and
 * requests a rebind. executeBindings then attaches or removes the listener on all four rows at
 * once. The four text views are only exposed as fields, so their text is set by code outside this
 * binding.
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
 * Binding of layout/fragment_contact_us, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: clickHandler.
 */
public class FragmentContactUsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 are the clickable rows and slots 5 to 8 are their text views; the
        // constructor casts them in the same order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_contact_address, 1);
        sViewsWithIds.put(R.id.ll_contact_mail, 2);
        sViewsWithIds.put(R.id.ll_contact_phone, 3);
        sViewsWithIds.put(R.id.ll_whatsapp_phone, 4);
        sViewsWithIds.put(R.id.tv_address, 5);
        sViewsWithIds.put(R.id.tv_mail, 6);
        sViewsWithIds.put(R.id.tv_phone, 7);
        sViewsWithIds.put(R.id.tv_whatsapp_phone, 8);
    }

    @NonNull
    public final android.widget.LinearLayout llContactAddress;
    @NonNull
    public final android.widget.LinearLayout llContactMail;
    @NonNull
    public final android.widget.LinearLayout llContactPhone;
    @NonNull
    public final android.widget.LinearLayout llWhatsappPhone;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvMail;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.TextView tvWhatsappPhone;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Nullable
    protected com.welvomex.androidbase.presentation.ui.contactus.ContactUsFragment.ContactClickHandler mClickHandler;
    /**
     * Created on the first pass that has a handler, then reused so that each rebind only changes
     * its target.
     */
    @Nullable
    private OnClickListenerImpl mClickHandlerOnClickListener;
    /** Dirty bits: 0x1L clickHandler, 0x2L full rebind. */
    private long mDirtyFlags = -1L;

    public FragmentContactUsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 9: the root plus eight views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentContactUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.llContactAddress = (android.widget.LinearLayout) bindings[1];
        this.llContactMail = (android.widget.LinearLayout) bindings[2];
        this.llContactPhone = (android.widget.LinearLayout) bindings[3];
        this.llWhatsappPhone = (android.widget.LinearLayout) bindings[4];
        this.tvAddress = (android.widget.TextView) bindings[5];
        this.tvMail = (android.widget.TextView) bindings[6];
        this.tvPhone = (android.widget.TextView) bindings[7];
        this.tvWhatsappPhone = (android.widget.TextView) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root tag and then calling setRootTag ties the root to this binding so it
        // can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the starting value of -1L with only the full-rebind bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With a single variable, the full-rebind bit here is 0x2L rather than the 0x4L used
            // by two-variable layouts.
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
        // Only clickHandler is accepted; any other id returns false without changing state.
        if (BR.clickHandler == variableId) {
            setClickHandler((com.welvomex.androidbase.presentation.ui.contactus.ContactUsFragment.ContactClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickHandler(@Nullable com.welvomex.androidbase.presentation.ui.contactus.ContactUsFragment.ContactClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            // Bit 0x1L marks the handler as changed; the pass it triggers rewires all four rows
            // together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Nullable
    public com.welvomex.androidbase.presentation.ui.contactus.ContactUsFragment.ContactClickHandler getClickHandler() {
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
            // The flags are copied and cleared under the lock, so a bit set by a concurrent setter
            // is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvomex.androidbase.presentation.ui.contactus.ContactUsFragment.ContactClickHandler clickHandler = mClickHandler;
        View.OnClickListener clickHandlerOnClickListener = null;
        // The mask 0x3L is the clickHandler bit plus the full-rebind bit. Either a setter or the
        // first pass therefore rewires the rows; with a null handler the listener stays null.
        if ((dirtyFlags & 0x3L) != 0 && clickHandler != null) {
            if (mClickHandlerOnClickListener == null) {
                mClickHandlerOnClickListener = new OnClickListenerImpl();
            }
            clickHandlerOnClickListener = mClickHandlerOnClickListener.setValue(clickHandler);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four rows receive the same listener, so the handler tells contact kinds apart by
            // the view it is given.
            this.llContactPhone.setOnClickListener(clickHandlerOnClickListener);
            this.llContactMail.setOnClickListener(clickHandlerOnClickListener);
            this.llContactAddress.setOnClickListener(clickHandlerOnClickListener);
            this.llWhatsappPhone.setOnClickListener(clickHandlerOnClickListener);
        }
    }

    /**
     * Wraps the contact handler as a View.OnClickListener and hands it each clicked view.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.welvomex.androidbase.presentation.ui.contactus.ContactUsFragment.ContactClickHandler value;

        public OnClickListenerImpl setValue(com.welvomex.androidbase.presentation.ui.contactus.ContactUsFragment.ContactClickHandler value) {
            this.value = value;
            // Yields this for a real handler and null otherwise, so a row's listener is removed
            // when no handler is set.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            this.value.onClick(v);
        }
    }
}

/*
 * Binds the add-support-request form so one ButtonClickHandler, when set, handles taps on the back
 * button, the cancel and send buttons and the subject row. setHandler stores the handler, marks
 * bit 0x1 in mDirtyFlags under the binding's lock and schedules a rebind. executeBindings
 * snapshots and clears the bits, then installs one reusable OnClickListenerImpl on all four views,
 * or null when no handler is set. The title, message and subject views are only exposed as fields;
 * this class never reads or writes their text.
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
 * Binding of layout/fragment_support_request_add, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: handler.
 */
public class FragmentSupportRequestAddBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers index the array mapBindings returns and must match the casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_message, 1);
        sViewsWithIds.put(R.id.et_title, 2);
        sViewsWithIds.put(R.id.tv_subject, 3);
        sViewsWithIds.put(R.id.btn_cancel_sr, 4);
        sViewsWithIds.put(R.id.btn_send_sr, 5);
        sViewsWithIds.put(R.id.ibtn_support_request_add_list_back, 6);
        sViewsWithIds.put(R.id.ll_subject, 7);
    }

    @NonNull
    public final android.widget.EditText etMessage;
    @NonNull
    public final android.widget.EditText etTitle;
    @NonNull
    public final android.widget.TextView tvSubject;
    @NonNull
    public final android.widget.Button btnCancelSr;
    @NonNull
    public final android.widget.Button btnSendSr;
    @NonNull
    public final android.widget.ImageButton ibtnSupportRequestAddListBack;
    @NonNull
    public final android.widget.LinearLayout llSubject;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Nullable
    protected com.welvomex.androidbase.presentation.ui.supportrequestadd.SupportRequestAddFragment.ButtonClickHandler mHandler;
    /**
     * Created on first need and reused, so a new handler is swapped into the same wrapper.
     */
    @Nullable
    private OnClickListenerImpl mHandlerOnClickListener;
    /** Dirty bits: 0x1L handler, 0x2L full rebind. */
    private long mDirtyFlags = -1L;

    public FragmentSupportRequestAddBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one past the highest slot (7).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentSupportRequestAddBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which matches onFieldChange reporting no change.
        super(bindingComponent, root, 0);
        this.etMessage = (android.widget.EditText) bindings[1];
        this.etTitle = (android.widget.EditText) bindings[2];
        this.tvSubject = (android.widget.TextView) bindings[3];
        this.btnCancelSr = (android.widget.Button) bindings[4];
        this.btnSendSr = (android.widget.Button) bindings[5];
        this.ibtnSupportRequestAddListBack = (android.widget.ImageButton) bindings[6];
        this.llSubject = (android.widget.LinearLayout) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with only the full-rebind bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies in the only mask executeBindings checks (0x3), so it forces all four views
            // to be bound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until a pass clears the word, and again after setHandler.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the handler id is accepted; any other id returns false.
        if (BR.handler == variableId) {
            setHandler((com.welvomex.androidbase.presentation.ui.supportrequestadd.SupportRequestAddFragment.ButtonClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable com.welvomex.androidbase.presentation.ui.supportrequestadd.SupportRequestAddFragment.ButtonClickHandler handler) {
        // The field is written before bit 0x1 is set under the lock, so the pass that sees the bit
        // reads this handler.
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        // Only schedules a pass; the four views change later.
        super.requestRebind();
    }

    @Nullable
    public com.welvomex.androidbase.presentation.ui.supportrequestadd.SupportRequestAddFragment.ButtonClickHandler getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setHandler call during the pass triggers
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvomex.androidbase.presentation.ui.supportrequestadd.SupportRequestAddFragment.ButtonClickHandler handler = mHandler;
        View.OnClickListener handlerOnClickListener = null;
        // 0x3 is handler (0x1) or full rebind (0x2). For example, the first pass sees 0x2, 0x2 &
        // 0x3 is 0x2, and the views are bound even with no handler.
        if ((dirtyFlags & 0x3L) != 0 && handler != null) {
            if (mHandlerOnClickListener == null) {
                mHandlerOnClickListener = new OnClickListenerImpl();
            }
            handlerOnClickListener = mHandlerOnClickListener.setValue(handler);
        }
        // With no handler the local stays null, so all four views lose their click listener.
        if ((dirtyFlags & 0x3L) != 0) {
            // All four views share one listener, so the handler gets the tapped view as its View
            // argument.
            this.ibtnSupportRequestAddListBack.setOnClickListener(handlerOnClickListener);
            this.btnCancelSr.setOnClickListener(handlerOnClickListener);
            this.btnSendSr.setOnClickListener(handlerOnClickListener);
            this.llSubject.setOnClickListener(handlerOnClickListener);
        }
    }

    /**
     * Adapts the ButtonClickHandler to View.OnClickListener by forwarding the tapped view.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.welvomex.androidbase.presentation.ui.supportrequestadd.SupportRequestAddFragment.ButtonClickHandler value;

        public OnClickListenerImpl setValue(com.welvomex.androidbase.presentation.ui.supportrequestadd.SupportRequestAddFragment.ButtonClickHandler value) {
            this.value = value;
            // Null in gives null out, so a missing handler becomes no listener on the views.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            // Reached only after executeBindings has given this instance a non-null handler.
            this.value.onClick(v);
        }
    }
}

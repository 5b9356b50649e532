/*
 * Binds the support request detail layout by resolving six identified views and the root into
 * fields and keeping three variables that are pushed into those views on rebind. Each setter
 * stores its value, sets one bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose mask they
 * match. The click handler is wrapped in one reused OnClickListenerImpl that the send and back
 * buttons share, and the ticket's title fills tvTicketTitle, while no view reads the view model.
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
 * Binding of layout/fragment_support_request_detail, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: clickHandler, ticket, viewModel.
 */
public class FragmentSupportRequestDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each value is the slot index that mapBindings fills and that the private constructor
        // casts, so the two must agree, and the slot count passed to mapBindings is one more than
        // the highest index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_ticket_title, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.message_input, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.btn_message_send, 5);
        sViewsWithIds.put(R.id.ibtn_support_request_detail_back, 6);
    }

    @NonNull
    public final android.widget.TextView tvTicketTitle;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.EditText messageInput;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.Button btnMessageSend;
    @NonNull
    public final android.widget.ImageButton ibtnSupportRequestDetailBack;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Nullable
    protected com.welvomex.androidbase.presentation.ui.supportrequestdetail.SupportRequestDetailFragment.ClickHandler mClickHandler;
    @Nullable
    protected app.model.SupportTicket mTicket;
    @Nullable
    protected supportrequest.SupportRequestDetailViewModel mViewModel;
    @Nullable
    private OnClickListenerImpl mClickHandlerOnClickListener;
    /** Dirty bits: 0x1L clickHandler, 0x2L ticket, 0x4L viewModel, 0x8L full rebind. */
    private long mDirtyFlags = -1L;

    public FragmentSupportRequestDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are needed: the root at 0 plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentSupportRequestDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, which matches onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0);
        // Each cast fixes the view type the layout must use for that id; a mismatch throws
        // ClassCastException when the binding is built.
        this.tvTicketTitle = (android.widget.TextView) bindings[1];
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.messageInput = (android.widget.EditText) bindings[3];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.btnMessageSend = (android.widget.Button) bindings[5];
        this.ibtnSupportRequestDetailBack = (android.widget.ImageButton) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared, and setRootTag then attaches this binding to the root
        // view so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the -1L start value with the full-rebind bit alone, so the first
        // executeBindings sets every bound view once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any pending variable bits, which loses nothing
            // because 0x8L is inside every mask executeBindings tests.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until the first executeBindings, and again after any
            // setter or invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A variable is routed by its BR id; an id this binding does not hold returns false and
        // the value is ignored.
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            setClickHandler((com.welvomex.androidbase.presentation.ui.supportrequestdetail.SupportRequestDetailFragment.ClickHandler) variable);
        } else if (BR.ticket == variableId) {
            setTicket((app.model.SupportTicket) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((supportrequest.SupportRequestDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickHandler(@Nullable com.welvomex.androidbase.presentation.ui.supportrequestdetail.SupportRequestDetailFragment.ClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so the two steps cannot interleave and drop it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Nullable
    public com.welvomex.androidbase.presentation.ui.supportrequestdetail.SupportRequestDetailFragment.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    public void setTicket(@Nullable app.model.SupportTicket ticket) {
        this.mTicket = ticket;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ticket);
        super.requestRebind();
    }

    @Nullable
    public app.model.SupportTicket getTicket() {
        return mTicket;
    }

    public void setViewModel(@Nullable supportrequest.SupportRequestDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x4L is in no mask that executeBindings tests, so a new view model runs a rebind
            // pass that changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public supportrequest.SupportRequestDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared in one locked step, so a setter that runs while views
            // are being updated leaves fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvomex.androidbase.presentation.ui.supportrequestdetail.SupportRequestDetailFragment.ClickHandler clickHandler = mClickHandler;
        View.OnClickListener clickHandlerOnClickListener = null;
        // 0x9L is the clickHandler bit 0x1L plus the full-rebind bit 0x8L. The listener object is
        // created once and reused, and only its target is replaced on each pass.
        if ((dirtyFlags & 0x9L) != 0 && clickHandler != null) {
            if (mClickHandlerOnClickListener == null) {
                mClickHandlerOnClickListener = new OnClickListenerImpl();
            }
            clickHandlerOnClickListener = mClickHandlerOnClickListener.setValue(clickHandler);
        }
        // With a null handler the listener stays null and both buttons lose their click listener.
        // Otherwise both buttons share one listener, so the handler must tell them apart by the
        // view passed to onClick.
        if ((dirtyFlags & 0x9L) != 0) {
            this.btnMessageSend.setOnClickListener(clickHandlerOnClickListener);
            this.ibtnSupportRequestDetailBack.setOnClickListener(clickHandlerOnClickListener);
        }
        // 0xaL is the ticket bit 0x2L plus the full-rebind bit 0x8L. Example: after only setTicket
        // the flags are 0x2L, and 0x2L & 0x9L is 0, so the listeners are left alone, while 0x2L &
        // 0xaL is 0x2L, so the title is rewritten. A null ticket sets null text.
        if ((dirtyFlags & 0xaL) != 0) {
            app.model.SupportTicket ticket = mTicket;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketTitle, ticket != null ? String.valueOf(ticket.getTitle()) : null);
        }
    }

    /**
     * Forwards each view click to the held click handler. setValue returns null for a null
     * handler, so its result can go straight to setOnClickListener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.welvomex.androidbase.presentation.ui.supportrequestdetail.SupportRequestDetailFragment.ClickHandler value;

        public OnClickListenerImpl setValue(com.welvomex.androidbase.presentation.ui.supportrequestdetail.SupportRequestDetailFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            this.value.onClick(v);
        }
    }
}

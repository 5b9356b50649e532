/*
 * Binds one support-ticket row, in which four TextViews show a ticket's title, subject name,
 * status name and creation date. The ticket comes in through setVariable or setTicket, which store
 * it, raise a dirty bit and ask for a rebind. The base class later runs executeBindings, which
 * takes and clears the flags under the object lock and rewrites all four texts. The public
 * constructor must run mapBindings first, because the private one only casts the array slots that
 * mapBindings filled.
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
 * Binding of layout/list_item_support_request, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: ticket.
 */
public class ListItemSupportRequestBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings resolves only the plain views listed in sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each number is the array index the private constructor reads, so changing one here
        // without changing its cast there puts the wrong view in a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_subject, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
    }

    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvSubject;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Nullable
    protected app.model.SupportTicket mTicket;
    /** Dirty bits: 0x1L ticket, 0x2L full rebind. */
    private long mDirtyFlags = -1L;

    public ListItemSupportRequestBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the four views with an id plus the root, and the array must reach the
        // highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListItemSupportRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is watched, which is why
        // onFieldChange can return false.
        super(bindingComponent, root, 0);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvSubject = (android.widget.TextView) bindings[2];
        this.tvStatus = (android.widget.TextView) bindings[3];
        this.tvDate = (android.widget.TextView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, and setRootTag then records this binding on the root so it
        // can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1L with the full-rebind bit, so the first pass fills the texts
        // even if no ticket is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: a pending ticket bit need not be kept, since the
            // full-rebind bit alone already triggers every text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and again after each setTicket until
            // the next pass.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.ticket is taken; a value of another type fails the cast with ClassCastException,
        // while null passes and clears the ticket.
        if (BR.ticket == variableId) {
            setTicket((app.model.SupportTicket) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTicket(@Nullable app.model.SupportTicket ticket) {
        // Stored before the rebind request so that executeBindings reads this value.
        this.mTicket = ticket;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ticket);
        super.requestRebind();
    }

    @Nullable
    public app.model.SupportTicket getTicket() {
        return mTicket;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a setter called during the
            // pass raises a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The mask 0x3 covers both bits; after setTicket the flags are 0x1, 0x1 & 0x3 = 0x1, so
        // all four texts are rewritten, and with 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            app.model.SupportTicket ticket = mTicket;
            // A null ticket passes null text, which empties the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, ticket != null ? String.valueOf(ticket.getTitle()) : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            app.model.SupportTicket ticket = mTicket;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubject, ticket != null ? String.valueOf(ticket.getSubjectName()) : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            app.model.SupportTicket ticket = mTicket;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, ticket != null ? String.valueOf(ticket.getStatusName()) : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            app.model.SupportTicket ticket = mTicket;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, ticket != null ? String.valueOf(ticket.getCreateDate()) : null);
        }
    }
}

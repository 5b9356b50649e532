/*
 * Binds the notification list layout: it maps the list and the empty-state text into fields and
 * drives only that text's visibility from the isLoading variable. setIsLoading or setVariable
 * stores the value and marks bit 0x1, and executeBindings snapshots and clears the flags under the
 * lock before applying the visibility.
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
 * Binding of layout/fragment_notification_list, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: isLoading.
 */
public class FragmentNotificationListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Two id slots plus the root at slot 0 give the count 3 passed to mapBindings.
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.tv_no_notifications, 2);
    }

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvNoNotifications;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Nullable box; executeBindings reads null as false.
     */
    @Nullable
    protected java.lang.Boolean mIsLoading;
    /** Dirty bits: 0x1L isLoading, 0x2L full rebind. */
    private long mDirtyFlags = -1L;

    public FragmentNotificationListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentNotificationListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument 0 means no observable fields, so onFieldChange never marks a bit.
        super(bindingComponent, root, 0);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.tvNoNotifications = (android.widget.TextView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first pass sets the text's visibility even if isLoading
        // is never supplied.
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
        // Returns true only for isLoading; any other id is ignored and reports false, and a
        // non-Boolean value throws ClassCastException at the cast.
        if (BR.isLoading == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Repeated calls before a pass only OR in bit 0x1, so the pass applies the latest value.
     */
    public void setIsLoading(@Nullable java.lang.Boolean isLoading) {
        this.mIsLoading = isLoading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Nullable
    public java.lang.Boolean getIsLoading() {
        return mIsLoading;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock so a value set during the pass marks a fresh bit for
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: with isLoading null, safeUnbox yields false and the text is VISIBLE; with true
        // it is GONE. The list view itself is never changed here.
        if ((dirtyFlags & 0x3L) != 0) {
            // The fragment sets isLoading false at the start and true once notifications are listed.
            this.tvNoNotifications.setVisibility(safeUnbox(mIsLoading) ? View.GONE : View.VISIBLE);
        }
    }
}

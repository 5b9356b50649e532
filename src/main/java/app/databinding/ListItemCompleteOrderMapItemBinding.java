/*
 * Shows a store's name and address in a map-list row. setStore, or setVariable with BR.store,
 * keeps the Store, sets dirty bit 0x1L and requests a rebind. invalidateAll sets bit 0x2L instead.
 * executeBindings treats both bits alike, so either one rewrites the two texts from whatever
 * mStore holds at that moment. The inner LinearLayout with the id layout is exposed but gets no
 * values from this binding.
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
 * Binding of layout/list_item_complete_order_map_item, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: store.
 */
public class ListItemCompleteOrderMapItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 3, and the root adds one more, giving mapBindings its count of
        // 4. The root and the inner layout are both LinearLayouts held in separate fields.
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.tv_store_name, 2);
        sViewsWithIds.put(R.id.tv_store_address, 3);
    }

    @NonNull
    public final android.widget.LinearLayout layout;
    @NonNull
    public final android.widget.TextView tvStoreName;
    @NonNull
    public final android.widget.TextView tvStoreAddress;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Nullable
    protected app.model.Store mStore;
    /** Dirty bits: 0x1L store, 0x2L full rebind. */
    private long mDirtyFlags = -1L;

    public ListItemCompleteOrderMapItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListItemCompleteOrderMapItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.layout = (android.widget.LinearLayout) bindings[1];
        this.tvStoreName = (android.widget.TextView) bindings[2];
        this.tvStoreAddress = (android.widget.TextView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2L is the full-rebind bit. Assigning it drops a pending store bit, but the 0x3L
            // mask in executeBindings covers both, so the texts are still rewritten.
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
        // Only BR.store is accepted. Any other id returns false, and a value that is not a Store
        // fails at the cast.
        if (BR.store == variableId) {
            setStore((app.model.Store) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStore(@Nullable app.model.Store store) {
        this.mStore = store;
        synchronized (this) {
            // The OR keeps a pending full-rebind bit. For example, invalidateAll followed by
            // setStore leaves 0x3L.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.store);
        super.requestRebind();
    }

    @Nullable
    public app.model.Store getStore() {
        return mStore;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The Store's own properties are not observed. Changing a field inside the same Store
        // object does not refresh the texts until setStore or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either bit triggers the write: after setStore, 0x1L & 0x3L = 1; after invalidateAll,
        // 0x2L & 0x3L = 2; with 0 nothing is touched. A null store passes null text instead of
        // calling getName.
        if ((dirtyFlags & 0x3L) != 0) {
            app.model.Store store = mStore;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreName, store != null ? String.valueOf(store.getName()) : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Reads mStore again instead of reusing the local from the block above. Both blocks
            // share one mask, so the name and address always refresh together.
            app.model.Store store = mStore;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreAddress, store != null ? String.valueOf(store.getAddress()) : null);
        }
    }
}

/*
 * Binds a favorite group row in a dialog: the group's definition is shown in one TextView under a
 * root LinearLayout. setModel, reached directly or through setVariable, stores the group, ORs bit
 * 0x1L under the lock, notifies listeners and schedules a rebind; invalidateAll sets the full bit
 * 0x2L. executeBindings snapshots and clears the flags and rewrites the text whenever either bit
 * is set.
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
 * Binding of layout/list_item_favorite_group_dialog, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: model.
 */
public class ListItemFavoriteGroupDialogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_favorite_group_dialog_name, 1);
    }

    @NonNull
    public final android.widget.TextView tvFavoriteGroupDialogName;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Nullable
    protected app.model.FavoriteGroup mModel;
    /** Dirty bits: 0x1L model, 0x2L full rebind. */
    private long mDirtyFlags = -1L;

    public ListItemFavoriteGroupDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2: root plus the single name TextView id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ListItemFavoriteGroupDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvFavoriteGroupDialogName = (android.widget.TextView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2L is the full-rebind bit. Assigning it drops a pending 0x1L, which is harmless
            // because the mask in executeBindings covers both.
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
        // A non-FavoriteGroup argument throws ClassCastException at the cast; null passes and
        // clears the model.
        if (BR.model == variableId) {
            setModel((app.model.FavoriteGroup) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable app.model.FavoriteGroup model) {
        this.mModel = model;
        synchronized (this) {
            // OR keeps a pending full bit: after construction and setModel the flags are 0x3L.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Nullable
    public app.model.FavoriteGroup getModel() {
        return mModel;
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
            mDirtyFlags = 0;
        }
        // 0x3L is the model bit plus the full bit, so both setModel (0x1L) and invalidateAll
        // (0x2L) reach the text update.
        if ((dirtyFlags & 0x3L) != 0) {
            app.model.FavoriteGroup model = mModel;
            // With a null model the text is set to null, blanking the name; otherwise
            // getDefinition is shown via String.valueOf.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFavoriteGroupDialogName, model != null ? String.valueOf(model.getDefinition()) : null);
        }
    }
}

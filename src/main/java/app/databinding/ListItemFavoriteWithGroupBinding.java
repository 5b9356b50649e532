/*
 * Holds the views of one favorite-group row and writes a FavoriteGroup's definition and
 * description into its two text views. setModel and setViewModel store a variable, set its dirty
 * bit and request a rebind. executeBindings then takes the bits under the lock and refreshes both
 * texts when the model bit or the full-rebind bit is set. The edit and remove buttons are exposed
 * as fields and get no listener here.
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
 * Binding of layout/list_item_favorite_with_group, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: model, viewModel.
 */
public class ListItemFavoriteWithGroupBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 match the casts in the private constructor; adding the root gives the 5
        // slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_favorite_group_name, 1);
        sViewsWithIds.put(R.id.tv_favorite_group_description, 2);
        sViewsWithIds.put(R.id.btn_edit_favorite_group, 3);
        sViewsWithIds.put(R.id.btn_remove_favorite_group, 4);
    }

    @NonNull
    public final android.widget.TextView tvFavoriteGroupName;
    @NonNull
    public final android.widget.TextView tvFavoriteGroupDescription;
    @NonNull
    public final android.widget.Button btnEditFavoriteGroup;
    @NonNull
    public final android.widget.Button btnRemoveFavoriteGroup;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Nullable
    protected app.model.FavoriteGroup mModel;
    /**
     * Kept only for getViewModel; no binding reads it.
     */
    @Nullable
    protected favoritegroups.FavoriteGroupListViewModel mViewModel;
    /** Dirty bits: 0x1L model, 0x2L viewModel, 0x4L full rebind. */
    private long mDirtyFlags = -1L;

    public ListItemFavoriteWithGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListItemFavoriteWithGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields means edits inside a FavoriteGroup are not seen until setModel is
        // called again or invalidateAll runs.
        super(bindingComponent, root, 0);
        this.tvFavoriteGroupName = (android.widget.TextView) bindings[1];
        this.tvFavoriteGroupDescription = (android.widget.TextView) bindings[2];
        this.btnEditFavoriteGroup = (android.widget.Button) bindings[3];
        this.btnRemoveFavoriteGroup = (android.widget.Button) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Dispatches by BR id; an unknown id returns false and changes nothing.
        if (BR.model == variableId) {
            setModel((app.model.FavoriteGroup) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((favoritegroups.FavoriteGroupListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 is inside the 0x5 mask, so a new model rewrites both texts on the next pass.
     */
    public void setModel(@Nullable app.model.FavoriteGroup model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Nullable
    public app.model.FavoriteGroup getModel() {
        return mModel;
    }

    /**
     * Bit 0x2 falls outside the 0x5 mask, so the rebind this asks for writes no view.
     */
    public void setViewModel(@Nullable favoritegroups.FavoriteGroupListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public favoritegroups.FavoriteGroupListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so a bit set by a setter during this
        // pass is kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is model (0x1) or full rebind (0x4). For example, flags 0x2 from setViewModel alone
        // give 0x2 & 0x5 = 0, so the texts stay as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            app.model.FavoriteGroup model = mModel;
            // A null model sets null text and empties the view; otherwise String.valueOf turns the
            // definition into text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFavoriteGroupName, model != null ? String.valueOf(model.getDefinition()) : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            app.model.FavoriteGroup model = mModel;
            // The description follows the same null rule as the definition.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFavoriteGroupDescription, model != null ? String.valueOf(model.getDescription()) : null);
        }
    }
}

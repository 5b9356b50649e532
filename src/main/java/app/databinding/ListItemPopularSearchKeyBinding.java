/*
 * Binds one popular-search row. A single text view shows the keyword of the bound key, and a tap
 * on it hands that keyword to the search view model. The two variables each raise their own dirty
 * bit, and executeBindings gates the text and the click listener on separate masks. As a result,
 * changing the key rewrites only the text, and changing the view model reinstalls only the
 * listener. A full rebind passes both masks.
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
 * Binding of layout/list_item_popular_search_key, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: popularSearchKey, viewModel.
 */
public class ListItemPopularSearchKeyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The root takes slot 0 and the keyword view takes slot 1, hence the 2 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.tv_popular_search_key, 1);
    }

    @NonNull
    public final android.widget.TextView tvPopularSearchKey;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Nullable
    protected api.response.PopularSearchKey mPopularSearchKey;
    @Nullable
    protected app.search.ui.SearchViewModel mViewModel;
    /** Dirty bits: 0x1L popularSearchKey, 0x2L viewModel, 0x4L full rebind. */
    private long mDirtyFlags = -1L;

    public ListItemPopularSearchKeyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ListItemPopularSearchKeyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvPopularSearchKey = (android.widget.TextView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4L is part of both the 0x5L and 0x6L masks, so a full rebind sets the text and
            // installs the listener.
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
        // The two BR ids select the setter. Any other id returns false and changes nothing.
        if (BR.popularSearchKey == variableId) {
            setPopularSearchKey((api.response.PopularSearchKey) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((app.search.ui.SearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPopularSearchKey(@Nullable api.response.PopularSearchKey popularSearchKey) {
        this.mPopularSearchKey = popularSearchKey;
        synchronized (this) {
            // The key bit 0x1L reaches only the text step, because the listener step tests 0x6L.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.popularSearchKey);
        super.requestRebind();
    }

    @Nullable
    public api.response.PopularSearchKey getPopularSearchKey() {
        return mPopularSearchKey;
    }

    public void setViewModel(@Nullable app.search.ui.SearchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public app.search.ui.SearchViewModel getViewModel() {
        return mViewModel;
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
        // 0x5L is the key bit 0x1L plus the full-rebind bit 0x4L. setPopularSearchKey leaves 0x1L,
        // which passes this mask but gives 0 against 0x6L, so the existing listener stays in
        // place.
        if ((dirtyFlags & 0x5L) != 0) {
            api.response.PopularSearchKey popularSearchKey = mPopularSearchKey;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPopularSearchKey, popularSearchKey != null ? String.valueOf(popularSearchKey.getKeyword()) : null);
        }
        // 0x6L is the view model bit 0x2L plus the full-rebind bit. With a null view model the
        // listener is removed.
        if ((dirtyFlags & 0x6L) != 0) {
            app.search.ui.SearchViewModel viewModel = mViewModel;
            final app.search.ui.SearchViewModel viewModelClicked = viewModel;
            // mPopularSearchKey is read at tap time rather than captured. A key set after this
            // listener was installed is therefore the one whose keyword is passed, and a null key
            // passes null.
            this.tvPopularSearchKey.setOnClickListener(viewModelClicked == null ? null : (View.OnClickListener) v -> viewModelClicked.onPopularSearchClicked(mPopularSearchKey != null ? mPopularSearchKey.getKeyword() : null));
        }
    }
}

/*
 * Drives the search screen's layout: four views forward clicks to one handler, and five views take
 * their visibility from Boolean LiveData on the view model. Setting clickHandler or viewModel,
 * directly or through setVariable, stores it, marks a dirty bit and schedules a pass.
 * executeBindings snapshots and clears the bits, then runs each block whose mask matches. Those
 * blocks register LiveData slots 0 to 4, so later value changes come back through onFieldChange as
 * bits 0x8 to 0x80. LiveData is only observed once a lifecycle owner has been set on the binding.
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
 * Binding of layout/fragment_dynamic_search, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: clickHandler, viewModel.
 */
public class FragmentDynamicSearchBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine ids take slots 1 to 9, matching the casts in the private constructor and the array
        // size 10 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search_text, 1);
        sViewsWithIds.put(R.id.ll_voice_search, 2);
        sViewsWithIds.put(R.id.ll_barcode_search, 3);
        sViewsWithIds.put(R.id.fl_search_result_title, 4);
        sViewsWithIds.put(R.id.rv_search_results, 5);
        sViewsWithIds.put(R.id.tv_clear_search_history, 6);
        sViewsWithIds.put(R.id.rv_search_history, 7);
        sViewsWithIds.put(R.id.rv_popular_search, 8);
        sViewsWithIds.put(R.id.ibtn_search_back, 9);
    }

    /**
     * etSearchText, flSearchResultTitle and rvSearchResults receive no bindings in
     * executeBindings; they are only located once for other code.
     */
    @NonNull
    public final com.rengwuxian.materialedittext.MaterialEditText etSearchText;
    @NonNull
    public final android.widget.LinearLayout llVoiceSearch;
    @NonNull
    public final android.widget.LinearLayout llBarcodeSearch;
    @NonNull
    public final android.widget.FrameLayout flSearchResultTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSearchResults;
    @NonNull
    public final android.widget.TextView tvClearSearchHistory;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSearchHistory;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPopularSearch;
    @NonNull
    public final android.widget.ImageButton ibtnSearchBack;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Nullable
    protected com.welvomex.androidbase.presentation.ui.dynamicsearch.DynamicSearchFragment.ClickHandler mClickHandler;
    @Nullable
    protected app.search.ui.SearchViewModel mViewModel;
    /**
     * Created lazily on the first pass that has a handler, then reused.
     */
    @Nullable
    private OnClickListenerImpl mClickHandlerOnClickListener;
    /** Dirty bits: 0x1L clickHandler, 0x2L viewModel, 0x4L full rebind, 0x8L viewModel.getShowSearchingWithBarcodeScanner(), 0x10L viewModel.getShowSearchingWithVoice(), 0x20L viewModel.getIsSearchHistoryVisible(), 0x40L viewModel.getIsSearchHistoryVisible(), 0x80L viewModel.getIsListEmpty(). */
    private long mDirtyFlags = -1L;

    public FragmentDynamicSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentDynamicSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one for each LiveData slot registered in executeBindings;
        // onFieldChange accepts exactly ids 0 to 4.
        super(bindingComponent, root, 5);
        this.etSearchText = (com.rengwuxian.materialedittext.MaterialEditText) bindings[1];
        this.llVoiceSearch = (android.widget.LinearLayout) bindings[2];
        this.llBarcodeSearch = (android.widget.LinearLayout) bindings[3];
        this.flSearchResultTitle = (android.widget.FrameLayout) bindings[4];
        this.rvSearchResults = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.tvClearSearchHistory = (android.widget.TextView) bindings[6];
        this.rvSearchHistory = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.rvPopularSearch = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.ibtnSearchBack = (android.widget.ImageButton) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x4, which every mask below includes, so the first pass binds the listeners and
        // registers all five LiveData slots even before any variable is set.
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
        // Returns true only for the clickHandler or viewModel ids; any other id returns false.
        if (BR.clickHandler == variableId) {
            setClickHandler((com.welvomex.androidbase.presentation.ui.dynamicsearch.DynamicSearchFragment.ClickHandler) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((app.search.ui.SearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickHandler(@Nullable com.welvomex.androidbase.presentation.ui.dynamicsearch.DynamicSearchFragment.ClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Nullable
    public com.welvomex.androidbase.presentation.ui.dynamicsearch.DynamicSearchFragment.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    public void setViewModel(@Nullable app.search.ui.SearchViewModel viewModel) {
        // A new view model sets bit 0x2, which every visibility mask includes, so all five
        // LiveData are fetched again from it and registered again.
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
        // localFieldId j is the j-th LiveData registered in executeBindings; its change marks its bit.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 5) {
            synchronized (this) {
                mDirtyFlags |= 0x8L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvomex.androidbase.presentation.ui.dynamicsearch.DynamicSearchFragment.ClickHandler clickHandler = mClickHandler;
        View.OnClickListener clickHandlerOnClickListener = null;
        // Mask 0x5 is the clickHandler bit plus the full-rebind bit; a viewModel change alone
        // (0x2) leaves the listeners untouched.
        if ((dirtyFlags & 0x5L) != 0 && clickHandler != null) {
            if (mClickHandlerOnClickListener == null) {
                mClickHandlerOnClickListener = new OnClickListenerImpl();
            }
            clickHandlerOnClickListener = mClickHandlerOnClickListener.setValue(clickHandler);
        }
        // With a null handler this passes null, removing the listener from all four views.
        if ((dirtyFlags & 0x5L) != 0) {
            this.llVoiceSearch.setOnClickListener(clickHandlerOnClickListener);
            this.tvClearSearchHistory.setOnClickListener(clickHandlerOnClickListener);
            this.ibtnSearchBack.setOnClickListener(clickHandlerOnClickListener);
            this.llBarcodeSearch.setOnClickListener(clickHandlerOnClickListener);
        }
        // Mask 0xe joins the viewModel bit 0x2, the full-rebind bit 0x4 and slot 0's bit 0x8. Each
        // block below follows the same pattern with slot j's bit 0x8 << j, for example 0x16 for
        // slot 1.
        if ((dirtyFlags & 0xeL) != 0) {
            app.search.ui.SearchViewModel owner0 = mViewModel;
            androidx.lifecycle.LiveData<java.lang.Boolean> live0 = owner0 != null ? owner0.getShowSearchingWithBarcodeScanner() : null;
            // Registers live0 in slot 0 in place of any LiveData observed there before; a null
            // live0 just drops the old registration.
            updateLiveDataRegistration(0, live0);
            java.lang.Boolean value0 = live0 != null ? live0.getValue() : null;
            // safeUnbox turns a null Boolean into false, so a missing view model or an unset value
            // hides the view with GONE.
            this.llBarcodeSearch.setVisibility(safeUnbox(value0) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            app.search.ui.SearchViewModel owner1 = mViewModel;
            androidx.lifecycle.LiveData<java.lang.Boolean> live1 = owner1 != null ? owner1.getShowSearchingWithVoice() : null;
            updateLiveDataRegistration(1, live1);
            java.lang.Boolean value1 = live1 != null ? live1.getValue() : null;
            this.llVoiceSearch.setVisibility(safeUnbox(value1) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            app.search.ui.SearchViewModel owner2 = mViewModel;
            androidx.lifecycle.LiveData<java.lang.Boolean> live2 = owner2 != null ? owner2.getIsSearchHistoryVisible() : null;
            // Slots 2 and 3 each register what getIsSearchHistoryVisible returns, each under its
            // own bit, so tvClearSearchHistory and rvSearchHistory are rebound independently.
            updateLiveDataRegistration(2, live2);
            java.lang.Boolean value2 = live2 != null ? live2.getValue() : null;
            this.tvClearSearchHistory.setVisibility(safeUnbox(value2) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            app.search.ui.SearchViewModel owner3 = mViewModel;
            androidx.lifecycle.LiveData<java.lang.Boolean> live3 = owner3 != null ? owner3.getIsSearchHistoryVisible() : null;
            updateLiveDataRegistration(3, live3);
            java.lang.Boolean value3 = live3 != null ? live3.getValue() : null;
            this.rvSearchHistory.setVisibility(safeUnbox(value3) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            app.search.ui.SearchViewModel owner4 = mViewModel;
            androidx.lifecycle.LiveData<java.lang.Boolean> live4 = owner4 != null ? owner4.getIsListEmpty() : null;
            updateLiveDataRegistration(4, live4);
            java.lang.Boolean value4 = live4 != null ? live4.getValue() : null;
            // rvPopularSearch is shown while getIsListEmpty holds true and is gone otherwise.
            this.rvPopularSearch.setVisibility(safeUnbox(value4) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * One shared instance forwards clicks from all four views. setValue returns null for a null
     * handler, so no listener holding a null value gets installed.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.welvomex.androidbase.presentation.ui.dynamicsearch.DynamicSearchFragment.ClickHandler value;

        public OnClickListenerImpl setValue(com.welvomex.androidbase.presentation.ui.dynamicsearch.DynamicSearchFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            // The clicked view is passed on, so the one handler receives clicks from all four
            // views along with their source.
            this.value.onClick(v);
        }
    }
}

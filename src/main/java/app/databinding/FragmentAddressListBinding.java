/*
 * Binds the address list layout. Three buttons share one click listener built from clickHandler,
 * and the visibility of the list part and of the empty-state add button follows the view model's
 * isListEmpty LiveData. The two setters set their bits and request a rebind, and onFieldChange
 * sets bit 0x8 when the observed LiveData changes. executeBindings clears the bits under the lock
 * and re-attaches the listeners when the handler or a full rebind is pending. It re-registers and
 * reads the LiveData when the view model, a full rebind or the LiveData itself has changed.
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
 * Binding of layout/fragment_address_list, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: clickHandler, viewModel.
 */
public class FragmentAddressListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 must match the casts in the private constructor, and mapBindings below gets
        // size 6 to hold them plus slot 0.
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.btn_add_address, 3);
        sViewsWithIds.put(R.id.btn_address_list_add, 4);
        sViewsWithIds.put(R.id.ibtn_address_list_back, 5);
    }

    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.Button btnAddAddress;
    @NonNull
    public final android.widget.Button btnAddressListAdd;
    @NonNull
    public final android.widget.ImageButton ibtnAddressListBack;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Nullable
    protected com.welvomex.androidbase.presentation.ui.addresslist.AddressListFragment.AddressClickListener mClickHandler;
    @Nullable
    protected address.AddressListViewModel mViewModel;
    /**
     * Created on the first pass that has a non-null handler and reused afterwards for all three
     * buttons.
     */
    @Nullable
    private OnClickListenerImpl mClickHandlerOnClickListener;
    /** Dirty bits: 0x1L clickHandler, 0x2L viewModel, 0x4L full rebind, 0x8L viewModel.isListEmpty(). */
    private long mDirtyFlags = -1L;

    public FragmentAddressListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentAddressListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: slot 0, the isListEmpty LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.btnAddAddress = (android.widget.Button) bindings[3];
        this.btnAddressListAdd = (android.widget.Button) bindings[4];
        this.ibtnAddressListBack = (android.widget.ImageButton) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first full pass attaches the listeners and registers the LiveData even if neither
        // variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both masks of executeBindings (0x5 and 0xe), so a full rebind redoes the
            // listeners and the visibility.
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
        // Only the clickHandler and viewModel ids are accepted; others return false. A value of
        // the wrong type for either throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            setClickHandler((com.welvomex.androidbase.presentation.ui.addresslist.AddressListFragment.AddressClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((address.AddressListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickHandler(@Nullable com.welvomex.androidbase.presentation.ui.addresslist.AddressListFragment.AddressClickListener clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Nullable
    public com.welvomex.androidbase.presentation.ui.addresslist.AddressListFragment.AddressClickListener getClickHandler() {
        return mClickHandler;
    }

    public void setViewModel(@Nullable address.AddressListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass fetch isListEmpty from the new model and move the
            // observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public address.AddressListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is viewModel.isListEmpty(); a change marks its bit.
        if (fieldId == BR._all && localFieldId == 0) {
            // Only the bit is set here. Returning true tells the base class that a rebind is
            // needed, and that rebind runs executeBindings.
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other local slots or field ids leave the binding unchanged.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing in one locked step keeps bits set during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        com.welvomex.androidbase.presentation.ui.addresslist.AddressListFragment.AddressClickListener clickHandler = mClickHandler;
        View.OnClickListener clickHandlerOnClickListener = null;
        // 0x5 covers clickHandler (0x1) and full rebind (0x4), so a change to the view model or
        // the LiveData alone skips the listeners. Example: flags 0x8 & 0x5 is 0, so only the
        // visibility block runs.
        if ((dirtyFlags & 0x5L) != 0 && clickHandler != null) {
            if (mClickHandlerOnClickListener == null) {
                mClickHandlerOnClickListener = new OnClickListenerImpl();
            }
            clickHandlerOnClickListener = mClickHandlerOnClickListener.setValue(clickHandler);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnAddAddress.setOnClickListener(clickHandlerOnClickListener);
            this.btnAddressListAdd.setOnClickListener(clickHandlerOnClickListener);
            this.ibtnAddressListBack.setOnClickListener(clickHandlerOnClickListener);
        }
        // With no address the list part goes and the empty list's add button shows.
        address.AddressListViewModel viewModel = mViewModel;
        // 0xe is 0x2 | 0x4 | 0x8. Registering slot 0 with the current LiveData moves the observer
        // off any earlier model's LiveData, and a null model passes null, which drops the
        // observation.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> live0 = viewModel != null ? viewModel.isListEmpty() : null;
            updateLiveDataRegistration(0, live0);
            // safeUnbox turns a null Boolean into false, so with no model, or a LiveData holding
            // no value, the list part shows and the add button stays hidden.
            boolean value0 = safeUnbox(live0 != null ? live0.getValue() : null);
            this.contentLayout.setVisibility(value0 ? View.GONE : View.VISIBLE);
            this.btnAddAddress.setVisibility(value0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Adapts AddressClickListener to View.OnClickListener. All three buttons carry this one
     * instance, so v is what tells them apart.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.welvomex.androidbase.presentation.ui.addresslist.AddressListFragment.AddressClickListener value;

        public OnClickListenerImpl setValue(com.welvomex.androidbase.presentation.ui.addresslist.AddressListFragment.AddressClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            // executeBindings only calls setValue with a non-null handler before attaching this
            // instance.
            this.value.onClick(v);
        }
    }
}

/*
 * Fills one delivery-address row from a DeliveryAddress and an AddressListViewModel, each
 * nullable. Either setter stores its value, ORs its own bit into mDirtyFlags under the lock and
 * requests a rebind. executeBindings snapshots and clears the flags, then rewrites only the views
 * whose inputs changed. The title and checkbox label read only the address, while the address line
 * also reads the view model, so their masks differ. The edit and delete buttons get no values here
 * and are exposed as public fields for callers.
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
 * Binding of layout/list_item_address, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: viewModel, deliveryAddress.
 */
public class ListItemAddressBinding extends ViewDataBinding {

    /**
     * No included layouts, so no nested bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 must match the casts in the constructor; mapBindings places each view at
        // the index given here.
        sViewsWithIds.put(R.id.check_box, 1);
        sViewsWithIds.put(R.id.tv_address_title, 2);
        sViewsWithIds.put(R.id.tv_address, 3);
        sViewsWithIds.put(R.id.btn_edit_address, 4);
        sViewsWithIds.put(R.id.btn_delete_address, 5);
    }

    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final android.widget.TextView tvAddressTitle;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.Button btnEditAddress;
    @NonNull
    public final android.widget.Button btnDeleteAddress;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Used only to format the address line; a null view model makes that line fall back to the raw
     * detail.
     */
    @Nullable
    protected address.AddressListViewModel mViewModel;
    @Nullable
    protected app.model.DeliveryAddress mDeliveryAddress;
    /** Dirty bits: 0x1L viewModel, 0x2L deliveryAddress, 0x4L full rebind. */
    private long mDirtyFlags = -1L;

    public ListItemAddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ListItemAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast throws ClassCastException if the view found at that id is of another class.
        this.checkBox = (android.widget.CheckBox) bindings[1];
        this.tvAddressTitle = (android.widget.TextView) bindings[2];
        this.tvAddress = (android.widget.TextView) bindings[3];
        this.btnEditAddress = (android.widget.Button) bindings[4];
        this.btnDeleteAddress = (android.widget.Button) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with just the full-rebind bit 0x4 and schedules
        // the first pass.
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
        // viewModel is checked first, then deliveryAddress. An object of the wrong type fails the
        // cast with ClassCastException, and an unknown id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((address.AddressListViewModel) variable);
        } else if (BR.deliveryAddress == variableId) {
            setDeliveryAddress((app.model.DeliveryAddress) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable address.AddressListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 reaches only the address line, whose mask 0x7 includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public address.AddressListViewModel getViewModel() {
        return mViewModel;
    }

    public void setDeliveryAddress(@Nullable app.model.DeliveryAddress deliveryAddress) {
        this.mDeliveryAddress = deliveryAddress;
        synchronized (this) {
            // Bit 0x2 is in every mask here, so a new address refreshes all three texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.deliveryAddress);
        super.requestRebind();
    }

    @Nullable
    public app.model.DeliveryAddress getDeliveryAddress() {
        return mDeliveryAddress;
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
            // Snapshotting and zeroing under the lock means a setter racing with this pass either
            // lands in this snapshot or leaves its bit for the next rebind.
            mDirtyFlags = 0;
        }
        // Mask 0x6 is deliveryAddress (0x2) plus full rebind (0x4), without viewModel, because the
        // title does not read it. For example, flags 0x1 give 0x1 & 0x6 = 0, and the title is
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            app.model.DeliveryAddress deliveryAddress = mDeliveryAddress;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressTitle, deliveryAddress != null ? String.valueOf(deliveryAddress.getAddressDescription()) : null);
        }
        // Mask 0x7 adds the viewModel bit because this line's text comes from mViewModel when
        // present. Flags 0x1 give 0x1 & 0x7 = 1, so the line is rebuilt.
        if ((dirtyFlags & 0x7L) != 0) {
            app.model.DeliveryAddress deliveryAddress = mDeliveryAddress;
            // With a view model the text comes from formatAddress. Without one it falls back to
            // getAddressDetail, and a null address clears the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, deliveryAddress != null ? String.valueOf(mViewModel != null ? mViewModel.formatAddress(deliveryAddress) : deliveryAddress.getAddressDetail()) : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            app.model.DeliveryAddress deliveryAddress = mDeliveryAddress;
            // The label is a fixed string resource read through the root view's context. It is set
            // only while an address is present; with no address the checkbox text is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, deliveryAddress != null ? String.valueOf(getRoot().getContext().getString(com.welvomex.androidbase.avvacom.R.string.lbl_default_address)) : null);
        }
    }
}

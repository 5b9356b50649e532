/*
 * Holds the views of one gift-voucher row. It fills the code, amount and validity texts from a
 * GiftVoucher and wires a copy button that passes the code to the view model. The setters store a
 * variable, set its dirty bit and request a rebind. When the voucher bit or the full-rebind bit is
 * set, executeBindings rewrites the texts and replaces the button's listener.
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
 * Binding of layout/list_item_gift_voucher, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: viewModel, giftVoucher.
 */
public class ListItemGiftVoucherBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 match the constructor's casts; with the root that makes the 5 slots passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_gift_code, 1);
        sViewsWithIds.put(R.id.tv_amount, 2);
        sViewsWithIds.put(R.id.tv_validity, 3);
        sViewsWithIds.put(R.id.btn_copy_code, 4);
    }

    @NonNull
    public final android.widget.TextView tvGiftCode;
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvValidity;
    @NonNull
    public final android.widget.Button btnCopyCode;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Not read while binding; the copy listener reads this field only when clicked, so it uses the
     * view model set most recently.
     */
    @Nullable
    protected app.giftvoucher.GiftVoucherViewModel mViewModel;
    @Nullable
    protected app.model.GiftVoucher mGiftVoucher;
    /** Dirty bits: 0x1L viewModel, 0x2L giftVoucher, 0x4L full rebind. */
    private long mDirtyFlags = -1L;

    public ListItemGiftVoucherBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListItemGiftVoucherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvGiftCode = (android.widget.TextView) bindings[1];
        this.tvAmount = (android.widget.TextView) bindings[2];
        this.tvValidity = (android.widget.TextView) bindings[3];
        this.btnCopyCode = (android.widget.Button) bindings[4];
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
        if (BR.viewModel == variableId) {
            setViewModel((app.giftvoucher.GiftVoucherViewModel) variable);
        } else if (BR.giftVoucher == variableId) {
            setGiftVoucher((app.model.GiftVoucher) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 is outside the 0x6 mask, so the listener is not rebuilt. It needs no rebuild,
     * because it reads mViewModel at click time.
     */
    public void setViewModel(@Nullable app.giftvoucher.GiftVoucherViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public app.giftvoucher.GiftVoucherViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Bit 0x2 is inside the 0x6 mask, so every block in executeBindings runs on the next pass.
     */
    public void setGiftVoucher(@Nullable app.model.GiftVoucher giftVoucher) {
        this.mGiftVoucher = giftVoucher;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.giftVoucher);
        super.requestRebind();
    }

    @Nullable
    public app.model.GiftVoucher getGiftVoucher() {
        return mGiftVoucher;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so a setter running mid-pass keeps its
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x6 is voucher (0x2) or full rebind (0x4). For example, flags 0x1 from setViewModel
        // alone give 0x1 & 0x6 = 0, so all four blocks are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            app.model.GiftVoucher giftVoucher = mGiftVoucher;
            // A null voucher sets null text here and in the two views below, leaving all three
            // empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftCode, giftVoucher != null ? String.valueOf(giftVoucher.getCode()) : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            app.model.GiftVoucher giftVoucher = mGiftVoucher;
            // The amount is shown as the string getAmountStr returns, run through String.valueOf.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, giftVoucher != null ? String.valueOf(giftVoucher.getAmountStr()) : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            app.model.GiftVoucher giftVoucher = mGiftVoucher;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValidity, giftVoucher != null ? String.valueOf(giftVoucher.getValidity()) : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            app.model.GiftVoucher giftVoucher = mGiftVoucher;
            // Copies the voucher into a final local, so the listener keeps the voucher from this
            // pass even if mGiftVoucher is replaced later.
            final app.model.GiftVoucher giftVoucherClicked = giftVoucher;
            // A null voucher removes the listener; otherwise a click copies that voucher's code
            // through the view model.
            this.btnCopyCode.setOnClickListener(giftVoucherClicked == null ? null : (View.OnClickListener) v -> mViewModel.copyGiftCode(giftVoucherClicked.getCode()));
        }
    }
}

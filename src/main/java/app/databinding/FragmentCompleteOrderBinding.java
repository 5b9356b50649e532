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
 * Binding of layout/fragment_complete_order, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: clickHandler, store, viewModel.
 */
public class FragmentCompleteOrderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dis_total_price, 1);
        sViewsWithIds.put(R.id.discount2, 2);
        sViewsWithIds.put(R.id.et_note_to_order, 3);
        sViewsWithIds.put(R.id.fl_delivery_from_store_button, 4);
        sViewsWithIds.put(R.id.fl_send_to_address_button, 5);
        sViewsWithIds.put(R.id.ll_delivery_notes, 6);
        sViewsWithIds.put(R.id.ll_delivery_package_option, 7);
        sViewsWithIds.put(R.id.ll_gift_package_option, 8);
        sViewsWithIds.put(R.id.ll_kdv_wrapper, 9);
        sViewsWithIds.put(R.id.ll_store_info, 10);
        sViewsWithIds.put(R.id.ll_store_option, 11);
        sViewsWithIds.put(R.id.sub_company, 12);
        sViewsWithIds.put(R.id.title2, 13);
        sViewsWithIds.put(R.id.total2, 14);
        sViewsWithIds.put(R.id.totalp, 15);
        sViewsWithIds.put(R.id.tv_cargo_price, 16);
        sViewsWithIds.put(R.id.tv_delivery_from_store_button, 17);
        sViewsWithIds.put(R.id.tv_gift_package_text, 18);
        sViewsWithIds.put(R.id.tv_selected_cargo, 19);
        sViewsWithIds.put(R.id.tv_selected_cargo_warning, 20);
        sViewsWithIds.put(R.id.tv_selected_time_range, 21);
        sViewsWithIds.put(R.id.tv_send_to_address_button, 22);
        sViewsWithIds.put(R.id.tv_total_label, 23);
        sViewsWithIds.put(R.id.tv_selected_store_name, 24);
        sViewsWithIds.put(R.id.btn_complete_order, 25);
        sViewsWithIds.put(R.id.btn_select_store, 26);
        sViewsWithIds.put(R.id.iv_arrow_down_billing_address, 27);
        sViewsWithIds.put(R.id.iv_arrow_down_delivery_address, 28);
        sViewsWithIds.put(R.id.ll_add_address_billing, 29);
        sViewsWithIds.put(R.id.ll_add_address_delivery, 30);
        sViewsWithIds.put(R.id.ll_change_selected_store, 31);
        sViewsWithIds.put(R.id.ll_delivery_time, 32);
        sViewsWithIds.put(R.id.ll_edit_address_billing, 33);
        sViewsWithIds.put(R.id.ll_edit_address_delivery, 34);
        sViewsWithIds.put(R.id.ll_select_cargo, 35);
        sViewsWithIds.put(R.id.ll_select_order_note, 36);
    }

    @NonNull
    public final android.view.View disTotalPrice;
    @NonNull
    public final android.widget.TextView discount2;
    @NonNull
    public final android.widget.EditText etNoteToOrder;
    @NonNull
    public final android.widget.FrameLayout flDeliveryFromStoreButton;
    @NonNull
    public final android.widget.FrameLayout flSendToAddressButton;
    @NonNull
    public final android.widget.LinearLayout llDeliveryNotes;
    @NonNull
    public final android.widget.LinearLayout llDeliveryPackageOption;
    @NonNull
    public final android.widget.LinearLayout llGiftPackageOption;
    @NonNull
    public final android.widget.LinearLayout llKdvWrapper;
    @NonNull
    public final android.widget.LinearLayout llStoreInfo;
    @NonNull
    public final android.widget.LinearLayout llStoreOption;
    @NonNull
    public final android.widget.TextView subCompany;
    @NonNull
    public final android.widget.TextView title2;
    @NonNull
    public final android.widget.TextView total2;
    @NonNull
    public final android.widget.TextView totalp;
    @NonNull
    public final android.widget.TextView tvCargoPrice;
    @NonNull
    public final android.widget.TextView tvDeliveryFromStoreButton;
    @NonNull
    public final android.widget.TextView tvGiftPackageText;
    @NonNull
    public final android.widget.TextView tvSelectedCargo;
    @NonNull
    public final android.widget.TextView tvSelectedCargoWarning;
    @NonNull
    public final android.widget.TextView tvSelectedTimeRange;
    @NonNull
    public final android.widget.TextView tvSendToAddressButton;
    @NonNull
    public final android.widget.TextView tvTotalLabel;
    @NonNull
    public final android.widget.TextView tvSelectedStoreName;
    @NonNull
    public final android.widget.Button btnCompleteOrder;
    @NonNull
    public final android.widget.Button btnSelectStore;
    @NonNull
    public final android.widget.ImageView ivArrowDownBillingAddress;
    @NonNull
    public final android.widget.ImageView ivArrowDownDeliveryAddress;
    @NonNull
    public final android.widget.LinearLayout llAddAddressBilling;
    @NonNull
    public final android.widget.LinearLayout llAddAddressDelivery;
    @NonNull
    public final android.widget.LinearLayout llChangeSelectedStore;
    @NonNull
    public final android.widget.LinearLayout llDeliveryTime;
    @NonNull
    public final android.widget.LinearLayout llEditAddressBilling;
    @NonNull
    public final android.widget.LinearLayout llEditAddressDelivery;
    @NonNull
    public final android.widget.LinearLayout llSelectCargo;
    @NonNull
    public final android.widget.LinearLayout llSelectOrderNote;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Nullable
    protected com.welvomex.androidbase.presentation.ui.completeorder.CompleteOrderFragment.ClickHandler mClickHandler;
    @Nullable
    protected app.model.Store mStore;
    @Nullable
    protected checkout.CheckoutViewModel mViewModel;
    @Nullable
    private OnClickListenerImpl mClickHandlerOnClickListener;
    /** Dirty bits: 0x1L clickHandler, 0x2L store, 0x4L viewModel, 0x8L full rebind. */
    private long mDirtyFlags = -1L;

    public FragmentCompleteOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private FragmentCompleteOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.disTotalPrice = (android.view.View) bindings[1];
        this.discount2 = (android.widget.TextView) bindings[2];
        this.etNoteToOrder = (android.widget.EditText) bindings[3];
        this.flDeliveryFromStoreButton = (android.widget.FrameLayout) bindings[4];
        this.flSendToAddressButton = (android.widget.FrameLayout) bindings[5];
        this.llDeliveryNotes = (android.widget.LinearLayout) bindings[6];
        this.llDeliveryPackageOption = (android.widget.LinearLayout) bindings[7];
        this.llGiftPackageOption = (android.widget.LinearLayout) bindings[8];
        this.llKdvWrapper = (android.widget.LinearLayout) bindings[9];
        this.llStoreInfo = (android.widget.LinearLayout) bindings[10];
        this.llStoreOption = (android.widget.LinearLayout) bindings[11];
        this.subCompany = (android.widget.TextView) bindings[12];
        this.title2 = (android.widget.TextView) bindings[13];
        this.total2 = (android.widget.TextView) bindings[14];
        this.totalp = (android.widget.TextView) bindings[15];
        this.tvCargoPrice = (android.widget.TextView) bindings[16];
        this.tvDeliveryFromStoreButton = (android.widget.TextView) bindings[17];
        this.tvGiftPackageText = (android.widget.TextView) bindings[18];
        this.tvSelectedCargo = (android.widget.TextView) bindings[19];
        this.tvSelectedCargoWarning = (android.widget.TextView) bindings[20];
        this.tvSelectedTimeRange = (android.widget.TextView) bindings[21];
        this.tvSendToAddressButton = (android.widget.TextView) bindings[22];
        this.tvTotalLabel = (android.widget.TextView) bindings[23];
        this.tvSelectedStoreName = (android.widget.TextView) bindings[24];
        this.btnCompleteOrder = (android.widget.Button) bindings[25];
        this.btnSelectStore = (android.widget.Button) bindings[26];
        this.ivArrowDownBillingAddress = (android.widget.ImageView) bindings[27];
        this.ivArrowDownDeliveryAddress = (android.widget.ImageView) bindings[28];
        this.llAddAddressBilling = (android.widget.LinearLayout) bindings[29];
        this.llAddAddressDelivery = (android.widget.LinearLayout) bindings[30];
        this.llChangeSelectedStore = (android.widget.LinearLayout) bindings[31];
        this.llDeliveryTime = (android.widget.LinearLayout) bindings[32];
        this.llEditAddressBilling = (android.widget.LinearLayout) bindings[33];
        this.llEditAddressDelivery = (android.widget.LinearLayout) bindings[34];
        this.llSelectCargo = (android.widget.LinearLayout) bindings[35];
        this.llSelectOrderNote = (android.widget.LinearLayout) bindings[36];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        if (BR.clickHandler == variableId) {
            setClickHandler((com.welvomex.androidbase.presentation.ui.completeorder.CompleteOrderFragment.ClickHandler) variable);
        } else if (BR.store == variableId) {
            setStore((app.model.Store) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((checkout.CheckoutViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickHandler(@Nullable com.welvomex.androidbase.presentation.ui.completeorder.CompleteOrderFragment.ClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Nullable
    public com.welvomex.androidbase.presentation.ui.completeorder.CompleteOrderFragment.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    public void setStore(@Nullable app.model.Store store) {
        this.mStore = store;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.store);
        super.requestRebind();
    }

    @Nullable
    public app.model.Store getStore() {
        return mStore;
    }

    public void setViewModel(@Nullable checkout.CheckoutViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public checkout.CheckoutViewModel getViewModel() {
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
        com.welvomex.androidbase.presentation.ui.completeorder.CompleteOrderFragment.ClickHandler clickHandler = mClickHandler;
        View.OnClickListener clickHandlerOnClickListener = null;
        if ((dirtyFlags & 0x9L) != 0 && clickHandler != null) {
            if (mClickHandlerOnClickListener == null) {
                mClickHandlerOnClickListener = new OnClickListenerImpl();
            }
            clickHandlerOnClickListener = mClickHandlerOnClickListener.setValue(clickHandler);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.btnCompleteOrder.setOnClickListener(clickHandlerOnClickListener);
            this.llSelectCargo.setOnClickListener(clickHandlerOnClickListener);
            this.ivArrowDownDeliveryAddress.setOnClickListener(clickHandlerOnClickListener);
            this.ivArrowDownBillingAddress.setOnClickListener(clickHandlerOnClickListener);
            this.llDeliveryTime.setOnClickListener(clickHandlerOnClickListener);
            this.llSelectOrderNote.setOnClickListener(clickHandlerOnClickListener);
            this.llEditAddressDelivery.setOnClickListener(clickHandlerOnClickListener);
            this.llEditAddressBilling.setOnClickListener(clickHandlerOnClickListener);
            this.llAddAddressDelivery.setOnClickListener(clickHandlerOnClickListener);
            this.llAddAddressBilling.setOnClickListener(clickHandlerOnClickListener);
            this.flDeliveryFromStoreButton.setOnClickListener(clickHandlerOnClickListener);
            this.flSendToAddressButton.setOnClickListener(clickHandlerOnClickListener);
            this.btnSelectStore.setOnClickListener(clickHandlerOnClickListener);
            this.llChangeSelectedStore.setOnClickListener(clickHandlerOnClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            app.model.Store store = mStore;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedStoreName, store != null ? String.valueOf(store.getName()) : null);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.welvomex.androidbase.presentation.ui.completeorder.CompleteOrderFragment.ClickHandler value;

        public OnClickListenerImpl setValue(com.welvomex.androidbase.presentation.ui.completeorder.CompleteOrderFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            this.value.onClick(v);
        }
    }
}

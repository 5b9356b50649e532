/*
 * Binds the complete-order screen's views to three variables: a click handler, a store and a
 * checkout view model. Setters and LiveData changes set bits in one dirty mask. executeBindings
 * takes that mask under the lock, clears it, and reruns only the blocks whose mask bits are set,
 * writing texts, visibilities and checked states. Each LiveData read there is registered under its
 * own local field id, so its later changes come back through onFieldChange as a fresh bit. Two
 * text boxes and three check boxes also write back: their inverse listeners push user edits into
 * the view model's MutableLiveData.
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
 * Binding of layout/fragment_complete_order, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: clickHandler, store, viewModel. The view model's chosen addresses, cargo, delivery time and order note show in
 * their rows, its flags show and hide the rows, and its note texts and boxes are two-way.
 */
public class FragmentCompleteOrderBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings gets null here and every slot is a plain view of this
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each view id maps to its slot in the array that mapBindings fills. A slot number must match
     * the index the private constructor casts from, so adding a view takes a new entry here, a new
     * cast there and a slot count above 51.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 50 ids take slots 1 to 50, which together with the root gives the 51 slots passed to
        // mapBindings.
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
        sViewsWithIds.put(R.id.ll_delivery_address_section, 37);
        sViewsWithIds.put(R.id.tv_selected_delivery_address_title, 38);
        sViewsWithIds.put(R.id.tv_selected_delivery_address, 39);
        sViewsWithIds.put(R.id.tv_selected_cargo_name, 40);
        sViewsWithIds.put(R.id.ll_store_section, 41);
        sViewsWithIds.put(R.id.tv_selected_delivery_time, 42);
        sViewsWithIds.put(R.id.cb_billing_address_different, 43);
        sViewsWithIds.put(R.id.ll_billing_address_section, 44);
        sViewsWithIds.put(R.id.tv_selected_billing_address_title, 45);
        sViewsWithIds.put(R.id.tv_selected_billing_address, 46);
        sViewsWithIds.put(R.id.tv_selected_order_note, 47);
        sViewsWithIds.put(R.id.cb_gift_package, 48);
        sViewsWithIds.put(R.id.et_gift_package_note, 49);
        sViewsWithIds.put(R.id.cb_bag, 50);
    }

    /**
     * A plain View, not a TextView; like discount2, title2, total2 and the other views no block of
     * executeBindings touches, it is only looked up and left for other code to use through this
     * public field.
     */
    @NonNull
    public final android.view.View disTotalPrice;
    @NonNull
    public final android.widget.TextView discount2;
    /**
     * Two-way: executeBindings writes viewModel.getOrderNoteText() into it, and
     * etNoteToOrderAttrChanged writes the user's edits back.
     */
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
    /**
     * Shows the chosen store's name; with no store its text is set to null.
     */
    @NonNull
    public final android.widget.TextView tvSelectedStoreName;
    /**
     * btnCompleteOrder and the thirteen other clickable views share one listener, so the click
     * handler tells them apart by the View passed to onClick.
     */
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
    public final android.widget.LinearLayout llDeliveryAddressSection;
    @NonNull
    public final android.widget.TextView tvSelectedDeliveryAddressTitle;
    @NonNull
    public final android.widget.TextView tvSelectedDeliveryAddress;
    @NonNull
    public final android.widget.TextView tvSelectedCargoName;
    @NonNull
    public final android.widget.LinearLayout llStoreSection;
    @NonNull
    public final android.widget.TextView tvSelectedDeliveryTime;
    /**
     * Its checked state follows isBillingAddressDifferent, and the same block shows or hides
     * llBillingAddressSection from that flag.
     */
    @NonNull
    public final android.widget.CheckBox cbBillingAddressDifferent;
    @NonNull
    public final android.widget.LinearLayout llBillingAddressSection;
    @NonNull
    public final android.widget.TextView tvSelectedBillingAddressTitle;
    @NonNull
    public final android.widget.TextView tvSelectedBillingAddress;
    @NonNull
    public final android.widget.TextView tvSelectedOrderNote;
    @NonNull
    public final android.widget.CheckBox cbGiftPackage;
    @NonNull
    public final android.widget.EditText etGiftPackageNote;
    @NonNull
    public final android.widget.CheckBox cbBag;
    /**
     * Held privately; callers reach the root through getRoot().
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Read in executeBindings only when bit 0x1 or 0x8 is set; setting a new handler swaps it
     * inside the shared listener instead of making a new one.
     */
    @Nullable
    protected com.welvomex.androidbase.presentation.ui.completeorder.CompleteOrderFragment.ClickHandler mClickHandler;
    /**
     * Null means no store is chosen: the name text goes to null and btnSelectStore shows.
     */
    @Nullable
    protected app.model.Store mStore;
    /**
     * Source of all fourteen LiveData. Swapping it sets bit 0x4, which is in every LiveData
     * block's mask, so each block re-reads from the new model and re-registers its LiveData under
     * the same id.
     */
    @Nullable
    protected checkout.CheckoutViewModel mViewModel;
    /**
     * Created on the first bind that has a handler, then kept; later binds reuse it and only
     * change the handler it forwards to.
     */
    @Nullable
    private OnClickListenerImpl mClickHandlerOnClickListener;
    /** Sets what the user puts in etNoteToOrder back into viewModel.getOrderNoteText(). */
    private final androidx.databinding.InverseBindingListener etNoteToOrderAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the box's current text as a String at the moment of the edit.
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNoteToOrder);
            // mViewModel is read when the edit happens, not when the listener was made, so this
            // one listener keeps working after setViewModel swaps the model. With no model, or a
            // null LiveData, the edit is dropped.
            checkout.CheckoutViewModel owner = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> target = owner != null ? owner.getOrderNoteText() : null;
            if (target != null) {
                // LiveData.setValue must run on the main thread, where text-change callbacks
                // arrive; the new value sets bit 0x2000 and a later bind writes the same text
                // back.
                target.setValue(value);
            }
        }
    };
    /** Sets what the user puts in cbBillingAddressDifferent back into viewModel.getIsBillingAddressDifferent(). */
    private final androidx.databinding.InverseBindingListener cbBillingAddressDifferentAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // isChecked gives a primitive boolean, boxed here to match the LiveData type.
            java.lang.Boolean value = cbBillingAddressDifferent.isChecked();
            checkout.CheckoutViewModel owner = mViewModel;
            // As with the note box, a null model or a null LiveData means the tap changes only the
            // check box, not the view model.
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> target = owner != null ? owner.getIsBillingAddressDifferent() : null;
            if (target != null) {
                target.setValue(value);
            }
        }
    };
    /** Sets what the user puts in cbGiftPackage back into viewModel.getIsGiftPackageWanted(). */
    private final androidx.databinding.InverseBindingListener cbGiftPackageAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Its write-back sets bit 0x8000, whose block only re-checks the box; no visibility in
            // this class depends on the gift flag.
            java.lang.Boolean value = cbGiftPackage.isChecked();
            checkout.CheckoutViewModel owner = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> target = owner != null ? owner.getIsGiftPackageWanted() : null;
            if (target != null) {
                target.setValue(value);
            }
        }
    };
    /** Sets what the user puts in etGiftPackageNote back into viewModel.getGiftPackageNoteText(). */
    private final androidx.databinding.InverseBindingListener etGiftPackageNoteAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Read at the moment of the edit, as for etNoteToOrder.
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etGiftPackageNote);
            checkout.CheckoutViewModel owner = mViewModel;
            // A missing model or LiveData drops the gift note the user typed.
            androidx.lifecycle.MutableLiveData<java.lang.String> target = owner != null ? owner.getGiftPackageNoteText() : null;
            if (target != null) {
                target.setValue(value);
            }
        }
    };
    /** Sets what the user puts in cbBag back into viewModel.getIsBagWanted(). */
    private final androidx.databinding.InverseBindingListener cbBagAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // isChecked gives a primitive boolean, boxed here to match the LiveData type.
            java.lang.Boolean value = cbBag.isChecked();
            checkout.CheckoutViewModel owner = mViewModel;
            // Null model or null LiveData leaves the bag choice only on the check box.
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> target = owner != null ? owner.getIsBagWanted() : null;
            if (target != null) {
                target.setValue(value);
            }
        }
    };
    /**
     * Dirty bits: 0x1L clickHandler, 0x2L store, 0x4L viewModel, 0x8L full rebind, then one per LiveData of the view
     * model (local field j is bit 0x10L << j): 0x10L selectedDeliveryAddress, 0x20L selectedBillingAddress,
     * 0x40L selectedCargo, 0x80L selectedDeliveryTime, 0x100L selectedOrderNote, 0x200L isThereAnySavedAddress,
     * 0x400L isDeliveryFromStore, 0x800L isShippingSelectionAvailable, 0x1000L isDeliveryTimesSelectionAvailable,
     * 0x2000L orderNoteText, 0x4000L isBillingAddressDifferent, 0x8000L isGiftPackageWanted,
     * 0x10000L giftPackageNoteText, 0x20000L isBagWanted.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 51-slot array from sViewsWithIds; the
     * private constructor then casts each slot to its field type.
     */
    public FragmentCompleteOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }

    private FragmentCompleteOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of local field slots for LiveData observers, ids 0 to 13 as used by
        // updateLiveDataRegistration; it must stay in step with the limit in onFieldChange and the
        // bit layout of mDirtyFlags.
        super(bindingComponent, root, 14);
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
        this.llDeliveryAddressSection = (android.widget.LinearLayout) bindings[37];
        this.tvSelectedDeliveryAddressTitle = (android.widget.TextView) bindings[38];
        this.tvSelectedDeliveryAddress = (android.widget.TextView) bindings[39];
        this.tvSelectedCargoName = (android.widget.TextView) bindings[40];
        this.llStoreSection = (android.widget.LinearLayout) bindings[41];
        this.tvSelectedDeliveryTime = (android.widget.TextView) bindings[42];
        this.cbBillingAddressDifferent = (android.widget.CheckBox) bindings[43];
        this.llBillingAddressSection = (android.widget.LinearLayout) bindings[44];
        this.tvSelectedBillingAddressTitle = (android.widget.TextView) bindings[45];
        this.tvSelectedBillingAddress = (android.widget.TextView) bindings[46];
        this.tvSelectedOrderNote = (android.widget.TextView) bindings[47];
        this.cbGiftPackage = (android.widget.CheckBox) bindings[48];
        this.etGiftPackageNote = (android.widget.EditText) bindings[49];
        this.cbBag = (android.widget.CheckBox) bindings[50];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // setRootTag stores this binding on root, which is how DataBindingUtil.getBinding finds it
        // later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind with bit 0x8; until it runs, no view shows any variable and no
        // inverse listener is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 is in every block's mask (0x9, 0xa, 0x1c and so on), so
            // a full rebind covers any pending bit it overwrites.
            mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executePendingBindings for a later frame instead of binding now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the mask, and again
            // after any setter or LiveData change.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was ignored.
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
        // No equality check is made, so setting the same handler again still marks bit 0x1 and
        // reinstalls every click listener.
        this.mClickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged only tells observers of this binding; the views change through
        // requestRebind.
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Nullable
    public com.welvomex.androidbase.presentation.ui.completeorder.CompleteOrderFragment.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    public void setStore(@Nullable app.model.Store store) {
        // Marks bit 0x2, so only the store block (mask 0xa) reruns and the view model's rows are
        // left alone.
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
        // Bit 0x4 reruns every LiveData block but neither the click listener block nor the store
        // block.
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
        // localFieldId j is the j-th LiveData registered in executeBindings; its change marks its bit.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 14) {
            synchronized (this) {
                // Example: isDeliveryFromStore is registered as id 6, so its change sets 0x10 << 6
                // = 0x400 and only the block masked 0x40c reruns.
                mDirtyFlags |= 0x10L << localFieldId;
            }
            // Returning true makes the base class request a rebind; other field ids, or an id out
            // of range, change nothing.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the mask under the lock means a change that lands while views
            // are being written sets a fresh bit and gets its own later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvomex.androidbase.presentation.ui.completeorder.CompleteOrderFragment.ClickHandler clickHandler = mClickHandler;
        View.OnClickListener clickHandlerOnClickListener = null;
        // The listener is built only when bit 0x1 or 0x8 is set and a handler exists; with a null
        // handler the local stays null.
        if ((dirtyFlags & 0x9L) != 0 && clickHandler != null) {
            if (mClickHandlerOnClickListener == null) {
                mClickHandlerOnClickListener = new OnClickListenerImpl();
            }
            clickHandlerOnClickListener = mClickHandlerOnClickListener.setValue(clickHandler);
        }
        // Runs even with no handler, so setting the handler to null clears the click listeners of
        // all fourteen views.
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
        // 0xa is the store bit 0x2 plus the full-rebind bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            app.model.Store store = mStore;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedStoreName, store != null ? String.valueOf(store.getName()) : null);
            // Example: with store null the name text is set to null and btnSelectStore becomes
            // VISIBLE; once a store is set the button goes GONE.
            this.btnSelectStore.setVisibility(store == null ? View.VISIBLE : View.GONE);
        }
        // Read once for all LiveData blocks below; each call there is null-guarded, so a missing
        // model gives null texts and false flags.
        checkout.CheckoutViewModel viewModel = mViewModel;
        // Mask 0x1c is this LiveData's bit 0x10 plus 0x8 and the view model bit 0x4; every later
        // block has this shape, e.g. 0x200c for orderNoteText is 0x2000 | 0x8 | 0x4.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.lifecycle.LiveData<app.model.DeliveryAddress> live0 = viewModel != null ? viewModel.getSelectedDeliveryAddress() : null;
            // Registering under id 0 replaces whatever LiveData id 0 watched before, and null
            // stops watching; LiveData changes only arrive once a lifecycle owner is set on the
            // binding.
            updateLiveDataRegistration(0, live0);
            app.model.DeliveryAddress value0 = live0 != null ? live0.getValue() : null;
            // Title and detail read the same value, so a null address blanks both together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedDeliveryAddressTitle, value0 != null ? value0.getTitle() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedDeliveryAddress, value0 != null ? value0.getAddressDetail() : null);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            androidx.lifecycle.LiveData<app.model.DeliveryAddress> live1 = viewModel != null ? viewModel.getSelectedBillingAddress() : null;
            // Billing uses the same DeliveryAddress type and getters as the delivery row,
            // registered under id 1.
            updateLiveDataRegistration(1, live1);
            app.model.DeliveryAddress value1 = live1 != null ? live1.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedBillingAddressTitle, value1 != null ? value1.getTitle() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedBillingAddress, value1 != null ? value1.getAddressDetail() : null);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            androidx.lifecycle.LiveData<app.model.CargoOption> live2 = viewModel != null ? viewModel.getSelectedCargo() : null;
            updateLiveDataRegistration(2, live2);
            app.model.CargoOption value2 = live2 != null ? live2.getValue() : null;
            // A null cargo choice leaves the cargo name empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedCargoName, value2 != null ? value2.getName() : null);
        }
        if ((dirtyFlags & 0x8cL) != 0) {
            androidx.lifecycle.LiveData<app.model.DeliveryTime> live3 = viewModel != null ? viewModel.getSelectedDeliveryTime() : null;
            // The LiveData's value is not read here; registering it under id 3 is what makes bit
            // 0x80 rerun this block.
            updateLiveDataRegistration(3, live3);
            // the label reads the chosen time: it changes with it
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedDeliveryTime, viewModel != null ? viewModel.getDeliveryTimeLabel() : null);
        }
        if ((dirtyFlags & 0x10cL) != 0) {
            androidx.lifecycle.LiveData<app.model.OrderNote> live4 = viewModel != null ? viewModel.getSelectedOrderNote() : null;
            updateLiveDataRegistration(4, live4);
            app.model.OrderNote value4 = live4 != null ? live4.getValue() : null;
            // A null order note leaves the note row's text empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedOrderNote, value4 != null ? value4.getName() : null);
        }
        if ((dirtyFlags & 0x20cL) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> live5 = viewModel != null ? viewModel.getIsThereAnySavedAddress() : null;
            updateLiveDataRegistration(5, live5);
            // safeUnbox turns null into false, so before the flag is known the add-address rows
            // show and the arrows and edit rows hide.
            boolean value5 = safeUnbox(live5 != null ? live5.getValue() : null);
            // Example: value5 true hides both add rows and shows both arrows and both edit rows;
            // false gives the opposite.
            this.llAddAddressDelivery.setVisibility(value5 ? View.GONE : View.VISIBLE);
            this.llAddAddressBilling.setVisibility(value5 ? View.GONE : View.VISIBLE);
            this.ivArrowDownDeliveryAddress.setVisibility(value5 ? View.VISIBLE : View.GONE);
            this.ivArrowDownBillingAddress.setVisibility(value5 ? View.VISIBLE : View.GONE);
            this.llEditAddressDelivery.setVisibility(value5 ? View.VISIBLE : View.GONE);
            this.llEditAddressBilling.setVisibility(value5 ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x40cL) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> live6 = viewModel != null ? viewModel.getIsDeliveryFromStore() : null;
            updateLiveDataRegistration(6, live6);
            boolean value6 = safeUnbox(live6 != null ? live6.getValue() : null);
            // Example: isDeliveryFromStore true hides the address section and shows the store
            // section; null or false does the reverse.
            this.llDeliveryAddressSection.setVisibility(value6 ? View.GONE : View.VISIBLE);
            this.llStoreSection.setVisibility(value6 ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x80cL) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> live7 = viewModel != null ? viewModel.getIsShippingSelectionAvailable() : null;
            updateLiveDataRegistration(7, live7);
            java.lang.Boolean value7 = live7 != null ? live7.getValue() : null;
            // Null or false hides the cargo row, so it shows only once the view model reports
            // true.
            this.llSelectCargo.setVisibility(safeUnbox(value7) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x100cL) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> live8 = viewModel != null ? viewModel.getIsDeliveryTimesSelectionAvailable() : null;
            updateLiveDataRegistration(8, live8);
            java.lang.Boolean value8 = live8 != null ? live8.getValue() : null;
            // Same rule for the delivery time row: it shows only for a true flag.
            this.llDeliveryTime.setVisibility(safeUnbox(value8) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x200cL) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> live9 = viewModel != null ? viewModel.getOrderNoteText() : null;
            updateLiveDataRegistration(9, live9);
            java.lang.String value9 = live9 != null ? live9.getValue() : null;
            // TextViewBindingAdapter.setText skips the write when the text already matches, so
            // echoing the user's own edit back does not reset the cursor or loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNoteToOrder, value9);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full rebind, since the listener reads mViewModel when fired and a
            // new model needs no new watcher. On the first bind it comes after the setText above,
            // so the initial value does not write back.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNoteToOrder, null, null, null, etNoteToOrderAttrChanged);
        }
        if ((dirtyFlags & 0x400cL) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> live10 = viewModel != null ? viewModel.getIsBillingAddressDifferent() : null;
            updateLiveDataRegistration(10, live10);
            boolean value10 = safeUnbox(live10 != null ? live10.getValue() : null);
            // setChecked changes the box only when the state differs, so the inverse listener
            // writing the same value back does not bounce.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbBillingAddressDifferent, value10);
            // Ticking the box writes true through cbBillingAddressDifferentAttrChanged, which sets
            // bit 0x4000 and reveals the billing section on the next bind.
            this.llBillingAddressSection.setVisibility(value10 ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Null as the first listener means only the inverse listener is installed on the box.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbBillingAddressDifferent, null, cbBillingAddressDifferentAttrChanged);
        }
        if ((dirtyFlags & 0x800cL) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> live11 = viewModel != null ? viewModel.getIsGiftPackageWanted() : null;
            updateLiveDataRegistration(11, live11);
            java.lang.Boolean value11 = live11 != null ? live11.getValue() : null;
            // A null gift flag shows the box unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbGiftPackage, safeUnbox(value11));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbGiftPackage, null, cbGiftPackageAttrChanged);
        }
        if ((dirtyFlags & 0x1000cL) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> live12 = viewModel != null ? viewModel.getGiftPackageNoteText() : null;
            updateLiveDataRegistration(12, live12);
            java.lang.String value12 = live12 != null ? live12.getValue() : null;
            // Two-way like etNoteToOrder: same skip on matching text, write-back through
            // etGiftPackageNoteAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGiftPackageNote, value12);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached once on the full rebind, after the first setText above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etGiftPackageNote, null, null, null, etGiftPackageNoteAttrChanged);
        }
        if ((dirtyFlags & 0x2000cL) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> live13 = viewModel != null ? viewModel.getIsBagWanted() : null;
            updateLiveDataRegistration(13, live13);
            java.lang.Boolean value13 = live13 != null ? live13.getValue() : null;
            // A null bag flag shows the box unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbBag, safeUnbox(value13));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Installed after the checked state above on the first bind, so the initial value does
            // not write back.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbBag, null, cbBagAttrChanged);
        }
    }

    /**
     * One instance serves all fourteen clickable views and forwards the clicked View to the
     * current handler.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.welvomex.androidbase.presentation.ui.completeorder.CompleteOrderFragment.ClickHandler value;

        public OnClickListenerImpl setValue(com.welvomex.androidbase.presentation.ui.completeorder.CompleteOrderFragment.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller install no listener rather than
            // one that would call a null handler.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            // This binding installs the object only after setValue with a non-null handler, so
            // value is set whenever one of its views is clicked.
            this.value.onClick(v);
        }
    }
}

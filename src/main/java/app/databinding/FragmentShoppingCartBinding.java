/*
 * Connects the shopping-cart screen's views to a click handler and a cart view model, writing
 * view-model LiveData values into texts, one check box state and view visibilities. The
 * constructor looks up every view with an id once through mapBindings, stores each in a field,
 * then marks everything dirty. setHandler, setViewModel and onFieldChange only set bits in
 * mDirtyFlags under the instance lock and schedule a rebind. executeBindings later takes and
 * clears those bits and reruns just the blocks whose mask they hit, re-registering each LiveData
 * in its numbered slot so later changes report back through onFieldChange. The use-balance check
 * box is the one two-way view: cbUseBalanceAttrChanged pushes its checked state back into the view
 * model.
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
 * Binding of layout/fragment_shopping_cart, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: handler, viewModel. The view model's sums show in their rows; its flags show the shipping price, the
 * cashier deals, the favourites and, while the order summary is expanded, the dark layer that collapses it.
 */
public class FragmentShoppingCartBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings gets null here and only the id table decides which views
     * are collected.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array mapBindings returns. The constructor casts
        // slot n to the field for that id, so a slot number here must match the index read there,
        // and every slot must stay below the 39 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_gift_code, 1);
        sViewsWithIds.put(R.id.iv_order_summary_arrow, 2);
        sViewsWithIds.put(R.id.ll_campaign_info, 3);
        sViewsWithIds.put(R.id.ll_campaigns, 4);
        sViewsWithIds.put(R.id.ll_cart_info, 5);
        sViewsWithIds.put(R.id.ll_gift_campaigns, 6);
        sViewsWithIds.put(R.id.ll_gift_vouchers, 7);
        sViewsWithIds.put(R.id.ll_message, 8);
        sViewsWithIds.put(R.id.ll_minimum_amount, 9);
        sViewsWithIds.put(R.id.ll_total_cart_price, 10);
        sViewsWithIds.put(R.id.rv_cashier_deals, 11);
        sViewsWithIds.put(R.id.rv_favorites, 12);
        sViewsWithIds.put(R.id.rv_gift_campaigns, 13);
        sViewsWithIds.put(R.id.rv_gift_products, 14);
        sViewsWithIds.put(R.id.rv_previously_added, 15);
        sViewsWithIds.put(R.id.rv_shopping_cart, 16);
        sViewsWithIds.put(R.id.rv_suggestions, 17);
        sViewsWithIds.put(R.id.tv_message, 18);
        sViewsWithIds.put(R.id.tv_minimum_amount, 19);
        sViewsWithIds.put(R.id.tv_total_price, 20);
        sViewsWithIds.put(R.id.tv_total_product_count, 21);
        sViewsWithIds.put(R.id.tv_sub_total, 22);
        sViewsWithIds.put(R.id.tv_campaign_discount, 23);
        sViewsWithIds.put(R.id.tv_campaign_detail, 24);
        sViewsWithIds.put(R.id.tv_gift_voucher_amount, 25);
        sViewsWithIds.put(R.id.btn_remove_gift_voucher, 26);
        sViewsWithIds.put(R.id.tv_shipping_price, 27);
        sViewsWithIds.put(R.id.tv_total_amount, 28);
        sViewsWithIds.put(R.id.tv_total_balance, 29);
        sViewsWithIds.put(R.id.cb_use_balance, 30);
        sViewsWithIds.put(R.id.btn_clear_shopping_cart, 31);
        sViewsWithIds.put(R.id.btn_confirm_shopping_cart, 32);
        sViewsWithIds.put(R.id.btn_use_gift_code, 33);
        sViewsWithIds.put(R.id.ll_my_gift_codes, 34);
        sViewsWithIds.put(R.id.tv_my_gift_codes, 35);
        sViewsWithIds.put(R.id.view_transparent_black, 36);
        sViewsWithIds.put(R.id.tv_total_amount_vat_included, 37);
        // Slot 38 is the highest index, which is why the array has 39 entries (slots 0 through
        // 38).
        sViewsWithIds.put(R.id.tv_empty_shopping_cart, 38);
    }

    @NonNull
    public final android.widget.EditText etGiftCode;
    @NonNull
    public final android.widget.ImageView ivOrderSummaryArrow;
    @NonNull
    public final android.widget.LinearLayout llCampaignInfo;
    @NonNull
    public final android.widget.LinearLayout llCampaigns;
    @NonNull
    public final android.widget.LinearLayout llCartInfo;
    @NonNull
    public final android.widget.LinearLayout llGiftCampaigns;
    @NonNull
    public final android.widget.LinearLayout llGiftVouchers;
    @NonNull
    public final android.widget.LinearLayout llMessage;
    @NonNull
    public final android.widget.LinearLayout llMinimumAmount;
    @NonNull
    public final android.widget.LinearLayout llTotalCartPrice;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCashierDeals;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFavorites;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGiftCampaigns;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGiftProducts;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPreviouslyAdded;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvShoppingCart;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSuggestions;
    @NonNull
    public final android.widget.TextView tvMessage;
    @NonNull
    public final android.widget.TextView tvMinimumAmount;
    @NonNull
    public final android.widget.TextView tvTotalPrice;
    @NonNull
    public final android.widget.TextView tvTotalProductCount;
    @NonNull
    public final android.widget.TextView tvSubTotal;
    @NonNull
    public final android.widget.TextView tvCampaignDiscount;
    @NonNull
    public final android.widget.TextView tvCampaignDetail;
    @NonNull
    public final android.widget.TextView tvGiftVoucherAmount;
    @NonNull
    public final android.widget.Button btnRemoveGiftVoucher;
    @NonNull
    public final android.widget.TextView tvEmptyShoppingCart;
    @NonNull
    public final android.widget.TextView tvShippingPrice;
    @NonNull
    public final android.widget.TextView tvTotalAmount;
    @NonNull
    public final android.widget.TextView tvTotalBalance;
    @NonNull
    public final android.widget.CheckBox cbUseBalance;
    @NonNull
    public final android.widget.Button btnClearShoppingCart;
    @NonNull
    public final android.widget.Button btnConfirmShoppingCart;
    @NonNull
    public final android.widget.Button btnUseGiftCode;
    @NonNull
    public final android.widget.LinearLayout llMyGiftCodes;
    @NonNull
    public final android.widget.TextView tvMyGiftCodes;
    @NonNull
    public final android.view.View viewTransparentBlack;
    @NonNull
    public final android.widget.TextView tvTotalAmountVatIncluded;
    /**
     * The layout's root LinearLayout from slot 0; unlike the id'd views it is private, and the
     * constructor clears its tag after lookup.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Receives clicks from all nine views wired in executeBindings; while it is null those views
     * carry no click listener.
     */
    @Nullable
    protected com.welvomex.androidbase.presentation.ui.shoppingcart.ShoppingCartFragment.ClickHandler mHandler;
    /**
     * Source of every LiveData read in executeBindings. When it is null, each text becomes null
     * and each flag false, so the texts are empty, the check box is unchecked and every
     * flag-driven view is GONE.
     */
    @Nullable
    protected app.cart.CartViewModel mViewModel;
    /**
     * One listener object reused across rebinds and shared by all nine clickable views; it is
     * created lazily the first time a non-null handler is bound.
     */
    @Nullable
    private OnClickListenerImpl mHandlerOnClickListener;
    /** Sets what the user puts in cbUseBalance back into viewModel.isUseBalance(). */
    private final androidx.databinding.InverseBindingListener cbUseBalanceAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on every checked change, including one made by setChecked during binding, and
            // reads the new state straight from the view.
            java.lang.Boolean value = cbUseBalance.isChecked();
            app.cart.CartViewModel owner = mViewModel;
            // Without a view model, or with a null LiveData, the user's change is dropped and
            // nothing is written back.
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> target = owner != null ? owner.isUseBalance() : null;
            if (target != null) {
                // setValue must run on the main thread, which holds for check box callbacks. It
                // notifies observers, so slot 8 reports the change and the next pass calls
                // setChecked, which leaves the box alone when its state already matches; that is
                // what stops the round trip from looping.
                target.setValue(value);
            }
        }
    };
    /** Dirty bits: 0x1L handler, 0x2L viewModel, 0x4L full rebind, 0x8L viewModel.getTotalProductCount(), 0x10L viewModel.getSubTotalStr(), 0x20L viewModel.getCampaignDiscount(), 0x40L viewModel.getCampaignDetail(), 0x80L viewModel.getGiftVoucherAmountStr(), 0x100L viewModel.getShippingPriceStr(), 0x200L viewModel.getTotalAmount(), 0x400L viewModel.getTotalBalance(), 0x800L viewModel.isUseBalance(), 0x1000L viewModel.isOrderSummaryExpanded(), 0x2000L viewModel.isShippingPriceVisible(), 0x4000L viewModel.isCashierDealsShow(), 0x8000L viewModel.isCashierDealsListNotEmpty(), 0x10000L viewModel.isFavoriteListShow(), 0x20000L viewModel.isFavoriteListEmpty(), 0x40000L viewModel.getTotalAmountVatIncluded(), 0x80000L viewModel.getCampaignDiscountActive(), 0x100000L viewModel.getShowCampaignDetail(), 0x200000L viewModel.getGiftVoucherAmount(), 0x400000L viewModel.isListEmpty(). */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: collects the 39 view slots from root through the id table, then hands
     * the array to the private constructor.
     */
    public FragmentShoppingCartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    private FragmentShoppingCartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 20 sets up local-field slots 0–19 for the LiveData registrations in executeBindings;
        // onFieldChange ignores ids outside that range.
        super(bindingComponent, root, 20);
        this.etGiftCode = (android.widget.EditText) bindings[1];
        this.ivOrderSummaryArrow = (android.widget.ImageView) bindings[2];
        this.llCampaignInfo = (android.widget.LinearLayout) bindings[3];
        this.llCampaigns = (android.widget.LinearLayout) bindings[4];
        this.llCartInfo = (android.widget.LinearLayout) bindings[5];
        this.llGiftCampaigns = (android.widget.LinearLayout) bindings[6];
        this.llGiftVouchers = (android.widget.LinearLayout) bindings[7];
        this.llMessage = (android.widget.LinearLayout) bindings[8];
        this.llMinimumAmount = (android.widget.LinearLayout) bindings[9];
        this.llTotalCartPrice = (android.widget.LinearLayout) bindings[10];
        this.rvCashierDeals = (androidx.recyclerview.widget.RecyclerView) bindings[11];
        this.rvFavorites = (androidx.recyclerview.widget.RecyclerView) bindings[12];
        this.rvGiftCampaigns = (androidx.recyclerview.widget.RecyclerView) bindings[13];
        this.rvGiftProducts = (androidx.recyclerview.widget.RecyclerView) bindings[14];
        this.rvPreviouslyAdded = (androidx.recyclerview.widget.RecyclerView) bindings[15];
        this.rvShoppingCart = (androidx.recyclerview.widget.RecyclerView) bindings[16];
        this.rvSuggestions = (androidx.recyclerview.widget.RecyclerView) bindings[17];
        this.tvMessage = (android.widget.TextView) bindings[18];
        this.tvMinimumAmount = (android.widget.TextView) bindings[19];
        this.tvTotalPrice = (android.widget.TextView) bindings[20];
        this.tvTotalProductCount = (android.widget.TextView) bindings[21];
        this.tvSubTotal = (android.widget.TextView) bindings[22];
        this.tvCampaignDiscount = (android.widget.TextView) bindings[23];
        this.tvCampaignDetail = (android.widget.TextView) bindings[24];
        this.tvGiftVoucherAmount = (android.widget.TextView) bindings[25];
        this.btnRemoveGiftVoucher = (android.widget.Button) bindings[26];
        // Read from slot 38, out of field order; the index comes from the id table, not from where
        // this assignment sits.
        this.tvEmptyShoppingCart = (android.widget.TextView) bindings[38];
        this.tvShippingPrice = (android.widget.TextView) bindings[27];
        this.tvTotalAmount = (android.widget.TextView) bindings[28];
        this.tvTotalBalance = (android.widget.TextView) bindings[29];
        this.cbUseBalance = (android.widget.CheckBox) bindings[30];
        this.btnClearShoppingCart = (android.widget.Button) bindings[31];
        this.btnConfirmShoppingCart = (android.widget.Button) bindings[32];
        this.btnUseGiftCode = (android.widget.Button) bindings[33];
        this.llMyGiftCodes = (android.widget.LinearLayout) bindings[34];
        this.tvMyGiftCodes = (android.widget.TextView) bindings[35];
        this.viewTransparentBlack = (android.view.View) bindings[36];
        this.tvTotalAmountVatIncluded = (android.widget.TextView) bindings[37];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then attaches this binding to root so it can be
        // found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show only what the layout itself
        // set.
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x4 rather than adding to them. Every block's mask in
     * executeBindings includes 0x4, so the next pass reruns all of them; for example, 0x4 & 0x106
     * is nonzero, so the shipping price text is rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, since the flags start at -1L and
     * then become 0x4L; only a bind pass sets them back to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Generic setter for callers that only have a variable id: routes the two known ids to their
     * typed setters. Any other id returns false and changes nothing, and a value of the wrong type
     * fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.welvomex.androidbase.presentation.ui.shoppingcart.ShoppingCartFragment.ClickHandler) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((app.cart.CartViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the handler and sets bit 0x1, which only the click-listener block tests (mask 0x5);
     * views fed by the view model are not rebound.
     */
    public void setHandler(@Nullable com.welvomex.androidbase.presentation.ui.shoppingcart.ShoppingCartFragment.ClickHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // in a row collapse into one pass with their bits OR-ed together.
        super.requestRebind();
    }

    @Nullable
    public com.welvomex.androidbase.presentation.ui.shoppingcart.ShoppingCartFragment.ClickHandler getHandler() {
        return mHandler;
    }

    /**
     * Stores the view model and sets bit 0x2. Every view-model block's mask contains 0x6, so on
     * the next pass all LiveData are fetched again from the new owner and re-registered, which
     * releases the old owner's LiveData from their slots.
     */
    public void setViewModel(@Nullable app.cart.CartViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public app.cart.CartViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Maps a LiveData change back to its view: slot j sets bit 0x8L << j, the extra bit in the
     * mask of the block that registered slot j. Example: slot 5 (shipping price text) gives 0x8 <<
     * 5 = 0x100, matching mask 0x106. Slot 19 gives 0x400000, the highest bit in use.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId j is the j-th LiveData registered in executeBindings; its change marks its bit.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 20) {
            synchronized (this) {
                mDirtyFlags |= 0x8L << localFieldId;
            }
            // Returning true makes the base class schedule a rebind; returning false for other
            // field ids or out-of-range slots means nothing is redrawn.
            return true;
        }
        return false;
    }

    /**
     * Runs on the main thread when a scheduled rebind fires. Each block tests its mask against the
     * bits taken at the start, so only changed values touch their views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits in one locked step. A setter call or LiveData change that
        // arrives during this pass sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvomex.androidbase.presentation.ui.shoppingcart.ShoppingCartFragment.ClickHandler handler = mHandler;
        View.OnClickListener handlerOnClickListener = null;
        // Mask 0x5 means a handler change or a full rebind. With a null handler the listener stays
        // null, so the nine views below lose their click listeners.
        if ((dirtyFlags & 0x5L) != 0 && handler != null) {
            if (mHandlerOnClickListener == null) {
                mHandlerOnClickListener = new OnClickListenerImpl();
            }
            // setValue swaps the handler inside the shared instance and returns that instance, so
            // the views keep the same listener object while clicks go to the latest handler.
            handlerOnClickListener = mHandlerOnClickListener.setValue(handler);
        }
        // The same listener goes on all nine views; the handler tells them apart by the View
        // passed to onClick.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnUseGiftCode.setOnClickListener(handlerOnClickListener);
            this.btnClearShoppingCart.setOnClickListener(handlerOnClickListener);
            this.viewTransparentBlack.setOnClickListener(handlerOnClickListener);
            this.llTotalCartPrice.setOnClickListener(handlerOnClickListener);
            this.llMyGiftCodes.setOnClickListener(handlerOnClickListener);
            this.tvMyGiftCodes.setOnClickListener(handlerOnClickListener);
            this.btnConfirmShoppingCart.setOnClickListener(handlerOnClickListener);
            this.cbUseBalance.setOnClickListener(handlerOnClickListener);
            this.btnRemoveGiftVoucher.setOnClickListener(handlerOnClickListener);
        }
        // Every text block follows one pattern. Its mask is 0x6 (view model or full rebind) plus
        // its own change bit, here 0x8 for slot 0. It fetches the LiveData, registers it in its
        // slot so future changes report back, and shows the current value.
        if ((dirtyFlags & 0xeL) != 0) {
            app.cart.CartViewModel owner0 = mViewModel;
            androidx.lifecycle.LiveData<java.lang.String> live0 = owner0 != null ? owner0.getTotalProductCount() : null;
            // Registering null releases whatever LiveData slot 0 held, so a removed view model
            // stops triggering rebinds.
            updateLiveDataRegistration(0, live0);
            java.lang.String value0 = live0 != null ? live0.getValue() : null;
            // A null value leaves the text view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalProductCount, value0);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            app.cart.CartViewModel owner1 = mViewModel;
            androidx.lifecycle.LiveData<java.lang.String> live1 = owner1 != null ? owner1.getSubTotalStr() : null;
            updateLiveDataRegistration(1, live1);
            java.lang.String value1 = live1 != null ? live1.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTotal, value1);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            app.cart.CartViewModel owner2 = mViewModel;
            androidx.lifecycle.LiveData<java.lang.String> live2 = owner2 != null ? owner2.getCampaignDiscount() : null;
            updateLiveDataRegistration(2, live2);
            java.lang.String value2 = live2 != null ? live2.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCampaignDiscount, value2);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            app.cart.CartViewModel owner3 = mViewModel;
            androidx.lifecycle.LiveData<java.lang.String> live3 = owner3 != null ? owner3.getCampaignDetail() : null;
            updateLiveDataRegistration(3, live3);
            java.lang.String value3 = live3 != null ? live3.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCampaignDetail, value3);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            app.cart.CartViewModel owner4 = mViewModel;
            androidx.lifecycle.LiveData<java.lang.String> live4 = owner4 != null ? owner4.getGiftVoucherAmountStr() : null;
            updateLiveDataRegistration(4, live4);
            java.lang.String value4 = live4 != null ? live4.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftVoucherAmount, value4);
        }
        if ((dirtyFlags & 0x106L) != 0) {
            app.cart.CartViewModel owner5 = mViewModel;
            androidx.lifecycle.LiveData<java.lang.String> live5 = owner5 != null ? owner5.getShippingPriceStr() : null;
            updateLiveDataRegistration(5, live5);
            java.lang.String value5 = live5 != null ? live5.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShippingPrice, value5);
        }
        if ((dirtyFlags & 0x206L) != 0) {
            app.cart.CartViewModel owner6 = mViewModel;
            androidx.lifecycle.LiveData<java.lang.String> live6 = owner6 != null ? owner6.getTotalAmount() : null;
            updateLiveDataRegistration(6, live6);
            java.lang.String value6 = live6 != null ? live6.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalAmount, value6);
        }
        if ((dirtyFlags & 0x406L) != 0) {
            app.cart.CartViewModel owner7 = mViewModel;
            androidx.lifecycle.LiveData<java.lang.String> live7 = owner7 != null ? owner7.getTotalBalance() : null;
            updateLiveDataRegistration(7, live7);
            java.lang.String value7 = live7 != null ? live7.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalBalance, value7);
        }
        // Slot 8, mask 0x806: the use-balance flag drives the check box, and safeUnbox turns a
        // missing value into false, so the box is unchecked without a view model.
        if ((dirtyFlags & 0x806L) != 0) {
            app.cart.CartViewModel owner8 = mViewModel;
            androidx.lifecycle.LiveData<java.lang.Boolean> live8 = owner8 != null ? owner8.isUseBalance() : null;
            updateLiveDataRegistration(8, live8);
            java.lang.Boolean value8 = live8 != null ? live8.getValue() : null;
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbUseBalance, safeUnbox(value8));
        }
        // The write-back listener is attached only on a full rebind (bit 0x4), because the
        // listener object never changes; the null argument means no separate checked-change
        // listener is installed.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbUseBalance, null, cbUseBalanceAttrChanged);
        }
        // The remaining blocks share this single read of the view model.
        app.cart.CartViewModel viewModel = mViewModel;
        // Slot 9, mask 0x1006: a missing flag unboxes to false, so the layer is GONE.
        if ((dirtyFlags & 0x1006L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> live9 = viewModel != null ? viewModel.isOrderSummaryExpanded() : null;
            updateLiveDataRegistration(9, live9);
            boolean value9 = safeUnbox(live9 != null ? live9.getValue() : null);
            // the dark layer behind the expanded order summary; a click on it collapses the summary
            this.viewTransparentBlack.setVisibility(value9 ? View.VISIBLE : View.GONE);
        }
        // Slot 10 only hides or shows the shipping price; its text is still bound by the slot 5
        // block.
        if ((dirtyFlags & 0x2006L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> live10 = viewModel != null ? viewModel.isShippingPriceVisible() : null;
            updateLiveDataRegistration(10, live10);
            boolean value10 = safeUnbox(live10 != null ? live10.getValue() : null);
            this.tvShippingPrice.setVisibility(value10 ? View.VISIBLE : View.GONE);
        }
        // Mask 0xc006 covers slots 11 and 12 (bits 0x4000 and 0x8000) because the list's
        // visibility depends on both. Both must be true for VISIBLE; show=true with notEmpty=false
        // gives GONE. Both LiveData are re-registered whenever either one changes.
        if ((dirtyFlags & 0xc006L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> live11 = viewModel != null ? viewModel.isCashierDealsShow() : null;
            updateLiveDataRegistration(11, live11);
            androidx.lifecycle.LiveData<java.lang.Boolean> live12 = viewModel != null ? viewModel.isCashierDealsListNotEmpty() : null;
            updateLiveDataRegistration(12, live12);
            boolean value11 = safeUnbox(live11 != null ? live11.getValue() : null);
            boolean value12 = safeUnbox(live12 != null ? live12.getValue() : null);
            this.rvCashierDeals.setVisibility(value11 && value12 ? View.VISIBLE : View.GONE);
        }
        // Slots 13 and 14 (bits 0x10000 and 0x20000): favourites show only when the show flag is
        // true and the empty flag is false. A missing empty flag unboxes to false, so show=true on
        // its own already yields VISIBLE.
        if ((dirtyFlags & 0x30006L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> live13 = viewModel != null ? viewModel.isFavoriteListShow() : null;
            updateLiveDataRegistration(13, live13);
            androidx.lifecycle.LiveData<java.lang.Boolean> live14 = viewModel != null ? viewModel.isFavoriteListEmpty() : null;
            updateLiveDataRegistration(14, live14);
            boolean value13 = safeUnbox(live13 != null ? live13.getValue() : null);
            boolean value14 = safeUnbox(live14 != null ? live14.getValue() : null);
            this.rvFavorites.setVisibility(value13 && !value14 ? View.VISIBLE : View.GONE);
        }
        // Slot 15, the VAT-included total, follows the same text pattern as the blocks above.
        if ((dirtyFlags & 0x40006L) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> live15 = viewModel != null ? viewModel.getTotalAmountVatIncluded() : null;
            updateLiveDataRegistration(15, live15);
            java.lang.String value15 = live15 != null ? live15.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalAmountVatIncluded, value15);
        }
        // Slots 16 and 17 only toggle the visibility of the discount and detail texts, whose
        // content comes from slots 2 and 3.
        if ((dirtyFlags & 0x80006L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> live16 = viewModel != null ? viewModel.getCampaignDiscountActive() : null;
            updateLiveDataRegistration(16, live16);
            this.tvCampaignDiscount.setVisibility(safeUnbox(live16 != null ? live16.getValue() : null) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x100006L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> live17 = viewModel != null ? viewModel.getShowCampaignDetail() : null;
            updateLiveDataRegistration(17, live17);
            this.tvCampaignDetail.setVisibility(safeUnbox(live17 != null ? live17.getValue() : null) ? View.VISIBLE : View.GONE);
        }
        // Slot 18 holds a Double. safeUnbox maps null to 0.0 and the test is strictly greater than
        // zero, so 0.0, a negative amount or no view model all hide both views.
        if ((dirtyFlags & 0x200006L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Double> live18 = viewModel != null ? viewModel.getGiftVoucherAmount() : null;
            updateLiveDataRegistration(18, live18);
            // the applied gift voucher's amount, and the button that removes it, show only while one is applied
            int voucherVisibility = safeUnbox(live18 != null ? live18.getValue() : null) > 0 ? View.VISIBLE : View.GONE;
            this.tvGiftVoucherAmount.setVisibility(voucherVisibility);
            this.btnRemoveGiftVoucher.setVisibility(voucherVisibility);
        }
        // Slot 19 shows the empty-cart message when the list-empty flag is true; the cart list
        // itself is not hidden here.
        if ((dirtyFlags & 0x400006L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> live19 = viewModel != null ? viewModel.isListEmpty() : null;
            updateLiveDataRegistration(19, live19);
            this.tvEmptyShoppingCart.setVisibility(safeUnbox(live19 != null ? live19.getValue() : null) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Forwards clicks to the handler set last. The class is static, so it holds no reference to
     * the binding, only to that handler.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.welvomex.androidbase.presentation.ui.shoppingcart.ShoppingCartFragment.ClickHandler value;

        public OnClickListenerImpl setValue(com.welvomex.androidbase.presentation.ui.shoppingcart.ShoppingCartFragment.ClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so a caller can clear the views' listeners with the
            // result; the null is still stored.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            // Needs a non-null handler. executeBindings only attaches this listener after setting
            // one and replaces it with null when the handler goes away.
            this.value.onClick(v);
        }
    }
}

/*
 * Binds the order detail layout: it maps 25 views into fields and fills texts from four variables,
 * namely a click handler, a completed flag, an order and a view model. Each setter stores its
 * value, marks its own bit and requests a rebind. executeBindings snapshots and clears the flags
 * under the lock and runs only the blocks whose mask meets a set bit. Each of the 17 LiveData
 * getters of the view model is registered under a fixed local id from 0 to 16. A later change to
 * one of them reaches onFieldChange, which sets bit 0x20 shifted by that id, so the next pass
 * refreshes just that text.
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
 * Binding of layout/fragment_order_detail, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: handler, isCompletedOrder, order, vm.
 */
public class FragmentOrderDetailBinding extends ViewDataBinding {

    /**
     * Null, so mapBindings has no included layouts to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 25 for ids plus the root at 0 give the 26 entries requested from mapBindings;
        // the order here differs from the field order, so the constructor casts by slot number.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_number, 1);
        sViewsWithIds.put(R.id.tv_order_date, 2);
        sViewsWithIds.put(R.id.tv_payment_type, 3);
        sViewsWithIds.put(R.id.iv_order_icon, 4);
        sViewsWithIds.put(R.id.ll_cancel_order, 5);
        sViewsWithIds.put(R.id.ll_easy_return, 6);
        sViewsWithIds.put(R.id.ll_re_captcha, 7);
        sViewsWithIds.put(R.id.rv_order_group, 8);
        sViewsWithIds.put(R.id.tv_order_status, 9);
        sViewsWithIds.put(R.id.tv_shipment_name, 10);
        sViewsWithIds.put(R.id.tv_shipment_address, 11);
        sViewsWithIds.put(R.id.tv_shipment_city, 12);
        sViewsWithIds.put(R.id.tv_shipment_phone, 13);
        sViewsWithIds.put(R.id.tv_billing_name, 14);
        sViewsWithIds.put(R.id.tv_billing_address, 15);
        sViewsWithIds.put(R.id.tv_billing_city, 16);
        // Slots 17 to 20 belong to the summary texts, although their fields are declared after the
        // district and phone ones.
        sViewsWithIds.put(R.id.tv_subtotal, 17);
        sViewsWithIds.put(R.id.tv_shipment_amount, 18);
        sViewsWithIds.put(R.id.tv_total_kdv, 19);
        sViewsWithIds.put(R.id.tv_total_amount, 20);
        sViewsWithIds.put(R.id.ll_renew_order, 21);
        sViewsWithIds.put(R.id.tv_shipment_district, 22);
        sViewsWithIds.put(R.id.tv_billing_district, 23);
        sViewsWithIds.put(R.id.tv_billing_phone, 24);
        sViewsWithIds.put(R.id.tv_cancel_order, 25);
    }

    @NonNull
    public final android.widget.TextView tvOrderNumber;
    @NonNull
    public final android.widget.TextView tvOrderDate;
    @NonNull
    public final android.widget.TextView tvPaymentType;
    /**
     * Of the mapped views, ivOrderIcon, llReCaptcha and rvOrderGroup are never written by
     * executeBindings.
     */
    @NonNull
    public final android.widget.ImageView ivOrderIcon;
    @NonNull
    public final android.widget.LinearLayout llCancelOrder;
    @NonNull
    public final android.widget.LinearLayout llEasyReturn;
    @NonNull
    public final android.widget.LinearLayout llReCaptcha;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvOrderGroup;
    @NonNull
    public final android.widget.TextView tvOrderStatus;
    @NonNull
    public final android.widget.TextView tvShipmentName;
    @NonNull
    public final android.widget.TextView tvShipmentAddress;
    @NonNull
    public final android.widget.TextView tvShipmentCity;
    @NonNull
    public final android.widget.TextView tvShipmentPhone;
    @NonNull
    public final android.widget.TextView tvBillingName;
    @NonNull
    public final android.widget.TextView tvBillingAddress;
    @NonNull
    public final android.widget.TextView tvBillingCity;
    @NonNull
    public final android.widget.TextView tvShipmentDistrict;
    @NonNull
    public final android.widget.TextView tvBillingDistrict;
    @NonNull
    public final android.widget.TextView tvBillingPhone;
    @NonNull
    public final android.widget.TextView tvCancelOrder;
    @NonNull
    public final android.widget.TextView tvSubtotal;
    @NonNull
    public final android.widget.TextView tvShipmentAmount;
    @NonNull
    public final android.widget.TextView tvTotalKdv;
    @NonNull
    public final android.widget.TextView tvTotalAmount;
    @NonNull
    public final android.widget.LinearLayout llRenewOrder;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Click handler shared by three rows; marked by bit 0x1.
     */
    @Nullable
    protected com.welvomex.androidbase.presentation.ui.orderdetail.OrderDetailFragment.OrderClickHandler mHandler;
    /**
     * Selects the cancel-row label; null is read as false.
     */
    @Nullable
    protected java.lang.Boolean mIsCompletedOrder;
    /**
     * Supplies only the payment type text.
     */
    @Nullable
    protected app.model.Order mOrder;
    /**
     * Source of all 17 LiveData texts; replacing it marks bit 0x8, which every LiveData block's
     * mask includes, so all of them rebind and re-register.
     */
    @Nullable
    protected app.order.OrderDetailViewModel mVm;
    /**
     * Built on the first pass that has a non-null handler and reused afterwards.
     */
    @Nullable
    private OnClickListenerImpl mHandlerOnClickListener;
    /** Dirty bits: 0x1L handler, 0x2L isCompletedOrder, 0x4L order, 0x8L vm, 0x10L full rebind, 0x20L vm.getOrderNumber(), 0x40L vm.getOrderDate(), 0x80L vm.getOrderStatus(), 0x100L vm.getShipmentAddressCustomerName(), 0x200L vm.getShipmentAddress(), 0x400L vm.getDeliveryAddressCity(), 0x800L vm.getShipmentAddressCustomerPhone(), 0x1000L vm.getBillingAddressCustomerName(), 0x2000L vm.getBillingAddress(), 0x4000L vm.getBillingAddressCity(), 0x8000L vm.getOrderSummarySubtotal(), 0x10000L vm.getOrderSummaryShipmentAmount(), 0x20000L vm.getOrderSummaryTotalKdv(), 0x40000L vm.getOrderSummaryTotalAmount(), 0x80000L vm.getDeliveryAddressDistrict(), 0x100000L vm.getBillingAddressDistrict(), 0x200000L vm.getBillingAddressCustomerPhone(). */
    private long mDirtyFlags = -1L;

    /**
     * Maps the 26 slots and hands the array to the private constructor.
     */
    public FragmentOrderDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private FragmentOrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of local observable fields, matching the LiveData ids 0 to 16 used with
        // updateLiveDataRegistration and the range onFieldChange accepts.
        super(bindingComponent, root, 17);
        this.tvOrderNumber = (android.widget.TextView) bindings[1];
        this.tvOrderDate = (android.widget.TextView) bindings[2];
        this.tvPaymentType = (android.widget.TextView) bindings[3];
        this.ivOrderIcon = (android.widget.ImageView) bindings[4];
        this.llCancelOrder = (android.widget.LinearLayout) bindings[5];
        this.llEasyReturn = (android.widget.LinearLayout) bindings[6];
        this.llReCaptcha = (android.widget.LinearLayout) bindings[7];
        this.rvOrderGroup = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.tvOrderStatus = (android.widget.TextView) bindings[9];
        this.tvShipmentName = (android.widget.TextView) bindings[10];
        this.tvShipmentAddress = (android.widget.TextView) bindings[11];
        this.tvShipmentCity = (android.widget.TextView) bindings[12];
        this.tvShipmentPhone = (android.widget.TextView) bindings[13];
        this.tvBillingName = (android.widget.TextView) bindings[14];
        this.tvBillingAddress = (android.widget.TextView) bindings[15];
        this.tvBillingCity = (android.widget.TextView) bindings[16];
        this.tvSubtotal = (android.widget.TextView) bindings[17];
        this.tvShipmentAmount = (android.widget.TextView) bindings[18];
        this.tvTotalKdv = (android.widget.TextView) bindings[19];
        this.tvTotalAmount = (android.widget.TextView) bindings[20];
        this.llRenewOrder = (android.widget.LinearLayout) bindings[21];
        this.tvShipmentDistrict = (android.widget.TextView) bindings[22];
        this.tvBillingDistrict = (android.widget.TextView) bindings[23];
        this.tvBillingPhone = (android.widget.TextView) bindings[24];
        this.tvCancelOrder = (android.widget.TextView) bindings[25];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once it has been mapped; the next call records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so all fields are set; it turns the initial -1 into the full-rebind bit
        // 0x10, which every mask in executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 alone triggers every block, since each mask in executeBindings contains it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is waiting for a pass, including a LiveData bit set by
            // onFieldChange.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by BR id to the four typed setters; an unknown id returns false and changes
        // nothing, and a value of the wrong type throws ClassCastException at its cast.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.welvomex.androidbase.presentation.ui.orderdetail.OrderDetailFragment.OrderClickHandler) variable);
        } else if (BR.isCompletedOrder == variableId) {
            setIsCompletedOrder((java.lang.Boolean) variable);
        } else if (BR.order == variableId) {
            setOrder((app.model.Order) variable);
        } else if (BR.vm == variableId) {
            setVm((app.order.OrderDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null handler is accepted: the next pass then clears the three row listeners.
     */
    public void setHandler(@Nullable com.welvomex.androidbase.presentation.ui.orderdetail.OrderDetailFragment.OrderClickHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Nullable
    public com.welvomex.androidbase.presentation.ui.orderdetail.OrderDetailFragment.OrderClickHandler getHandler() {
        return mHandler;
    }

    /**
     * Only the cancel-row label depends on this; bit 0x2 reaches the 0x12 block alone.
     */
    public void setIsCompletedOrder(@Nullable java.lang.Boolean isCompletedOrder) {
        this.mIsCompletedOrder = isCompletedOrder;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isCompletedOrder);
        super.requestRebind();
    }

    @Nullable
    public java.lang.Boolean getIsCompletedOrder() {
        return mIsCompletedOrder;
    }

    /**
     * Bit 0x4 reaches only the payment type block, mask 0x14.
     */
    public void setOrder(@Nullable app.model.Order order) {
        this.mOrder = order;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Nullable
    public app.model.Order getOrder() {
        return mOrder;
    }

    /**
     * Bit 0x8 is in all 17 LiveData masks, so a new view model makes each block fetch its LiveData
     * again, move the registration to it and read its current value.
     */
    public void setVm(@Nullable app.order.OrderDetailViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Nullable
    public app.order.OrderDetailViewModel getVm() {
        return mVm;
    }

    /**
     * Called when a registered LiveData changes; it only sets a bit and returns true, leaving the
     * text update to the next executeBindings pass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId j is the j-th LiveData registered in executeBindings; its change marks its bit.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 17) {
            synchronized (this) {
                // Example: localFieldId 0, the getOrderNumber LiveData, sets 0x20; id 16,
                // getBillingAddressCustomerPhone, sets 0x20 << 16 = 0x200000, the top bit in the
                // table. Ids outside 0 to 16 fall through and return false.
                mDirtyFlags |= 0x20L << localFieldId;
            }
            // True tells the base class the binding is now dirty so it schedules a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock so a LiveData change or setter during the pass
            // marks fresh bits for another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the null check and the wrapping below see the same handler.
        com.welvomex.androidbase.presentation.ui.orderdetail.OrderDetailFragment.OrderClickHandler handler = mHandler;
        View.OnClickListener handlerOnClickListener = null;
        // Mask 0x11 is the handler bit or the full-rebind bit; with a null handler this block is
        // skipped and the rows below receive null.
        if ((dirtyFlags & 0x11L) != 0 && handler != null) {
            if (mHandlerOnClickListener == null) {
                mHandlerOnClickListener = new OnClickListenerImpl();
            }
            handlerOnClickListener = mHandlerOnClickListener.setValue(handler);
        }
        // Runs even for a null handler so stale listeners are removed from the three rows.
        if ((dirtyFlags & 0x11L) != 0) {
            this.llEasyReturn.setOnClickListener(handlerOnClickListener);
            this.llRenewOrder.setOnClickListener(handlerOnClickListener);
            this.llCancelOrder.setOnClickListener(handlerOnClickListener);
        }
        // Example: mIsCompletedOrder null unboxes to false, so the text becomes
        // R.string.complete_order; Boolean.TRUE gives R.string.lbl_cancel_order.
        if ((dirtyFlags & 0x12L) != 0) {
            // The row cancels a completed order; an incomplete one it opens for payment.
            boolean isCompletedOrder = safeUnbox(mIsCompletedOrder);
            this.tvCancelOrder.setText(isCompletedOrder ? R.string.lbl_cancel_order : R.string.complete_order);
        }
        // Mask 0x14 is the order bit or full rebind; a null order passes null to the adapter
        // instead of calling getPaymentType.
        if ((dirtyFlags & 0x14L) != 0) {
            app.model.Order order = mOrder;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentType, order != null ? String.valueOf(order.getPaymentType()) : null);
        }
        // Mask 0x38 combines the vm bit 0x8, full rebind 0x10 and this LiveData's bit 0x20, so the
        // order number is refreshed when the model changes, on a full pass, or when its LiveData
        // reports a change.
        if ((dirtyFlags & 0x38L) != 0) {
            app.order.OrderDetailViewModel owner0 = mVm;
            androidx.lifecycle.LiveData<java.lang.String> live0 = owner0 != null ? owner0.getOrderNumber() : null;
            // Registers the LiveData under local id 0, replacing any earlier one held there; a
            // null LiveData drops the registration, so a removed view model stops sending changes.
            updateLiveDataRegistration(0, live0);
            // Reads the current value now; a LiveData with no value yet, or a missing view model,
            // gives null text.
            java.lang.String value0 = live0 != null ? live0.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNumber, value0);
        }
        // Same pattern with id 1 and bit 0x40; each following block shifts its bit left by one and
        // uses the next id, up to id 16 with bit 0x200000.
        if ((dirtyFlags & 0x58L) != 0) {
            app.order.OrderDetailViewModel owner1 = mVm;
            androidx.lifecycle.LiveData<java.lang.String> live1 = owner1 != null ? owner1.getOrderDate() : null;
            updateLiveDataRegistration(1, live1);
            java.lang.String value1 = live1 != null ? live1.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDate, value1);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            app.order.OrderDetailViewModel owner2 = mVm;
            androidx.lifecycle.LiveData<java.lang.String> live2 = owner2 != null ? owner2.getOrderStatus() : null;
            updateLiveDataRegistration(2, live2);
            java.lang.String value2 = live2 != null ? live2.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStatus, value2);
        }
        // Id 3, bit 0x100 = 0x20 << 3, added to 0x18 gives mask 0x118.
        if ((dirtyFlags & 0x118L) != 0) {
            app.order.OrderDetailViewModel owner3 = mVm;
            androidx.lifecycle.LiveData<java.lang.String> live3 = owner3 != null ? owner3.getShipmentAddressCustomerName() : null;
            updateLiveDataRegistration(3, live3);
            java.lang.String value3 = live3 != null ? live3.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShipmentName, value3);
        }
        if ((dirtyFlags & 0x218L) != 0) {
            app.order.OrderDetailViewModel owner4 = mVm;
            androidx.lifecycle.LiveData<java.lang.String> live4 = owner4 != null ? owner4.getShipmentAddress() : null;
            updateLiveDataRegistration(4, live4);
            java.lang.String value4 = live4 != null ? live4.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShipmentAddress, value4);
        }
        // Example: mask 0x418 is bit 0x400 for id 5 plus 0x18, so a change reported by
        // getDeliveryAddressCity sets only 0x400 and re-runs only this block.
        if ((dirtyFlags & 0x418L) != 0) {
            app.order.OrderDetailViewModel owner5 = mVm;
            androidx.lifecycle.LiveData<java.lang.String> live5 = owner5 != null ? owner5.getDeliveryAddressCity() : null;
            updateLiveDataRegistration(5, live5);
            java.lang.String value5 = live5 != null ? live5.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShipmentCity, value5);
        }
        if ((dirtyFlags & 0x818L) != 0) {
            app.order.OrderDetailViewModel owner6 = mVm;
            androidx.lifecycle.LiveData<java.lang.String> live6 = owner6 != null ? owner6.getShipmentAddressCustomerPhone() : null;
            updateLiveDataRegistration(6, live6);
            java.lang.String value6 = live6 != null ? live6.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShipmentPhone, value6);
        }
        if ((dirtyFlags & 0x1018L) != 0) {
            app.order.OrderDetailViewModel owner7 = mVm;
            androidx.lifecycle.LiveData<java.lang.String> live7 = owner7 != null ? owner7.getBillingAddressCustomerName() : null;
            updateLiveDataRegistration(7, live7);
            java.lang.String value7 = live7 != null ? live7.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillingName, value7);
        }
        if ((dirtyFlags & 0x2018L) != 0) {
            app.order.OrderDetailViewModel owner8 = mVm;
            androidx.lifecycle.LiveData<java.lang.String> live8 = owner8 != null ? owner8.getBillingAddress() : null;
            updateLiveDataRegistration(8, live8);
            java.lang.String value8 = live8 != null ? live8.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillingAddress, value8);
        }
        if ((dirtyFlags & 0x4018L) != 0) {
            app.order.OrderDetailViewModel owner9 = mVm;
            androidx.lifecycle.LiveData<java.lang.String> live9 = owner9 != null ? owner9.getBillingAddressCity() : null;
            updateLiveDataRegistration(9, live9);
            java.lang.String value9 = live9 != null ? live9.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillingCity, value9);
        }
        // Id 10: 0x20 << 10 = 0x8000, giving mask 0x8018.
        if ((dirtyFlags & 0x8018L) != 0) {
            app.order.OrderDetailViewModel owner10 = mVm;
            androidx.lifecycle.LiveData<java.lang.String> live10 = owner10 != null ? owner10.getOrderSummarySubtotal() : null;
            updateLiveDataRegistration(10, live10);
            java.lang.String value10 = live10 != null ? live10.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtotal, value10);
        }
        if ((dirtyFlags & 0x10018L) != 0) {
            app.order.OrderDetailViewModel owner11 = mVm;
            androidx.lifecycle.LiveData<java.lang.String> live11 = owner11 != null ? owner11.getOrderSummaryShipmentAmount() : null;
            updateLiveDataRegistration(11, live11);
            java.lang.String value11 = live11 != null ? live11.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShipmentAmount, value11);
        }
        if ((dirtyFlags & 0x20018L) != 0) {
            app.order.OrderDetailViewModel owner12 = mVm;
            androidx.lifecycle.LiveData<java.lang.String> live12 = owner12 != null ? owner12.getOrderSummaryTotalKdv() : null;
            updateLiveDataRegistration(12, live12);
            java.lang.String value12 = live12 != null ? live12.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalKdv, value12);
        }
        // Id 13: 0x20 << 13 = 0x40000, giving mask 0x40018.
        if ((dirtyFlags & 0x40018L) != 0) {
            app.order.OrderDetailViewModel owner13 = mVm;
            androidx.lifecycle.LiveData<java.lang.String> live13 = owner13 != null ? owner13.getOrderSummaryTotalAmount() : null;
            updateLiveDataRegistration(13, live13);
            java.lang.String value13 = live13 != null ? live13.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalAmount, value13);
        }
        if ((dirtyFlags & 0x80018L) != 0) {
            app.order.OrderDetailViewModel owner14 = mVm;
            androidx.lifecycle.LiveData<java.lang.String> live14 = owner14 != null ? owner14.getDeliveryAddressDistrict() : null;
            updateLiveDataRegistration(14, live14);
            java.lang.String value14 = live14 != null ? live14.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShipmentDistrict, value14);
        }
        if ((dirtyFlags & 0x100018L) != 0) {
            app.order.OrderDetailViewModel owner15 = mVm;
            androidx.lifecycle.LiveData<java.lang.String> live15 = owner15 != null ? owner15.getBillingAddressDistrict() : null;
            updateLiveDataRegistration(15, live15);
            java.lang.String value15 = live15 != null ? live15.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillingDistrict, value15);
        }
        // Id 16 is the last registration, matching the 17 passed to the super constructor; its bit
        // 0x200000 is 0x20 << 16.
        if ((dirtyFlags & 0x200018L) != 0) {
            app.order.OrderDetailViewModel owner16 = mVm;
            androidx.lifecycle.LiveData<java.lang.String> live16 = owner16 != null ? owner16.getBillingAddressCustomerPhone() : null;
            updateLiveDataRegistration(16, live16);
            java.lang.String value16 = live16 != null ? live16.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillingPhone, value16);
        }
    }

    /**
     * Wraps an OrderClickHandler as a View.OnClickListener so one instance serves all three rows,
     * passing the clicked view on to the handler.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.welvomex.androidbase.presentation.ui.orderdetail.OrderDetailFragment.OrderClickHandler value;

        public OnClickListenerImpl setValue(com.welvomex.androidbase.presentation.ui.orderdetail.OrderDetailFragment.OrderClickHandler value) {
            this.value = value;
            // Null in, null out, so clearing the handler clears the rows' listeners; the field is
            // overwritten in both cases.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            // Requires a non-null value; executeBindings attaches this instance only after setting
            // one.
            this.value.onClick(v);
        }
    }
}

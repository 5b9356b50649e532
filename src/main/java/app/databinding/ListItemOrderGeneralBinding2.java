/*
 * Binds one order row. Four text views show the order's number, its date string with each 'T'
 * turned into a space, its total passed through formatPrice, and its payment type. Taps on three
 * of those views open the order's detail through the view model. Each of the two variables is set
 * through a setter that raises its own dirty bit and requests a rebind. executeBindings then
 * applies every step gated on the order bit or the full-rebind bit. The view model bit takes no
 * part in that gate, because the click handlers read mViewModel only when a tap happens.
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
 * Binding of layout/list_item_order_general, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: viewModel, order.
 */
public class ListItemOrderGeneralBinding2 extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the four ids occupy slots 1 to 4, and mapBindings is asked for 5.
        sViewsWithIds.put(R.id.tv_order_number, 1);
        sViewsWithIds.put(R.id.tv_order_date, 2);
        sViewsWithIds.put(R.id.tv_order_total, 3);
        sViewsWithIds.put(R.id.payment_type, 4);
    }

    @NonNull
    public final android.widget.TextView orderNumber;
    @NonNull
    public final android.widget.TextView orderDate;
    @NonNull
    public final android.widget.TextView orderTotal;
    @NonNull
    public final android.widget.TextView paymentType;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Nullable
    protected app.orders.OrderListViewModel mViewModel;
    @Nullable
    protected app.model.Order mOrder;
    /** Dirty bits: 0x1L viewModel, 0x2L order, 0x4L full rebind. */
    private long mDirtyFlags = -1L;

    public ListItemOrderGeneralBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListItemOrderGeneralBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.orderNumber = (android.widget.TextView) bindings[1];
        this.orderDate = (android.widget.TextView) bindings[2];
        this.orderTotal = (android.widget.TextView) bindings[3];
        this.paymentType = (android.widget.TextView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4L alone passes executeBindings' 0x6L mask, so a full rebind rewrites all texts
            // and listeners even though no setter has run.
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
        // The variable id chooses the setter. An id that matches neither variable returns false
        // and leaves both fields as they were.
        if (BR.viewModel == variableId) {
            setViewModel((app.orders.OrderListViewModel) variable);
        } else if (BR.order == variableId) {
            setOrder((app.model.Order) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable app.orders.OrderListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public app.orders.OrderListViewModel getViewModel() {
        return mViewModel;
    }

    public void setOrder(@Nullable app.model.Order order) {
        this.mOrder = order;
        synchronized (this) {
            // OR keeps a pending view model bit or full-rebind bit, so a view model and an order
            // set before one pass are handled together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Nullable
    public app.model.Order getOrder() {
        return mOrder;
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
        // 0x6L is the order bit 0x2L plus the full-rebind bit 0x4L. After only setViewModel the
        // flags are 0x1L, and 0x1L & 0x6L = 0, so nothing is rewritten. After setOrder the flags
        // are 0x2L, and 0x2L & 0x6L = 2, so all seven blocks run.
        if ((dirtyFlags & 0x6L) != 0) {
            app.model.Order order = mOrder;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumber, order != null ? String.valueOf(order.getOrderNumber()) : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            app.model.Order order = mOrder;
            // Each 'T' becomes a space, so a string such as "xTy" shows as "x y". A null order
            // sets the text to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDate, order != null ? String.valueOf(order.getOrderDateString().replace('T', ' ')) : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            app.model.Order order = mOrder;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTotal, order != null ? String.valueOf(app.ui.ImageBindingAdapter.formatPrice(order.getTotalAmount())) : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            app.model.Order order = mOrder;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentType, order != null ? String.valueOf(order.getPaymentType()) : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            app.model.Order order = mOrder;
            // The final copy lets the lambda capture the order bound in this pass. A later
            // setOrder causes a new pass that installs a new listener.
            final app.model.Order orderClicked = order;
            // A null order removes the listener. Otherwise mViewModel is read at tap time, so a
            // view model set after this pass is still the one called.
            this.orderNumber.setOnClickListener(orderClicked == null ? null : (View.OnClickListener) v -> mViewModel.openOrderDetail(orderClicked));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            app.model.Order order = mOrder;
            final app.model.Order orderClicked = order;
            this.orderDate.setOnClickListener(orderClicked == null ? null : (View.OnClickListener) v -> mViewModel.openOrderDetail(orderClicked));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            app.model.Order order = mOrder;
            final app.model.Order orderClicked = order;
            this.orderTotal.setOnClickListener(orderClicked == null ? null : (View.OnClickListener) v -> mViewModel.openOrderDetail(orderClicked));
        }
    }
}

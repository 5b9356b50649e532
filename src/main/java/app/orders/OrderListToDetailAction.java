/*
 * Navigation action from the order list to the order detail screen, carrying the chosen order and
 * whether it came from completed orders.
 */
package app.orders;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.model.Order;

import kotlin.jvm.internal.Intrinsics;

import com.welvomex.androidbase.avvacom.R;

import org.jetbrains.annotations.NotNull;

public final class OrderListToDetailAction implements NavDirections {
    private final Order order;

    private final boolean isCompletedOrder;

    public OrderListToDetailAction(Order order, boolean isCompletedOrder) {
            this.order = order;
            this.isCompletedOrder = isCompletedOrder;
            }

    @NotNull
    @Override
    public Bundle getArguments() {
        // The keys "order" and "isCompletedOrder" must match the argument names the destination
        // reads; putSerializable needs Order to be Serializable.
        Bundle bundle = new Bundle();
        bundle.putSerializable("order", order);
        bundle.putBoolean("isCompletedOrder", isCompletedOrder);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_orderPagerFragment_to_orderDetailFragment;
    }

    @Override
    public boolean equals(Object o) {
        // Two actions are equal when their orders are equal by Order.equals and their completed
        // flags match; hashCode combines the same two fields, so equal actions hash alike.
        if (this == o) return true;
        if (!(o instanceof OrderListToDetailAction)) return false;
        OrderListToDetailAction that = (OrderListToDetailAction) o;
        if (!Intrinsics.areEqual(order, that.order)) return false;
        return isCompletedOrder == that.isCompletedOrder;
    }

    @Override
    public int hashCode() {
        int result = order.hashCode();
        result = 31 * result + (isCompletedOrder ? 1 : 0);
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        return "ActionOrderListFragmentToOrderDetailFragment(order="
                + order + ", isCompletedOrder=" + isCompletedOrder + ')';
    }
}
